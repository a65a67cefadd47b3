/*
 * Wraps a named declaration so its name can be looked up, and records the scope it belongs to,
 * which stays null until setScope is called.
 */
package org.tortazo.ABCD.compiler;

import org.tortazo.ABCD.model.declarations.NamedDeclaration;

public class Symbol 
{
	private NamedDeclaration value;
	private Scope scope;

	public Symbol (NamedDeclaration d)
	{
		value = d;
	}

	public String getName ()
	{
		return value.getName ();
	}

	public NamedDeclaration getValue ()
	{
		return value;
	}

	public Scope getScope ()
	{
		return scope;
	}

	public void setScope (Scope scope)
	{
		this.scope = scope;
	}
}
