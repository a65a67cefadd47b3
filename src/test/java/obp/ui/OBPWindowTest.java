/*
 * Drives the OBP main window end to end from the JUnit thread while the window runs its own event
 * loop on a daemon thread. openWindow writes the program, the two CDL files and the Lua printer
 * into the temporary directory, points user.home there, opens the window and sets the Preferences.
 * The ordered tests then open files, verify, browse traces, export and view diagrams, all sharing
 * the one window and the static verified flag, so a later test only repeats opening and verifying
 * when run alone. Widgets are reached through ui (syncExec, blocking) or later (asyncExec, for
 * handlers that open dialogs and do not return at once), and errors thrown on the UI thread are
 * kept in uiFailure, which waitFor reports. File dialogs are answered by display timers that post
 * key events while the dialog's own loop runs.
 */
package obp.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.explorer.ExplorerResult;
import obp.ui.cdl.diagram.CDLDiagram;
import obp.ui.dot.diagram.GraphDiagram;
import obp.ui.sequence.LifeLine;
import obp.ui.sequence.Message;
import obp.ui.sequence.Sequence;
import obp.ui.sequence.SequenceItem;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.ui.field.DiagramField;

/**
 * Runs the main window (obp.ui.OBP) and works it as a user would: menus, file dialogs answered with typed keys,
 * buttons. One window serves all the tests, in order. Needs an X display (xvfb-run) and dot.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(value = 300, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class OBPWindowTest {

	/** A process answering each ping from the context with a pong. */
	private static final String IO = "type msg is union ping | pong of nat end\n\n"
			+ "process P (&inq : queue 2 of msg, &toContext : queue 2 of msg) is\nstates s0, s1\nvar m : msg := ping\n"
			+ "from s0\n\ton (not (empty inq));\n\tm := first inq;\n\tinq := dequeue inq;\n\tto s1\n"
			+ "from s1\n\ton (not (full toContext));\n\ttoContext := enqueue (toContext, pong (1));\n\tto s0\n\n"
			+ "component Main is\nvar P_1 : queue 2 of msg := {||}, toContext : queue 2 of msg := {||}\n"
			+ "par\n\tP (&P_1, &toContext)\nend par\n\nMain\n";

	/**
	 * Two CDL declarations over the IO process: talk runs two ping/pong rounds under the
	 * properties noPong and twoPongs, and choice runs either one or two rounds; openAndVerify
	 * expects the Files tab combo to list exactly these two, talk first.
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

	/** A trace printer, found by the Traces window three folders above the result file (io.obp/confs/talk.confs). */
	private static final String PRINTER = "function prefix() return \"trace\\n\" end\n"
			+ "function configuration(c) return \"\" end\n"
			+ "function transition(source, action, target) return \"step\\n\" end\n"
			+ "function suffix() return \"end\\n\" end\n";

	private static final String BAD_CDL = "event ping is { send msg.ping to {P}1 }\n"
			+ "cdl broken is { main is { event ping ; ; } }\n";

	/**
	 * Static, so JUnit makes one directory for the whole class; it is shared by the ordered tests
	 * and holds the inputs, the exports, the saved trace and the configuration file written under
	 * the redirected home.
	 */
	@TempDir
	static File directory;

	/**
	 * The one window under test, made in openWindow and used by every test through the static
	 * helpers.
	 */
	private static OBP obp;
	/**
	 * Taken from the shell once the shell exists; null until then, so no helper may run before
	 * openWindow has finished.
	 */
	private static Display display;
	/**
	 * Last Throwable raised on the UI thread by open() or by a later() task, which would otherwise
	 * be lost in the event loop; waitFor fails as soon as it is set.
	 */
	private static Throwable uiFailure;
	private static String home;

	@BeforeAll
	public static void openWindow() throws Exception {
		// Both assumptions skip the whole class, rather than failing it, where no X display or no
		// dot executable is available.
		assumeTrue(System.getenv("DISPLAY") != null, "no X display");
		assumeTrue(new File("/usr/bin/dot").canExecute(), "no dot");
		Files.writeString(new File(directory, "io.fcr").toPath(), IO);
		Files.writeString(new File(directory, "io.cdl").toPath(), CDL);
		Files.writeString(new File(directory, "bad.cdl").toPath(), BAD_CDL);
		Files.writeString(new File(directory, "steps.lua").toPath(), PRINTER);
		// ~/.OBP.conf is read at start and written at exit
		home = System.getProperty("user.home");
		// Redirects home so the window reads and writes its configuration in the temporary
		// directory only; closeWindow puts the old value back.
		System.setProperty("user.home", directory.getPath());

		obp = new OBP(false);
		// open() runs the event loop and does not return while the window lives, so it gets a
		// thread of its own.
		Thread thread = new Thread(() -> {
			try {
				obp.open();
			} catch (Throwable e) {
				uiFailure = e;
			}
		}, "OBP window");
		// Daemon, so the test JVM can still exit with this thread parked by closeWindow.
		thread.setDaemon(true);
		thread.start();
		// Polls every 200 ms for up to 30 s until the shell exists and its display is known; if
		// open() fails, both stay null and the asserts below report it.
		long end = System.currentTimeMillis() + 30000;
		while ((obp.getShell() == null || display == null) && System.currentTimeMillis() < end) {
			Thread.sleep(200);
			if (obp.getShell() != null)
				display = obp.getShell().getDisplay();
		}
		assertNull(uiFailure);
		assertNotNull(display, "the window did not open");
		waitFor("the window", () -> obp.getShell().isVisible(), 30);
		// Preferences: the default dot is <working dir>/external/dot; the default memory is all of it
		later(() -> menu("File", "Preferences"));
		// The dialog's title is OBP, and shell() skips the main window, so only the dialog
		// matches.
		waitFor("the Preferences dialog", () -> shell("OBP") != null, 30);
		ui(() -> {
			Shell preferences = shell("OBP");
			textAfterLabel(preferences, "Dot Executable").setText("/usr/bin/dot");
			textAfterLabel(preferences, "Memory Limit").setText("512m");
			button(preferences, "Ok").notifyListeners(SWT.Selection, new Event());
			return null;
		});
		waitFor("the end of the Preferences dialog", () -> shell("OBP") == null, 30);
		// The Ok handler must have stored both values: dot globally and the memory limit in the
		// explorer configuration, which openAndVerify later finds as -Xmx512m on the console.
		assertEquals("/usr/bin/dot", DotUtil.dotExecutable);
		assertEquals("512m", obp.getConfiguration().getExplorerConfiguration().getMemoryLimit());
	}

	/**
	 * OBP.open() ends the JVM once its window is closed: the display is disposed from its own thread, which then
	 * stays parked, so that later tests can open displays.
	 */
	@AfterAll
	public static void closeWindow() throws Exception {
		// Restores home first, so test classes run afterwards see the real one.
		if (home != null)
			System.setProperty("user.home", home);
		// SWT requires dispose on the display's own thread; afterwards that thread parks forever,
		// so it never gets back into open(). The wait for the latch is bounded at 30 s.
		if (display != null && !display.isDisposed()) {
			CountDownLatch disposed = new CountDownLatch(1);
			display.asyncExec(() -> {
				display.dispose();
				disposed.countDown();
				while (true)
					LockSupport.park();
			});
			disposed.await(30, TimeUnit.SECONDS);
		}
	}

	@Test
	@Order(1)
	public void openAndVerify() throws Exception {
		openProgramAndCdl();
		// The program list holds the opened file, found by its name.
		assertEquals("io.fcr", ui(() -> obp.getModel().getProgramFileList().get(0).getName()));
		// the CDL choice of the Files tab
		ui(() -> {
			// The first combo in the window's widget order is taken as the CDL choice.
			Combo combo = findAll(obp.getShell(), Combo.class).get(0);
			assertEquals(2, combo.getItemCount());
			assertEquals("talk", combo.getItem(0));
			// Selecting choice and then talk fires the listener twice, so the model must end on
			// talk, which the next assert checks.
			combo.select(1);
			combo.notifyListeners(SWT.Selection, new Event());
			combo.select(0);
			combo.notifyListeners(SWT.Selection, new Event());
			return null;
		});
		assertEquals("talk", ui(() -> obp.getModel().getCdl().getName()));

		verify();
		// the explorer ran with the memory limit of the Preferences
		assertTrue(ui(() -> console()).contains("-Xmx512m"), "no -Xmx512m");
		// One verification gives exactly one result, for the talk context.
		List<ExplorerResult> results = ui(() -> obp.getModel().getResults());
		assertEquals(1, results.size());
		assertEquals("talk", results.get(0).getContext().getName());
		String description = ui(() -> obp.getModel().getResultDescription());
		assertNotNull(description);
		// the Results tab shows the description (less its first lines, which hold the time)
		String shown = description.substring(description.indexOf("CDL 'talk'")).trim();
		waitFor("the result in the Results tab", () -> textShowing(shown), 10);
		// the Configurations tab: configuration 0 and the actions leaving it
		ui(() -> {
			Text id = textAfterLabel(obp.getShell(), "Configuration");
			assertEquals("0", id.getText());
			// The action list is a non-empty table whose first row starts with "To "; when several
			// tables match, the last one found wins.
			Table actions = null;
			for (Table table : findAll(obp.getShell(), Table.class))
				if (table.getItemCount() > 0 && table.getItem(0).getText().startsWith("To "))
					actions = table;
			assertNotNull(actions, "no action list");
			// go to the target of the first action with ">"
			actions.setSelection(0);
			Event event = new Event();
			event.item = actions.getItem(0);
			actions.notifyListeners(SWT.Selection, event);
			// Takes the target id from a row shaped "To <id>: ..."; for example "To 3: ping" gives
			// "3", and a row of another shape stays whole, so the assert below fails.
			String target = actions.getItem(0).getText().replaceFirst("To (\\d+):.*", "$1");
			button(obp.getShell(), ">").notifyListeners(SWT.Selection, new Event());
			assertEquals(target, id.getText());
			return null;
		});
	}

	@Test
	@Order(2)
	public void traces() throws Exception {
		// Opens and verifies only if no earlier test did, so this test also passes when run alone.
		ensureVerified();
		int last = ui(() -> {
			// The main window is activated before its Traces button is used; last is the
			// configuration count minus one, for example 4 when there are 5 configurations.
			obp.getShell().setActive();
			return configurationCount() - 1;
		});
		// later, because the handler opens the Traces window and may not return at once.
		later(() -> button(obp.getShell(), "Traces").notifyListeners(SWT.Selection, new Event()));
		waitFor("the Traces window", () -> shell("OBP: Traces") != null, 30);
		Shell traces = ui(() -> shell("OBP: Traces"));
		ui(() -> {
			Text target = textAfterLabel(traces, "Target (<id>+)");
			// Sets the target, in the <id>+ form its label names, to the last configuration; the
			// 500 ms sleep below lets the chart and the list refresh.
			target.setText(Integer.toString(last));
			return null;
		});
		Thread.sleep(500);
		ui(() -> {
			Canvas canvas = findAll(traces, Canvas.class).get(0);
			@SuppressWarnings("unchecked")
			Sequence sequence = ((DiagramField<Sequence>) canvas.getData()).getValue();
			assertNotNull(sequence, "no sequence chart");
			List<String> lines = new ArrayList<String>();
			for (LifeLine line : sequence.getLifeLineList())
				lines.add(line.getLabel());
			assertTrue(lines.contains("{env}1") && lines.contains("{P}1"), lines::toString);
			// the context sends ping to P, P answers pong, twice: each send matched with its receive
			List<String> messages = new ArrayList<String>();
			// Every item is cast to Message; pings must go from {env}1 to {P}1 and pongs the other
			// way.
			for (SequenceItem item : sequence.getItemList()) {
				Message message = (Message) item;
				assertEquals(message.getLabel().startsWith("{ping") ? "{env}1" : "{P}1", message.getSource().getLabel());
				assertEquals(message.getLabel().startsWith("{ping") ? "{P}1" : "{env}1", message.getTarget().getLabel());
				messages.add(message.getLabel());
			}
			// Four messages in two rounds, as the activity two of talk gives them.
			assertEquals(List.of("{ping}", "{pong@1}", "{ping}", "{pong@1}"), messages);
			// the action list has the trace to the last configuration
			Table list = findAll(traces, Table.class).get(0);
			assertEquals(last, list.getItemCount());
			assertTrue(list.getItem(last - 1).getText().endsWith("-> " + last));
			return null;
		});
		// the List tab shows them at the window's own size, then back to the chart
		TabFolder tabs = ui(() -> findAll(traces, TabFolder.class).get(0));
		// clickTab posts real mouse events, so the native folder shows the page at the window's
		// size.
		clickTab(tabs, 1);
		// darkPixels reads what is on screen, so more than 100 dark pixels shows that the table
		// was really painted and not only filled.
		assertTrue(ui(() -> darkPixels(findAll(traces, Table.class).get(0))) > 100, "the List tab shows nothing");
		clickTab(tabs, 0);
		ui(() -> {
			// the chart is drawn
			traces.setSize(900, 700);
			return null;
		});
		Thread.sleep(500);
		assertTrue(ui(() -> darkPixels(findAll(traces, Canvas.class).get(0))) > 100, "the chart shows nothing");
		// the Text tab: the configurations and transitions of the trace
		assertTrue(ui(() -> findAll(traces, StyledText.class).get(0).getText()).contains("transitions: {"));
		// the same text from the Lua printer, saved to a file
		ui(() -> {
			Combo printers = findAll(traces, Combo.class).get(0);
			printers.select(printers.indexOf("steps.lua"));
			printers.notifyListeners(SWT.Selection, new Event());
			return null;
		});
		// The Lua printer writes its prefix, one step line per transition and its suffix, while
		// configuration() adds nothing; with last = 4 the text is "trace\n", four "step\n" lines
		// and "end\n".
		String steps = "trace\n" + "step\n".repeat(last) + "end\n";
		assertEquals(steps, ui(() -> findAll(traces, StyledText.class).get(0).getText()));
		File saved = new File(directory, "trace.txt");
		// The Save button opens a file dialog, answered with the path by the same key timers as
		// the menu dialogs.
		answerFileDialog(saved, () -> button(traces, "Save").notifyListeners(SWT.Selection, new Event()));
		waitFor("the saved trace", () -> saved.isFile(), 30);
		assertEquals(steps, Files.readString(saved.toPath()));
		ui(() -> {
			traces.close();
			return null;
		});
	}

	@Test
	@Order(3)
	public void exportCdl() throws Exception {
		// Each call opens the Export CDL dialog anew; only choice is exported with the Partition
		// box ticked.
		ensureVerified();
		exportCdl("talk", "Simple", false);
		exportCdl("talk", "Dot", false);
		exportCdl("talk", "Scenario", false);
		exportCdl("talk", "Binary", false);
		exportCdl("choice", "Simple", true);
		// choice has two paths: split by 1, two partitions
		for (String name : new String[] { "talk.scc", "talk.dot", "talk.scn", "talk.bcc", "choice_0.scc", "choice_1.scc" })
			assertTrue(new File(directory, name).length() > 0, "no " + name);
		// The Dot export must hold a graph in dot syntax, checked by its digraph keyword.
		assertTrue(Files.readString(new File(directory, "talk.dot").toPath()).contains("digraph"));
	}

	@Test
	@Order(4)
	public void cdlError() throws Exception {
		ensureVerified();
		// Opens the broken file in the same window; the error must go to the console, and the
		// model's CDL unit must be cleared.
		openFile(new File(directory, "bad.cdl"), "File", "Open CDL File…");
		waitFor("the error", () -> console().contains("Syntax Error") && console().contains("line 2"), 30);
		assertTrue(ui(() -> obp.getModel().getCdlUnit() == null));
		assertTrue(ui(() -> findAll(obp.getShell(), Combo.class).get(0).getItemCount() == 0));
		// the window goes on: the good file opens again and verifies
		openFile(new File(directory, "io.cdl"), "File", "Open CDL File…");
		waitFor("the CDL", () -> obp.getModel().getCdl() != null, 30);
		// The good file has to verify again after the failed load, giving a single result.
		verify();
		assertEquals(1, ui(() -> obp.getModel().getResults().size()));
	}

	@Test
	@Order(5)
	public void diagrams() throws Exception {
		ensureVerified();
		// CDLs tab: the activity diagram of a declaration, the observer graph of a property
		tab(1);
		// Rows in the list carry a kind prefix, [C] for a declaration and [P] for a property.
		select("[C] talk");
		Thread.sleep(500);
		assertTrue(ui(() -> darkPixels(canvas(obp.getShell(), CDLDiagram.class))) > 100, "no activity diagram");
		select("[P] twoPongs");
		// The observer graph is built on demand, so before counting pixels the wait needs the
		// canvas visible and its DiagramField holding a value.
		waitFor("the observer graph", () -> {
			Canvas canvas = canvas(obp.getShell(), GraphDiagram.class);
			return canvas != null && canvas.isVisible() && ((DiagramField<?>) canvas.getData()).getValue() != null;
		}, 30);
		Thread.sleep(500);
		assertTrue(ui(() -> darkPixels(canvas(obp.getShell(), GraphDiagram.class))) > 100, "no observer graph");
		// Configurations tab: the configuration graph
		tab(3);
		// later, because the Graph button opens a window of its own.
		later(() -> button(obp.getShell(), "Graph").notifyListeners(SWT.Selection, new Event()));
		waitFor("the Graph window", () -> shell("OBP: Graph") != null, 30);
		Thread.sleep(1000);
		ui(() -> {
			Shell graph = shell("OBP: Graph");
			Canvas canvas = canvas(graph, GraphDiagram.class);
			Graph value = (Graph) ((DiagramField<?>) canvas.getData()).getValue();
			// The configuration graph must have one node per configuration of the result.
			assertEquals(configurationCount(), value.getNodeCount());
			assertTrue(darkPixels(canvas) > 100, "no configuration graph");
			graph.close();
			return null;
		});
	}

	/** The visible canvas showing a diagram of the type. */
	private static Canvas canvas(Composite parent, Class<?> diagram) {
		// Matches on the diagram type of the field's controller, not on the canvas class; the
		// first visible match wins, and null means none.
		for (Canvas canvas : findAll(parent, Canvas.class))
			if (canvas.isVisible() && canvas.getData() instanceof DiagramField
					&& diagram.isInstance(((DiagramField<?>) canvas.getData()).getController().getDiagram()))
				return canvas;
		return null;
	}

	/** Selects the tab of the window's centre. */
	private static void tab(int index) throws Exception {
		ui(() -> {
			// Sets the selection directly, without posting mouse events as clickTab does.
			findAll(obp.getShell(), TabFolder.class).get(0).setSelection(index);
			return null;
		});
	}

	/** Selects the item in the list that shows it, as a click would. */
	private static void select(String text) throws Exception {
		ui(() -> {
			// Searches every table of the window and fires the first exact match; the
			// AssertionError when nothing matches is thrown on the UI thread and rethrown by ui.
			for (Table table : findAll(obp.getShell(), Table.class))
				for (TableItem item : table.getItems())
					if (item.getText().equals(text)) {
						table.setSelection(item);
						Event event = new Event();
						event.item = item;
						table.notifyListeners(SWT.Selection, event);
						return null;
					}
			throw new AssertionError("no item " + text);
		});
	}

	/**
	 * Set by verify and static because JUnit makes a new instance for each test, so only the first
	 * test that needs a result opens and verifies.
	 */
	private static boolean verified;

	private void ensureVerified() throws Exception {
		if (!verified) {
			openProgramAndCdl();
			verify();
		}
	}

	private void openProgramAndCdl() throws Exception {
		openFile(new File(directory, "io.fcr"), "File", "Open Program File…");
		waitFor("the program", () -> !obp.getModel().getProgramFileList().isEmpty(), 30);
		openFile(new File(directory, "io.cdl"), "File", "Open CDL File…");
		waitFor("the CDL", () -> obp.getModel().getCdl() != null, 30);
	}

	/**
	 * Verify runs in the background; waitFor gives it up to 180 s to become idle, hold at least
	 * one result and report the exploration as done.
	 */
	private void verify() throws Exception {
		ui(() -> {
			button(obp.getShell(), "Verify").notifyListeners(SWT.Selection, new Event());
			return null;
		});
		waitFor("the verification", () -> !obp.isWorking() && obp.getModel().getResults() != null
				&& !obp.getModel().getResults().isEmpty() && obp.isExplored(), 180);
		// The pause lets the views refresh from the new result before the next test reads them.
		Thread.sleep(500);
		verified = true;
	}

	/** Exports the declaration through the Export CDL dialog, with the Partition box ticked or not. */
	private void exportCdl(String cdl, String type, boolean partition) throws Exception {
		later(() -> menu("File", "Export", "CDL…"));
		waitFor("the Export CDL dialog", () -> shell("CDLViewer") != null, 30);
		ui(() -> {
			Shell dialog = shell("CDLViewer");
			Table table = findAll(dialog, Table.class).get(0);
			// Ticks each row with the name and sends a Selection event with detail CHECK, as a
			// click on its check box gives.
			for (TableItem item : table.getItems())
				if (item.getText().equals(cdl)) {
					item.setChecked(true);
					Event event = new Event();
					event.item = item;
					event.detail = SWT.CHECK;
					table.notifyListeners(SWT.Selection, event);
				}
			// With partition set, every check-style button of the dialog is ticked; the files
			// choice_0 and choice_1 then show the split.
			if (partition)
				for (Button box : findAll(dialog, Button.class))
					if ((box.getStyle() & SWT.CHECK) != 0) {
						box.setSelection(true);
						box.notifyListeners(SWT.Selection, new Event());
					}
			Combo combo = findAll(dialog, Combo.class).get(0);
			combo.select(combo.indexOf(type));
			combo.notifyListeners(SWT.Selection, new Event());
			button(dialog, "Ok").notifyListeners(SWT.Selection, new Event());
			return null;
		});
		// The dialog closes once its Ok handler has run, so the export files are checked only
		// after that.
		waitFor("the end of the export", () -> shell("CDLViewer") == null, 30);
	}

	/** The dialog being answered, counted from 1; 0 when none is open. */
	private static int dialog, dialogCount;

	/**
	 * Selects the menu item, and answers its file dialog as a user would: Ctrl+L opens the location entry, Ctrl+A
	 * selects what it holds, then the path and Enter; again while the dialog stays open. Timers still run while the
	 * dialog is open.
	 */
	private void openFile(File file, String... path) {
		answerFileDialog(file, () -> menu(path));
	}

	/**
	 * The opening action runs inside later on the UI thread; a file dialog blocks in opening.run()
	 * with its own loop, during which the timer set 1.5 s before starts typing. Once the dialog
	 * closes, dialog returns to 0 and any timer still pending does nothing.
	 */
	private void answerFileDialog(File file, Runnable opening) {
		later(() -> {
			int id = ++dialogCount;
			dialog = id;
			display.timerExec(1500, () -> answer(id, file.getPath()));
			try {
				opening.run();
			} finally {
				dialog = 0;
			}
		});
	}

	/**
	 * A chain of timers: Ctrl+L; after 500 ms Ctrl+A and the path key by key; after another 500 ms
	 * Enter; then after 3 s the whole chain again if the same dialog is still open. Each step
	 * first checks the id and stops once its dialog has closed.
	 */
	private static void answer(int id, String path) {
		if (dialog != id)
			return;
		control('l');
		display.timerExec(500, () -> {
			if (dialog != id)
				return;
			control('a');
			for (char c : path.toCharArray()) {
				key(SWT.KeyDown, 0, c);
				key(SWT.KeyUp, 0, c);
			}
			display.timerExec(500, () -> {
				if (dialog != id)
					return;
				key(SWT.KeyDown, SWT.CR, '\r');
				key(SWT.KeyUp, SWT.CR, '\r');
				display.timerExec(3000, () -> answer(id, path));
			});
		});
	}

	/**
	 * Ctrl down, key down, key up, Ctrl up, in that order, so the key arrives as a shortcut.
	 */
	private static void control(char c) {
		key(SWT.KeyDown, SWT.CTRL, '\0');
		key(SWT.KeyDown, 0, c);
		key(SWT.KeyUp, 0, c);
		key(SWT.KeyUp, SWT.CTRL, '\0');
	}

	/**
	 * Posts into the system event queue as real input, then dispatches a pending event, so the
	 * keys reach the dialog while the timer is still running.
	 */
	private static void key(int type, int keyCode, char character) {
		Event event = new Event();
		event.type = type;
		event.keyCode = keyCode;
		event.character = character;
		display.post(event);
		display.readAndDispatch();
	}

	/** Selects the item at the end of the path in the menu bar of the window; runs on the UI thread. */
	private static void menu(String... path) {
		// Each level fires SWT.Show first so that a menu filling or enabling its items on show is
		// current; the last item with a matching text wins, and the final item must be enabled.
		Menu menu = obp.getShell().getMenuBar();
		for (int i = 0; i < path.length; i++) {
			menu.notifyListeners(SWT.Show, new Event());
			MenuItem found = null;
			for (MenuItem item : menu.getItems())
				if (path[i].equals(item.getText()))
					found = item;
			assertNotNull(found, "no menu item " + path[i]);
			if (i == path.length - 1) {
				assertTrue(found.isEnabled(), path[i] + " is disabled");
				found.notifyListeners(SWT.Selection, new Event());
			} else {
				menu = found.getMenu();
			}
		}
	}

	private static int configurationCount() {
		return obp.getModel().getResults().get(0).getConfigurationCount().intValue();
	}

	/**
	 * The console is taken as the first StyledText of the window, and as the empty string when
	 * there is none.
	 */
	private static String console() {
		for (StyledText text : findAll(obp.getShell(), StyledText.class))
			return text.getText();
		return "";
	}

	private static boolean textShowing(String value) {
		for (Text text : findAll(obp.getShell(), Text.class))
			if (text.getText().contains(value))
				return true;
		return false;
	}

	/** A window with that title, other than the main one. */
	private static Shell shell(String title) {
		for (Shell shell : display.getShells())
			if (shell != obp.getShell() && title.equals(shell.getText()) && shell.isVisible())
				return shell;
		return null;
	}

	private static Button button(Composite parent, String text) {
		for (Button button : findAll(parent, Button.class))
			if (text.equals(button.getText()))
				return button;
		throw new AssertionError("no button " + text);
	}

	/** The text field that follows the label in its grid. */
	private static Text textAfterLabel(Composite parent, String label) {
		// Labels with that text are tried in turn, and the first Text after the label among its
		// siblings is returned; for example, siblings Label "Memory Limit" then Text give that
		// Text.
		for (Label widget : findAll(parent, Label.class))
			if (label.equals(widget.getText())) {
				Control[] siblings = widget.getParent().getChildren();
				for (int i = 0; i < siblings.length; i++)
					if (siblings[i] == widget)
						for (int j = i + 1; j < siblings.length; j++)
							if (siblings[j] instanceof Text)
								return (Text) siblings[j];
			}
		throw new AssertionError("no text field " + label);
	}

	/** Clicks the tab as a user would, and waits for its page. */
	private static void clickTab(TabFolder folder, int index) throws Exception {
		ui(() -> {
			Rectangle tab = folder.getItem(index).getBounds();
			Point point = folder.toDisplay(tab.x + tab.width / 2, tab.y + tab.height / 2);
			for (int type : new int[] { SWT.MouseMove, SWT.MouseDown, SWT.MouseUp }) {
				Event event = new Event();
				event.type = type;
				event.x = point.x;
				event.y = point.y;
				event.button = type == SWT.MouseMove ? 0 : 1;
				display.post(event);
			}
			return null;
		});
		// The page is checked by the selected index, then given 500 ms to paint.
		waitFor("the tab", () -> folder.getSelectionIndex() == index, 10);
		Thread.sleep(500);
	}

	/**
	 * Copies the control's area from the screen into an image of its size, so it counts what is
	 * painted and not the widget state. A pixel is dark when red + green + blue < 200: black
	 * (0,0,0) counts, but mid grey (128,128,128) sums to 384 and does not.
	 */
	private static int darkPixels(Control control) {
		Image image = new Image(display, control.getSize().x, control.getSize().y);
		GC gc = new GC(control);
		gc.copyArea(image, 0, 0);
		gc.dispose();
		ImageData data = image.getImageData();
		image.dispose();
		int count = 0;
		for (int y = 0; y < data.height; y++)
			for (int x = 0; x < data.width; x++) {
				RGB rgb = data.palette.getRGB(data.getPixel(x, y));
				if (rgb.red + rgb.green + rgb.blue < 200)
					count++;
			}
		return count;
	}

	/**
	 * Depth first, each control before its children, so get(0) is the first match in that order;
	 * children of controls that are not Composites are not visited.
	 */
	private static <T extends Control> List<T> findAll(Composite parent, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child))
				result.add(type.cast(child));
			if (child instanceof Composite)
				result.addAll(findAll((Composite) child, type));
		}
		return result;
	}

	/**
	 * asyncExec has no caller to throw to, so errors go to uiFailure, where the next waitFor sees
	 * them.
	 */
	private static void later(Runnable runnable) {
		display.asyncExec(() -> {
			try {
				runnable.run();
			} catch (Throwable e) {
				uiFailure = e;
			}
		});
	}

	/** Runs on the UI thread and gives back what it returns or throws. */
	private static <T> T ui(Callable<T> callable) throws Exception {
		// Slot 0 holds the value and slot 1 what was thrown; Errors and Exceptions are rethrown
		// unchanged on the calling thread.
		Object[] result = new Object[2];
		display.syncExec(() -> {
			try {
				result[0] = callable.call();
			} catch (Throwable e) {
				result[1] = e;
			}
		});
		if (result[1] instanceof Error)
			throw (Error) result[1];
		if (result[1] != null)
			throw (Exception) result[1];
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	private static void waitFor(String what, BooleanSupplier condition, int seconds) throws Exception {
		// The product is taken as a long; each round checks uiFailure first, then runs the
		// condition on the UI thread, then sleeps 250 ms.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (System.currentTimeMillis() < end) {
			assertNull(uiFailure, () -> "failure in the window: " + uiFailure);
			if (ui(() -> condition.getAsBoolean()))
				return;
			Thread.sleep(250);
		}
		// On a timeout the console text goes into the failure message, so the window's own output
		// shows with it.
		fail("timed out waiting for " + what + "; console:\n" + ui(() -> console()));
	}
}
