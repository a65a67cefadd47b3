/*
 * Tests IFxController end to end. Once per class, the contents of stubs/ifx are copied into a
 * shared temporary folder and its build script is run. Each test then writes a two-process
 * ping-pong system and an observer into its own folder and runs jobs on them. Each job reports
 * through an ActionMonitor, whose done or canceled call reaches the test thread through a one-slot
 * queue. The tests check the order of echoed commands, the generated files, the size of the state
 * graph, cleaning, and the error for a missing IFx folder; the controller is stopped after each
 * test.
 */
package obp.ifx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import obp.aut.parser.AutParser;
import obp.states.States;
import obp.states.parser.StatesLexer;
import obp.states.parser.StatesParser;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;

/** Drives IFxController through the IFx stand-ins of stubs/ifx, copied and built in a temporary folder. */
public class IFxTest {

	/**
	 * Pinger and Ponger each alternate between two states, exchanging ping and pong signals, and
	 * each is declared with one instance.
	 */
	private static final String SYSTEM = "system PingPong;\nsignal ping(); signal pong();\n"
			+ "process Pinger(1);\n  state idle #start ;\n    output ping();\n    nextstate sent;\n  endstate;\n"
			+ "  state sent ;\n    input pong();\n    nextstate idle;\n  endstate;\nendprocess;\n"
			+ "process Ponger(1);\n  state waiting #start ;\n    input ping();\n    nextstate replying;\n  endstate;\n"
			+ "  state replying ;\n    output pong();\n    nextstate waiting;\n  endstate;\nendprocess;\nendsystem;\n";

	/**
	 * The observer leaves start when a ping output is matched and then stays in seen, which has no
	 * transitions.
	 */
	private static final String OBSERVER = "pure observer obs;\n  state start #start ;\n    match output ping();\n"
			+ "    nextstate seen;\n  endstate;\n  state seen ;\n  endstate;\nendobserver;\n";

	/**
	 * Being static, this folder is shared by every test of the class and filled once before any of
	 * them; dir below is fresh for each test.
	 */
	@TempDir
	static Path ifx;

	@TempDir
	Path dir;

	private final StringWriter out = new StringWriter();
	private final StringBuilder messages = new StringBuilder();
	private final IFxConfiguration configuration = new IFxConfiguration();
	private IFxController controller;
	private File system, observer;

	@BeforeAll
	static void buildStandIns() throws Exception {
		Path source = Paths.get("stubs/ifx");
		try (Stream<Path> files = Files.walk(source)) {
			// Files.walk yields folders as well as files. Only non-folder entries are copied, each
			// after its parent folders are created, with attributes kept where the platform
			// supports it.
			for (Path file : (Iterable<Path>) files::iterator) {
				if (!Files.isDirectory(file)) {
					Path target = ifx.resolve(source.relativize(file));
					Files.createDirectories(target.getParent());
					Files.copy(file, target, StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		// The build script shares the test's console and must exit with 0, or none of the tests
		// run.
		Process build = new ProcessBuilder("sh", ifx.resolve("build").toString()).inheritIO().start();
		assertEquals(0, build.waitFor());
	}

	@BeforeEach
	void setUp() throws Exception {
		// missingIFxFolderIsReported changes the IFx folder after the controller is built and
		// expects the new value to be used, so the path is taken from this configuration when a
		// job runs.
		configuration.setIfxDirectory(ifx.toString());
		configuration.setXercesDirectory(ifx.resolve("xerces").toString());
		configuration.setM4("m4");
		configuration.setGplusplus("g++");
		// Both writers feed the same buffer with autoflush, so the console text holds every echoed
		// command in the order it was written.
		controller = new IFxController(configuration, new PrintWriter(out, true), new PrintWriter(out, true));
		controller.setErrorHandler(new ErrorHandler() {
			public void handleError(int level, String message) {
				messages.append(message);
			}

			public void handleError(Diagnostic diagnostic) {
				handleError(diagnostic.getLevel(), diagnostic.getMessage());
			}
		});
		// PingPong.if gives the base name PingPong used by every generated file and command
		// checked below.
		system = dir.resolve("PingPong.if").toFile();
		Files.writeString(system.toPath(), SYSTEM);
		observer = dir.resolve("obs.oif").toFile();
		Files.writeString(observer.toPath(), OBSERVER);
	}

	@AfterEach
	void tearDown() {
		controller.stop();
	}

	private interface Job {
		void start(ActionMonitor monitor);
	}

	/** Runs a job and returns "done" or "canceled". */
	private static String run(Job job) throws Exception {
		// The queue has one slot for the job's outcome. Whether start blocks or not, poll waits up
		// to 120 seconds and returns null on timeout, which then fails the comparison with done.
		final BlockingQueue<String> end = new ArrayBlockingQueue<String>(1);
		job.start(new ActionMonitor.Stub() {
			public void done() {
				end.offer("done");
			}

			public void canceled() {
				end.offer("canceled");
			}
		});
		return end.poll(120, TimeUnit.SECONDS);
	}

	private String explore() throws Exception {
		return run(monitor -> controller.exploreIF(system, Arrays.asList(observer), monitor));
	}

	@Test
	void exploreRunsEveryStepInOrder() throws Exception {
		assertEquals("done", explore(), out.toString());
		String console = out.toString();
		// Each command is searched for from where the previous one was found, so the steps must
		// appear in this order. The two g++ steps are matched as prefixes, leaving their remaining
		// arguments unchecked.
		String[] steps = { "Exec: [" + ifx + "/bin/iX86/if2m4 -obs " + observer.getAbsolutePath() + " PingPong.if]",
				"Exec: [m4 -I " + ifx + "/src/code -D_CTYPE_=h PingPong.m4]",
				"Exec: [m4 -I " + ifx + "/src/code -D_CTYPE_=C PingPong.m4]", "Exec: [g++ -c -o PingPong.o",
				"Exec: [g++ -o PingPong PingPong.o -L" + ifx + "/bin/iX86", "Exec: [./PingPong -bfs -t PingPong.aut -q PingPong.states]" };
		int at = 0;
		for (String step : steps) {
			at = console.indexOf(step, at);
			assertTrue(at >= 0, step + " in\n" + console);
		}
		// The observer passed to if2m4 must reach the generated C++ as a registered component.
		assertTrue(Files.readString(dir.resolve("PingPong.C")).contains("system.component(\"observer\", \"obs\");"));

		// Pinger and Ponger each have two states, obs goes from start to seen and stays there.
		AutParser autParser = new AutParser(new FileInputStream(dir.resolve("PingPong.aut").toFile()));
		autParser.parse();
		// The eight states are two Pinger states times two Ponger states times two observer
		// states.
		assertEquals(8, autParser.getGraph().getStateNumber());
		assertEquals(20, autParser.getGraph().getEdgeCount());
		States states = (States) new StatesParser().parse(new StatesLexer(new FileInputStream(dir.resolve("PingPong.states").toFile())));
		assertEquals(8, states.getStateCount());
		// The first state record lists each instance in its initial state.
		assertTrue(Files.readString(dir.resolve("PingPong.states")).startsWith(
				"state 0 {\n  process {Pinger}0 @idle\n  process {Ponger}0 @waiting\n  observer {obs}0 @start\n}\n"));
	}

	@Test
	void cleanDeletesGeneratedFiles() throws Exception {
		assertEquals("done", explore(), out.toString());
		assertEquals("done", run(monitor -> controller.clean(monitor)));
		// Each product of the exploration must be gone after clean.
		for (String name : new String[] { "PingPong.m4", "PingPong.h", "PingPong.C", "PingPong.o", "PingPong", "PingPong.aut", "PingPong.states" }) {
			assertFalse(dir.resolve(name).toFile().exists(), name);
		}
		// The sources written in setUp must survive the clean.
		assertTrue(system.exists());
		assertTrue(observer.exists());
	}

	@Test
	void missingIFxFolderIsReported() throws Exception {
		// The folder is changed after the controller exists. The job must be canceled with a
		// message naming the missing if2m4 path, and no graph file may be produced.
		configuration.setIfxDirectory(dir.resolve("no-ifx").toString());
		assertEquals("canceled", explore());
		assertTrue(messages.toString().contains("no-ifx/bin/iX86/if2m4"), messages.toString());
		assertFalse(dir.resolve("PingPong.aut").toFile().exists());
	}
}
