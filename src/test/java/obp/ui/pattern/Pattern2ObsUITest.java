/*
 * Pattern2ObsUI.main runs on the JUnit thread and owns the display, while a second thread acts as
 * the user: it waits for that display, answers the file dialog, then reads and drives widgets only
 * through ui(), which runs code on the UI thread, and waitFor(), which polls a condition. setUp
 * points user.home at the temp directory and writes a viewer configuration there naming dot, so
 * the run must pick dot up from that file. Any failure on the driver thread is stored and rethrown
 * on the JUnit thread after main returns and the driver is joined.
 */
package obp.ui.pattern;

import static obp.ui.cdl.CDLViewerTest.CDL;
import static obp.ui.cdl.CDLViewerTest.DOT;
import static obp.ui.cdl.CDLViewerTest.answerFileDialog;
import static obp.ui.cdl.CDLViewerTest.darkPixels;
import static obp.ui.cdl.CDLViewerTest.find;
import static obp.ui.cdl.CDLViewerTest.xdotool;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import obp.dot.util.DotUtil;
import obp.ui.cdl.Configuration;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.serializer.JBoost;

/**
 * Runs Pattern2ObsUI (main): answers its file dialog, shows the observers of two properties, types a syntax error
 * into the editor, loads the file again with "Load PTY". Needs an X display (xvfb-run), xdotool and dot; the dot
 * comes from the CDLViewer preferences.
 */
public class Pattern2ObsUITest {

	@TempDir
	File directory;

	/**
	 * Earlier user.home, restored in tearDown; stays null when an assumption skips setUp before it
	 * is read, so tearDown then changes nothing.
	 */
	private String home;
	/**
	 * These three are written by the driver thread; failure is read on the JUnit thread only after
	 * driver.join(), which makes the write visible.
	 */
	private Display display;
	private Shell shell;
	private Throwable failure;

	@BeforeEach
	public void setUp() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no X display");
		assumeTrue(new File("/usr/bin/xdotool").canExecute(), "no xdotool");
		assumeTrue(new File(DOT).canExecute(), "no dot");
		home = System.getProperty("user.home");
		// With user.home redirected, the viewer reads .CDLViewer.conf from the temp directory and
		// not from the real home.
		System.setProperty("user.home", directory.getPath());
		// the CDLViewer preferences, as the viewer saves them
		Configuration configuration = new Configuration();
		configuration.setDotExecutable(DOT);
		// Serialises the Configuration into .CDLViewer.conf in the new home.
		JBoost boost = new JBoost("CDLViewerConf", 1);
		boost.initializeWriting(new FileOutputStream(new File(directory, ".CDLViewer.conf")));
		boost.writeObject(configuration);
		boost.close();
		// Cleared so that the assertEquals after loading proves the value came from the
		// configuration file.
		DotUtil.dotExecutable = null;
	}

	@AfterEach
	public void tearDown() {
		if (home != null)
			System.setProperty("user.home", home);
	}

	@Test
	@Timeout(value = 180, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	public void showsObserversAndSyntaxErrors() throws Exception {
		File cdl = new File(directory, "two.cdl");
		Files.write(cdl.toPath(), CDL.getBytes(StandardCharsets.UTF_8));
		// main creates its Display on this thread, so findDisplay(uiThread) returns null until
		// then and the driver polls it every 50 ms.
		final Thread uiThread = Thread.currentThread();
		Thread driver = new Thread(() -> {
			try {
				while ((display = Display.findDisplay(uiThread)) == null)
					Thread.sleep(50);
				// the file dialog right after the start
				Thread.sleep(1500);
				answerFileDialog(cdl.getPath(), true);
				waitFor(() -> {
					// Re-read on each poll, because the window may only appear after the file
					// dialog is answered.
					shell = display.getShells()[0];
					return editor().getText().equals(CDL);
				});
				assertEquals(DOT, DotUtil.dotExecutable);

				// the first property, then the second one
				assertEquals(List.of("noLateReply", "obs"), ui(() -> Arrays.asList(propertyChoice().getItems())));
				// Waits both for the first property to be selected and for the Dot tab to hold a
				// generated graph.
				waitFor(() -> propertyChoice().getText().equals("noLateReply") && dot().contains("digraph"));
				String first = ui(() -> dot());
				assertTrue(ui(() -> darkPixels(graph())) > 100, "no observer graph for noLateReply");
				ui(() -> {
					propertyChoice().select(1);
					propertyChoice().notifyListeners(SWT.Selection, new Event());
					return null;
				});
				// A new selection regenerates the Dot text, so waiting until it differs from the
				// first property's text means the second observer is shown.
				waitFor(() -> !dot().equals(first));
				String second = ui(() -> dot());
				assertTrue(second.contains("\"s0\" -> \"s1\""), "not the observer of obs: " + second);
				assertTrue(ui(() -> darkPixels(graph())) > 100, "no observer graph for obs");

				// a syntax error typed into the editor
				ui(() -> {
					// The window is activated and the editor focused, with the caret at the end,
					// so the keys xdotool types land there and "oops" is appended.
					shell.forceActive();
					editor().setFocus();
					editor().setCaretOffset(editor().getCharCount());
					return null;
				});
				Thread.sleep(300);
				xdotool("type", "--delay", "50", "oops");
				waitFor(() -> editor().getText().endsWith("oops"));
				String banner = ui(() -> banner());
				assertTrue(banner.contains("Syntax Error: unexpected token \"oops\""), banner);
				// After the syntax error the property list is empty, 0 items, against the 2 items
				// of the loaded file.
				assertEquals(0, (int) ui(() -> propertyChoice().getItemCount()));

				// Load PTY: the file again
				ui(() -> {
					// The click is posted with asyncExec so this syncExec returns at once; the
					// file dialog that Load PTY opens would otherwise keep the driver blocked
					// here, unable to answer it.
					for (Button button : find(shell, Button.class))
						if (button.getText().equals("Load PTY"))
							display.asyncExec(() -> button.notifyListeners(SWT.Selection, new Event()));
					return null;
				});
				Thread.sleep(500);
				answerFileDialog(cdl.getPath(), true);
				waitFor(() -> editor().getText().equals(CDL));
				waitFor(() -> propertyChoice().getItemCount() == 2);
				assertEquals(2, (int) ui(() -> propertyChoice().getItemCount()));
			} catch (Throwable e) {
				// Escape is sent so that a file dialog still open does not keep the UI waiting.
				failure = e;
				// closes a file dialog left open
				try {
					xdotool("key", "Escape");
				} catch (Exception ignored) {
				}
			} finally {
				// Every shell is closed on the UI thread, whether the driver passed or failed.
				if (display != null)
					display.asyncExec(() -> {
						for (Shell shell : display.getShells())
							shell.close();
					});
			}
		});
		driver.start();
		Pattern2ObsUI.main(new String[0]);
		driver.join();
		// main leaves its display
		Display.getCurrent().dispose();
		// The driver's Exception or Error is rethrown here so the test fails with it.
		if (failure instanceof Exception)
			throw (Exception) failure;
		if (failure != null)
			throw (Error) failure;
	}

	/**
	 * The editable StyledText is the editor; read-only ones are skipped.
	 */
	private StyledText editor() {
		for (StyledText text : find(shell, StyledText.class))
			if (text.getEditable())
				return text;
		throw new AssertionError("no editor");
	}

	private Combo propertyChoice() {
		return find(shell, Combo.class).get(0);
	}

	/** The Dot tab. */
	private String dot() {
		// The only multi-line Text is taken as the Dot tab.
		for (Text text : find(shell, Text.class))
			if ((text.getStyle() & SWT.MULTI) != 0)
				return text.getText();
		throw new AssertionError("no dot text");
	}

	private Canvas graph() {
		// StyledText extends Canvas, so it is skipped to reach the graph canvas.
		for (Canvas canvas : find(shell, Canvas.class))
			if (!(canvas instanceof StyledText))
				return canvas;
		throw new AssertionError("no graph");
	}

	/** The message of the window's banner. */
	private String banner() {
		return find(shell, Label.class).get(0).getText();
	}

	/**
	 * syncExec blocks until the task ran, so the list always holds one entry: either the value or
	 * the Throwable, which is rethrown on the caller's thread with its type kept.
	 */
	private <T> T ui(Callable<T> task) throws Exception {
		List<Object> result = new ArrayList<Object>();
		display.syncExec(() -> {
			try {
				result.add(task.call());
			} catch (Throwable e) {
				result.add(e);
			}
		});
		if (result.get(0) instanceof Exception)
			throw (Exception) result.get(0);
		if (result.get(0) instanceof Error)
			throw (Error) result.get(0);
		@SuppressWarnings("unchecked")
		T value = (T) result.get(0);
		return value;
	}

	/**
	 * Polls up to 100 times, 200 ms apart (about 20 s), without failing when the condition stays
	 * false; the later assertions catch that. The extra 500 ms lets the UI settle.
	 */
	private void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 100 && !ui(done); i++)
			Thread.sleep(200);
		Thread.sleep(500);
	}
}
