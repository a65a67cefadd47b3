/*
 * Shows the simulator's current configuration: a toolbar with the configuration id field and a
 * free-text info label, above a bottom-tabbed pane holding a text viewer and a tree viewer. As a
 * configuration observer it receives each change, writes the new id into the field on the Swing
 * event thread and passes the current configuration to both viewers. The constructor calls build,
 * so the fields used by changeConfig, setInfo and setObserverList exist before any of them runs.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.simulation.model.ConfigurationModel;
import obp.simulation.observer.ConfigurationObservable;
import obp.simulation.observer.ConfigurationObserver;

public class ConfigurationPanel extends JPanel implements ConfigurationObserver {

	private static final long serialVersionUID = 4937585403101052059L;
	private JTextField idConfigTextField;
	private JLabel info;
	private ConfigurationViewer textConfiguration;
	private ConfigurationViewer treeConfiguration;
	private JToolBar configurationTool = new JToolBar();
	private InteractiveSimulator simulator;

	public ConfigurationPanel(InteractiveSimulator simulator) {
		this.simulator=simulator;
		this.setBorder(BorderFactory.createTitledBorder("< Configurations >"));
		this.setLayout(new BorderLayout());
		build();
	}

	/**
	 * Both viewers get the same simulator, and the order of the addTab calls makes the text view
	 * tab 0 and the tree view tab 1.
	 */
	public void build() {
		JPanel topPanel = new JPanel();
		topPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		JLabel lconfig = new JLabel("configuration : ");
		info = new JLabel();

		idConfigTextField = new JTextField();
		idConfigTextField.setPreferredSize(new Dimension(80, 24));
		configurationTool.add(lconfig);
		configurationTool.add(idConfigTextField);
		configurationTool.addSeparator();
		configurationTool.add(info);

		topPanel.add(configurationTool);
		add(topPanel, BorderLayout.NORTH);
		textConfiguration=new TextualConfigurationViewer(simulator);

		treeConfiguration=new TreeConfigurationViewer(simulator);

		JTabbedPane tabbedView=new JTabbedPane(JTabbedPane.BOTTOM);
		tabbedView.addTab("Text View", textConfiguration.buildComponent());
		tabbedView.addTab("Tree View", treeConfiguration.buildComponent());
		this.add(tabbedView);

}

	public JTextField getIdConfigTextField() {
		return idConfigTextField;
	}

	/**
	 * The update is queued on the event thread, so the field changes after changeConfig returns,
	 * not during it.
	 */
	private void setIdConfigTextField(String id) {
		SwingUtilities.invokeLater(new DoSetText(id, idConfigTextField));
	}

	public void setInfo(String info) {
		this.info.setText(info);
	}

	private static class DoSetText extends Thread {

		String text;
		JTextField idConfigTextField;
			
		public DoSetText(String text, JTextField idConfigTextField){
			this.text=text;
			this.idConfigTextField=idConfigTextField;
		}
		
		@Override
		public void run() {
			// Focus is turned off while the text is replaced and is handed back afterward only if
			// the field held it before.
			boolean hasFocus = idConfigTextField.hasFocus();
			idConfigTextField.setFocusable(false);
			idConfigTextField.setText(text);
			idConfigTextField.setFocusable(true);
			if (hasFocus) {
				idConfigTextField.requestFocus();
			}
		}
		
	}
	
	@Override
	public void changeConfig(ConfigurationObservable confModel) {
		ConfigurationModel config=(ConfigurationModel)confModel;
		setIdConfigTextField(Integer.toString(config.getCurrentConfigId()));
		textConfiguration.updateComponent(config.getCurrentConfig());
		treeConfiguration.updateComponent(config.getCurrentConfig());
	}

	/**
	 * Only the tree viewer receives the observer dialogs; the text viewer is left without them.
	 */
	public void setObserverList(List<ObserverDialog> obsViewerList) {
		treeConfiguration.setObserverList(obsViewerList);
	}

}
