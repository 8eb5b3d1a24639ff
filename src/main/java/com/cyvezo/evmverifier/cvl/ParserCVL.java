package com.cyvezo.evmverifier.cvl;

import java_cup.runtime.Scanner;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

/*
 * CUP-generated parser for CVL.
 */
public class ParserCVL extends lr_parser {

	@Override
	public final Class getSymbolContainer() {
		return sym.class;
	}

	/**
	 * Constructor
	 */
	@Deprecated 
	public ParserCVL() {
		super();
	}

	/**
	 * Constructor
	 */
	@Deprecated
	public ParserCVL(Scanner s) {
		super(s);
	}

	/**
	 * Constructor
	 */
	public ParserCVL(Scanner s, SymbolFactory sf) {
		super(s, sf);
	}

   /** Production table. */
	protected static final short _production_table[][] = unpackFromStrings(new String[] {
	"",

	});


	/** Access to production table. */
	@Override
	public short[][] production_table() {
		return _production_table;
	}
}
