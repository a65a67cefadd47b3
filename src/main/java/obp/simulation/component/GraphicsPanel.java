/*
 * Swing panel that shows the state graph through a ZGRPanelViewer, with toolbar buttons for a
 * global view and a radar view. It follows the simulation in two ways: a configuration change
 * centres the viewer on the node named by the configuration id, and a graph change reloads the
 * graph focused on a given node. Both then bring tab 1 of the enclosing tabbed pane to the front.
 * The other public methods pass straight through to the viewer.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;

import obp.simulation.graph.ZGRPanelViewer;
import obp.simulation.model.ConfigurationModel;
import obp.simulation.observer.ConfigurationObservable;
import obp.simulation.observer.ConfigurationObserver;
import obp.simulation.observer.GraphicsObserver;
import obp.simulation.zgr.Observateur;

public class GraphicsPanel  extends JPanel implements ConfigurationObserver, GraphicsObserver {

	private static final long serialVersionUID = 4337024847794863551L;

	private ZGRPanelViewer graphViewer;
	private JButton globalView=new JButton("Global view");
	private JButton radarView=new JButton("Radar view");
	
	public GraphicsPanel() {
		graphViewer = new ZGRPanelViewer();

		JToolBar graphTool = new JToolBar();
		graphTool.add(globalView);
		graphTool.add(radarView);

		this.setLayout(new BorderLayout());
		this.add(BorderLayout.NORTH,graphTool);
		this.add(graphViewer.getPanel());
		
		globalView.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				graphViewer.zgrViewer.getGraphicsManager().getGlobalView();
			}
		});
		radarView.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				graphViewer.zgrViewer.getGraphicsManager().showRadarView(true);
			}
		});
	}

	public void setGraphFile(File graphFile) {
		graphViewer.loadFile(graphFile);
	}
	
	public void addObserver(Observateur obs) {
		graphViewer.addObservateur(obs);
	}
	
	public void highligthEdge(int node1, int node2) {
		graphViewer.highLigthEdge(node1, node2);
	}
	
	public void unHighLigthAllEdge() {
		graphViewer.unHighLigthAllEdge();
	}
	
	public void svgExport(File file) {
		graphViewer.svgExport(file);
	}
	
	public void exit() {
		graphViewer.exit();
	}

	@Override
	public void changeConfig(ConfigurationObservable confModel) {
		ConfigurationModel config=(ConfigurationModel)confModel;
		// Nodes are looked up by the decimal string of the configuration id, so id 42 focuses node
		// "42".
		graphViewer.focusOn(Integer.toString(config.getCurrentConfigId()));
		// The third ancestor must be a JTabbedPane, or this cast throws ClassCastException.
		JTabbedPane parent=(JTabbedPane)this.getParent().getParent().getParent();
		parent.setSelectedIndex(1);
	}

	@Override
	public void graphChange(String focusOn) {
		// Reloads the graph and then selects the same tab as changeConfig, so either event leaves
		// the graph on screen.
		graphViewer.reload(false, focusOn);
		JTabbedPane parent=(JTabbedPane)this.getParent().getParent().getParent();
		parent.setSelectedIndex(1);
	}
	

}
