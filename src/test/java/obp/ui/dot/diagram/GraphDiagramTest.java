package obp.ui.dot.diagram;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import obp.dot.Edge;
import obp.dot.Graph;
import obp.dot.Node;
import obp.dot.util.DotUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.xid.basics.geometry.Geometry;

/**
 * Runs the GraphDiagram viewer (main) on a file laid out by dot, answers its file dialogs with typed keys and exports
 * the graph through the "Export to PNG…" item of the diagram's menu. Needs an X display (xvfb-run) and dot.
 */
public class GraphDiagramTest {

	/**
	 * Five nodes in a cycle through d back to a, so the drawing has enough dark pixels to pass
	 * both thresholds.
	 */
	private static final String DOT = "digraph g { a -> b; a -> c; b -> d; c -> d; d -> a; }";

	@TempDir
	File directory;

	private Display display;
	private Throwable failure;
	private int darkPixels = -1;
	private boolean exported;

	/**
	 * The timeout's separate thread becomes the UI thread: Display.getDefault below and the event
	 * loop of main both run on it.
	 */
	@Test
	@Timeout(value = 120, unit = TimeUnit.SECONDS, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	public void showsAndExportsTheGraph() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no X display");
		assumeTrue(new File("/usr/bin/dot").canExecute(), "no dot");
		// dotExecutable is static and shared by other tests, so the old value is put back even
		// when run fails.
		String previous = DotUtil.dotExecutable;
		DotUtil.dotExecutable = "/usr/bin/dot";
		try {
			run();
		} finally {
			DotUtil.dotExecutable = previous;
			if (display != null)
				display.dispose();
		}
	}

	private void run() throws Exception {
		File source = new File(directory, "graph.gv");
		Files.write(source.toPath(), DOT.getBytes(StandardCharsets.UTF_8));
		File laidOut = new File(directory, "graph.dot");
		// -Tdot writes the input back with the layout attributes filled in, which is the laid-out
		// file the viewer opens.
		Process process = new ProcessBuilder(DotUtil.dotExecutable, "-Tdot", "-o", laidOut.getPath(), source.getPath()).inheritIO().start();
		assertEquals(0, process.waitFor());
		File png = new File(directory, "graph.png");

		// The timers are queued before main and fire only while main dispatches events on this
		// display.
		display = Display.getDefault();
		// the open dialog of main, then the window
		display.timerExec(1500, () -> type(laidOut.getPath(), true, () -> dot() != null));
		// Starts 2 s after the dialog answer is queued, then polls every 500 ms for 40 tries,
		// about 20 s more.
		display.timerExec(2000, () -> waitForWindow(png, 40));
		GraphDiagram.main(new String[0]);

		// Assertions inside the timers cannot fail the test directly; closeAll records them in
		// failure for this check.
		assertNull(failure, () -> "failure in the window: " + failure);
		// darkPixels stays -1 when the canvas was never measured.
		assertTrue(darkPixels > 50, "the canvas shows no graph (" + darkPixels + " dark pixels)");
		assertTrue(exported && png.isFile(), "no PNG written");

		// the image has the size of the diagram: the bounds of its elements
		Graph graph = DotUtil.loadDot(laidOut);
		float[] bounds = new float[4];
		// Starts empty so the first merge takes the element's rectangle as it is.
		Geometry.setNullRectangle(bounds);
		float[] r = new float[4];
		for (Node node : graph.getNodeList()) {
			new NodeElement(node).computeBounds(r, null);
			Geometry.rectangleMergeWithRectangle(bounds, r);
		}
		for (Edge edge : graph.getEdgeList()) {
			new EdgeElement(edge).computeBounds(r, null);
			Geometry.rectangleMergeWithRectangle(bounds, r);
		}
		ImageData data = new ImageLoader().load(png.getPath())[0];
		// The bounds are x0, y0, x1, y1; a width of 125.2 gives an image 126 pixels wide.
		assertEquals((int) Math.ceil(bounds[2] - bounds[0]), data.width);
		assertEquals((int) Math.ceil(bounds[3] - bounds[1]), data.height);
		assertTrue(countDark(data) > 50, "the PNG shows no graph");
	}

	/** Polls for the "Dot" dialog; then checks its canvas, exports and closes it. */
	private void waitForWindow(File png, int tries) {
		Shell window = dot();
		if (window == null) {
			if (tries > 0)
				display.timerExec(500, () -> waitForWindow(png, tries - 1));
			else
				closeAll(new AssertionError("the window did not open"));
			return;
		}
		final Shell shell = window;
		// Waits 1.5 s so the canvas has painted before its screen pixels are read.
		display.timerExec(1500, () -> {
			try {
				Canvas canvas = find(shell, Canvas.class);
				assertNotNull(canvas, "no canvas");
				darkPixels = screenDarkPixels(canvas);
				Menu menu = canvas.getMenu();
				// A menu filled by a Show listener has its items only after this event.
				menu.notifyListeners(SWT.Show, new Event());
				MenuItem export = null;
				for (MenuItem item : menu.getItems())
					if (item.getText().startsWith("Export to PNG"))
						export = item;
				assertNotNull(export, "no Export to PNG item");
				// the save dialog of the action
				display.timerExec(2500, () -> type(png.getPath(), false, () -> exported));
				export.notifyListeners(SWT.Selection, new Event());
				// Set after the action returns, so this ends the retries of type.
				exported = true;
				// Closing the window lets main return and run go on to its assertions.
				shell.close();
			} catch (Throwable e) {
				closeAll(e);
			}
		});
	}

	/** The visible "Dot" window, or null. */
	private Shell dot() {
		Shell window = null;
		for (Shell shell : display.getShells())
			if ("Dot".equals(shell.getText()) && shell.isVisible())
				window = shell;
		return window;
	}

	/**
	 * Closing every shell ends main, so the failure is reported instead of the test hanging until
	 * the timeout.
	 */
	private void closeAll(Throwable e) {
		failure = e;
		for (Shell shell : display.getShells())
			shell.close();
	}

	/**
	 * Types the text and Enter into the focused file dialog, as a user would: Ctrl+L opens the location entry of an
	 * open dialog, Ctrl+A selects what the entry holds; again until done, since the dialog may lose a key while it
	 * completes the path.
	 */
	private void type(String text, boolean location, BooleanSupplier done) {
		// Checked before each attempt, so a done dialog gets no further keys.
		if (done.getAsBoolean())
			return;
		control(location ? 'l' : 'a');
		display.timerExec(500, () -> {
			control('a');
			for (char c : text.toCharArray()) {
				key(SWT.KeyDown, 0, c);
				key(SWT.KeyUp, 0, c);
			}
			display.timerExec(500, () -> {
				key(SWT.KeyDown, SWT.CR, '\r');
				key(SWT.KeyUp, SWT.CR, '\r');
				// Waits 3 s for the dialog to act on Enter before checking done and typing again.
				display.timerExec(3000, () -> type(text, location, done));
			});
		});
	}

	private void control(char c) {
		// Modifier keys carry no character.
		key(SWT.KeyDown, SWT.CTRL, '\0');
		key(SWT.KeyDown, 0, c);
		key(SWT.KeyUp, 0, c);
		key(SWT.KeyUp, SWT.CTRL, '\0');
	}

	private void key(int type, int keyCode, char character) {
		Event event = new Event();
		event.type = type;
		event.keyCode = keyCode;
		event.character = character;
		display.post(event);
		// Dispatching after each post keeps the loop running between keys.
		display.readAndDispatch();
	}

	/** Dark pixels of the canvas as the X server shows it. */
	private int screenDarkPixels(Canvas canvas) {
		Image image = new Image(display, canvas.getSize().x, canvas.getSize().y);
		GC gc = new GC(canvas);
		// Copies from the screen, so anything covering the canvas is counted too.
		gc.copyArea(image, 0, 0);
		gc.dispose();
		int count = countDark(image.getImageData());
		image.dispose();
		return count;
	}

	private static int countDark(ImageData data) {
		int count = 0;
		for (int y = 0; y < data.height; y++)
			for (int x = 0; x < data.width; x++) {
				// Going through the palette handles both direct and indexed images.
				RGB rgb = data.palette.getRGB(data.getPixel(x, y));
				// The sum ranges from 0 to 765; black counts, grey (70, 70, 70) at 210 does not.
				if (rgb.red + rgb.green + rgb.blue < 200)
					count++;
			}
		return count;
	}

	/**
	 * Depth first in child order: the first match wins, null if there is none.
	 */
	private static <T extends Control> T find(Composite parent, Class<T> type) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Composite) {
				T found = find((Composite) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}
}
