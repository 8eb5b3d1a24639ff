/*
 * Parses CVL expression text into a CVLExp tree with a table-driven LR parser. The java_cup
 * runtime pulls tokens from the Scanner and uses the action and reduce tables to choose shifts and
 * reductions. On each reduction it calls do_action, which hands off to the inner actions class.
 * That class reads the reduced rule's symbols off the parse stack, builds the matching CVLExp node
 * and wraps it in a new symbol from the parser's symbol factory. Reducing expr EOF accepts, and
 * the finished tree becomes the value of the start symbol; init_actions must have run before the
 * first reduction.
 */
package com.cyvezo.evmverifier.cvl;

import java.math.BigInteger;
import java_cup.runtime.Scanner;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;
import spec.cvlast.CVLExp;
import spec.cvlast.CVLExpTag;

/*
 * CUP-generated parser for CVL.
 */
public class ParserCVL extends lr_parser {

	/**
	 * Tells the runtime which class holds the symbol constants that the tables below are indexed
	 * by.
	 */
	@Override
	public final Class getSymbolContainer() {
		return sym.class;
	}

	/**
	 * Constructor
	 */
	@Deprecated 
	public ParserCVL() {
		// Takes no scanner and no symbol factory. The two-argument constructor is preferred
		// because every action calls getSymbolFactory() to build its result symbol.
		super();
	}

	/**
	 * Constructor
	 */
	@Deprecated
	public ParserCVL(Scanner s) {
		// Attaches the token source but no explicit symbol factory. Positions on result symbols
		// then depend on whatever factory the runtime falls back to.
		super(s);
	}

	/**
	 * Constructor
	 */
	public ParserCVL(Scanner s, SymbolFactory sf) {
		// The factory given here is the one every action below reaches through getSymbolFactory().
		// It decides the concrete Symbol type and how left and right positions travel up the tree.
		super(s, sf);
	}

   /** Production table. */
	protected static final short _production_table[][] = unpackFromStrings(new String[] {
	"",
    "\000\016\000\002\002\004\000\002\002\005\000\002\002" +
    "\005\000\002\002\005\000\002\002\005\000\002\002\005" +
    "\000\002\002\005\000\002\002\005\000\002\002\005\000" +
    "\002\002\005\000\002\002\005\000\002\002\005\000\002" +
    "\002\003\000\002\002\003"
	});


	/** Access to production table. */
	@Override
	public short[][] production_table() {
		// All instances share these static arrays, so the tables must be treated as read-only. A
		// change to one parser's table would change parsing for every instance.
		return _production_table;
	}

	/** Parse-action table. */
	protected static final short[][] _action_table = unpackFromStrings(new String[] {
    "\000\034\000\010\016\007\020\005\021\004\001\002\000" +
    "\032\002\ufff4\004\ufff4\005\ufff4\006\ufff4\007\ufff4\010\ufff4" +
    "\011\ufff4\012\ufff4\013\ufff4\014\ufff4\015\ufff4\017\ufff4\001" +
    "\002\000\032\002\ufff5\004\ufff5\005\ufff5\006\ufff5\007\ufff5" +
    "\010\ufff5\011\ufff5\012\ufff5\013\ufff5\014\ufff5\015\ufff5\017" +
    "\ufff5\001\002\000\030\002\036\004\011\005\017\006\023" +
    "\007\012\010\016\011\020\012\015\013\021\014\013\015" +
    "\014\001\002\000\010\016\007\020\005\021\004\001\002" +
    "\000\030\004\011\005\017\006\023\007\012\010\016\011" +
    "\020\012\015\013\021\014\013\015\014\017\022\001\002" +
    "\000\010\016\007\020\005\021\004\001\002\000\010\016" +
    "\007\020\005\021\004\001\002\000\010\016\007\020\005" +
    "\021\004\001\002\000\010\016\007\020\005\021\004\001" +
    "\002\000\010\016\007\020\005\021\004\001\002\000\010" +
    "\016\007\020\005\021\004\001\002\000\010\016\007\020" +
    "\005\021\004\001\002\000\010\016\007\020\005\021\004" +
    "\001\002\000\010\016\007\020\005\021\004\001\002\000" +
    "\032\002\ufff6\004\ufff6\005\ufff6\006\ufff6\007\ufff6\010\ufff6" +
    "\011\ufff6\012\ufff6\013\ufff6\014\ufff6\015\ufff6\017\ufff6\001" +
    "\002\000\010\016\007\020\005\021\004\001\002\000\026" +
    "\002\000\004\011\005\017\010\016\011\020\012\015\013" +
    "\021\014\013\015\014\017\000\001\002\000\032\002\ufffb" +
    "\004\011\005\017\006\ufffb\007\ufffb\010\ufffb\011\ufffb\012" +
    "\ufffb\013\ufffb\014\ufffb\015\ufffb\017\ufffb\001\002\000\032" +
    "\002\ufffd\004\011\005\017\006\ufffd\007\ufffd\010\ufffd\011" +
    "\ufffd\012\015\013\021\014\013\015\014\017\ufffd\001\002" +
    "\000\032\002\ufff7\004\ufff7\005\ufff7\006\ufff7\007\ufff7\010" +
    "\ufff7\011\ufff7\012\ufff7\013\ufff7\014\ufff7\015\ufff7\017\ufff7" +
    "\001\002\000\032\002\ufffe\004\011\005\017\006\ufffe\007" +
    "\ufffe\010\ufffe\011\020\012\015\013\021\014\013\015\014" +
    "\017\ufffe\001\002\000\032\002\ufffc\004\011\005\017\006" +
    "\ufffc\007\ufffc\010\ufffc\011\ufffc\012\ufffc\013\021\014\013" +
    "\015\014\017\ufffc\001\002\000\032\002\ufff9\004\011\005" +
    "\017\006\ufff9\007\ufff9\010\ufff9\011\ufff9\012\ufff9\013\ufff9" +
    "\014\ufff9\015\ufff9\017\ufff9\001\002\000\032\002\ufffa\004" +
    "\011\005\017\006\ufffa\007\ufffa\010\ufffa\011\ufffa\012\ufffa" +
    "\013\ufffa\014\ufffa\015\ufffa\017\ufffa\001\002\000\026\002" +
    "\uffff\004\011\005\017\010\016\011\020\012\015\013\021" +
    "\014\013\015\014\017\uffff\001\002\000\032\002\ufff8\004" +
    "\ufff8\005\017\006\ufff8\007\ufff8\010\ufff8\011\ufff8\012\ufff8" +
    "\013\ufff8\014\ufff8\015\ufff8\017\ufff8\001\002\000\004\002" +
    "\001\001\002" });

	/** Access to parse-action table. */
    @Override
	public short[][] action_table() {return _action_table;}

	/**
	 * After a reduction pops a rule's symbols, the runtime uses this table to find the state it
	 * enters on the new nonterminal. It has to stay consistent with the action and production
	 * tables, since all three index the same states and rules.
	 */
	protected static final short [][] _reduce_table = 
		unpackFromStrings(new String[] {"",
    "\000\034\000\004\002\005\001\001\000\002\001\001\000" +
    "\002\001\001\000\002\001\001\000\004\002\007\001\001" +
    "\000\002\001\001\000\004\002\034\001\001\000\004\002" +
    "\033\001\001\000\004\002\032\001\001\000\004\002\031" +
    "\001\001\000\004\002\030\001\001\000\004\002\027\001" +
    "\001\000\004\002\026\001\001\000\004\002\025\001\001" +
    "\000\004\002\024\001\001\000\002\001\001\000\004\002" +
    "\023\001\001\000\002\001\001\000\002\001\001\000\002" +
    "\001\001\000\002\001\001\000\002\001\001\000\002\001" +
    "\001\000\002\001\001\000\002\001\001\000\002\001\001" +
    "\000\002\001\001\000\002\001\001"});

	/** Access to <code>reduce_goto</code> table. */
	@Override
	public short[][] reduce_table() {return _reduce_table;}

  /** Instance of action encapsulation class. */
  protected CUP$ParserCVL$actions action_obj;

  /** Action encapsulation object initializer. */
  protected void init_actions()
    {
      // Has to run before do_action is first called, because action_obj is null until then and
      // every reduction goes through it. The runtime's parse loop calls it at startup.
      action_obj = new CUP$ParserCVL$actions(this);
    }

  /** Invoke a user supplied parse action. */
  public java_cup.runtime.Symbol do_action(
    int                        act_num,
    java_cup.runtime.lr_parser parser,
    java.util.Stack            stack,
    int                        top)
    throws java.lang.Exception
  {
    /* call code in generated class */
    return action_obj.CUP$ParserCVL$do_action(act_num, parser, stack, top);
  }

  /** Indicates start state. */
  public int start_state() {return 0;}
  /** Indicates start production. */
  public int start_production() {return 0;}

  /** <code>EOF</code> Symbol index. */
  public int EOF_sym() {return 0;}

  /** <code>error</code> Symbol index. */
  public int error_sym() {return 1;}


/** Cup generated class to encapsulate user supplied action code.*/
@SuppressWarnings({"rawtypes", "unchecked", "unused"})
class CUP$ParserCVL$actions {
  // Used only to reach the symbol factory. Ending the parse goes through the lr_parser argument
  // that is passed into each action call instead.
  private final ParserCVL parser;

  /** Constructor */
  CUP$ParserCVL$actions(ParserCVL parser) {
    // Binds this action object to one parser, so symbols it creates come from that parser's
    // factory.
    this.parser = parser;
  }

  /** Method 0 with the actual generated action code for actions 0 to 300. */
  public final java_cup.runtime.Symbol CUP$ParserCVL$do_action_part00000000(
    int                        CUP$ParserCVL$act_num,
    java_cup.runtime.lr_parser CUP$ParserCVL$parser,
    java.util.Stack            CUP$ParserCVL$stack,
    int                        CUP$ParserCVL$top)
    throws java.lang.Exception
    {
      /* Symbol object for return from actions */
      java_cup.runtime.Symbol CUP$ParserCVL$result;

      /* select the action based on the action number */
      switch (CUP$ParserCVL$act_num)
        {
          /*. . . . . . . . . . . . . . . . . . . .*/
          case 0: // $START ::= expr EOF 
            {
              // The accepting reduction. It passes the already-built expression through unchanged
              // rather than creating a new node.
              Object RESULT =null;
		int start_valleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).left;
		int start_valright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).right;
		// EOF sits at the top of the stack and the expression one slot below it, so the tree is
		// read from top-1.
		CVLExp start_val = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).value;
		RESULT = start_val;
              // The result's span runs from the expression symbol to the EOF symbol.
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("$START",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          /* ACCEPT */
          CUP$ParserCVL$parser.done_parsing();
          // done_parsing has stopped the runtime loop by this point. This symbol, with the whole
          // CVLExp as its value, is what the parse call returns.
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 1: // expr ::= expr NE expr 
            {
              // Each binary rule below leaves three symbols on the stack: the left operand at
              // top-2, the operator token at top-1 and the right operand at the top. Only the two
              // operands are read.
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		// The cast assumes every expr symbol carries a CVLExp. That holds because each expr
		// action, including the parenthesis rule, stores a non-null node built from operands or
		// tokens.
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // The new node takes the left operand's tag, not a span over the whole expression. For a
		 // != b, with a at 0..1 and b at 5..6, the node's tag covers only 0..1, while the returned
		 // Symbol spans from a to b.
		 RESULT = new CVLExp.RelopExp.NeExp(l, r, l.getTag()); 
              // The grammar symbol spans from the first right-hand-side symbol (top-2) to the last
              // (the top). This is wider than the tag stored in the tree.
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 2: // expr ::= expr IN expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Same stack layout and tag rule as the other binary cases. Only the node class differs.
		 RESULT = new CVLExp.SetMemExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 3: // expr ::= expr BWOR expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Writing all the binary operators as expr op expr makes the grammar ambiguous.
		 // Precedence and grouping are therefore fixed by the shift and reduce choices in the
		 // action table, not by anything in these actions.
		 RESULT = new CVLExp.BwOrExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 4: // expr ::= expr BWXOR expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Like the other binary cases, the operands keep their order: the stack slot at top-2 is
		 // always the first constructor argument.
		 RESULT = new CVLExp.BwXOrExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 5: // expr ::= expr BWAND expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // The tag again comes from l, so an error report on this node points at the start of the
		 // left operand.
		 RESULT = new CVLExp.BwAndExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 6: // expr ::= expr SHL expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // A shift node, built from the two operand nodes plus the left operand's tag. Neither
		 // operand is checked for type here.
		 RESULT = new CVLExp.BwLeftShiftExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 7: // expr ::= expr SHR expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Differs from the SHR-token case only in the node class chosen. Any semantic difference
		 // between the two lives in CVLExp.
		 RESULT = new CVLExp.BwRightShiftExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 8: // expr ::= expr SHRZ expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Built like every other binary node. Stack positions and the tag source are the same as
		 // in the NE case above.
		 RESULT = new CVLExp.BwRightShiftWithZerosExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 9: // expr ::= expr MINUS expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // For a - b - c, which subtraction ends up as l depends on the table's grouping.
		 // Whichever node is reduced first becomes the left operand of the second, and supplies
		 // its tag.
		 RESULT = new CVLExp.SubExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 10: // expr ::= expr DIV expr 
            {
              CVLExp RESULT =null;
		int lleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).left;
		int lright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).right;
		CVLExp l = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)).value;
		int rleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int rright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		CVLExp r = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // The divisor is not examined during parsing, so a literal zero right operand still
		 // yields a DivExp.
		 RESULT = new CVLExp.DivExp(l, r, l.getTag()); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 11: // expr ::= LPAREN expr RPAREN 
            {
              CVLExp RESULT =null;
		// For LPAREN expr RPAREN, the inner expression is at top-1, between the two parenthesis
		// tokens.
		int eleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).left;
		int eright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).right;
		CVLExp e = (CVLExp)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-1)).value;
		 // No node is made for parentheses: (x) produces the very same VariableExp as x, keeping
		 // x's own tag. Grouping is recorded only by the shape of the tree.
		 RESULT = e; 
              // Unlike the tree node, the grammar symbol's span includes both parentheses, from
              // LPAREN at top-2 to RPAREN at the top.
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.elementAt(CUP$ParserCVL$top-2)), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 12: // expr ::= NUMBER 
            {
              CVLExp RESULT =null;
		int nleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int nright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		// The scanner must attach a BigInteger as the NUMBER token's value; any other type fails
		// this cast with a ClassCastException during the reduction.
		BigInteger n = (BigInteger)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // Leaf nodes make a fresh tag from the token's own positions. For a NUMBER token with
		 // left 4 and right 6, the tag is CVLExpTag(4, 6), and binary nodes built on top of it
		 // inherit that tag.
		 RESULT = new CVLExp.NumberExp(n, new CVLExpTag(nleft, nright)); 
              // A single-symbol rule, so the one token is both the start and end of the result's
              // span.
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /*. . . . . . . . . . . . . . . . . . . .*/
          case 13: // expr ::= ID 
            {
              CVLExp RESULT =null;
		int xleft = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).left;
		int xright = ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()).right;
		// The scanner must put a String on ID tokens for this cast to succeed.
		String x = (String)((java_cup.runtime.Symbol) CUP$ParserCVL$stack.peek()).value;
		 // The identifier text goes into the node unchanged; nothing here resolves or checks the
		 // name.
		 RESULT = new CVLExp.VariableExp(x, new CVLExpTag(xleft, xright)); 
              CUP$ParserCVL$result = parser.getSymbolFactory().newSymbol("expr",0, ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), ((java_cup.runtime.Symbol)CUP$ParserCVL$stack.peek()), RESULT);
            }
          return CUP$ParserCVL$result;

          /* . . . . . .*/
          default:
            // Reached only when the tables name a rule with no case here. That happens when the
            // tables and this switch fall out of step, and it aborts the parse with a plain
            // Exception.
            throw new Exception(
               "Invalid action number "+CUP$ParserCVL$act_num+"found in internal parse table");

        }
    } /* end of method */

  /** Method splitting the generated action code into several parts. */
  public final java_cup.runtime.Symbol CUP$ParserCVL$do_action(
    int                        CUP$ParserCVL$act_num,
    java_cup.runtime.lr_parser CUP$ParserCVL$parser,
    java.util.Stack            CUP$ParserCVL$stack,
    int                        CUP$ParserCVL$top)
    throws java.lang.Exception
    {
              // Every action number goes to the single part method, which holds all fourteen cases
              // from 0 to 13.
              return CUP$ParserCVL$do_action_part00000000(
                               CUP$ParserCVL$act_num,
                               CUP$ParserCVL$parser,
                               CUP$ParserCVL$stack,
                               CUP$ParserCVL$top);
    }
}
};

