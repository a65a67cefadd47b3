/*
 * Checks the Fiacre front end on two inputs. A program using most declaration and statement forms
 * is loaded, then analyzed with no errors at level 2 or above. It is then printed and reparsed,
 * and the second printout must match the first. A source with a stray semicolon must yield no
 * parse result and a single error naming its line and column. Both tests collect errors through
 * the same recorder, which keeps only level 2 and above.
 */
package obp.fiacre.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import obp.fiacre.checker.ProgramAnalyzer;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.FiacreUtil;

import org.junit.jupiter.api.Test;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;

public class FiacreParserTest {

	/**
	 * Five types, one constant, one function, two processes and one component make the ten
	 * declarations counted below. The closing Main line names the root component rather than
	 * adding a declaration.
	 */
	private static final String PROGRAM = """
			type idx is 0..3
			type pair is record a: nat, b: bool end
			type vec is array 4 of nat
			type buf is queue 2 of nat
			type msg is union ping | pong of idx end

			const MAX: nat is 3

			function inc (x: nat) : nat is
			var y: nat := 0
			begin
				y := x + 1;
				return y
			end

			process Worker [req: in msg, ack: out nat, tick: in none] (&total: nat, limit: nat) is
			states idle, busy, check, done
			var v: vec := [0, 0, 0, 0], q: buf := {||}, p: pair := {a = 0, b = false},
				/*@ltt*/ i: idx := 0, m: msg := ping
			init to idle

			from idle
				select
					req? m;
					case m of
						ping -> to busy
					| pong (i) -> p.a := i; to busy
					end
				[]
					wait [1, 3[;
					to idle
				end

			from busy
				foreach i do
					v[i] := inc(v[i])
				end;
				q := enqueue(q, v[0]);
				while not empty q do
					p.a := first q;
					q := dequeue q
				end;
				to check

			from check
				if p.a > limit then
					ack! (p.a > MAX) ? MAX : p.a;
					total := total + 1;
					to done
				elsif p.b then
					loop
				else
					tick;
					to idle
				end

			from done
				wait ]0, ...[;
				p.b := not p.b;
				to idle

			process Env [req: out msg, ack: in nat, tick: out none] is
			states s0, s1
			var n: nat
			from s0
				select req! ping; to s1 [] req! pong (2); to s1 [] tick; to s0 end
			from s1
				ack? n where n <= MAX;
				to s0

			component Main is
			var t: nat := 0
			port r: msg in [0, 2], a: nat, k: none in ]1, 5]
			priority r > a, a > k
			par
				r, a, k -> Worker[r, a, k] (&t, MAX)
				|| * -> Env[r, a, k]
			end

			Main
			""";

	/**
	 * Appends only messages of level 2 or above to the list, so lower levels never upset the
	 * checks for an empty list or a single entry. Diagnostics are routed through the same level
	 * test.
	 */
	private static ErrorHandler recorder(List<String> errors) {
		return new ErrorHandler() {
			public void handleError(int level, String message) {
				if (level >= 2) errors.add(message);
			}

			public void handleError(Diagnostic diagnostic) {
				handleError(diagnostic.getLevel(), diagnostic.getMessage());
			}
		};
	}

	@Test
	public void parseCheckPrintAndParseAgain() throws Exception {
		Program program = FiacreUtil.loadProgram(PROGRAM);
		assertNotNull(program);
		assertEquals("Main", program.getRoot().getName());
		assertEquals(10, program.getDeclarationCount());

		List<String> errors = new ArrayList<String>();
		new ProgramAnalyzer(recorder(errors), program).analyze();
		assertEquals(List.of(), errors);

		// Printing, reparsing the printout and printing again must give identical text. That holds
		// only if the printer emits source the parser accepts and the printed form stays stable
		// after one round trip.
		String printed = FiacrePrinter.toString(program);
		String reprinted = FiacrePrinter.toString(FiacreUtil.loadProgram(printed));
		assertEquals(printed, reprinted);
	}

	@Test
	public void syntaxErrorIsReportedWithItsLine() throws Exception {
		// Counting columns from 1 with the tab as one column, the second semicolon of the fifth
		// line sits at column 8, which the message below must cite.
		String source = "const N: nat is 3\n"
				+ "process P is\n"
				+ "states s0\n"
				+ "from s0\n"
				+ "\tto s0;;\n";
		List<String> errors = new ArrayList<String>();
		// Building the parser by hand lets the recorder be installed before parse runs.
		FiacreParser parser = new FiacreParser(new FiacreLexer(new ByteArrayInputStream(source.getBytes())));
		parser.setErrorHandler(recorder(errors));
		parser.parse();
		// A failed parse leaves no result object.
		assertNull(parser.getObject());
		assertEquals(1, errors.size());
		assertTrue(errors.get(0).contains("';', line 5 column 8"), errors.get(0));
	}
}
