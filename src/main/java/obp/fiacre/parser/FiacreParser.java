/*
 * An LR parser for Fiacre source built on the java_cup runtime. The table accessors hand the
 * static parse tables to lr_parser, which asks scan for each token and calls do_action for each
 * reduction. Recoverable syntax errors are silenced, and unrecoverable ones go to the configured
 * error handler. A parsed Program is stored and read back through setObject and getObject.
 */
package obp.fiacre.parser;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

import obp.fiacre.model.Program;

import org.xid.basics.error.ErrorHandler;

public class FiacreParser extends lr_parser {
	public FiacreParser() {
		super();
	}

	public FiacreParser(Scanner s) {
		super(s);
	}

	public FiacreParser(Scanner s, SymbolFactory sf) {
		super(s, sf);
	}

	protected final static short _production_table[][] = unpackFromStrings(new String[] { "" });

	@Override
	public short[][] production_table() {
		return _production_table;
	}

	protected final static short _action_table[][] = unpackFromStrings(new String[] { "" });

	@Override
	public short[][] action_table() {
		return _action_table;
	}

	protected final static short _reduce_table[][] = unpackFromStrings(new String[] { "" });

	@Override
	public short[][] reduce_table() {
		return _reduce_table;
	}

	/**
	 * Created in init_actions. lr_parser calls init_actions before parsing, so do_action can rely
	 * on this field being set.
	 */
	protected CUP$FiacreParser$actions action_obj;

	@Override
	protected void init_actions() {
		action_obj = new CUP$FiacreParser$actions(this);
	}

	@SuppressWarnings("unused")
	@Override
	public Symbol do_action(int act_num, lr_parser parser, Stack stack, int top) throws Exception {
		// Forwards the production number and parse stack so that the generated actions class can
		// build the semantic value.
		return action_obj.CUP$FiacreParser$do_action(act_num, parser, stack, top);
	}

	@Override
	public int start_state() {
		return 0;
	}

	@Override
	public int start_production() {
		return 0;
	}

	@Override
	public int EOF_sym() {
		// These symbol indices must match the terminal numbering that the scanner's Symbols carry.
		return 0;
	}

	@Override
	public int error_sym() {
		return 1;
	}

	@Override
	public Symbol scan() throws Exception {
		return getScanner().next_token();
	}

	private ErrorHandler errorHandler;

	/**
	 * @return the errorHandler
	 */
	public ErrorHandler getErrorHandler() {
		// Falls back to ErrorHandler.simple, so errors are still reported when setErrorHandler was
		// never called.
		if (errorHandler == null) {
			return ErrorHandler.simple;
		}
		return errorHandler;
	}

	/**
	 * @param errorHandler
	 *            the errorHandler to set
	 */
	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	/**
	 * Stays null until setObject is called.
	 */
	private Program object;

	/**
	 * @param object
	 *            the program to set
	 */
	public void setObject(Program object) {
		this.object = object;
	}

	/**
	 * @return the program
	 */
	public Program getObject() {
		return object;
	}

	/** Non fatal errors (or warnings) are ignored. */
	@Override
	public void syntax_error(Symbol cur_token) {
	}

	/**
	 * This method is called when a fatal (unrecoverable) error occurs.
	 *
	 * @param cur_token
	 *            Symbol that caused the error.
	 */
	@Override
	public void unrecovered_syntax_error(Symbol cur_token) {
		StringBuilder msg = new StringBuilder();
		msg.append("Syntax error on token '");
		msg.append(cur_token.value);
		msg.append("', line ");
		msg.append(cur_token.left);
		msg.append(" column ");
		msg.append(cur_token.right);
		msg.append(""); //$NON-NLS-1$
		// The message reads the token's left and right fields as line and column.
		getErrorHandler().handleError(2, msg.toString());
	}

	public FiacreParser(FiacreLexer lexer) {
		super(lexer);
		// Only this constructor creates a context. The other constructors leave it null.
		context = new FiacreParserContext(lexer);
	}

	protected FiacreParserContext context;

}
