/*
 * Exercises the CDL toolchain: compiling CDL files into concrete contexts, unfolding activities
 * into state graphs, splitting and counting paths, export to dot, generating observers from
 * properties, and parsing predicates and reporting errors. Helpers build a context from CDL text
 * (unfold) or from a raw edge list (graph). Other helpers count paths, read the event labels of a
 * single path, and run a tool's main method in a child JVM. Most CDL texts are appended to EVENTS,
 * which declares a and b on {s}1, an informal c, and d on a condition over {s}1:x.
 */
package obp.cdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.cc.splitter.Splitter;
import obp.cc2dot.ConcreteContextToDot;
import obp.cdl.compiler.CDLCompiler;
import obp.obs.Observer;
import obp.obs.Type;
import obp.partition.PathPartioner;
import obp.predicate.SystemAccess;
import obp.transfo.cc.ConcreteContextTopological;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;
import obp.util.ObsUtil;
import obp.util.PredicateUtil;
import obp.util.PropertyUtil;

public class CDLToolsTest {

	private static final String EVENTS = "event a is { send 1 to {s}1 }\n"
			+ "event b is { receive true from {s}1 }\n"
			+ "event c is { informal #c# }\n"
			+ "event d is { {s}1:x > 2 becomes true }\n";

	/**
	 * Runs once before any test and sets the ltl3ba system property to stubs/ltl3ba, resolved
	 * against the working directory. The tests therefore depend on being started from the project
	 * root.
	 */
	@BeforeAll
	public static void useLtl3baStandIn() {
		// the stand-in hands the formula to spin
		System.setProperty("ltl3ba", new File("stubs/ltl3ba").getAbsolutePath());
	}

	private static ConcreteContext unfold(String text, String name) throws Exception {
		// Parses the text and resolves its references, looks up the CDLDeclaration with the given
		// name and unfolds it into a concrete context. An unknown event or property already fails
		// in this parse step, as readsPredicatesAndReportsErrors shows.
		CDLUnit unit = CDLUtil.readCDLAndResolveReferences(text);
		return CDLToConcreteContext.toConcreteContext(unit, CDLUtil.findDeclaration(unit, name, CDLDeclaration.class));
	}

	/** Runs a program's main in a child JVM (as from the command line) in dir and returns its output. */
	private static String run(File dir, String... args) throws Exception {
		// Unlike OBPTest.run, this merges errors into the output stream and sets no timeout. The
		// caller passes the main class as the first argument.
		List<String> command = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path")));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start();
		// Reading the stream to its end waits until the child closes its output, so the call
		// returns only after the tool has finished.
		return new String(process.getInputStream().readAllBytes());
	}

	private static int paths(ConcreteContext cc) {
		// countPathsLinear returns a BigInteger, and intValue is enough for the small contexts
		// used here.
		return ConcreteContextUtil.countPathsLinear(cc).intValue();
	}

	/** The event names along the only path of a context, "tau" for a transition without event. */
	private static List<String> onlyPath(ConcreteContext cc) {
		List<String> labels = new ArrayList<>();
		State state = cc.getStartState();
		// Walks from the start state to the stop state, taking the one outgoing transition of each
		// state. Every state before stop must have exactly one outgoing transition; a second one
		// fails the assertion below.
		while (state != cc.getStopState()) {
			Transition next = null;
			for (Transition transition : cc.getTransitionList()) {
				if (transition.getSource() == state) {
					assertTrue(next == null, "more than one path");
					next = transition;
				}
			}
			// A transition without an action is a silent step and is recorded as "tau".
			labels.add(next.getAction() == null ? "tau" : next.getAction().getName());
			state = next.getTarget();
		}
		return labels;
	}

	@Test
	public void compilesSplitsAndExportsContexts(@TempDir File dir) throws Exception {
		File cdl = new File(getClass().getResource("contexts.cdl").toURI());
		// contexts.cdl is a resource next to this class. compileCDL writes the .cc files it
		// produces into dir and returns them, two here.
		List<File> files = new CDLCompiler().compileCDL(cdl, dir);
		assertNotNull(files);
		assertEquals(2, files.size());

		// withProperty: {ping; pong} || tick interleave in 3 ways
		ConcreteContext withProperty = ConcreteContextUtil.loadCC(new File(dir, "withProperty.cc"));
		assertEquals(3, paths(withProperty));
		// The sequence ping; pong against tick forms a 3 by 2 grid, which gives six states.
		assertEquals(6, withProperty.getStateCount());
		assertEquals(1, withProperty.getObserverCount());
		assertEquals("replied", withProperty.getObserver(0).getName());
		assertEquals(1, withProperty.getBuchiCount());
		assertEquals("safe", withProperty.getBuchi(0).getName());
		assertNotNull(withProperty.getBuchi(0).getStartState());
		// The single assert prints back as the predicate idle.
		assertEquals("idle", PredicateUtil.printPredicate(withProperty.getAssert(0)));

		// withLoop: init sets mode to slow, so the alternative offers pong;pong or tick, then ping
		// (3 or 2 events), interleaved with the other tick: 4 + 3 paths
		ConcreteContext withLoop = ConcreteContextUtil.loadCC(new File(dir, "withLoop.cc"));
		assertEquals(7, paths(withLoop));

		File splitDir = new File(dir, "split");
		splitDir.mkdirs();
		// Splitting with step 1 gives three part files. Each part is loaded back, and the part
		// path counts must add up to the original 7, so no path is lost or counted twice.
		List<File> parts = new Splitter().split(withLoop, 1, splitDir);
		assertEquals(3, parts.size());
		int total = 0;
		for (File part : parts) {
			total += paths(ConcreteContextUtil.loadCC(part));
		}
		assertEquals(7, total);

		// cc2dot writes the dot file into dir and returns it. The graph is named after the
		// context, and edges are labelled with event names, or tau for silent ones.
		File dot = new ConcreteContextToDot().cc2dot(withLoop, dir, false);
		String text = new String(Files.readAllBytes(dot.toPath()));
		assertTrue(text.startsWith("digraph withLoop"));
		assertTrue(text.contains("[label=\"pong\"]"));
		assertTrue(text.contains("[label=\"tau\"]"));
	}

	@Test
	public void compilerNamesAnUnknownCdl(@TempDir File dir) throws Exception {
		// The file declares only cdl l, so asking for nope must make the compiler name both the
		// missing CDL and the file.
		Files.writeString(new File(dir, "c.cdl").toPath(), EVENTS + "cdl l is { main is { event a } }");
		String output = run(dir, CDLCompiler.class.getName(), "-n", "nope", "-o", "out", "c.cdl");
		assertTrue(output.contains("CDL 'nope' doesn't in CDL file 'c.cdl'."), output);
	}

	/**
	 * 8 runs of the loop, c in 4 places: 32 paths. A path crosses 4 branching states (3 if c comes
	 * last), so from step 4 on each piece holds one path.
	 */
	@Test
	public void splitterKeepsEveryPath(@TempDir File dir) throws Exception {
		// Saves the unfolded context as p.cc, then runs the Splitter tool on it with steps 4 and
		// 5, writing into the directories s4 and s5. Both steps must report 32 contexts, each
		// holding one path.
		ConcreteContextUtil.saveCC(unfold(EVENTS + "cdl p is { main is { loop 3 { event a [] event b } || event c } }", "p"),
				new File(dir, "p.cc"));
		for (String step : List.of("4", "5")) {
			String output = run(dir, Splitter.class.getName(), "-s", step, "-o", "s" + step, "p.cc");
			assertTrue(output.contains("splitted in 32 contexts."), output);
			// Splitting the output on " has 1 paths" gives one more piece than there are
			// occurrences, hence the minus one.
			assertEquals(32, output.split(" has 1 paths").length - 1, output);
		}
	}

	/** A context over states 0..stop (0 starts) with the given source, target pairs as transitions. */
	private static ConcreteContext graph(int stop, int... edges) {
		// States 0 to stop are added in order, so getState(i) is the i-th state. Edges are read as
		// consecutive (source, target) pairs, so graph(2, 0, 1, 1, 2) is the chain 0 -> 1 -> 2.
		ConcreteContext cc = new ConcreteContext();
		for (int i = 0; i <= stop; i++) {
			cc.addState(new State());
		}
		cc.setStartState(cc.getState(0));
		cc.setStopState(cc.getState(stop));
		for (int i = 0; i < edges.length; i += 2) {
			Transition transition = new Transition();
			transition.setSource(cc.getState(edges[i]));
			transition.setTarget(cc.getState(edges[i + 1]));
			cc.addTransition(transition);
		}
		return cc;
	}

	@Test
	public void cyclicContextsAreOrderedAndCutIntoPaths() {
		// graph(1, 1, 1, 1, 0, 0, 1) has a self-loop on 1 and a cycle between 0 and 1. Ordering
		// must still return both states.
		assertEquals(2, ConcreteContextTopological.orderCC(graph(1, 1, 1, 1, 0, 0, 1)).getStateCount());
		// graph(2, 0, 1, 1, 0, 1, 2) has a cycle between 0 and 1 before the stop state 2. The
		// first path must hold 3 states. The preemptive timeout fails the test after ten seconds
		// if the partitioner keeps circling.
		PathPartioner paths = new PathPartioner(graph(2, 0, 1, 1, 0, 1, 2));
		assertEquals(3, assertTimeoutPreemptively(Duration.ofSeconds(10), () -> paths.next()).getStateCount());
	}

	@Test
	public void unfoldsActivities() throws Exception {
		// loop 3 event a unfolds into a chain of four states with a on every step, and the start
		// state is state 0.
		ConcreteContext loop = unfold(EVENTS + "cdl l is { main is { loop 3 event a } }", "l");
		assertEquals(List.of("a", "a", "a"), onlyPath(loop));
		assertEquals(4, loop.getStateCount());
		assertEquals(loop.getStartState(), loop.getState(0));

		// two sequences of two events interleave in C(4,2) ways over a 3x3 grid of states
		ConcreteContext par = unfold(EVENTS + "activity x is { event a; event b }\n"
				+ "cdl p is { main is { x || { event c; event d } } }", "p");
		// Six paths are C(4,2), and nine states are the 3 by 3 grid. Each transition goes from a
		// lower to a higher index in the state list, so unfolding lists the states in topological
		// order.
		assertEquals(6, paths(par));
		assertEquals(9, par.getStateCount());
		for (Transition transition : par.getTransitionList()) {
			assertTrue(par.getStateList().indexOf(transition.getSource()) < par.getStateList().indexOf(transition.getTarget()));
		}

		// the guards read the value assigned by init; a branch ending without event is a tau
		String guarded = EVENTS + "variable v is { off, on }\n"
				+ "cdl g is { init is v := on main is { { v = off -> event a [] v = on and not v = off -> event b [] any -> skip } } }";
		// Once init sets v to on, only the b branch and the any -> skip branch are enabled, which
		// gives two paths. Without the skip branch one path is left: a tau step followed by b.
		ConcreteContext g = unfold(guarded, "g");
		assertEquals(2, paths(g));
		assertEquals(List.of("tau", "b"), onlyPath(unfold(guarded.replace("[] any -> skip", ""), "g")));

		// an alternative is repeated by its loop, choosing again each time
		assertEquals(4, paths(unfold(EVENTS + "cdl r is { main is { loop 2 { event a [] event b } } }", "r")));

		// c cannot come between a and b, and the state between them is unstable
		ConcreteContext atomic = unfold(EVENTS + "cdl t is { main is { atomic { event a; event b } || event c } }", "t");
		// Atomicity allows c only before a or after b, which gives 2 paths instead of the 3 of a
		// free interleaving. The number of unstable states over the whole context is pinned to 2.
		assertEquals(2, paths(atomic));
		int unstable = 0;
		for (State state : atomic.getStateList()) {
			unstable += state.isUnstable() ? 1 : 0;
		}
		assertEquals(2, unstable);
	}

	@Test
	public void generatesObservers() throws Exception {
		// exists is a pattern property with a window of 0 to 10, handmade is an explicit automaton
		// with clock k, and buchi is a Büchi automaton. onlyOnce is a restriction that cuts on a
		// second a. Declaration o uses all of them, together with two asserts and a folding
		// predicate.
		String text = EVENTS + "predicate p is { {s}1@idle }\n"
				+ "property exists is { an { exactly one occurrence of a } occurs [0..10] repeatability : true }\n"
				+ "property handmade is { clock k; start -- / p / a / k := 0 -> s1; s1 -- k > 5 / / b & c / -> reject }\n"
				+ "property buchi is { accepting s1; init s0; s0 -- p -> s1; s1 -- all -> s1 }\n"
				+ "restriction onlyOnce is { start -- / / a / -> s1; s1 -- / / a / -> cut }\n"
				+ "cdl o is { restrictions onlyOnce properties exists, handmade, buchi assert p; assert not p folding p main is { event a } }";
		ConcreteContext cc = unfold(text, "o");
		// exists, handmade and the restriction onlyOnce count as observers; index 2 is the one
		// whose target is Cut. The Büchi automaton is counted apart.
		assertEquals(3, cc.getObserverCount());
		assertEquals(1, cc.getBuchiCount());
		assertEquals(2, cc.getAssertCount());
		assertEquals("p", PredicateUtil.printPredicate(cc.getFoldingPredicate()));

		Observer exists = cc.getObserver(0);
		assertEquals("exists", exists.getName());
		assertEquals("c", exists.getClock());
		assertEquals("Init", exists.getStartState().getName());
		List<String> transitions = new ArrayList<>();
		for (obp.obs.Transition transition : exists.getTransitionList()) {
			transitions.add(PropertyUtil.print(transition));
		}
		// The generated observer resets its clock c to -1. An a with c >= 0 leads to Success, and
		// c > 10 leads to Reject.
		assertEquals(List.of("Init -- / / / c := -1 -> Inter", "Inter -- c >= 0 / / a / c := -1 -> Success",
				"Inter -- c > 10 / / / c := -1 -> Reject"), transitions);

		Observer handmade = cc.getObserver(1);
		assertEquals("s1 -- k > 5 / / b & c / -> reject", PropertyUtil.print(handmade.getTransition(1)));
		assertEquals(Type.Reject, handmade.getTransition(1).getTarget().getType());
		// The dot label of an edge carries the guard, the event and the action of its transition.
		assertTrue(ObsUtil.toDot(handmade).contains("\"start\" -> \"s1\" [label=\"/ p / a / k := 0\"];"));
		assertEquals(Type.Cut, cc.getObserver(2).getTransition(1).getTarget().getType());

		// printed properties read back to the same text
		CDLUnit unit = CDLUtil.readCDLAndResolveReferences(text);
		String repeatable = PropertyUtil.print(CDLUtil.findDeclaration(unit, "exists", PropertyDeclaration.class).getIs());
		assertTrue(repeatable.endsWith("\nrepeatability : true"), repeatable);
		for (PropertyDeclaration property : CDLUtil.findAllDeclarations(unit, PropertyDeclaration.class)) {
			String printed = PropertyUtil.print(property.getIs());
			CDLUnit again = CDLUtil.readCDLAndResolveReferences(EVENTS + "predicate p is { all }\nproperty q is {" + printed + "}");
			assertEquals(printed, PropertyUtil.print(CDLUtil.findDeclaration(again, "q", PropertyDeclaration.class).getIs()));
		}
	}

	@Test
	public void readsPredicatesAndReportsErrors() throws Exception {
		String predicate = "(not ({s}1:t[2].v >= 3 or {p}2@idle)) -> any:x = \"on\"";
		// Reading and then printing must reproduce the exact input, including its parentheses,
		// index and field access, the @ state test and the quoted string.
		assertEquals(predicate, PredicateUtil.printPredicate(PredicateUtil.readPredicate(predicate)));
		SystemAccess access = PredicateUtil.readAccess("{s}1:a.b[0]");
		// Parsing {s}1:a.b[0] yields process name s and an access count of 2.
		assertEquals("s", access.getPid().getName());
		assertEquals(2, access.getAccessCount());

		Exception unknown = assertThrows(RuntimeException.class,
				() -> CDLUtil.readCDLAndResolveReferences(EVENTS + "cdl u is { properties missing main is { event nope || event a } }"));
		// The unknown event nope and the unknown property missing appear in the same exception
		// message, so resolution reports more than the first unknown reference.
		assertTrue(unknown.getMessage().contains("Unknown event 'nope'"), unknown.getMessage());
		assertTrue(unknown.getMessage().contains("Unknown property 'missing'"), unknown.getMessage());

		Exception syntax = assertThrows(Exception.class,
				() -> CDLUtil.readCDLAndResolveReferences(EVENTS + "activity x is {\n event a event b }"));
		assertTrue(syntax.getMessage().contains("line 6"), syntax.getMessage());
		// skip on its own unfolds into exactly one path.
		assertEquals(BigInteger.ONE, ConcreteContextUtil.countPathsLinear(unfold(EVENTS + "cdl e is { main is { skip } }", "e")));
	}
}
