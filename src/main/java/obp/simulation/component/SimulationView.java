/*
 * Main simulation window. init sets the look and feel, then builds the menu bar, a tool bar strip
 * and nested split panes. The split panes hold the transition and configuration panels, a tab pane
 * with the sequence diagram and state line, and a bottom tab pane with the console and graph. The
 * InteractiveSimulator is kept only to hand to the configuration and state line panels. The
 * getters expose each panel and the menu so outside code can fill them and attach listeners; the
 * frame itself registers no listeners.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.simulation.resource.SimulationResources;
import obp.ui.sequence.Sequence;

public class SimulationView extends JFrame {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    private InteractiveSimulator simulator;

    /** The menu. */
    private SimulationMenu menu;
    private ToolBar toolBar;

    private TransitionPanel transitionPanel;
    private ConfigurationPanel configurationPanel;
    private DiagramePanel diagramPanel;
    private GraphicsPanel graphicsPanel;
    private Console console;
    private StateLinePanel stateLinePanel;

    private TraceDialog traceDialog;


    /**
     * Launch the Simulation graphic interface
     * @param title, the title of the graphic interface
     * @param simulator, the simulator to interact with
     * @param dotGraphFile, a dot file (not used by the view)
     */
    public SimulationView(String title, InteractiveSimulator simulator, File dotGraphFile){

        super(title);
        // The simulator is stored before init so the panels built there receive it.
        this.simulator = simulator;

        /** Initialisation of the view **/
        init();

        setVisible(true);
    }

    public void init(){

        try {
            // These macOS properties move the menu bar to the screen's top bar and name the
            // application menu. They only take effect when set before the first components are
            // created.
            System.setProperty("apple.laf.useScreenMenuBar", "true");
            System.setProperty("com.apple.mrj.application.apple.menu.about.name", "OBP Simulator");
            // A look-and-feel failure is printed, and construction goes on with the default look
            // and feel.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (UnsupportedLookAndFeelException e) {
            e.printStackTrace();
        }

        /** Setting of the frame **/
        setIconImage(SimulationResources.simulationIcon.getImage());
        // Closing disposes this frame only; it does not end the JVM by itself.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(800, 650);

        JPanel tool = new JPanel();
        JPanel container = new JPanel();
        setLayout(new BorderLayout());
        add(tool, BorderLayout.NORTH);
        add(container);

        tool.setLayout(new FlowLayout(FlowLayout.LEFT));
        container.setLayout(new BorderLayout());

        /** Initialisation of the contants element **/
        menu = new SimulationMenu();
        setJMenuBar(menu);

        toolBar = new ToolBar();
        tool.add(toolBar);

        /** The main panel of the view **/
        transitionPanel = new TransitionPanel();
        configurationPanel = new ConfigurationPanel(simulator);
        // Transition list on the left and configuration on the right, with the divider 200 pixels
        // from the left.
        JSplitPane splitPane2 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, transitionPanel, configurationPanel);
        splitPane2.setAutoscrolls(true);
        splitPane2.setDividerLocation(200);
        splitPane2.setDividerSize(3);

        graphicsPanel = new GraphicsPanel();
        diagramPanel = new DiagramePanel(new Sequence());

        stateLinePanel = new StateLinePanel(simulator);
        JTabbedPane diagram = new JTabbedPane();
        diagram.setAutoscrolls(true);
        diagram.addTab("Sequence diagram", diagramPanel);
        diagram.addTab("State Line", stateLinePanel);

        // The transition/configuration pair sits left of the diagram tabs, with the divider at 480
        // pixels.
        JSplitPane splitPane3 = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, splitPane2, diagram);
        splitPane3.setAutoscrolls(true);
        splitPane3.setDividerLocation(480);
        splitPane3.setDividerSize(3);

        JTabbedPane bottom = new JTabbedPane();
        bottom.setAutoscrolls(true);

        console = new Console();
        bottom.addTab("Console", SimulationResources.consoleIcon, new JScrollPane(console));
        bottom.addTab("Graphe", SimulationResources.graphIcon, new JScrollPane(graphicsPanel));
        // Vertical split with everything above and the console and graph tabs below, divider 400
        // pixels down in the 800 by 650 frame.
        JSplitPane splitPane1 = new JSplitPane(JSplitPane.VERTICAL_SPLIT, splitPane3, bottom);
        splitPane1.setAutoscrolls(true);
        splitPane1.setDividerLocation(400);
        splitPane1.setDividerSize(3);

        container.add(splitPane1, BorderLayout.CENTER);

        // Built once here and reused; openTraceDialog only shows it.
        traceDialog = new TraceDialog(this);

        // addNotify makes the frame displayable by creating its native peer before
        // diagramPanel.init runs, ahead of the setVisible call in the constructor.
        addNotify();
        diagramPanel.init();
    }

    public void openTraceDialog(){
        traceDialog.setVisible(true);
    }

    public TraceDialog getTraceDialog() {
        return traceDialog;
    }

    public TransitionPanel getTransitionPanel() {
        return transitionPanel;
    }

    public ConfigurationPanel getConfigurationPanel() {
        return configurationPanel;
    }

    public Console getConsole() {
        return console;
    }

    public GraphicsPanel getGraphicsPanel() {
        return graphicsPanel;
    }

    /**
     * Get the menu bar (necessary to action listening)
     * @return SimulationMenu
     */
    public SimulationMenu getMenu() {
        return menu;
    }

    public ToolBar getToolBar() {
        return toolBar;
    }

    public DiagramePanel getDiagramPanel() {
        return diagramPanel;
    }

    public StateLinePanel getStateLinePanel() {
        return stateLinePanel;
    }
}
