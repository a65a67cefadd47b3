// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/** Reads one S-expression as printed by SExp: lists, bare or quoted atoms, ?variables. */
public class SExpParser {
	private final String charsetName;
	private String text;
	private int position;

	public SExpParser(String charsetName) {
		this.charsetName = charsetName;
	}

	public SExp parse(InputStream in) throws IOException {
		StringBuilder buffer = new StringBuilder();
		Reader reader = new InputStreamReader(in, charsetName);
		char[] chunk = new char[8192];
		for (int n = reader.read(chunk); n > 0; n = reader.read(chunk)) buffer.append(chunk, 0, n);
		text = buffer.toString();
		position = 0;
		SExp result = read();
		skipSpaces();
		if (position < text.length()) throw error("Unexpected text after the S-expression");
		return result;
	}

	private void skipSpaces() {
		while (position < text.length() && Character.isWhitespace(text.charAt(position))) position++;
	}

	private IOException error(String message) {
		return new IOException(message + " at offset " + position + ".");
	}

	private SExp read() throws IOException {
		skipSpaces();
		if (position >= text.length()) throw error("Unexpected end of input");
		char c = text.charAt(position);
		if (c == '(') {
			position++;
			SList list = new SList();
			for (skipSpaces(); position < text.length() && text.charAt(position) != ')'; skipSpaces()) {
				list.addChild(read());
			}
			if (position >= text.length()) throw error("Missing ')'");
			position++;
			return list;
		}
		if (c == ')') throw error("Unexpected ')'");
		if (c == '"') {
			StringBuilder value = new StringBuilder();
			for (position++; position < text.length() && text.charAt(position) != '"'; position++) {
				c = text.charAt(position);
				if (c == '\\' && position + 1 < text.length()) {
					c = text.charAt(++position);
					c = c == 'n' ? '\n' : c == 'r' ? '\r' : c == 't' ? '\t' : c;
				}
				value.append(c);
			}
			if (position >= text.length()) throw error("Missing '\"'");
			position++;
			return new SAtom(value.toString());
		}
		int start = position;
		while (position < text.length() && "()\"".indexOf(text.charAt(position)) < 0
				&& !Character.isWhitespace(text.charAt(position))) position++;
		String token = text.substring(start, position);
		return token.startsWith("?") ? new SVariable(token.substring(1)) : new SAtom(token);
	}
}
