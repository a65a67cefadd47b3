/*
 * Tests the Lua-backed interpreter path. One test explores a program read from the counters.sexp
 * resource breadth first into a confs file, reopens it with ConfsFileHandler and renders a trace
 * through the printer.lua script. Another inspects the loaded program, then copies, compares and
 * serializes a behavior configuration. A third checks that a Lua syntax error surfaces as an
 * IOException naming the script and line.
 */
package obp.lua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.luaj.vm2.LuaValue;
import org.xid.basics.serializer.JBoost;

import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BFSExplorer;
import obp.interpreter.IBehavior;
import obp.interpreter.IProgram;
import obp.interpreter.runtime.BehaviorConfigurationImpl;
import obp.interpreter.runtime.BehaviorImpl;
import obp.interpreter.runtime.IProgramLoader;
import obp.interpreter.runtime.InterpreterUtil;

public class LuaTest {

	@TempDir
	Path temp;

	private static File resource(String name) throws Exception {
		// The resource is turned into a File through its URI, so it must sit on the class path as
		// a plain file, not inside a jar.
		return new File(LuaTest.class.getResource(name).toURI());
	}

	/** Explores the counters program into a confs file and opens it. */
	private ConfsFileHandler explore(IProgramLoader loader) throws Exception {
		// Every call writes the same counters.confs name in the test's temporary folder, so a
		// second call within one test overwrites the first file.
		File confs = temp.resolve("counters.confs").toFile();
		BFSExplorer explorer = new BFSExplorer(loader);
		explorer.setConfigurationOutputFile(confs);
		explorer.explore();
		return new ConfsFileHandler(loader, confs);
	}

	@Test
	public void printsTraceThroughScript() throws Exception {
		IProgramLoader loader = new IProgramLoader(InterpreterUtil.load(resource("counters.sexp")));
		ConfsFileHandler handler = explore(loader);
		// readAll reports the number of configurations read, six for this program.
		assertEquals(6, handler.readAll());

		// The configuration where both behaviors are done: n=2, on=true.
		int last = -1;
		for (int i = 0; i < handler.getConfigurationCount(); i++) {
			String text = handler.configurationToString(handler.getConfiguration(i));
			if (text.contains("n=2") && text.contains("on=true")) last = i;
		}
		LuaPrinter printer = new LuaPrinter(handler, resource("printer.lua"));
		// Each configuration line shows n, sum and on. sum goes 0, 10, 30 as n goes 0, 1, 2, and
		// the flag step changes only on.
		String trace = printer.traceDescription(handler.getShortestTrace(last));

		assertEquals("trace\n"
				+ "n=0 sum=0 on=false\n"
				+ "  {counter}1:inc, n+1\n"
				+ "n=1 sum=10 on=false\n"
				+ "  {counter}1:inc, n+1\n"
				+ "n=2 sum=30 on=false\n"
				+ "  {flag}1:set, n+0\n"
				+ "n=2 sum=30 on=true\n"
				+ "end\n", trace);
	}

	@Test
	public void readsProgramAndHandlesConfigurations() throws Exception {
		IProgram program = InterpreterUtil.load(resource("counters.sexp"));
		assertEquals("counters", program.getName());
		assertEquals(2, program.getBehaviorCount());
		IBehavior counter = program.getBehavior(0);
		assertEquals("counter", counter.getName());
		// The counter holds two values, n starting at 0 and hist starting as an empty table.
		// Guards and actions are kept as Lua source text.
		assertEquals(List.of("n", "hist"), counter.getValueList());
		assertEquals(List.of("0", "{}"), counter.getInitializerList());
		assertEquals("return n < 2", counter.getTransition(0).getGuard());
		assertEquals("on = true; events.informal('set')", program.getBehavior(1).getTransition(0).getAction());

		IProgramLoader loader = new IProgramLoader(program);
		List<Behavior> behaviors = new ArrayList<>();
		loader.loadProgram().getRoot(SymbolsTable.createInstance()).collectBehaviors(behaviors);
		BehaviorImpl behavior = (BehaviorImpl) behaviors.get(0);

		// Copies are deep: changing the copy's table leaves the original as it was.
		BehaviorConfigurationImpl initial = (BehaviorConfigurationImpl) behavior.createInitialConfiguration(null);
		// A fresh copy must compare equal with the same hash. Changing n and writing into the
		// copy's hist table must then make them differ, while the original prints unchanged.
		BehaviorConfigurationImpl copy = (BehaviorConfigurationImpl) initial.createCopy();
		assertEquals(initial, copy);
		assertEquals(initial.hashCode(), copy.hashCode());
		copy.values[0] = LuaValue.valueOf(1);
		// values[1] is the hist table, and setting key 1 on the copy leaves the original's table
		// empty only if createCopy copied the table, not just its reference.
		copy.values[1].set(1, LuaValue.valueOf(10));
		assertNotEquals(initial, copy);
		assertEquals("'{counter}1' [\n\t- n=0\n\t- hist={}\n]", behavior.toStringConfiguration(initial));
		assertEquals("'{counter}1' [\n\t- n=1\n\t- hist={10}\n]", behavior.toStringConfiguration(copy));

		// Written and read back through Boost.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Writer and reader are built with the same name and version 1, and the writer is closed
		// before its bytes are read back.
		JBoost boost = new JBoost("Test", 1);
		boost.initializeWriting(out);
		behavior.writeConfiguration(boost, copy);
		boost.close();
		boost = new JBoost("Test", 1);
		boost.initializeReading(new ByteArrayInputStream(out.toByteArray()));
		BehaviorConfigurationImpl read = (BehaviorConfigurationImpl) behavior.readConfiguration(boost);
		assertEquals(copy, read);
		assertEquals(copy.hashCode(), read.hashCode());

		// The whole state space: 3 counter values times 2 flag values.
		assertEquals(6, explore(new IProgramLoader(program)).readAll());
	}

	@Test
	public void reportsSyntaxError() throws Exception {
		File script = temp.resolve("broken.lua").toFile();
		Files.writeString(script.toPath(), "function prefix()\n\treturn = 1\nend\n");
		IOException error = assertThrows(IOException.class, () -> new LuaPrinter(null, script));
		assertTrue(error.getMessage().contains("broken.lua\"]:2:"), error.getMessage());
	}
}
