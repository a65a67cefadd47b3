/*
 * Runs the OBP command-line tool on small programs and context files, then checks the exploration
 * results it prints, the files it writes and its error messages. Most tests write their inputs
 * into a JUnit temporary directory and call run. run starts a separate JVM on the current class
 * path, with its working directory set to that directory. The messages test instead calls the
 * entry points in this JVM while capturing System.err.
 */
package obp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import obp.abcd.ABCDCompiler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OBPTest {

	/**
	 * COUNT has a single process under Main that cycles between s0 and s1 and increments x from 0
	 * while x < 2. The totals asserted below are derived from this text.
	 */
	private static final String COUNT = "process P is\nstates s0, s1\nvar x : nat := 0\n"
			+ "from s0\n\tif (x < 2) then\n\t\tx := (x + 1)\n\telse\n\t\tnull\n\tend if;\n\tto s1\n"
			+ "from s1\n\tto s0\n\ncomponent Main is\npar\n\tP\nend par\n\nMain\n";

	/** A process answering each ping from the context with a pong. */
	private static final String IO = "type msg is union ping | pong of nat end\n\n"
			+ "process P (&inq : queue 2 of msg, &toContext : queue 2 of msg) is\nstates s0, s1\nvar m : msg := ping\n"
			+ "from s0\n\ton (not (empty inq));\n\tm := first inq;\n\tinq := dequeue inq;\n\tto s1\n"
			+ "from s1\n\ton (not (full toContext));\n\ttoContext := enqueue (toContext, pong (1));\n\tto s0\n\n"
			+ "component Main is\nvar P_1 : queue 2 of msg := {||}, toContext : queue 2 of msg := {||}\n"
			+ "par\n\tP (&P_1, &toContext)\nend par\n\nMain\n";

	/**
	 * Declares ping and pong events on the first P instance, two properties and three activities.
	 * talk runs two ping-pong rounds under both properties, while choice offers either one round
	 * or two.
	 */
	private static final String CDL = "event ping is { send msg.ping to {P}1 }\n"
			+ "event pong is { receive msg.pong(any) from {P}1 }\n"
			+ "property noPong is { start -- / / pong / -> reject }\n"
			+ "property twoPongs is { start -- / / pong / -> one; one -- / / pong / -> success }\n"
			+ "activity one is { event ping; event pong }\n"
			+ "activity two is { event ping; event pong; event ping; event pong }\n"
			+ "activity choice is { any -> one [] any -> two }\n"
			+ "cdl talk is { properties noPong, twoPongs main is { two } }\n"
			+ "cdl choice is { main is { choice } }\n";

	/** Runs obp.OBP in a child JVM (as from the command line) in dir and returns its output. */
	public static String run(File dir, String... args) throws Exception {
		// The java executable comes from java.home and the class path from the running JVM, so the
		// child sees the same classes as the test. --quiet and --memory 256m come before the
		// caller's arguments.
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "obp.OBP", "--quiet", "--memory", "256m"));
		command.addAll(Arrays.asList(args));
		File out = new File(dir, "out.txt");
		// Standard output goes to out.txt in dir and standard error is discarded, so the returned
		// text holds only what the tool printed to stdout.
		Process process = new ProcessBuilder(command).directory(dir).redirectOutput(out)
				.redirectError(ProcessBuilder.Redirect.DISCARD).start();
		// After 120 seconds the child is killed, and whatever it wrote so far is still read. A
		// hang therefore shows up as a failed contains assertion.
		if (!process.waitFor(120, TimeUnit.SECONDS)) {
			process.destroyForcibly();
		}
		return Files.readString(out.toPath());
	}

	@Test
	public void programAlone(@TempDir File dir) throws Exception {
		Files.writeString(new File(dir, "count.fcr").toPath(), COUNT);
		String result = run(dir, "count.fcr");
		// Trace: (s0, x=0) to (s1, 1) to (s0, 1) to (s1, 2) to (s0, 2), whose else branch leads
		// back to the known (s1, 2). That gives five states and five transitions. Without a CDL
		// file, the configurations are written to no_context.confs.
		assertTrue(result.contains("Explored 5 states and 5 transitions"), result);
		assertTrue(result.contains("Exploration ended normally."), result);
		assertTrue(new File(dir, "count.obp/confs/no_context.confs").isFile());
	}

	@Test
	public void ifWithoutElse(@TempDir File dir) throws Exception {
		// Removing the else branch must give the same totals, so an if without else has to behave
		// like else null once x reaches 2.
		Files.writeString(new File(dir, "count.fcr").toPath(), COUNT.replace("\telse\n\t\tnull\n", ""));
		String result = run(dir, "count.fcr");
		assertTrue(result.contains("Explored 5 states and 5 transitions"), result);
	}

	@Test
	public void abcdEventPool(@TempDir File dir) throws Exception {
		// the event pool's receive becomes a case on a lone variable pattern
		ABCDCompiler compiler = new ABCDCompiler();
		// shop.abcd is read from the test class path and compiled into shop.fcr in the temporary
		// directory before OBP explores it. readArguments returns true when it accepts the
		// arguments.
		String shop = new File(OBPTest.class.getResource("/org/tortazo/ABCD/shop.abcd").toURI()).getPath();
		assertTrue(compiler.readArguments(new String[] { shop, "-o", new File(dir, "shop.fcr").getPath() }));
		compiler.compile();
		String result = run(dir, "shop.fcr");
		assertTrue(result.contains("Explored 60 states and 180 transitions"), result);
	}

	@Test
	public void context(@TempDir File dir) throws Exception {
		Files.writeString(new File(dir, "io.fcr").toPath(), IO);
		Files.writeString(new File(dir, "io.cdl").toPath(), CDL);
		// Runs the talk context against io.fcr. The configuration file is named after the context.
		String result = run(dir, "--cdl", "io.cdl", "--name", "talk", "io.fcr");
		assertTrue(result.contains("CDL 'talk' in file: io.cdl."), result);
		assertTrue(result.contains("'{noPong}1':  reached reject"), result);
		assertTrue(result.contains("'{twoPongs}1':  reached success"), result);
		assertTrue(new File(dir, "io.obp/confs/talk.confs").isFile());
	}

	@Test
	public void splitWithoutConfs(@TempDir File dir) throws Exception {
		Files.writeString(new File(dir, "io.fcr").toPath(), IO);
		Files.writeString(new File(dir, "io.cdl").toPath(), CDL);
		// With --split 1,1, the choice context is reported as two contexts. --no-confs keeps the
		// confs directory from being created.
		String result = run(dir, "--split", "1,1", "--no-confs", "--cdl", "io.cdl", "--name", "choice", "io.fcr");
		assertTrue(result.contains("Explored 14 states and 12 transitions"), result);
		assertTrue(result.contains("Total number of contexts: 2"), result);
		assertFalse(new File(dir, "io.obp/confs").exists());
	}

	@Test
	public void messages(@TempDir File dir) throws Exception {
		File fcr = new File(dir, "io.fcr");
		File cdl = new File(dir, "io.cdl");
		File bad = new File(dir, "bad.cdl");
		Files.writeString(fcr.toPath(), IO);
		Files.writeString(cdl.toPath(), CDL);
		Files.writeString(bad.toPath(), "activity x is {\n event a event b }");
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.err is replaced by an autoflushing buffer and restored in finally. This lets the
		// messages from the in-process calls be checked even if one of them throws.
		System.setErr(new PrintStream(buffer, true));
		try {
			// readArguments rejects a missing program file and also a CDL file given without
			// --name. Each rejection prints its message to System.err.
			assertFalse(new OBP().readArguments(new String[] { new File(dir, "none.fcr").getPath() }));
			assertFalse(new OBP().readArguments(new String[] { "--cdl", cdl.getPath(), fcr.getPath() }));
			// verify and main run inside this JVM. verify reports the unknown CDL name, and main
			// reads bad.cdl, whose second line holds two events with no separator between them.
			OBP.verify(new String[] { "--cdl", cdl.getPath(), "--name", "unknown", fcr.getPath() });
			OBP.main(new String[] { "--cdl", bad.getPath(), "--name", "x", fcr.getPath() });
		} finally {
			System.setErr(err);
		}
		String messages = buffer.toString();
		assertTrue(messages.contains("none.fcr' doesn't exist."), messages);
		assertTrue(messages.contains("A CDL name ('--name|-n') is needed."), messages);
		assertTrue(messages.contains("CDL 'unknown' doesn't in CDL file"), messages);
		// the syntax error alone ends the run
		assertTrue(messages.trim().endsWith("\nException: Syntax Error: unexpected token \"event\" (line 2 columns from 10 to 14)."), messages);
	}
}
