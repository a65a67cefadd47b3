/*
 * Shows a configuration as read-only text. buildComponent creates the text pane inside a scroll
 * pane and must run before updateComponent, which replaces the whole text with "Config: " followed
 * by the simulator's rendering of conf. The observer list passed to setObserverList is ignored.
 */
package obp.simulation.component;

import java.awt.Component;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.simulation.InteractiveSimulator;

public class TextualConfigurationViewer implements ConfigurationViewer {

    private JTextPane displayConfig;

    private InteractiveSimulator simulator;

    public TextualConfigurationViewer(InteractiveSimulator simulator){
        this.simulator = simulator;
    }

    @Override
    public Component buildComponent() {
        displayConfig = new JTextPane();
        displayConfig.setEditable(false);

        JScrollPane sp = new JScrollPane(displayConfig);
        sp.setAutoscrolls(false);

        return sp;


    }

    @Override
    public void updateComponent(Configuration conf) {
        displayConfig.setText("Config: " + simulator.configurationToString(conf));
    }

    @Override
    public void setObserverList(List<ObserverDialog> obsViewerList) {

    }
}
