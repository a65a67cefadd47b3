package org.tortazo.ABCD.compiler;

/**
 * Interface common to all scopes of the model.
 * 
 *
 */
public interface Scope {
	String getScopeName();
	Scope getEnclosingScope();
	/**
	 * The result is Boolean, not boolean, so unboxing a null result throws NullPointerException.
	 */
	Boolean define(Symbol s);
	Symbol resolve(String name, boolean recursive);
}
