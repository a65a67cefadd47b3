/*
 * Parser event handler that turns the first scanner or syntax error into a RuntimeException whose
 * message gives the error and its position, so parsing stops at that error.
 */
package obp.cdl.parser;

import beaver.Parser;
import beaver.Scanner;
import beaver.Symbol;

public class CDLParsingReport extends Parser.Events {

	/**
	 * Builds "Scanner Error: <message> (line L column C)." from the scanner exception's fields.
	 */
	@Override
	public void scannerError(Scanner.Exception e) {
		// Report the error.
		StringBuilder message = new StringBuilder();
		message.append("Scanner Error: ");
		message.append(e.getMessage());
		message.append(" (");
		message.append("line ");
		message.append(e.line);
		message.append(" column ");
		message.append(e.column);
		message.append(").");

		throw new RuntimeException(message.toString());
	}
	
	@Override
	public void syntaxError(Symbol token) {
		StringBuilder message = new StringBuilder();
		message.append("Syntax Error: unexpected token ");
		// A token with a value shows its text in quotes; one without shows '#' and its numeric id.
		if (token.value != null) {
			// print original (lexeme) image
			message.append('"');
			message.append(token.value);
			message.append('"');
		} else {
			// print symbolic name
			message.append('#');
			message.append(token.getId());
		}
		// Unpacks line and column from the token's packed start and end positions.
		int lineStart = Symbol.getLine(token.getStart());
		int columnStart = Symbol.getColumn(token.getStart());
		int lineEnd = Symbol.getLine(token.getEnd());
		int columnEnd = Symbol.getColumn(token.getEnd());

		message.append(" (");
		if (lineStart == lineEnd) {
			message.append("line ");
			message.append(lineStart);
			if (columnStart == columnEnd) {
				message.append(" column ");
				message.append(columnStart);
			} else {
				message.append(" columns from ");
				message.append(columnStart);
				message.append(" to ");
				message.append(columnEnd);
			}
		} else {
			message.append("from line ");
			message.append(lineStart);
			message.append(", column ");
			message.append(columnStart);
			message.append(" to line ");
			message.append(lineEnd);
			message.append(", column ");
			message.append(columnEnd);
		}
		message.append(").");

		throw new RuntimeException(message.toString());
	}

	
}
