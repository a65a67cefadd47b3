/*
 * Parses a small DVE text that holds two processes and four transitions, then checks the parse
 * tree by counting nodes with a listener. The text is lexed, tokenised and parsed from its system
 * rule. A tree walker then visits every node, and an anonymous listener bumps one slot of a shared
 * counter array for each rule kind. Finally the counts and the system type are asserted.
 */
package DVE;

import static org.junit.jupiter.api.Assertions.assertEquals;

import DVE.grammar.DVEBaseListener;
import DVE.grammar.DVELexer;
import DVE.grammar.DVEParser;

import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

public class DVEParserTest {

	/**
	 * The input covers a global array with an initialiser, plain and typed channels, an accept
	 * state, guards, syncs with and without values, an effect with two assignments and a guard on
	 * another process's state, and it ends with the system type.
	 */
	private static final String TEXT = ""
		+ "byte a[3] = {1, 2, 3};\n"
		+ "int count = 0;\n"
		+ "channel c;\n"
		+ "channel {byte} data[1];\n"
		+ "process Sender {\n"
		+ "  byte x;\n"
		+ "  state ready, sent;\n"
		+ "  init ready;\n"
		+ "  accept sent;\n"
		+ "  trans\n"
		+ "    ready -> sent { guard x < 3 && a[0] == 1; sync data!x; effect x = x + 1, count = count + 1; },\n"
		+ "    sent -> ready { sync c?; };\n"
		+ "}\n"
		+ "process Receiver {\n"
		+ "  byte y;\n"
		+ "  state idle;\n"
		+ "  init idle;\n"
		+ "  trans\n"
		+ "    idle -> idle { sync data?y; },\n"
		+ "    idle -> idle { guard Sender.sent; sync c!; };\n"
		+ "}\n"
		+ "system async;\n";

	@Test
	public void parsesWithoutSyntaxError() {
		DVEParser parser = new DVEParser(new CommonTokenStream(new DVELexer(CharStreams.fromString(TEXT))));
		DVEParser.SystemContext system = parser.system();
		assertEquals(0, parser.getNumberOfSyntaxErrors());

		// Slot 0 counts process declarations, slot 1 transitions and slot 2 binary expressions. An
		// array is used because the anonymous listener can only change the contents of an
		// effectively final local.
		int[] counts = new int[3];
		new ParseTreeWalker().walk(new DVEBaseListener() {
			@Override
			public void enterProcessDecl(DVEParser.ProcessDeclContext ctx) {
				counts[0]++;
			}

			@Override
			public void enterTransition(DVEParser.TransitionContext ctx) {
				counts[1]++;
			}

			@Override
			public void enterBinaryExpression(DVEParser.BinaryExpressionContext ctx) {
				counts[2]++;
			}
		}, system);
		assertEquals(2, counts[0]);
		assertEquals(4, counts[1]);
		// x < 3, a[0] == 1, the && between them, x + 1, count + 1
		assertEquals(5, counts[2]);
		// The text ends with "system async", so the system type read back from the tree is async.
		assertEquals("async", system.systemProperties().systemType().getText());
	}
}
