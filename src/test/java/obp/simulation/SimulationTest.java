/*
 * Tests the simulation window end to end. Each test compiles a small Fiacre counter, reads a CDL
 * context with one tick event and an observer, and opens the window on the Swing thread. The view
 * is read from a private field, and the controller from the restart button's listener. Tests press
 * buttons by action command, double-click transitions, click graph nodes or call the controller.
 * They then check the current configuration id and text, the offered transitions, the trace, the
 * dot file and its SVG export. Swing access goes through edt, and each test ends by pressing
 * close.
 */
package obp.simulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;

import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.view.mxCellState;

import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.explorer.runtime.core.Transition;
import obp.fiacre.compiler.FiacreCompiler;
import obp.simulation.component.SimulationView;
import obp.simulation.controler.SimulationControler;
import obp.simulation.listener.ButtonListener;
import obp.simulation.listener.DelayChangeListener;
import obp.simulation.listener.ListMouseListener;
import obp.simulation.main.Simulation;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Opens the simulation window (needs a display: run under xvfb-run) on a compiled program with a
 * context, and drives its controller and listeners. Without the context the program goes
 * (s0,0) -> (s1,1) -> (s0,1) -> (s1,2) -> (s0,2) -> (s1,2); the context adds one tick anywhere.
 */
public class SimulationTest {

	/**
	 * x rises by one on each step out of s0 until it reaches 2 and then stays there, so later s0
	 * and s1 round trips add no new values.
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
	 * The context offers a single tick event, and the observer moves to reject when x of P's first
	 * instance becomes 2.
	 */
	private static final String CONTEXT = """
			event tick is { informal #tick# }
			event reachTwo is { {P}1:x = 2 becomes true }
			property obs is {
			  start -- / / reachTwo / -> reject
			}
			cdl ctx is {
			  properties obs
			  main is { event tick }
			}
			""";

	@TempDir
	File dir;

	private SimulationView view;
	private SimulationControler controler;
	private File graphFile;

	@BeforeEach
	public void open() throws Exception {
		// Without a display the test is skipped, not failed.
		Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (xvfb-run)");
		File program = new File(dir, "counter.fcr");
		Files.writeString(program.toPath(), COUNTER);
		new FiacreCompiler().compile(program);
		File cdlFile = new File(dir, "ctx.cdl");
		Files.writeString(cdlFile.toPath(), CONTEXT);
		// The context is parsed from the string; the file written above is what Simulation
		// receives as its CDL file.
		CDLUnit unit = CDLUtil.readCDLAndResolveReferences(CONTEXT);
		CDLDeclaration cdl = CDLUtil.findDeclaration(unit, "ctx", CDLDeclaration.class);
		Simulation simulation = new Simulation(cdlFile, program, CDLToConcreteContext.toConcreteContext(unit, cdl));
		// start opens Swing windows, so it runs on the event thread.
		edt(() -> {
			simulation.start();
			return null;
		});
		// Neither object is exposed, so both are read by reflection; the controller is taken from
		// the first action listener of the restart button.
		view = (SimulationView) field(simulation, "view");
		controler = (SimulationControler) field(button("restart").getActionListeners()[0], "simulationControler");
		graphFile = controler.getGraphFile();
		assertTrue(view.isShowing());
		assertEquals("Simulation", view.getTitle());
	}

	@AfterEach
	public void close() throws Exception {
		if (view != null)
			edt(() -> {
				button("close").doClick();
				return null;
			});
	}

	@Test
	public void stepsBackRestartAndTrace() throws Exception {
		assertEquals(0, current());
		// At id 0 both the program's internal step and the context's tick are offered.
		assertEquals(List.of("internal", "{env}1:tick"), transitions());

		// Double click in the list fires the selected transition.
		fireByDoubleClick("internal");
		assertEquals(1, current());
		assertTrue(configuration().contains("@s1") && configuration().contains("x=1"));
		fireByDoubleClick("internal");
		assertEquals(2, current());
		assertTrue(configuration().contains("@s0") && configuration().contains("x=1"));
		// The "next" button fires the selected transition too.
		edt(() -> {
			list().setSelectedIndex(transitions().indexOf("{env}1:tick"));
			button("next").doClick();
			return null;
		});
		assertEquals(3, current());
		// After the tick the context sits at s2 and offers nothing more, leaving only the internal
		// step.
		assertEquals(List.of("internal"), transitions());
		assertTrue(configuration().contains("{env}1' [@s2"));

		// Trace entries have the form (source id, label, target id); the tick fired from id 2 led
		// to id 3.
		String trace = edt(() -> controler.generateTrace());
		assertTrue(trace.contains("( 0 , \"internal\" , 1)"), trace);
		assertTrue(trace.contains("( 2 , \"{env}1:tick\" , 3)"), trace);

		edt(() -> {
			button("previous").doClick();
			return null;
		});
		// Going back to id 2 brings back both offered transitions.
		assertEquals(2, current());
		assertEquals(List.of("internal", "{env}1:tick"), transitions());

		edt(() -> {
			button("restart").doClick();
			return null;
		});
		// Restart leaves a single configuration and a graph file with no edges.
		assertEquals(0, current());
		assertEquals(1, controler.getNbConfig());
		assertTrue(!Files.readString(graphFile.toPath()).contains("->"));
	}

	@Test
	public void randomStepAndAutomaticRun() throws Exception {
		edt(() -> {
			button("nextRandom").doClick();
			return null;
		});
		// The random step may pick either transition, so both outcomes are accepted, but the new
		// configuration must be id 1 and the graph must gain the edge 0 -> 1.
		assertEquals(1, current());
		assertTrue(configuration().contains("x=1") || configuration().contains("{env}1' [@s2"));
		assertTrue(Files.readString(graphFile.toPath()).contains("\"0\" -> \"1\""));

		edt(() -> {
			button("start").doClick();
			// The speed slider is enabled by Start; at 5 a step takes 300 ms.
			JSlider slider = slider();
			assertTrue(slider.isEnabled());
			slider.setValue(5);
			return null;
		});
		// Polls every 100 ms, at most 100 times (about ten seconds), until at least six
		// configurations exist.
		for (int i = 0; i < 100 && controler.getNbConfig() < 6; i++)
			Thread.sleep(100);
		edt(() -> {
			button("stop").doClick();
			return null;
		});
		assertTrue(controler.getNbConfig() >= 6);
		// Two counts taken one second apart must match, showing no more steps are fired after
		// stop.
		Thread.sleep(1000);
		int count = controler.getNbConfig();
		Thread.sleep(1000);
		assertEquals(count, controler.getNbConfig());
		// After stop, start is enabled again and the slider is disabled.
		assertTrue(edt(() -> button("start").isEnabled() && !slider().isEnabled()));
	}

	@Test
	public void jumpsByIdAndByClickOnTheGraph() throws Exception {
		fireByDoubleClick("internal");
		fireByDoubleClick("internal");
		fireByDoubleClick("internal");
		assertEquals(3, current());

		edt(() -> {
			// getConfig(1) makes configuration 1 current again; the assertions below expect its
			// s1, x=1 content.
			controler.getConfig(1);
			return null;
		});
		assertEquals(1, current());
		assertTrue(configuration().contains("@s1") && configuration().contains("x=1"));

		// A left click on node "2" of the graph tab goes to configuration 2.
		edt(() -> {
			// The click is placed at the centre of the vertex labelled 2 and handed straight to
			// the graph control's mouse listeners, outside the event queue.
			mxGraphComponent graph = find(view.getGraphicsPanel(), mxGraphComponent.class);
			for (Object cell : graph.getGraph().getChildVertices(graph.getGraph().getDefaultParent())) {
				if (graph.getGraph().getModel().getValue(cell).toString().equals("2")) {
					mxCellState state = graph.getGraph().getView().getState(cell);
					Component control = graph.getGraphControl();
					MouseEvent click = new MouseEvent(control, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
							MouseEvent.BUTTON1_DOWN_MASK, (int) state.getCenterX(), (int) state.getCenterY(), 1, false,
							MouseEvent.BUTTON1);
					for (MouseListener l : control.getMouseListeners())
						l.mouseClicked(click);
				}
			}
			return null;
		});
		assertEquals(2, current());
		assertTrue(configuration().contains("@s0") && configuration().contains("x=1"));
	}

	@Test
	public void exportsTheGraph() throws Exception {
		fireByDoubleClick("internal");
		fireByDoubleClick("{env}1:tick");
		File dot = new File(dir, "graph.dot");
		// copier returns a success flag, asserted true here, after copying the controller's dot
		// file. The two edges fired above must appear with their labels.
		assertTrue(ButtonListener.copier(controler.getGraphFile(), dot));
		String text = Files.readString(dot.toPath());
		assertTrue(text.startsWith("digraph \"test\" {"));
		assertTrue(text.contains("\"0\" -> \"1\" [label = \"internal\""));
		assertTrue(text.contains("\"1\" -> \"2\" [label = \"{env}1:tick\""));

		File svg = new File(dir, "graph.svg");
		edt(() -> {
			// The SVG must contain the node label 2 and the tick edge label.
			controler.svgExport(svg);
			return null;
		});
		String image = Files.readString(svg.toPath());
		assertTrue(image.startsWith("<svg"), image);
		assertTrue(image.contains(">2</tspan>") && image.contains("{env}1:tick"), image);
	}

	private void fireByDoubleClick(String transition) throws Exception {
		// The transition is selected by its label text. A synthetic two-click event then goes only
		// to ListMouseListener instances, so the list's other mouse listeners never see it.
		edt(() -> {
			JList<Transition> list = list();
			list.setSelectedIndex(transitions().indexOf(transition));
			MouseEvent click = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 5, 5, 2,
					false, MouseEvent.BUTTON1);
			for (MouseListener l : list.getMouseListeners())
				if (l instanceof ListMouseListener)
					l.mouseClicked(click);
			return null;
		});
	}

	private int current() throws Exception {
		return edt(() -> controler.getCurrentConfigId());
	}

	private String configuration() throws Exception {
		return edt(() -> controler.stringOfConfiguration(controler.getCurrentConfigId()));
	}

	private List<String> transitions() throws Exception {
		// Each list entry is turned into its label by the controller, in list order.
		return edt(() -> {
			List<String> result = new ArrayList<String>();
			for (int i = 0; i < list().getModel().getSize(); i++)
				result.add(controler.transitionToString(list().getModel().getElementAt(i)));
			return result;
		});
	}

	private JList<Transition> list() {
		return view.getTransitionPanel().getTransitionList();
	}

	private JSlider slider() {
		// Also checks that a DelayChangeListener is registered on the slider found in the toolbar.
		JSlider slider = find(view.getToolBar(), JSlider.class);
		boolean listened = false;
		for (ChangeListener l : slider.getChangeListeners())
			listened |= l instanceof DelayChangeListener;
		assertTrue(listened);
		return slider;
	}

	/** A toolbar button or menu item by its action command. */
	private AbstractButton button(String command) {
		// Buttons are gathered from the toolbar and the menu. The first whose action command
		// matches is returned, and a missing one fails the test.
		List<AbstractButton> buttons = new ArrayList<AbstractButton>();
		collect(view.getToolBar(), buttons);
		collect(view.getMenu(), buttons);
		for (AbstractButton b : buttons)
			if (command.equals(b.getActionCommand()))
				return b;
		throw new AssertionError("no button " + command);
	}

	private static void collect(Component c, List<AbstractButton> result) {
		if (c instanceof AbstractButton)
			result.add((AbstractButton) c);
		// A JMenu holds its items in a popup, not among its own children, so getMenuComponents is
		// walked as well as getComponents.
		if (c instanceof javax.swing.JMenu)
			for (Component child : ((javax.swing.JMenu) c).getMenuComponents())
				collect(child, result);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				collect(child, result);
	}

	/**
	 * Depth-first search, the root included, returning the first component of the type or null.
	 */
	private static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		return null;
	}

	private static Object field(Object owner, String name) throws Exception {
		// Only fields declared on the object's own class are found, not inherited ones, and a null
		// value fails the test.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		Object value = f.get(owner);
		assertNotNull(value, name);
		return value;
	}

	/** Runs on the Swing thread, then lets the updates it queued run too. */
	private static <T> T edt(Callable<T> call) throws Exception {
		if (SwingUtilities.isEventDispatchThread())
			return call.call();
		// Result and exception cross threads through a list and a one-slot array. Any Exception
		// thrown by call, checked or not, is rethrown to the caller, while an Error reaches the
		// caller wrapped by invokeAndWait.
		List<T> result = new ArrayList<T>();
		Exception[] error = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.add(call.call());
			} catch (Exception e) {
				error[0] = e;
			}
		});
		if (error[0] != null)
			throw error[0];
		// The event queue is first in, first out, so this empty task returns only after events
		// posted during the call have run.
		SwingUtilities.invokeAndWait(() -> {
		});
		return result.get(0);
	}
}
