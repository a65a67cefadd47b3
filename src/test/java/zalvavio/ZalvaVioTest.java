/*
 * Runs three command-line mains of the zalvavio code with System.out captured, and checks the
 * printed text: the DCO parser on two files and on a bad one, the boolean expression builder's own
 * examples, and the Fiacre generator. The generator's text is also parsed with FiacreUtil and then
 * compiled and explored through OBPTest.run in a child JVM. Input files are test resources turned
 * into file paths.
 */
package zalvavio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;

import obp.OBPTest;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreUtil;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ZalvaVioTest {

	/**
	 * Unlike Runnable, its run may throw checked exceptions, so main calls and reflective invokes
	 * fit in a lambda.
	 */
	private interface Main {
		void run() throws Exception;
	}

	private static String resource(String name) throws Exception {
		return Paths.get(ZalvaVioTest.class.getResource(name).toURI()).toString();
	}

	/** Runs a main and returns what it printed. */
	private static String output(Main main) throws Exception {
		// System.out is swapped for an autoflushing buffer and restored in finally, even when the
		// main throws.
		PrintStream previous = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			main.run();
		} finally {
			System.setOut(previous);
		}
		return buffer.toString();
	}

	@Test
	public void parserPrintsModelOfTwoFiles() throws Exception {
		// Both paths go in one argument, separated by "|".
		String files = resource("a.dco") + "|" + resource("b.dco");
		String text = output(() -> zalvavio.parser.DCO2SNCFParser.main(new String[] { files }));
		assertTrue(text.startsWith("Model : a.dco"), text);
		assertTrue(text.contains("-> place_2 : ON [ CMD_Go ] IF (IND_A_Actif == true) DO {IND_B_Actif := true;}"), text);
		assertTrue(text.contains("IF (CTL_C_Actif == true) DO {CTL_C_Actif := false; warning;}"), text);
		// IND_B_Inactif OU IND_A_Actif ET IND_B_Actif, grouped from the left
		assertTrue(text.contains("IF ( ( (IND_B_Actif == false) + (IND_A_Actif == true) ) * (IND_B_Actif == true) ) DO"), text);
		assertTrue(text.contains("Name : Tempo_T2"), text);

		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> zalvavio.parser.DCO2SNCFParser.main(new String[] { resource("bad.dco") }));
		// The error names the file and line; the NumberFormatException behind it is attached as
		// its first suppressed exception.
		assertEquals("File bad.dco, line 3", e.getMessage());
		assertEquals(NumberFormatException.class, e.getSuppressed()[0].getClass());
	}

	@Test
	public void booleanExpBuilderPrintsItsCases() throws Exception {
		// The class is package-private; its main is public.
		Method main = Class.forName("zalvavio.parser.SNCFBooleanExpBuilder").getMethod("main", String[].class);
		// The class lives in another package and is package-private, so invoking its main needs
		// setAccessible.
		main.setAccessible(true);
		// The cast passes the empty array as the single String[] argument instead of spreading it
		// as the varargs list.
		String text = output(() -> main.invoke(null, (Object) new String[0]));
		assertTrue(text.contains("IllegalArgumentException \"Unexpected token : <END>\""), text);
		assertTrue(text.contains("SNCFBooleanExp : ( (IND_A_Actif == true) + (IND_B_Actif == false) )"), text);
		assertTrue(text.contains("IllegalArgumentException \"Illegal identifier format : IND_A\""), text);
	}

	@Test
	public void generatorWritesParsableFiacre(@TempDir File dir) throws Exception {
		String files = resource("a.dco") + "|" + resource("b.dco");
		String text = output(() -> zalvavio.generator.ZalvaVioGenerator.main(new String[] { files }));
		assertTrue(text.contains("process Auto1 (&Auto1_Fifo: FifoType"), text);
		Program program = FiacreUtil.loadProgram(text);
		assertNotNull(program.getRoot());
		assertEquals("a", program.getRoot().getName());
		assertEquals(8, program.getDeclarationCount());

		// compiled and explored by obp.OBP in a child JVM, as from the command line
		Files.writeString(new File(dir, "a.fcr").toPath(), text);
		// The generated text is written to a.fcr and run from that directory, as on the command
		// line.
		String result = OBPTest.run(dir, "a.fcr");
		assertTrue(result.contains("Exploration ended normally."), result);
	}
}
