/*
 * Tests the explorer and the configuration reader end to end. Each test writes a Fiacre text into
 * a JUnit temporary directory and compiles it with FiacreCompiler into classes under name.obp/bin.
 * Some tests also turn a CDL context into a .cc file. Each then runs Explorer.explore with
 * command-line arguments and checks the configuration and transition counts of the ExplorerResult.
 * Configurations saved with -o are read back either through ConfsIO, with standard output
 * captured, or through ConfsFileHandler, whose configurations count evaluates predicates on.
 * compile has to run first, because the class directory that bin names only exists afterwards.
 */
package obp.explorer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.fiacre.compiler.FiacreCompiler;
import obp.fiacre.compiler.ProgramGenerator;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.serializer.JBoost;

/**
 * Explores programs compiled by FiacreCompiler. The expected counts are worked out by hand in the
 * comments.
 */
public class ExplorerTest {

	/**
	 * (s0,0) -> (s1,1) -> (s0,1) -> (s1,2) -> (s0,2) -> (s1,2): 5 configurations, 5 transitions.
	 */
	private static final String COUNTER = """
			process P is
			states s0, s1
			var x : nat := 0
			from s0
				if (x < 2) then
					x := (x + 1)
				else
					null
				end if;
				to s1
			from s1
				to s0

			component Main is
			par
				P
			end par

			Main
			""";

	/**
	 * (s0,q0) -wait-> (s1,q0) -p-> (s0,q1); (s0,q1) -> (s0,q0) or -wait-> (s1,q1); both then reach
	 * (s1,q0) which goes back to (s0,q1) by p: 6 configurations, 7 transitions.
	 */
	private static final String TIMED = """
			process P [p : out nat] is
			states s0, s1
			from s0
				wait [1, 2];
				to s1
			from s1
				p!1;
				to s0

			process Q [p : in nat] is
			states q0, q1
			var x : nat := 0
			from q0
				p?x;
				to q1
			from q1
				to q0

			component Main is
			port p : nat in [1, 3]
			par
				p -> P [p]
				|| p -> Q [p]
			end par

			Main
			""";

	/**
	 * s0 holds the initial values and s1 holds r.a = 1, m = pong(2) and v[1] = 3. s1 loops on
	 * itself, so exploration finds 2 configurations, and each predicate in
	 * predicatesEvaluateOnConfigurations matches one of them or none.
	 */
	private static final String DATA = """
			type pair is record a : nat, b : bool end
			type msg is union ping | pong of nat end

			process P is
			states s0, s1
			var r : pair := {a = 0, b = false}, m : msg := ping, v : array 2 of nat := [0, 0]
			from s0
				r.a := 1;
				m := pong (2);
				v[1] := 3;
				to s1
			from s1
				to s1

			component Main is
			par
				P
			end par

			Main
			""";

	/**
	 * The context sends ping to the queue 'P_1' and reads pong from 'toContext'.
	 */
	private static final String IO = """
			type msg is union ping | pong of nat end

			process P (&inq : queue 2 of msg, &toContext : queue 2 of msg) is
			states s0, s1
			var m : msg := ping
			from s0
				on (not (empty inq));
				m := first inq;
				inq := dequeue inq;
				to s1
			from s1
				on (not (full toContext));
				toContext := enqueue (toContext, pong (1));
				to s0

			component Main is
			var P_1 : queue 2 of msg := {||}, toContext : queue 2 of msg := {||}
			par
				P (&P_1, &toContext)
			end par

			Main
			""";

	/**
	 * Writes the text to dir/name.fcr and compiles it; compiler exceptions propagate to the test.
	 * Returns the qualified program class name derived from the base name, which explore and
	 * ConfsIO take as their last program argument.
	 */
	private static String compile(File dir, String name, String text) throws Exception {
		File fiacre = new File(dir, name + ".fcr");
		Files.writeString(fiacre.toPath(), text);
		new FiacreCompiler().compile(fiacre);
		return ProgramGenerator.getProgramQualifiedName(null, name);
	}

	/**
	 * The class directory the compiled program lands in, given to -p; it is only valid after
	 * compile has run for the same name.
	 */
	private static File bin(File dir, String name) {
		return new File(dir, name + ".obp/bin");
	}

	/**
	 * Parses the CDL text, resolves its references and picks the declaration called name. It
	 * converts that declaration to a concrete context and saves it as dir/name.cc for the --cc
	 * option.
	 */
	private static File context(File dir, String cdlText, String name) throws Exception {
		CDLUnit unit = CDLUtil.readCDLAndResolveReferences(cdlText);
		CDLDeclaration cdl = CDLUtil.findDeclaration(unit, name, CDLDeclaration.class);
		File file = new File(dir, name + ".cc");
		ConcreteContextUtil.saveCC(CDLToConcreteContext.toConcreteContext(unit, cdl), file);
		return file;
	}

	/**
	 * Explorer.explore returns null when it refuses its arguments, so assertCounts on such a
	 * result would fail with a NullPointerException rather than an assertion message.
	 */
	private static ExplorerResult explore(String... args) {
		return (ExplorerResult) Explorer.explore(args);
	}

	/**
	 * Checks completion first, so a partial exploration is not mistaken for wrong counts;
	 * getActionCount is the number of transitions.
	 */
	private static void assertCounts(int configurations, int transitions, ExplorerResult result) {
		assertTrue(result.isComplete());
		assertEquals(configurations, result.getConfigurationCount().intValue());
		assertEquals(transitions, result.getActionCount().intValue());
	}

	/**
	 * Runs the call with System.out (or System.err) captured.
	 */
	private static String capture(boolean err, Callable<?> call) throws Exception {
		// The replaced stream is saved so the finally block can restore it even when the call
		// throws; otherwise later tests would print into this buffer.
		PrintStream saved = err ? System.err : System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Autoflush is on so println output reaches the buffer without an explicit flush; toString
		// later decodes with the platform charset.
		PrintStream stream = new PrintStream(bytes, true);
		if (err) {
			System.setErr(stream);
		} else {
			System.setOut(stream);
		}
		try {
			call.call();
		} finally {
			if (err) {
				System.setErr(saved);
			} else {
				System.setOut(saved);
			}
		}
		return bytes.toString();
	}

	/**
	 * Tests every configuration the handler holds, so readAll must have been called before; a
	 * predicate with a parse error fails in createTester before any configuration is read.
	 */
	private static int count(ConfsFileHandler handler, String predicate) throws Exception {
		Tester tester = handler.createTester(predicate);
		int result = 0;
		for (int i = 0; i < handler.getConfigurationCount(); i++) {
			if (tester.test(handler.getConfiguration(i))) {
				result++;
			}
		}
		return result;
	}

	/**
	 * Both runs must give 5 configurations and 5 transitions. The -o run also writes counter.confs
	 * for the ConfsIO reads below, and the -cd 3 run checks that this option leaves the counts
	 * unchanged.
	 */
	@Test
	public void explorerExploresWritesAndConfsIOReadsBack(@TempDir File dir) throws Exception {
		String program = compile(dir, "counter", COUNTER);
		String path = bin(dir, "counter").getPath();
		File confs = new File(dir, "counter.confs");

		assertCounts(5, 5, explore("-p", path, "-o", confs.getPath(), "--quiet", program));
		assertCounts(5, 5, explore("-p", path, "-cd", "3", "--quiet", program));

		// The --summary read only prints the totals found in the file, 5 configurations and 5
		// actions.
		String summary = capture(false, () -> ConfsIO.read(new String[] { "-p", path, "--summary", program, confs.getPath() }));
		assertEquals("Read configurations 5 and 5 actions.", summary.trim());
		// The des header gives initial state 0, 5 transitions and 5 states. In BFS numbering
		// (s0,0)=0, (s1,1)=1, (s0,1)=2, (s1,2)=3, (s0,2)=4, so (4,"",3) is the unlabelled step
		// from (s0,2) through the else branch back to (s1,2).
		String aut = capture(false, () -> ConfsIO.read(new String[] { "-p", path, "--aut", program, confs.getPath() }));
		assertTrue(aut.startsWith("des(0,5,5)"));
		assertTrue(aut.contains("(4,\"\",3)"));

		// --boost writes the result the way the parent JVM reads it back.
		String boosted = capture(false, () -> explore("-p", path, "--boost", program));
		// Reads one serialized ExplorerResult from the captured standard output, so nothing else
		// may be printed before it.
		JBoost boost = new JBoost("ExplorerResult", 1);
		boost.initializeReading(new ByteArrayInputStream(boosted.getBytes()));
		assertCounts(5, 5, (ExplorerResult) boost.readObject(ExplorerResult.class));
	}

	/** Q's synchronisation on a port that no process offers never fires: one state, no transition. */
	@Test
	public void portWithoutProducerNeverFires(@TempDir File dir) throws Exception {
		// p has type none, so the synchronisation carries no value; Q is the only process on p,
		// which makes it never enabled.
		String program = compile(dir, "silent", """
				process Q [p : in none] is
				states q0
				from q0
					p;
					to q0

				component Main is
				port p : none
				par
					p -> Q [p]
				end par

				Main
				""");
		assertCounts(1, 0, explore("-p", bin(dir, "silent").getPath(), "--quiet", program));
	}

	@Test
	public void explorerRefusesAMissingProgramPath() throws Exception {
		// Starts as a non-null value, so assertNull proves explore did return null; the
		// one-element array lets the lambda assign it.
		Object[] result = { "" };
		// The complaint goes to standard error, hence capture(true, ...).
		String errors = capture(true, () -> result[0] = Explorer.explore(new String[] { "counter.CounterProgram" }));
		assertNull(result[0]);
		assertTrue(errors.contains("Program path is missing (option -p)."));
	}

	@Test
	public void timedProgramExploresToAFiniteZoneGraph(@TempDir File dir) throws Exception {
		// The zone graph of the timed program has 6 configurations and 7 transitions (see TIMED),
		// with and without -cd 3.
		String program = compile(dir, "timed", TIMED);
		String path = bin(dir, "timed").getPath();
		assertCounts(6, 7, explore("-p", path, "--quiet", program));
		assertCounts(6, 7, explore("-p", path, "-cd", "3", "--quiet", program));

		// An observer clock reset on reception, then compared: still finite, and c > 2 is reachable.
		File cc = context(dir, """
				event tick is { informal #tick# }
				event recv is { {Q}1@q1 becomes true }
				property late is {
				  clock c;
				  start -- / / recv / c := 0 -> waiting;
				  waiting -- c > 2 / / / -> reject
				}
				cdl ctx is {
				  properties late
				  main is { event tick }
				}
				""", "ctx");
		// The observer clock c is reset when Q reaches q1 and never bounded otherwise, so this
		// checks that exploration still ends.
		ExplorerResult result = explore("-p", path, "--cc", cc.getPath(), "--quiet", program);
		assertTrue(result.isComplete());
		// The array holds, per property, the index of the first configuration where reject is
		// reached, or -1 when it never is, so >= 0 means reached.
		assertTrue(result.getObserverRejectReachedFirstConfiguration()[0] >= 0);
	}

	/**
	 * The observer rejects once x becomes 1, which only grows: it adds no configuration to the 5
	 * program ones times the 2 context states (10), and the 5 tick transitions add to the 10
	 * program ones. In BFS order, configuration 1 is (s1,1) and 0 already violates 'x = 2'.
	 */
	@Test
	public void observerVerdictsAndAssertsAreReported(@TempDir File dir) throws Exception {
		// Each verdict array has one entry per property or assert of the context, in declaration
		// order: here the single observer obs and the single assert big.
		String program = compile(dir, "counter", COUNTER);
		String path = bin(dir, "counter").getPath();
		File cc = context(dir, """
				event tick is { informal #tick# }
				predicate big is { {P}1:x = 2 }
				event reachOne is { {P}1:x = 1 becomes true }
				property obs is {
				  start -- / / reachOne / -> reject
				}
				cdl ctx is {
				  properties obs
				  assert big
				  main is { event tick }
				}
				""", "ctx");
		ExplorerResult result = explore("-p", path, "--cc", cc.getPath(), "--quiet", program);
		// 10 configurations and 15 transitions, as worked out above; the same counts must come out
		// with -cd 3 below.
		assertCounts(10, 15, result);
		// obs rejects first in configuration 1, (s1,1); no success state exists, so the success
		// entry is -1.
		assertArrayEquals(new int[] { 1 }, result.getObserverRejectReachedFirstConfiguration());
		assertArrayEquals(new int[] { -1 }, result.getObserverSuccessReachedFirstConfiguration());
		// Configuration 0 already has x = 0, so the assert x = 2 is violated from the start.
		assertArrayEquals(new int[] { 0 }, result.getAssertsViolatedFirstConfiguration());
		assertCounts(10, 15, explore("-p", path, "-cd", "3", "--cc", cc.getPath(), "--quiet", program));

		// Values sent and received by the context, watched by an observer: success after the
		// second pong, in the last of the 9 configurations of the single path.
		String io = compile(dir, "io", IO);
		// The talk activity is strictly sequential: after each ping the context waits for pong, so
		// P never sees two messages queued and only one interleaving exists.
		File ioContext = context(dir, """
				event ping is { send msg.ping to {P}1 }
				event pong is { receive msg.pong(any) from {P}1 }
				activity talk is { event ping; event pong; event ping; event pong }
				property twice is {
				  start -- / / pong / -> one;
				  one -- / / pong / -> success
				}
				cdl ioctx is {
				  properties twice
				  main is { talk }
				}
				""", "ioctx");
		ExplorerResult ioResult = explore("-p", bin(dir, "io").getPath(), "--cc", ioContext.getPath(), "--quiet", io);
		// Path: start (0), ping sent (1), P dequeues (2), P enqueues pong (3), pong received (4),
		// ping (5), dequeue (6), enqueue (7), second pong (8), which gives 9 configurations and 8
		// transitions; success is first reached in 8.
		assertCounts(9, 8, ioResult);
		assertArrayEquals(new int[] { 8 }, ioResult.getObserverSuccessReachedFirstConfiguration());

		// A restriction cuts the first pong: its target is not registered.
		File cutContext = context(dir, """
				event ping is { send msg.ping to {P}1 }
				event pong is { receive msg.pong(any) from {P}1 }
				activity talk is { event ping; event pong; event ping; event pong }
				restriction r is {
				  start -- / / pong / -> cut;
				  cut -- / / ping / -> cut
				}
				cdl cutctx is {
				  restrictions r
				  main is { talk }
				}
				""", "cutctx");
		// The restriction enters cut on the first pong, so only start, ping, dequeue and enqueue
		// remain: 4 configurations and the 3 transitions between them.
		assertCounts(4, 3, explore("-p", bin(dir, "io").getPath(), "--cc", cutContext.getPath(), "--quiet", io));
	}

	/**
	 * The 10 configurations of observerVerdictsAndAssertsAreReported: the first one, (s0,0) at the
	 * context's start, already violates 'x = 2'.
	 */
	@Test
	public void confsIOListsFromTheFirstConfigurationWithItsAsserts(@TempDir File dir) throws Exception {
		String program = compile(dir, "counter", COUNTER);
		String path = bin(dir, "counter").getPath();
		// The context has only an assert and a tick, so all 10 configurations of the product are
		// registered.
		File cc = context(dir, """
				event tick is { informal #tick# }
				predicate big is { {P}1:x = 2 }
				cdl ctx is { assert big main is { event tick } }
				""", "ctx");
		File confs = new File(dir, "ctx.confs");
		explore("-p", path, "--cc", cc.getPath(), "-o", confs.getPath(), "--quiet", program);
		// --cc is passed again so the reader can evaluate the assert named big on each
		// configuration it lists.
		String listing = capture(false, () -> ConfsIO.read(new String[] { "-p", path, "--cc", cc.getPath(), program, confs.getPath() }));
		assertTrue(listing.startsWith("- config: 0 {"), listing);
		assertTrue(listing.contains("- violated asserts: big\n"), listing);
		// -mm names a file for the reader to write; the test only checks that the standard output
		// reports all 10 configurations read.
		String matrix = capture(false, () -> ConfsIO.read(new String[] { "-p", path, "--cc", cc.getPath(), "-mm",
				new File(dir, "ctx.mtx").getPath(), program, confs.getPath() }));
		assertTrue(matrix.contains("Finished reading 10 configurations"), matrix);
	}

	@Test
	public void predicatesEvaluateOnConfigurations(@TempDir File dir) throws Exception {
		String program = compile(dir, "counter", COUNTER);
		File path = bin(dir, "counter");
		File confs = new File(dir, "counter.confs");
		explore("-p", path.getPath(), "-o", confs.getPath(), "--quiet", program);
		// The handler is built on the compiled class and the saved file; readAll loads all
		// configurations before count iterates them.
		ConfsFileHandler handler = new ConfsFileHandler(new ProgramLoader.FromClass(program, path), null, null, confs);
		handler.readAll();
		// configurations (s0,0) (s1,1) (s0,1) (s1,2) (s0,2)
		assertEquals(2, count(handler, "{P}1@s1"));
		assertEquals(4, count(handler, "{P}1:x >= 1"));
		assertEquals(1, count(handler, "{P}1:x = 2 and {P}1@s0"));
		assertEquals(4, count(handler, "not {P}1:x = 0"));
		assertEquals(4, count(handler, "{P}1:x < 2 or {P}1@s0"));
		assertEquals(5, count(handler, "{P}1:x = any"));
		handler.close();

		String data = compile(dir, "data", DATA);
		File dataPath = bin(dir, "data");
		File dataConfs = new File(dir, "data.confs");
		explore("-p", dataPath.getPath(), "-o", dataConfs.getPath(), "--quiet", data);
		handler = new ConfsFileHandler(new ProgramLoader.FromClass(data, dataPath), null, null, dataConfs);
		handler.readAll();
		// Record, union and array predicates each match only s0 or only s1; pong(3) matches
		// neither, because the payload is 2.
		assertEquals(1, count(handler, "{P}1:r = pair{a=1, b=false}"));
		assertEquals(1, count(handler, "{P}1:r.a = 0"));
		assertEquals(1, count(handler, "{P}1:m = msg.ping"));
		assertEquals(1, count(handler, "{P}1:m = msg.pong(any)"));
		assertEquals(0, count(handler, "{P}1:m = msg.pong(3)"));
		assertEquals(1, count(handler, "{P}1:v[1] = 3"));
		handler.close();
	}

	/**
	 * With P in s1 folded, each s0 configuration leads directly to the next s0 ones. From
	 * (s0,x,start) the folded exploration also lets the context tick, so its frontier holds
	 * (s0,x',start) and (s0,x',stop), plus the tick to (s0,x,stop): 3 transitions; from
	 * (s0,x,stop) only (s0,x',stop). 6 configurations, 3 * 3 + 3 * 1 = 12 transitions.
	 */
	@Test
	public void foldingPredicateFoldsConfigurations(@TempDir File dir) throws Exception {
		String program = compile(dir, "counter", COUNTER);
		String path = bin(dir, "counter").getPath();
		// Configurations where P is in s1 are folded, so only s0 configurations are registered: 3
		// values of x times the context's start and stop states.
		File cc = context(dir, """
				event tick is { informal #tick# }
				predicate ins1 is { {P}1@s1 }
				cdl fctx is {
				  folding ins1
				  main is { event tick }
				}
				""", "fctx");
		assertCounts(6, 12, explore("-p", path, "--cc", cc.getPath(), "--quiet", program));
		assertCounts(6, 12, explore("-p", path, "-cd", "3", "--cc", cc.getPath(), "--quiet", program));
	}

	/**
	 * The simulation stops in the deadlock (s2,2) after (s0,0) and (s1,1).
	 */
	@Test
	public void randomSimulationRunsTheProgramToItsDeadlock(@TempDir File dir) throws Exception {
		String program = compile(dir, "line", """
				process P is
				states s0, s1, s2
				var x : nat := 0
				from s0
					x := x + 1;
					to s1
				from s1
					x := x + 1;
					to s2

				P
				""");
		// The simulator writes each configuration it visits to sim.confs; toEndRandom takes random
		// transitions until none is enabled.
		InteractiveSimulator simulator = new InteractiveSimulator(new ProgramLoader.FromClass(program, bin(dir, "line")));
		simulator.setConfigurationOutputFile(new File(dir, "sim.confs"));
		simulator.start();
		simulator.toEndRandom();
		ConfsFileHandler handler = new ConfsFileHandler(new ProgramLoader.FromClass(program, bin(dir, "line")), null, null,
				new File(dir, "sim.confs"));
		handler.readAll();
		// The line program has no choice, so any random run gives (s0,0), (s1,1) and then the
		// deadlock (s2,2), which is 3 configurations.
		assertEquals(3, handler.getConfigurationCount());
		assertEquals(1, count(handler, "{P}1@s2 and {P}1:x = 2"));
		handler.close();
	}

	@Test
	public void explorerAndConfsIOExitWithStatusOneOnAMissingProgramPath(@TempDir File dir) throws Exception {
		// Runs each main in a child JVM, because only a main can be checked for its exit status:
		// the refused path must end the process with status 1.
		for (Class<?> main : new Class<?>[] { Explorer.class, ConfsIO.class }) {
			// Output is discarded, so a full pipe cannot block the child; the waitFor bound then
			// only depends on the child ending.
			Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
					System.getProperty("java.class.path"), main.getName(), "-p", new File(dir, "none").getPath(),
					"counter.CounterProgram", new File(dir, "counter.confs").getPath())
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectError(ProcessBuilder.Redirect.DISCARD).start();
			// waitFor returns false if the child is still running after 60 seconds, and the
			// assertion fails instead of hanging.
			assertTrue(process.waitFor(60, TimeUnit.SECONDS));
			assertEquals(1, process.exitValue(), main.getName());
		}
	}
}
