/*
 * Tests the ABCD toolchain: the text printer, the S-expression printer and reader, the converter
 * to Fiacre, the ABCDCompiler command and model transformations. Printer and converter mains run
 * through output, which swaps System.out for a UTF-8 buffer. Their text is written into the
 * per-test temporary directory so it can be printed again or explored by OBPTest.run, whose
 * printed summary gives the state and transition counts. shop.abcd and relay.abcd are resources
 * beside this class. Transformation tests build a model from inline text with Compiler.compile and
 * inspect its lists directly.
 */
package org.tortazo.ABCD;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import obp.OBPTest;
import obp.abcd.ABCDCompiler;
import obp.fiacre.util.FiacreUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.tortazo.ABCD.compiler.Compiler;
import org.tortazo.ABCD.fiacre.ABCD2FiacreConverter;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.NullStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.types.TimerType;
import org.tortazo.ABCD.printer.ABCD2SExpPrinter;
import org.tortazo.ABCD.printer.ABCDPrinter;
import org.tortazo.ABCD.transformations.TInlinePrimitiveTypes;
import org.tortazo.ABCD.transformations.TRemoveUnusedDeclarations;
import org.xid.basics.sexp.SExpParser;
import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.model.Referencer;

public class ABCDToolsTest {

	/**
	 * JUnit injects a fresh temporary directory for each test, so files written in one test never
	 * reach another.
	 */
	@TempDir
	Path dir;

	/**
	 * Like Runnable, but run may throw checked exceptions, so a main can be passed as a lambda.
	 */
	private interface Main {
		void run() throws Exception;
	}

	/**
	 * Converting the resource URI to a path requires the resource to be a plain file, not an entry
	 * inside a jar.
	 */
	private static String shop() throws Exception {
		return Paths.get(ABCDToolsTest.class.getResource("shop.abcd").toURI()).toString();
	}

	private static String relay() throws Exception {
		return Paths.get(ABCDToolsTest.class.getResource("relay.abcd").toURI()).toString();
	}

	/** Runs a main and returns what it printed. */
	private static String output(Main main) throws Exception {
		PrintStream previous = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(previous);
		}
		return buffer.toString("UTF-8");
	}

	@Test
	public void printerOutputParsesAgainToTheSameText() throws Exception {
		// Printing is checked to be a fixed point: the printed text, parsed and printed again,
		// must come out identical.
		String first = output(() -> ABCDPrinter.main(new String[] { shop() }));
		assertTrue(first.startsWith("system shop;"), first);
		assertTrue(first.contains("\t\tif not (k = n) then"), first);
		Path printed = Files.write(dir.resolve("printed.abcd"), first.getBytes(StandardCharsets.UTF_8));
		String second = output(() -> ABCDPrinter.main(new String[] { printed.toString() }));
		assertEquals(first, second);
	}

	@Test
	public void printerKeepsGuardsDeferredEventsAndInstanceNames() throws Exception {
		String first = output(() -> ABCDPrinter.main(new String[] { relay() }));
		// The instance line must keep the argument n -- MAX, the port binding and the exact tab
		// layout; deferred events and guards must stay in their transitions.
		assertTrue(first.contains("\tp : Producer(n -- MAX)\t[o -- c]\n"), first);
		assertTrue(first.contains("[i -- c]\tq : Consumer\t\n"), first);
		assertTrue(first.contains("\n\t\ton (k < n);\n"), first);
		assertTrue(first.contains("\n\t\tdefer b from i;\n"), first);
		Path printed = Files.write(dir.resolve("printed.abcd"), first.getBytes(StandardCharsets.UTF_8));
		assertEquals(first, output(() -> ABCDPrinter.main(new String[] { printed.toString() })));
	}

	@Test
	public void constantArgumentConvertsAndExplores() throws Exception {
		// The converter writes the Fiacre text to standard output; saving it as relay.fcr lets
		// OBPTest.run compile and explore it.
		String fiacre = output(() -> ABCD2FiacreConverter.main(new String[] { relay() }));
		Files.write(dir.resolve("relay.fcr"), fiacre.getBytes(StandardCharsets.UTF_8));
		// A state is (k, events in c), all of them a: the guard stops the producer at k = MAX = 2,
		// so (0,0) (1,0) (1,1) (2,0) (2,1) (2,2) are the 6 states. The producer sends from the 3
		// with k < 2; the consumer, in the 3 with c not empty, either receives the head into e or
		// drops it (a is not deferred), 2 moves to the same state: 3 + 2 * 3 = 9 transitions.
		String result = OBPTest.run(dir.toFile(), "relay.fcr");
		assertTrue(result.contains("Explored 6 states and 9 transitions"), result);
	}

	/** Converts an inline system with the converter's main, keeps the Fiacre next to it and returns it. */
	private String convert(String name, String abcd) throws Exception {
		// Writes name.abcd, converts it and saves name.fcr in the same directory, where
		// OBPTest.run expects it.
		Path in = Files.write(dir.resolve(name + ".abcd"), abcd.getBytes(StandardCharsets.UTF_8));
		String fiacre = output(() -> ABCD2FiacreConverter.main(new String[] { in.toString() }));
		Files.write(dir.resolve(name + ".fcr"), fiacre.getBytes(StandardCharsets.UTF_8));
		return fiacre;
	}

	@Test
	public void mutexAndTimerInliningExploresWithUnusedMutexAndTwoTimerOwners() throws Exception {
		String mutex = convert("mx", "system mx;\nvar m : mutex\npar P(x -- m) || Q(y -- m) end par\n"
				+ "process P param x : mutex; is from s x.lock; to t; from t x.unlock; to s;\n"
				+ "process Q param y : mutex; is from s null; to s;\n");
		// The converter turns the mutex variable into a process of its own, mutex_1.
		assertTrue(mutex.contains("process mutex_1"), mutex);
		// P at s (unlocked) or t (locked): Q's null in both, the lock, the unlock, and the
		// mutex's if on locked that has no else: 5 transitions.
		String result = OBPTest.run(dir.toFile(), "mx.fcr");
		assertTrue(result.contains("Explored 2 states and 5 transitions"), result);

		// Two instances of P each own a timer, so each gets its own pair of start and timeout
		// ports, t_0 and t_1.
		String timer = convert("tim", "system tim;\ntype tt is timer\npar a : P || b : P end par\n"
				+ "process P is var t : tt; from w t.start(2); to x; from x t.timeout; to w;\n");
		assertTrue(timer.contains("P[t_0Start0, t_0Timeout1]") && timer.contains("P[t_1Start0, t_1Timeout1]"), timer);
		result = OBPTest.run(dir.toFile(), "tim.fcr");
		// Only a normal end is checked here, not the counts.
		assertTrue(result.contains("Exploration ended normally."), result);
	}

	@Test
	public void queueReadInConditionDequeuesOnEveryBranch() throws Exception {
		String fiacre = convert("dq", "system dq;\ntype qt is queue 2 of nat\nprocess P is var q : qt := {|2, 1|};\n"
				+ "\tfrom s0 case q.read of 1 -> to s0; 2 -> to s1; end case;\n"
				+ "\tfrom s1 if q.read = 2 then to s0; else to s2; end if;\n"
				+ "\tfrom s2 null; to s2;\npar p : P end par\n");
		// A read in an if condition dequeues in the else branch too, not only when the test holds.
		assertTrue(fiacre.contains("\telse \n\t\tq := (dequeue q);\n\t\tto s2\n"), fiacre);
		// The case on 2 dequeues to s1 with {|1|}, the else on 1 dequeues to s2 with {||}, which loops.
		String result = OBPTest.run(dir.toFile(), "dq.fcr");
		assertTrue(result.contains("Explored 3 states and 3 transitions"), result);
	}

	@Test
	public void sexpPrinterOutputParsesBack() throws Exception {
		// The printer's S-expression is parsed and rebuilt as a model with a GlobalId referencer,
		// then printed again with a fresh one, and the text must not change.
		String text = output(() -> ABCD2SExpPrinter.main(new String[] { shop() }));
		SExp parsed = new SExpParser("UTF-8").parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
		ABCDSystem read = new SExpToABCD(new Referencer.GlobalId()).to(ABCDSystem.class, parsed);
		// The model's equals throws on a variable without value or an instance without name (shop has
		// both), so the model read back is compared through its printing.
		ABCDToSExp printer = new ABCDToSExp(new Referencer.GlobalId());
		read.accept(printer);
		assertEquals(text.trim(), printer.getResult().toStringMultiline(0));
	}

	@Test
	public void compilerWritesParsableFiacre() throws Exception {
		// The out subdirectory is not created beforehand, so compile has to create it.
		File out = dir.resolve("out/shop.fcr").toFile();
		ABCDCompiler compiler = new ABCDCompiler();
		// readArguments returns true when it accepts the input file and the -o option.
		assertTrue(compiler.readArguments(new String[] { shop(), "-o", out.getPath() }));
		compiler.compile();
		String fiacre = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
		assertTrue(fiacre.contains("process Client"), fiacre);
		assertTrue(fiacre.contains("process Server"), fiacre);
		// The unused constant MAX is gone.
		assertFalse(fiacre.contains("MAX"), fiacre);
		// Reloading the written file through FiacreUtil checks that the output is valid Fiacre,
		// not just text containing the right names.
		assertNotNull(FiacreUtil.loadProgram(out).getRoot());
	}

	@Test
	public void syntaxErrorGivesItsLineAndExitOne() throws Exception {
		// The fifth line, "to s := ;", is invalid, and the reported position 5:7 lies in it.
		Path bad = Files.write(dir.resolve("bad.abcd"),
				"system bad;\n\nprocess P is\n\tfrom s\n\t\tto s := ;\n".getBytes(StandardCharsets.UTF_8));
		File out = dir.resolve("bad.fcr").toFile();
		// A child JVM is needed because the compiler's main must end the process with status 1.
		Process java = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), ABCDCompiler.class.getName(),
				bad.toString(), "-o", out.getPath()).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String text = new String(java.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(1, java.waitFor());
		assertTrue(text.contains("line 5:7"), text);
		// No output file may be left behind when parsing fails.
		assertFalse(out.exists());
	}

	/**
	 * Used: type t (via tm), USED (x's initial value), channel c (bound in par) and P. Unused:
	 * UNUSED, d, y and Q, which par does not instantiate.
	 */
	private static final String UNUSED = "system unused;\n"
			+ "type t is timer\n"
			+ "const USED : nat is 1\n"
			+ "const UNUSED : nat is 2\n"
			+ "channeltype ct is sync of nat\n"
			+ "channel c, d : ct\n"
			+ "par [i -- c] P end par\n"
			+ "process P port i : in nat; is var x : nat := USED; y : nat; tm : t;\n"
			+ "\tfrom s input i(x); tm.start(1); to s;\n"
			+ "process Q is from s null;\n";

	@Test
	public void removeUnusedDeclarationsTakesThemOutOfEveryList() throws Exception {
		ABCDSystem s = Compiler.compile(UNUSED);
		assertEquals(3, s.getDeclarationsCount());
		// The removal runs in a separate thread that is aborted after 10 seconds, so a removal
		// that never ends fails the test instead of hanging it.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> TRemoveUnusedDeclarations.runOn(s));
		assertEquals("USED", s.getConstants(0).getName());
		assertEquals(1, s.getConstantsCount());
		// Constants are also listed among the declarations, with the type.
		assertEquals(2, s.getDeclarationsCount());
		assertSame(s.getConstants(0), s.getDeclarations(1));
		assertEquals(1, s.getChannelsCount());
		assertEquals("c", s.getChannels(0).getName());
		assertEquals(1, s.getProcessesCount());
		ProcessDecl p = s.getProcesses(0);
		assertEquals(2, p.getVariablesCount());
		assertEquals("x", p.getVariables(0).getName());
		assertEquals("tm", p.getVariables(1).getName());
		assertEquals(1, p.getPortsCount());
	}

	@Test
	public void primitiveTypeDeclarationsAreInlined() throws Exception {
		ABCDSystem s = Compiler.compile(UNUSED);
		// Inlining moves the timer type t into its use, so no type declaration is left. Both
		// constants remain, because no removal ran. tm, the third variable, now has TimerType.
		new TInlinePrimitiveTypes().runOn(s);
		assertEquals(0, s.getTypesCount());
		assertEquals(2, s.getDeclarationsCount());
		assertTrue(s.getProcesses(0).getVariables(2).getType() instanceof TimerType);
	}

	@Test
	public void replacerWorksByIdentityAndBeforeTheParent() throws Exception {
		// The three null statements of the transition are deep-equal, so only identity can tell
		// them apart.
		ABCDSystem s = Compiler.compile("system r;\nprocess P is from s null; null; null;\n");
		Transition t = s.getProcesses(0).getTransitions(0);
		Block old = t.getBehavior();
		NullStmt first = (NullStmt) old.getStatements(0);
		NullStmt second = (NullStmt) old.getStatements(1);
		NullStmt third = (NullStmt) old.getStatements(2);
		NullStmt replacement = new NullStmt();
		SelectStmt select = new SelectStmt();
		select.addStatements(old);
		Block wrapper = new Block();
		wrapper.addStatements(select);

		ABCDReplacer replacer = new ABCDReplacer();
		// second is registered twice, yet only one statement is removed, so old ends with 2
		// statements.
		replacer.addRemove(second);
		replacer.addRemove(second);
		replacer.addReplacement(first, replacement);
		// old is replaced by wrapper, whose select contains old. old's own statements are still
		// replaced and removed, so children are handled before their parent is swapped out.
		replacer.addReplacement(old, wrapper);
		s.accept(replacer);

		assertSame(wrapper, t.getBehavior());
		assertSame(old, select.getStatements(0));
		assertEquals(2, old.getStatementsCount());
		// The three null statements are equal (deep equals): only identity tells them apart.
		assertSame(replacement, old.getStatements(0));
		assertSame(third, old.getStatements(1));
	}

	@Test
	public void sendsOfDifferentValuesAreNotEqual() throws Exception {
		// The first and third sends carry 1 and the second carries 2, so equality must compare the
		// sent value, not just the statement kind.
		ABCDSystem s = Compiler.compile("system r;\nprocess P port o : out nat; is from s send 1 to o; send 2 to o; send 1 to o; to s;\n");
		Block block = s.getProcesses(0).getTransitions(0).getBehavior();
		assertNotEquals(block.getStatements(0), block.getStatements(1));
		assertEquals(block.getStatements(0), block.getStatements(2));
	}
}
