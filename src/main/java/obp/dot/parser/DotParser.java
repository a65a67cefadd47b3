/*
 * Parses DOT text into a Graph with a table-driven LR parser. The Reader and ErrorHandler
 * constructor wraps the input in a DotLexer. Parsing runs init_actions and then user_init, which
 * resets the shared action context; semantic actions build the graph there. getGraph reads it once
 * parsing has run.
 */
package obp.dot.parser;

import java.io.Reader;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

import obp.dot.Graph;

import org.xid.basics.error.ErrorHandler;

public class DotParser extends lr_parser {
    public DotParser() {
    }

    public DotParser(Scanner s) {
        super(s);
    }

    public DotParser(Scanner s, SymbolFactory sf) {
        super(s, sf);
    }

    protected static final short _production_table[][] = unpackFromStrings(new String[]{
    ""});

   public short[][] production_table() {return _production_table;}

    protected static final short _action_table[][] = unpackFromStrings(new String[]{
    ""});

   public short[][] action_table() {return _action_table;}

    protected static final short _reduce_table[][] = unpackFromStrings(new String[]{
    ""});

   public short[][] reduce_table() {return _reduce_table;}

    protected CUP$DotParser$actions action_obj;

    protected void init_actions() {
        action_obj = new CUP$DotParser$actions(this);
    }

    /**
     * Passes each reduction number to the action object, which builds graph pieces in its context.
     */
    public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
      return action_obj.CUP$DotParser$do_action(act_num, parser, stack, top);
    }

    public int start_state() {
    	return 0;
    }

    public int start_production() {
    	return 0;
    }

    public int EOF_sym() {
    	return 0;
    }

    public int error_sym() {
    	return 1;
    }
    
    public void user_init() throws Exception {
    	action_obj.context.init();
    }
   
    private ErrorHandler errorHandler;

	public DotParser(Reader inputReader, ErrorHandler errorHandler) {
		super(new DotLexer(inputReader, errorHandler));
		this.errorHandler = errorHandler;
	}
	
 	/**
 	 * Fails before parsing has run, because action_obj is only set by init_actions.
 	 */
 	public Graph getGraph() {
		return action_obj.context.getGraph();
	}

	/**
	 * Left empty so per-token errors are silenced and only a failed recovery is reported.
	 */
	public void syntax_error(Symbol cur_token) {
	  // empty
	}

	public void unrecovered_syntax_error(Symbol cur_token) {
		String msg = "Syntax error on token: " + cur_token;
		if (cur_token.left >= 0) {
			msg += ", line " + (cur_token.left + 1);
			if (cur_token.right >= 0) {
				msg += ", column " + (cur_token.right + 1);
			}
		}
		errorHandler.handleError(2, msg);
	}    
}
