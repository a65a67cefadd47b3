// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

/** A variable, written ?name. */
public class SVariable extends SExp {
	private final String name;

	public SVariable(String name) { this.name = name; }

	public String getName() { return name; }

	@Override
	public boolean isVariable() { return true; }

	@Override
	public String toString() { return "?" + name; }
}
