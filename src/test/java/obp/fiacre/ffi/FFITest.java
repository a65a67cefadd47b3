/*
 * Runs the whole external-function chain as separate processes, as a user would from the command
 * line. make builds the loader library in ffi/common, gcc builds libcprims.so from LIBRARY, and
 * then FiacreCompiler, Explorer, ConfsIO and obp.OBP each run in a child JVM whose
 * java.library.path is the generated bin directory. run stores the child's status in the exit
 * field, and each assertion reads it right after the call, so the calls must stay sequential.
 * Deleting the C library at the end checks that Explorer fails with a message naming it.
 */
package obp.fiacre.ffi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A Fiacre program calling the external C functions add and seed (no argument) of a library built here with gcc:
 * FiacreCompiler and Explorer each run in a child JVM, as from the command line.
 */
public class FFITest {

	/**
	 * s0 computes x := add(0, seed()) and moves to s1, which loops, so exploration finds 2 states
	 * and 2 transitions.
	 */
	private static final String PROGRAM = "extern add (int, int) : int is \"add\"\nextern seed : int is \"seed\"\n\n"
			+ "process P is\nstates s0, s1\nvar x : int := 0\ninit to s0\n"
			+ "from s0\n\tx := add(x, seed());\n\tto s1\n"
			+ "from s1\n\tto s1\n\nP\n";

	/**
	 * add returns a + b + 1, so the checked value 21 tells the C code apart from a plain sum of
	 * 20.
	 */
	private static final String LIBRARY = "int add(int a, int b) { return a + b + 1; }\nint seed(void) { return 20; }\n";

	/**
	 * The test JVM's working directory; children run there so the relative ffi/common path
	 * resolves.
	 */
	private static final File PROJECT = new File(System.getProperty("user.dir"));

	/**
	 * Status of the last child run; it is overwritten by each call to run.
	 */
	private int exit;

	/** Runs the command in the project directory and returns its output and errors. */
	private String run(List<String> command) throws Exception {
		// Output goes to a temporary file rather than a pipe, so a verbose child cannot block;
		// errors are merged into it.
		File log = File.createTempFile("ffi", ".log");
		Process process = new ProcessBuilder(command).directory(PROJECT).redirectErrorStream(true)
				.redirectOutput(log).start();
		if (!process.waitFor(180, TimeUnit.SECONDS)) {
			process.destroyForcibly();
		}
		exit = process.exitValue();
		String output = Files.readString(log.toPath());
		log.delete();
		return output;
	}

	/**
	 * Reuses this JVM's java binary and class path; the compiler gets an empty library path,
	 * because it loads no C code.
	 */
	private String java(String libraryPath, String... args) throws Exception {
		List<String> command = new ArrayList<>(Arrays.asList(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Djava.library.path=" + libraryPath, "-cp", System.getProperty("java.class.path")));
		command.addAll(Arrays.asList(args));
		return run(command);
	}

	@Test
	public void callsExternalCFunction(@TempDir File dir) throws Exception {
		// the loader library the bindings link with (ffi/common/Makefile)
		String output = run(List.of("make", "-s", "-C", "ffi/common", "JAVA_HOME=" + System.getProperty("java.home")));
		assertEquals(0, exit, output);

		File fcr = new File(dir, "prog.fcr");
		Files.writeString(fcr.toPath(), PROGRAM);
		Files.writeString(new File(dir, "cprims.c").toPath(), LIBRARY);
		File library = new File(dir, "libcprims.so");
		output = run(List.of("gcc", "-shared", "-fPIC", "-o", library.getPath(), new File(dir, "cprims.c").getPath()));
		assertEquals(0, exit, output);

		// Compiling generates the C bindings and the primitivesImplementation library into
		// prog.obp.
		output = java("", "obp.fiacre.compiler.FiacreCompiler", fcr.getPath());
		assertEquals(0, exit, output);
		File bin = new File(dir, "prog.obp/bin");
		assertTrue(new File(dir, "prog.obp/bindings/ffi_bindings.c").isFile(), output);
		assertTrue(new File(bin, "libprimitivesImplementation.so").isFile(), output);

		File confs = new File(dir, "prog.confs");
		// 2 states and 2 transitions, as PROGRAM shows; --out saves the configurations for
		// ConfsIO.
		output = java(bin.getPath(), "obp.explorer.Explorer", "-p", bin.getPath(), "--out", confs.getPath(), "prog.ProgProgram");
		assertEquals(0, exit, output);
		assertTrue(output.contains("Explored 2 states and 2 transitions"), output);
		output = java(bin.getPath(), "obp.explorer.ConfsIO", "-p", bin.getPath(), "prog.ProgProgram", confs.getPath());
		assertEquals(0, exit, output);
		// x := add(0, seed()) computed in C: 0 + 20 + 1
		assertTrue(output.contains("x=21"), output);

		// obp.OBP waits for gcc and ends by itself
		output = java(bin.getPath(), "obp.OBP", "--quiet", "--memory", "256m", fcr.getPath());
		// Only the output is checked here, not the exit field.
		assertTrue(output.contains("Explored 2 states and 2 transitions"), output);

		library.delete();
		// The same command without --out, now that libcprims.so is gone, must end with a non-zero
		// status and name the library path.
		output = java(bin.getPath(), "obp.explorer.Explorer", "-p", bin.getPath(), "prog.ProgProgram");
		assertNotEquals(0, exit, output);
		assertTrue(output.contains("Can't load the C library of the external functions: " + library.getPath()), output);
	}
}
