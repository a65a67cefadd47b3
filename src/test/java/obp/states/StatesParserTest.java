/*
 * Tests the parser for the .states text format, the Main that parses the shipped diagnostic files,
 * and the .aut graph comparator. parse feeds UTF-8 bytes through StatesLexer into StatesParser and
 * casts the result to States. The expected model is built by hand with var and simple and compared
 * with assertArrayEquals, which relies on the equals of the model classes. Parts absent from a
 * process, such as var, param or queue, appear as null arrays, not empty ones.
 */
package obp.states;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import obp.aut.util.AutComparator;
import obp.aut.util.AutUtil;
import obp.states.parser.StatesLexer;
import obp.states.parser.StatesParser;

public class StatesParserTest {

	private static States parse(String text) throws Exception {
		StatesLexer lexer = new StatesLexer(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
		return (States) new StatesParser().parse(lexer);
	}

	private static Variable var(String name, Value value) {
		return new Variable(name, value);
	}

	private static ValueSimple simple(String value) {
		return new ValueSimple(value);
	}

	@Test
	public void parsesProcessObserverQueueStructureAndTime() throws Exception {
		// Covers nested record and array values, params, a queue of messages with and without
		// fields, an observer with a match, and a time line with two constraints.
		States states = parse(
				"state 0 {\n"
				+ "  process {Pinger}0 @idle var k = 0, r = { a = 1, b = [true, false] } param n = 3\n"
				+ "  process {Ponger}1 @waiting queue ping(v = 1), pong()\n"
				+ "  observer {obs}0 @start var c = 0 match \"ping\"\n"
				+ "  time \"x <= 5\", \"y > 2\"\n"
				+ "}\n"
				+ "state 1 {\n"
				+ "  process {Ponger}1 @done\n"
				+ "}\n");

		// Process takes its PID, state, variables, params and queued messages in that order;
		// Pinger has no queue and Ponger only a queue.
		State first = new State(0, new Element[] {
				new Process(new PID("Pinger", 0), "idle",
						new Variable[] { var("k", simple("0")),
								var("r", new ValueStructure(new Variable[] { var("a", simple("1")),
										var("b", new ValueArray(new Value[] { simple("true"), simple("false") })) })) },
						new Variable[] { var("n", simple("3")) }, null),
				new Process(new PID("Ponger", 1), "waiting", null, null,
						new Message[] { new Message("ping", new Variable[] { var("v", simple("1")) }), new Message("pong", null) }),
				new Observer(new PID("obs", 0), "start", new Variable[] { var("c", simple("0")) },
						new Match[] { new Match("ping") }) },
				new Time(new String[] { "x <= 5", "y > 2" }));
		// A state without a time line has null for its Time.
		State second = new State(1, new Element[] { new Process(new PID("Ponger", 1), "done", null, null, null) }, null);

		assertArrayEquals(new State[] { first, second }, states.getStateList());
	}

	@Test
	public void refusesMalformedFileWithItsLine() {
		// The third text line lacks the @ before idle, and the error message must name that line.
		RuntimeException e = assertThrows(RuntimeException.class, () -> parse(
				"state 0 {\n"
				+ "  process {P}0 @idle\n"
				+ "  process {Q}0 idle\n"
				+ "}\n"));
		assertTrue(e.getMessage().contains("line 3"), e.getMessage());
	}

	@Test
	public void mainParsesShippedDiagnosticFiles() throws Exception {
		// Main takes no arguments and parses files under tests/GC_0 relative to the working
		// directory; its standard output is captured to check the report.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buffer.toString("UTF-8");
		// diagnostic.states must be reported with 3 states, and diagnostic.aut must be parsed as
		// well.
		assertTrue(printed.contains("Parse tests/GC_0/diagnostic.states (") && printed.contains(", 3 states) in "), printed);
		assertTrue(printed.contains("Parse tests/GC_0/diagnostic.aut ("), printed);
	}

	/** Both graphs do a then b from their declared start; state 0 of the first has no edge. */
	@Test
	public void autGraphsAreComparedFromTheirDeclaredStartStates(@TempDir File dir) throws Exception {
		File first = new File(dir, "first.aut");
		// des(1,2,3): start 1, 2 transitions, 3 states; the path is 1 -a-> 2 -b-> 0, while the
		// second graph goes 0 -a-> 1 -b-> 2.
		Files.writeString(first.toPath(), "des(1,2,3)\n(1,\"a\",2)\n(2,\"b\",0)\n");
		File second = new File(dir, "second.aut");
		Files.writeString(second.toPath(), "des(0,2,3)\n(0,\"a\",1)\n(1,\"b\",2)\n");
		assertTrue(new AutComparator(AutUtil.readAut(first), AutUtil.readAut(second)).compare());
		// Relabelling the second step c makes the graphs differ, so compare must return false.
		Files.writeString(second.toPath(), "des(0,2,3)\n(0,\"a\",1)\n(1,\"c\",2)\n");
		assertFalse(new AutComparator(AutUtil.readAut(first), AutUtil.readAut(second)).compare());
	}
}
