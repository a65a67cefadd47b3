// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

/** A text atom; printed bare when that parses back, else quoted with escapes. */
public class SAtom extends SExp {
	protected String value;

	public SAtom(String value) { this.value = value; }

	public String getValue() { return value; }

	@Override
	public String toString() {
		boolean bare = !value.isEmpty() && value.charAt(0) != '?';
		for (char c : value.toCharArray()) bare &= !Character.isWhitespace(c) && "()\"\\;".indexOf(c) < 0;
		if (bare) return value;
		StringBuilder text = new StringBuilder("\"");
		for (char c : value.toCharArray()) {
			if (c == '"' || c == '\\') text.append('\\').append(c);
			else if (c == '\n') text.append("\\n");
			else if (c == '\r') text.append("\\r");
			else if (c == '\t') text.append("\\t");
			else text.append(c);
		}
		return text.append('"').toString();
	}
}
