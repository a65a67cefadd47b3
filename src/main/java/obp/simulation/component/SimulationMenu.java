/*
 * Builds the simulator's menu bar: an empty "OBP Simulation" menu, then File, Program, View and
 * Help. Each actionable item gets an action command string, and addListener attaches one outside
 * listener to all of them so that listener can dispatch on getActionCommand. The "Display Cdl" and
 * "about" items are created inline, with no field and no command, so addListener never reaches
 * them. desableObserverControl greys out the two observer items.
 */
package obp.simulation.component;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

import obp.simulation.resource.SimulationResources;

public class SimulationMenu extends JMenuBar {

    private static final long serialVersionUID = 7840477273727593082L;

    /** menu item **/
    private JMenuItem load;
    private JMenuItem save;
    private JMenuItem saveAs;
    private JMenuItem preference;
    private JMenuItem dotExport;
    private JMenuItem svgExport;
    private JMenuItem close;

    private JMenuItem fiacre;

    private JMenuItem clearConsole;
    private JMenuItem displayTrace;
    private JMenuItem displayObservers;
    private JMenuItem hideObservers;


    /**
     * initMenu runs here, so every item field is set before addListener can be called.
     */
    public SimulationMenu(){
        initMenu();
    }

    /**
     * Create the menu bar.
     */
    public void initMenu(){

        /** the file menu **/
        JMenu file = new JMenu("File");

        // Command strings such as "load" and "exportToDot" are what a listener gets from
        // getActionCommand, so renaming one means changing the listener's dispatch too. Calling
        // initMenu again would append a second set of menus and rebind the fields to the new
        // items.
        load = new JMenuItem("Load", SimulationResources.loadIcon);
        load.setActionCommand("load");
        save = new JMenuItem("Save", SimulationResources.saveIcon);
        save.setActionCommand("save");
        saveAs  = new JMenuItem("Save as ...", SimulationResources.saveAsIcon);
        saveAs.setActionCommand("saveAs");
        preference = new JMenuItem("Preferences", SimulationResources.prefIcon);
        preference.setActionCommand("preference");

        // Export is a submenu, so its dot and svg items appear one level below File.
        JMenu export = new JMenu("Export graph");
        export.setIcon(SimulationResources.exportIcon);

        dotExport = new JMenuItem("dot ...");
        dotExport.setActionCommand("exportToDot");

        svgExport = new JMenuItem("svg ...");
        svgExport.setActionCommand("exportToSvg");

        export.add(dotExport);
        export.add(svgExport);

        close = new JMenuItem("Close", SimulationResources.exitIcon);
        close.setActionCommand("close");

        file.add(load);
        file.add(save);
        file.add(saveAs);
        file.add(new JSeparator());
        file.add(preference);
        file.add(new JSeparator());
        file.add(export);
        file.add(new JSeparator());
        file.add(close);

        // Added first, so it is the leftmost menu; it holds no items.
        add(new JMenu("OBP Simulation"));
        add(file);

        /** the program menu **/
        JMenu program = new JMenu("Program");

        fiacre = new JMenuItem("Display Frc");
        fiacre.setActionCommand("fiacreView");

        program.add(fiacre);
        program.add(new JMenuItem("Display Cdl"));

        add(program);

        JMenu view = new JMenu("View");

        displayTrace = new JMenuItem("Display Trace", SimulationResources.trace);
        displayTrace.setActionCommand("displayTrace");
        displayObservers = new JMenuItem("Display Observers", SimulationResources.observerIconO);
        displayObservers.setActionCommand("displayObservers");
        hideObservers = new JMenuItem("Hide Observers", SimulationResources.observerIconH);
        hideObservers.setActionCommand("hideObservers");
        clearConsole = new JMenuItem("Clear console", SimulationResources.clearIcon);
        clearConsole.setActionCommand("clearConsole");

        view.add(displayTrace);
        view.add(displayObservers);
        view.add(hideObservers);
        view.add(clearConsole);


        add(view);

        JMenu help = new JMenu("Help");
        help.add(new JMenuItem("about"));

        add(help);


    }

    /**
     * Registers al on the twelve item fields. Registering the same listener twice makes each click
     * reach it twice.
     */
    public void addListener(ActionListener al){

        load.addActionListener(al);
        save.addActionListener(al);
        saveAs.addActionListener(al);
        preference.addActionListener(al);

        dotExport.addActionListener(al);
        svgExport.addActionListener(al);
        close.addActionListener(al);
        fiacre.addActionListener(al);
        displayTrace.addActionListener(al);
        displayObservers.addActionListener(al);
        hideObservers.addActionListener(al);
        clearConsole.addActionListener(al);
    }

    /**
     * Only disables the two items; nothing here enables them again.
     */
    public void desableObserverControl(){
        displayObservers.setEnabled(false);
        hideObservers.setEnabled(false);
    }



}
