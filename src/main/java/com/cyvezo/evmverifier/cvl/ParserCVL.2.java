package com.cyvezo.evmverifier.cvl;
import java_cup.runtime.lr_parser;

public class ParserCVL extends lr_parser {
	
	protected static final short [][] _reduce_table = 
		unpackFromStrings(new String[] {""});
    
	/** Access to parse-action table. */
    @Override
	public short[][] action_table() {return _action_table;}

};
