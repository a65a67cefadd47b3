// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

import java.io.IOException;

/** An S-expression: an atom, a variable or a list. */
public abstract class SExp {
	public int getChildCount() { return 0; }

	public SExp getChild(int index) throws IOException {
		throw new IOException("No child " + index + " in '" + this + "'.");
	}

	/** The atom heading a list, else null. */
	public String getConstructor() { return null; }

	public boolean isVariable() { return false; }

	public void addChild(SExp child) {
		throw new UnsupportedOperationException("Can't add a child to '" + this + "'.");
	}

	/** Lists that hold lists are written one child a line, children indented by two. */
	public String toStringMultiline(int indent) { return toString(); }
}
