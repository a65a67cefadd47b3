/*
 * Drives the CDLViewer window in two tests, each with a new viewer: one loads a CDL with two
 * declarations and checks the tree, the activity diagram, the observer graphs, the PNG and dot
 * exports and the preferences file; the other loads a broken file and reads its error. run keeps
 * the viewer's event loop on the test thread and runs the script on a driver thread. The driver
 * reaches widgets only through ui (syncExec) and fires menu items by asyncExec so that their
 * dialogs may open. File dialogs get the path from the AWT clipboard and real key presses from
 * xdotool, and pixels are counted from the screen or from the saved PNGs.
 */
package obp.ui.cdl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import obp.dot.util.DotUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the CDLViewer window and drives it through its menus as a user would; the file dialogs are answered with
 * keys typed by xdotool. Needs an X display (xvfb-run), xdotool and dot. With -Dscreenshots=DIR, saves screenshots.
 */
public class CDLViewerTest {

	/**
	 * Two declarations over the ping and pong events: first with a pattern property and second
	 * with a clocked observer; the tree must list the unit, then both C items, then both P items.
	 */
	public static final String CDL = "event ping is { send 1 to {server}1 }\n"
			+ "event pong is { receive true from {server}1 }\n"
			+ "activity exchange is { event ping; event pong }\n"
			+ "predicate idle is { {server}1@idle }\n"
			+ "property noLateReply is { an { exactly one occurrence of ping } occurs [0..10] }\n"
			+ "property obs is {\n  clock c;\n  s0 -- / idle / ping / c := 0 -> s1;\n  s1 -- c > 5 / / pong / -> s0\n}\n"
			+ "cdl first is { properties noLateReply main is { exchange } }\n"
			+ "cdl second is { properties obs main is { exchange || event pong } }\n";

	public static final String DOT = "/usr/bin/dot";

	/**
	 * Not static, so each test gets a new directory, which also serves as the redirected home.
	 */
	@TempDir
	File directory;

	private String home;
	private CDLViewer viewer;
	private Display display;
	/**
	 * What the driver thread threw; run rethrows it on the test thread once the viewer has closed.
	 */
	private Throwable failure;

	@BeforeEach
	public void setUp() {
		assumeTrue(System.getenv("DISPLAY") != null, "no X display");
		assumeTrue(new File("/usr/bin/xdotool").canExecute(), "no xdotool");
		assumeTrue(new File(DOT).canExecute(), "no dot");
		home = System.getProperty("user.home");
		// The viewer reads and writes its preferences under this home; tearDown restores the old
		// value.
		System.setProperty("user.home", directory.getPath());
	}

	@AfterEach
	public void tearDown() {
		if (home != null)
			System.setProperty("user.home", home);
	}

	@Test
	@Timeout(value = 180, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	public void opensShowsAndExports() throws Exception {
		File cdl = write("two.cdl", CDL);
		run(() -> {
			// Preferences…: the dot executable
			menu("File", "Preferences…");
			ui(() -> {
				Shell dialog = dialog();
				find(dialog, Text.class).get(0).setText(DOT);
				click(dialog, "Ok");
				return null;
			});
			// Waits until the dialog's Ok has stored the executable before the assert.
			waitFor(() -> DOT.equals(DotUtil.dotExecutable));
			assertEquals(DOT, DotUtil.dotExecutable);

			// Open CDL…
			menu("File", "Open CDL…");
			// true for an open dialog, where Ctrl+L brings up the location entry; the wait ends
			// once the tree has items.
			answerFileDialog(cdl.getPath(), true, () -> !treeTexts().isEmpty());
			List<String> items = ui(() -> treeTexts());
			assertEquals(List.of("[Unit] " + cdl.getPath(), "[C] first", "[C] second", "[P] noLateReply", "[P] obs"), items);

			// a CDL: its activity diagram, the diagram's menu, Export to PNG…
			select("[C] first");
			shot("cdl-first");
			assertTrue(ui(() -> darkPixels(canvases().get(0))) > 100, "no activity diagram");
			// The diagram's own context menu must offer folding and PNG export.
			assertTrue(ui(() -> itemTexts(canvases().get(0).getMenu())).containsAll(List.of("Fold All", "Export to PNG…")));
			File activityPng = new File(directory, "first.png");
			menu("File", "Export to PNG…");
			// false for a save dialog, where Ctrl+A selects the name before the paste; the wait
			// ends once the file has bytes.
			answerFileDialog(activityPng.getPath(), false, () -> activityPng.length() > 0);
			assertTrue(darkPixels(activityPng) > 100, "the activity PNG is empty");

			// a property: its observer graph
			select("[P] noLateReply");
			// Index 1 is the observer graph, per canvases().
			assertTrue(ui(() -> darkPixels(canvases().get(1))) > 100, "no observer graph for noLateReply");
			select("[P] obs");
			shot("property-obs");
			assertTrue(ui(() -> darkPixels(canvases().get(1))) > 100, "no observer graph for obs");
			File observerPng = new File(directory, "obs.png");
			menu("File", "Export to PNG…");
			answerFileDialog(observerPng.getPath(), false, () -> observerPng.length() > 0);
			assertTrue(darkPixels(observerPng) > 100, "the observer PNG is empty");

			// Export… of the unit's CDLs as dot
			select("[Unit] " + cdl.getPath());
			menu("File", "Export…");
			ui(() -> {
				Shell dialog = dialog();
				shot("export-dialog");
				Combo type = find(dialog, Combo.class).get(0);
				type.select(type.indexOf("Dot"));
				type.notifyListeners(SWT.Selection, new Event());
				click(dialog, "Ok");
				return null;
			});
			// Waits on second.dot, then checks that both files exist and hold dot.
			waitFor(() -> new File(directory, "second.dot").length() > 0);
			for (String name : new String[] { "first.dot", "second.dot" }) {
				File exported = new File(directory, name);
				assertTrue(exported.isFile(), name + " not exported");
				assertTrue(Files.readString(exported.toPath()).contains("digraph"), name + " is not dot");
			}
		});
		// the preferences saved at the end
		assertTrue(new File(directory, ".CDLViewer.conf").isFile(), "no ~/.CDLViewer.conf");
	}

	@Test
	@Timeout(value = 120, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	public void showsALoadError() throws Exception {
		File cdl = write("bad.cdl", "event ping is { send 1 to {server}1\ncdl first is { main is { event ping } }\n");
		run(() -> {
			menu("File", "Open CDL…");
			answerFileDialog(cdl.getPath(), true, () -> !treeTexts().isEmpty());
			assertEquals(List.of("[Error] " + cdl.getPath()), ui(() -> treeTexts()));
			menu("Window", "Show Errors");
			shot("error");
			String message = ui(() -> {
				Table table = find(viewer.getShell(), Table.class).get(0);
				assertTrue(table.isVisible(), "the error list is hidden");
				TableItem[] rows = table.getItems();
				return rows.length == 1 ? rows[0].getText() : null;
			});
			assertNotNull(message, "no error in the list");
			assertTrue(message.startsWith("Can't load file '" + cdl.getPath() + "'"), message);
			assertTrue(message.contains("unexpected token \"cdl\" (line 2"), message);
		});
	}

	/**
	 * Like Runnable but able to throw checked exceptions, which run hands back to the test.
	 */
	interface Script {
		void run() throws Exception;
	}

	/** Runs the viewer on this thread and the script on another, which closes the window at its end. */
	private void run(Script script) throws Exception {
		// open() must run on this thread, which then owns the display; it blocks until the shell
		// closes, and the driver does the scripted work meanwhile.
		viewer = new CDLViewer();
		final Thread uiThread = Thread.currentThread();
		Thread driver = new Thread(() -> {
			try {
				// the display is made when the shell exists
				while (viewer.getShell() == null)
					Thread.sleep(50);
				// The display is looked up by its thread, since the driver has none of its own.
				display = Display.findDisplay(uiThread);
				while (!ui(() -> viewer.getShell() != null && viewer.getShell().isVisible()))
					Thread.sleep(50);
				script.run();
			} catch (Throwable e) {
				// On any failure two Escapes are sent, to end a file dialog the script left open.
				failure = e;
				// closes a file dialog left open
				try {
					xdotool("key", "Escape", "Escape");
				} catch (Exception ignored) {
				}
			} finally {
				// Always asks the shell to close, which lets open() return and the join below end.
				if (display != null)
					display.asyncExec(() -> viewer.getShell().close());
			}
		});
		driver.start();
		viewer.open();
		driver.join();
		if (failure instanceof Exception)
			throw (Exception) failure;
		if (failure != null)
			throw (Error) failure;
	}

	private File write(String name, String text) throws Exception {
		File file = new File(directory, name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** On the window's thread. */
	private <T> T ui(Callable<T> task) throws Exception {
		List<Object> result = new ArrayList<Object>();
		display.syncExec(() -> {
			try {
				result.add(task.call());
			} catch (Throwable e) {
				result.add(e);
			}
		});
		// result holds exactly one element: the value or the Throwable.
		if (result.get(0) instanceof Exception)
			throw (Exception) result.get(0);
		if (result.get(0) instanceof Error)
			throw (Error) result.get(0);
		@SuppressWarnings("unchecked")
		T value = (T) result.get(0);
		return value;
	}

	/** Chooses the item of a menu of the menu bar; does not wait, a dialog may open. */
	private void menu(String menu, String item) throws Exception {
		MenuItem found = ui(() -> {
			for (MenuItem top : viewer.getShell().getMenuBar().getItems())
				if (top.getText().equals(menu)) {
					top.getMenu().notifyListeners(SWT.Show, new Event());
					for (MenuItem candidate : top.getMenu().getItems())
						if (candidate.getText().equals(item) && candidate.isEnabled())
							return candidate;
				}
			return null;
		});
		assertNotNull(found, () -> "no enabled item " + menu + " ▸ " + item);
		display.asyncExec(() -> found.notifyListeners(SWT.Selection, new Event()));
		Thread.sleep(1000);
	}

	/**
	 * Pastes the path into the file dialog and presses Enter (Ctrl+L opens the location entry, Ctrl+A selects the
	 * name), then waits until the action has done what it should. Pasted rather than typed: the dialog's completion
	 * would mix with typed keys.
	 */
	public static void answerFileDialog(String path, boolean open) throws Exception {
		// The path goes to the clipboard first, and the 1 s pause lets the dialog appear and take
		// focus before the keys are sent.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(path), null);
		Thread.sleep(1000);
		xdotool("key", open ? "ctrl+l" : "ctrl+a");
		Thread.sleep(300);
		xdotool("key", "ctrl+v");
		Thread.sleep(300);
		xdotool("key", "Return");
	}

	private void answerFileDialog(String path, boolean open, Callable<Boolean> done) throws Exception {
		answerFileDialog(path, open);
		waitFor(done);
	}

	/** Polls on the window's thread; the action may still run after its dialog closes. */
	private void waitFor(Callable<Boolean> done) throws Exception {
		// Up to 100 polls 200 ms apart, about 20 s, with no failure on timeout: the asserts that
		// follow report it; the last 500 ms lets painting finish.
		for (int i = 0; i < 100 && !ui(done); i++)
			Thread.sleep(200);
		Thread.sleep(500);
	}

	public static void xdotool(String... arguments) throws Exception {
		List<String> command = new ArrayList<String>(List.of("xdotool"));
		command.addAll(List.of(arguments));
		// inheritIO shows xdotool's output, and a nonzero exit fails the test.
		assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
	}

	/** Selects the tree item as a click does. */
	private void select(String text) throws Exception {
		ui(() -> {
			Tree tree = find(viewer.getShell(), Tree.class).get(0);
			TreeItem item = findItem(tree.getItems(), text);
			assertNotNull(item, "no tree item " + text);
			tree.setSelection(item);
			Event event = new Event();
			event.item = item;
			tree.notifyListeners(SWT.Selection, event);
			return null;
		});
		// the diagram paints
		Thread.sleep(500);
		// An empty task on the UI thread, so the driver resumes only once that thread is free
		// again.
		ui(() -> null);
	}

	/**
	 * Depth first, returning the first item with the exact text, or null.
	 */
	private static TreeItem findItem(TreeItem[] items, String text) {
		for (TreeItem item : items) {
			if (item.getText().equals(text))
				return item;
			TreeItem found = findItem(item.getItems(), text);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Texts of every item of the first tree, in preorder: a parent, then its children.
	 */
	private List<String> treeTexts() {
		List<String> texts = new ArrayList<String>();
		collect(find(viewer.getShell(), Tree.class).get(0).getItems(), texts);
		return texts;
	}

	private static void collect(TreeItem[] items, List<String> texts) {
		for (TreeItem item : items) {
			texts.add(item.getText());
			collect(item.getItems(), texts);
		}
	}

	/**
	 * Fires Show first, so a menu filling its items on show lists them.
	 */
	private static List<String> itemTexts(Menu menu) {
		menu.notifyListeners(SWT.Show, new Event());
		List<String> texts = new ArrayList<String>();
		for (MenuItem item : menu.getItems())
			texts.add(item.getText());
		return texts;
	}

	/** The open dialog over the main window. */
	private Shell dialog() {
		// The first visible shell other than the main window; an AssertionError if there is none.
		for (Shell shell : display.getShells())
			if (shell != viewer.getShell() && shell.isVisible())
				return shell;
		throw new AssertionError("no dialog");
	}

	private static void click(Composite parent, String label) {
		for (Button button : find(parent, Button.class))
			if (label.equals(button.getText())) {
				button.notifyListeners(SWT.Selection, new Event());
				return;
			}
		throw new AssertionError("no button " + label);
	}

	/** The diagram canvases: the activity diagram, then the observer graph. */
	private List<Canvas> canvases() {
		List<Canvas> canvases = new ArrayList<Canvas>();
		for (Canvas canvas : find(viewer.getShell(), Canvas.class))
			if (canvas.getMenu() != null)
				canvases.add(canvas);
		return canvases;
	}

	public static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Composite)
				found.addAll(find((Composite) child, type));
		}
		return found;
	}

	/** Dark pixels of the control as the X server shows it. */
	public static int darkPixels(Control control) {
		// A screen copy at the control's size, counted by countDark.
		Image image = new Image(control.getDisplay(), control.getSize().x, control.getSize().y);
		GC gc = new GC(control);
		gc.copyArea(image, 0, 0);
		gc.dispose();
		int count = countDark(image.getImageData());
		image.dispose();
		return count;
	}

	static int darkPixels(File png) {
		assertTrue(png.isFile(), png + " not written");
		// Only the first image of the PNG is counted.
		return countDark(new ImageLoader().load(png.getPath())[0]);
	}

	/**
	 * Dark means red + green + blue < 200: (60,60,60) sums to 180 and counts, while (70,70,70)
	 * sums to 210 and does not; palette.getRGB maps both direct and indexed pixel values.
	 */
	static int countDark(ImageData data) {
		int count = 0;
		for (int y = 0; y < data.height; y++)
			for (int x = 0; x < data.width; x++) {
				RGB rgb = data.palette.getRGB(data.getPixel(x, y));
				if (rgb.red + rgb.green + rgb.blue < 200)
					count++;
			}
		return count;
	}

	/** With -Dscreenshots=DIR, saves the screen to DIR/cdlviewer-NAME.png. */
	private void shot(String name) throws Exception {
		// Without the property nothing is saved; with it the whole display is copied.
		String folder = System.getProperty("screenshots");
		if (folder == null)
			return;
		Runnable save = () -> {
			Image image = new Image(display, display.getBounds());
			GC gc = new GC(display);
			gc.copyArea(image, 0, 0);
			gc.dispose();
			ImageLoader loader = new ImageLoader();
			loader.data = new ImageData[] { image.getImageData() };
			loader.save(new File(folder, "cdlviewer-" + name + ".png").getPath(), SWT.IMAGE_PNG);
			image.dispose();
		};
		// shot is called from the driver and also from inside ui tasks, as for the export dialog,
		// so it takes the UI thread only when it is not already on it.
		if (Display.getCurrent() == display)
			save.run();
		else
			ui(() -> {
				save.run();
				return null;
			});
	}
}
