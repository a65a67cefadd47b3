/*
 * Tests the Fiacre-to-Java compiler in its two steps: compileFiacre produces Java sources under
 * base.obp, and compileJava builds them into a class directory. recorder collects diagnostics of
 * level 2 and above, so a test can assert none were reported or name the exact one.
 * compileToClasses chains both steps on a temporary .fcr file and checks that the program class
 * exists. The other tests load that class, check that a type error stops compileFiacre, or only
 * check that nested queue and array types and union conditionals compile.
 */
package obp.fiacre.compiler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import obp.explorer.runtime.Program;
import obp.explorer.runtime.ProgramLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;

public class FiacreCompilerTest {

	/**
	 * Exercises union, record, array and queue types, a constant, a function with a local
	 * variable, a timed wait, select, value ports with intervals and a queue passed by reference.
	 * q has type buf, so its capacity is 2.
	 */
	private static final String PROGRAM = """
			type msg is union ping | pong of nat end
			type pair is record a: nat, b: bool end
			type vec is array 3 of nat
			type buf is queue 2 of nat

			const N: nat is 2

			function inc (x: nat) : nat is
			var y: nat := 0
			begin
				y := x + 1;
				return y
			end

			process Producer [p: out nat, m: out msg] is
			states s0, s1
			var v: vec := [0, 0, 0], k: nat := 0
			init to s0

			from s0
				wait [1, 2];
				to s1

			from s1
				select
					p! v[k];
					v[k] := inc(v[k]) % 3;
					if k < N then k := k + 1 else k := 0 end;
					to s0
				[]
					m! pong (k);
					to s0
				end

			process Consumer [p: in nat, m: in msg] (&q: buf) is
			states idle
			var r: pair := {a = 0, b = false}, x: nat := 0, u: msg := ping
			init to idle

			from idle
				select
					p? x;
					r.a := x;
					r.b := not r.b;
					if not (full q) then q := enqueue(q, x) else q := dequeue q end;
					to idle
				[]
					m? u;
					to idle
				end

			component Main is
			var q: buf := {||}
			port c: nat in [0, 3], d: msg in [0, ...[
			par
				c, d -> Producer[c, d]
				|| c, d -> Consumer[c, d] (&q)
			end

			Main
			""";

	/**
	 * Keeps only messages of level 2 and above; the Diagnostic overload forwards to the int one,
	 * so both paths filter alike.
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

	/** Compiles base.fcr holding text to Java classes, without errors, and returns the class directory. */
	private static File compileToClasses(Path directory, String base, String text) throws Exception {
		File file = directory.resolve(base + ".fcr").toFile();
		Files.writeString(file.toPath(), text);
		FiacreCompiler compiler = new FiacreCompiler();
		// Compiler output and error text go to a StringWriter and are dropped; only recorded
		// diagnostics are checked.
		PrintWriter out = new PrintWriter(new StringWriter());
		List<String> errors = new ArrayList<String>();

		// compileFiacre returns the base name when it succeeds; compileJava then builds the
		// generated sources into the directory it returns.
		assertEquals(base, compiler.compileFiacre(file, ".obp", "java", null, out, out, recorder(errors)));
		File bin = compiler.compileJava(file, ".obp", "java", "bin", out, out, recorder(errors));
		assertEquals(List.of(), errors);
		String name = ProgramGenerator.getProgramQualifiedName(null, base);
		// The class file path follows from the qualified name, with dots turned into directory
		// separators.
		assertTrue(new File(bin, name.replace('.', '/') + ".class").isFile());
		return bin;
	}

	@Test
	public void compilesProgramToJavaClasses(@TempDir Path directory) throws Exception {
		File bin = compileToClasses(directory, "prog", PROGRAM);
		String name = ProgramGenerator.getProgramQualifiedName(null, "prog");
		Program program = new ProgramLoader.FromClass(name, bin).loadProgram();
		// q is the component variable of type buf, queue 2 of nat, so the loaded program reports
		// capacity 2.
		assertEquals(2, program.getIoQueueSize("q"));
	}

	@Test
	public void refusesProgramWithTypeError(@TempDir Path directory) throws Exception {
		File file = directory.resolve("bad.fcr").toFile();
		Files.writeString(file.toPath(), """
				process P is
				states s0
				var k: nat := 0
				init to s0
				from s0
					k := true;
					to s0

				P
				""");
		PrintWriter out = new PrintWriter(new StringWriter());
		List<String> errors = new ArrayList<String>();

		// The type error aborts compileFiacre with a RuntimeException after the diagnostic is
		// recorded.
		assertThrows(RuntimeException.class,
				() -> new FiacreCompiler().compileFiacre(file, ".obp", "java", null, out, out, recorder(errors)));
		// Exactly one error is recorded, with a trailing newline; the wrong assignment is quoted
		// first.
		assertEquals(List.of("k := true: Expected type 'int' but found 'bool'.\n"), errors);
	}

	@Test
	public void compilesQueuesInArraysArraysInQueuesAndUnionConditionals(@TempDir Path directory) throws Exception {
		compileToClasses(directory, "mixed", """
				type msg is union ping | pong of nat end
				type vec is array 2 of nat

				process P is
				states s0, s1
				var aq: array 2 of queue 2 of nat := [{||}, {||}], qa: queue 2 of vec := {||},
					m: msg := ping, k: nat := 0
				init to s0

				from s0
					aq := [{|1|}, {||}];
					qa := enqueue(qa, [k, 1]);
					m := (k < 1) ? pong(k) : ping;
					to s1

				from s1
					m := (k < 1) ? ping : pong(2);
					if pong(2) = m then k := 1 else k := 0 end;
					to s0

				P
				""");
	}
}
