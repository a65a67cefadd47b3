// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SList extends SExp {
	private final List<SExp> children = new ArrayList<SExp>();

	public SList() { }

	@Override
	public int getChildCount() { return children.size(); }

	@Override
	public SExp getChild(int index) throws IOException {
		if (index < 0 || index >= children.size()) return super.getChild(index);
		return children.get(index);
	}

	@Override
	public String getConstructor() {
		return !children.isEmpty() && children.get(0) instanceof SAtom ? ((SAtom) children.get(0)).value : null;
	}

	@Override
	public void addChild(SExp child) { children.add(child); }

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("(");
		for (SExp child : children) {
			if (text.length() > 1) text.append(' ');
			text.append(child);
		}
		return text.append(')').toString();
	}

	@Override
	public String toStringMultiline(int indent) {
		boolean flat = true;
		for (SExp child : children) flat &= !(child instanceof SList);
		if (flat) return toString();
		StringBuilder text = new StringBuilder("(");
		for (int i = 0; i < children.size(); i++) {
			if (i > 0) {
				text.append('\n');
				for (int j = 0; j < indent + 2; j++) text.append(' ');
			}
			text.append(children.get(i).toStringMultiline(indent + 2));
		}
		return text.append(')').toString();
	}
}
