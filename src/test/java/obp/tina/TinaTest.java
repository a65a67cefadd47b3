/*
 * Tests TinaModel and TinaController with the tool folders under stubs/tina. Each test writes a
 * small Fiacre program into its own temporary folder, registers it with the model and runs jobs.
 * Each job's ActionMonitor reports done or canceled to the test thread through a one-slot queue.
 * The tests cover exploration counts, exploration in a CDL context, LTL checks with a
 * counterexample graph, the text and graph views of an exploration, and the message for a missing
 * frac folder. The controller is stopped after each test.
 */
package obp.tina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import obp.aut.LTSDotPrinter;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.result.ExplorationResultInfo;
import obp.ui.tina.OBPt;
import obp.ui.tina.TinaModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;

/** Drives TinaModel and TinaController through the Tina stand-ins of stubs/tina/bin. */
public class TinaTest {

	/**
	 * k rises on each step from idle to waiting until it reaches 3, after which idle only loops on
	 * itself.
	 */
	private static final String PROGRAM = "process Pinger is\nstates idle, waiting\nvar k: nat := 0\ninit to idle\n"
			+ "from idle\n\tif (k < 3) then\n\t\tk := (k + 1);\n\t\tto waiting\n\telse\n\t\tto idle\n\tend if\n"
			+ "from waiting\n\tto idle\n\ncomponent Main is\npar\n\tPinger\nend par\n\nMain\n";

	@TempDir
	Path dir;

	private final StringBuilder messages = new StringBuilder();
	private final OBPtConfiguration configuration = new OBPtConfiguration();
	private TinaController controller;
	private TinaModel model;

	@BeforeEach
	void setUp() throws Exception {
		// The paths are made absolute from the working folder, so the tests must run from the
		// project root.
		configuration.setFracDirectory(new File("stubs/tina/bin").getAbsolutePath());
		configuration.setTinaDirectory(new File("stubs/tina").getAbsolutePath());
		configuration.setGcc("gcc");
		// Tool output goes to writers that are never read; only error messages are kept, in
		// messages.
		controller = new TinaController(configuration, new PrintWriter(new StringWriter()), new PrintWriter(new StringWriter()));
		// the stand-ins find their Java main on CLASSPATH
		controller.setEnv(new String[] { "CLASSPATH=" + System.getProperty("java.class.path"), "PATH=" + System.getenv("PATH") });
		controller.setErrorHandler(new ErrorHandler() {
			public void handleError(int level, String message) {
				messages.append(message);
			}

			public void handleError(Diagnostic diagnostic) {
				handleError(diagnostic.getLevel(), diagnostic.getMessage());
			}
		});
		// The anonymous OBPt overrides only isUseDescription and inherits everything else.
		model = new TinaModel(new OBPt() {
			public boolean isUseDescription() {
				return false;
			}
		});
		File program = dir.resolve("pinger.fcr").toFile();
		Files.writeString(program.toPath(), PROGRAM);
		model.addProgramFile(program);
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
		// poll waits up to 60 seconds and returns null on timeout, which then fails the comparison
		// with done or canceled.
		final BlockingQueue<String> end = new ArrayBlockingQueue<String>(1);
		job.start(new ActionMonitor.Stub() {
			public void done() {
				end.offer("done");
			}

			public void canceled() {
				end.offer("canceled");
			}
		});
		return end.poll(60, TimeUnit.SECONDS);
	}

	private String explore() throws Exception {
		return run(monitor -> model.explore(controller, monitor));
	}

	@Test
	void exploreRunsFracGccAndTina() throws Exception {
		assertEquals("done", explore());
		// Exploration leaves the compiled pinger.so in a pinger.tts folder beside the source.
		assertTrue(dir.resolve("pinger.tts/pinger.so").toFile().exists());
		ExplorationResultInfo result = model.getTinaResults().get(0);
		assertEquals(2, result.getConfigurationCount().intValue());
		assertEquals(3, result.getActionCount().intValue());
		assertTrue(result.isComplete());
		// The description must repeat the two states and three transitions counted above.
		assertTrue(model.getResultDescription().contains("Explored 2 states and 3 transitions"));
	}

	@Test
	void exploreInCdlContext() throws Exception {
		// a process answering each ping from the context with a pong, and a context sending two pings
		Files.writeString(dir.resolve("io.fcr"), "type msg is union ping | pong of nat end\n\n"
				+ "process P (&inq : queue 2 of msg, &toContext : queue 2 of msg) is\nstates s0, s1\nvar m : msg := ping\n"
				+ "from s0\n\ton (not (empty inq));\n\tm := first inq;\n\tinq := dequeue inq;\n\tto s1\n"
				+ "from s1\n\ton (not (full toContext));\n\ttoContext := enqueue (toContext, pong (1));\n\tto s0\n\n"
				+ "component Main is\nvar P_1 : queue 2 of msg := {||}, toContext : queue 2 of msg := {||}\n"
				+ "par\n\tP (&P_1, &toContext)\nend par\n\nMain\n");
		Files.writeString(dir.resolve("io.cdl"), "event ping is { send msg.ping to {P}1 }\n"
				+ "activity two is { event ping; event ping }\ncdl talk is { main is { two } }\n");
		// The pinger.fcr program added in setUp is dropped, so only io.fcr is explored, with the
		// CDL file as its context.
		model.clearsProgramFileList();
		model.addProgramFile(dir.resolve("io.fcr").toFile());
		model.setCdlFile(dir.resolve("io.cdl").toFile());
		// The collected messages are the failure text, so any tool error shows in the report.
		assertEquals("done", explore(), messages.toString());
		assertTrue(model.getTinaResults().get(0).isComplete());
	}

	@Test
	void verifyListsSeltResultsWithCounterExample() throws Exception {
		// The prelude defines idle as the atom for Pinger's idle state, which the formulas below
		// use.
		Files.writeString(dir.resolve("prelude.ltl"), "op idle = Pinger_1_sidle;\n");
		configuration.setPreludeFile(dir.resolve("prelude.ltl").toString());
		// The three formulas read: always idle or waiting; always idle; and waiting leads to idle.
		// Only the second fails, since the run reaches waiting.
		Files.writeString(dir.resolve("pinger.ltl"), "[] (idle \\/ Pinger_1_swaiting);\n[] idle;\n[] (Pinger_1_swaiting => <> idle);\n");
		model.setFormulasFile(dir.resolve("pinger.ltl").toFile());
		assertEquals("done", explore());
		// check runs only after the exploration has completed.
		assertEquals("done", run(monitor -> model.check(controller, monitor)));

		List<SeltResult> results = model.getSeltResults();
		assertEquals(3, results.size());
		assertTrue(results.get(0).isVerified());
		assertFalse(results.get(1).isVerified());
		assertTrue(results.get(2).isVerified());
		assertEquals("Property 2 is NOT verified.\n", results.get(1).getInfo());
		// the counterexample idle -> waiting, drawn as in the Diagnostic tab
		SeltResult failed = results.get(1);
		// The counterexample has one edge, into state 1, and its dot layout has two nodes.
		assertEquals(1, failed.getAut().getEdgeCount());
		assertEquals(1, failed.getAut().getEdge(0).getTarget());
		Graph graph = DotUtil.layoutDot(LTSDotPrinter.toDot(failed.getAut(), failed.getStates()));
		assertEquals(2, graph.getNodeCount());
	}

	@Test
	void showExplorationResultAndGraph() throws Exception {
		assertEquals("done", explore());
		// ktzio and extractExplorationGraph leave their output with the controller, fetched by
		// type with popResult once each job is done.
		assertEquals("done", run(monitor -> controller.ktzio(null, monitor)));
		String text = controller.popResult(String.class);
		assertTrue(text.contains("state 1: Pinger_1_swaiting"), text);
		assertEquals("done", run(monitor -> controller.extractExplorationGraph(false, monitor)));
		assertEquals(2, controller.popResult(Graph.class).getNodeCount());
	}

	@Test
	void missingFracFolderIsReported() throws Exception {
		// The failure comes from launching the process, so the message carries Java's Cannot run
		// program text with the frac path.
		configuration.setFracDirectory(dir.resolve("no-frac").toString());
		assertEquals("canceled", explore());
		assertTrue(messages.toString().contains("Cannot run program \"" + dir.resolve("no-frac/frac")), messages.toString());
	}
}
