package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.obs.ObsConfiguration;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.obs.Observer;
import obp.simulation.model.ConfigurationTreeRenderer;
import obp.simulation.model.NodeWithIcon;
import obp.simulation.resource.SimulationResources;

/**
 * Shows a configuration as a JTree grouped into components, processes, context, observers, time,
 * channels and violated asserts.
 */
public class TreeConfigurationViewer implements ConfigurationViewer {

	/** Acces to the explorer context */
	private InteractiveSimulator simulator;

	private JPanel treeViewer = new JPanel();

	/** The JTree which contains the tree representation of a configuration*/
	private JTree tree;

	/** The model of the tree representing a configuration */
	private DefaultTreeModel treeModel;

	private List<ObserverDialog> observerList = new ArrayList<ObserverDialog>();

	public TreeConfigurationViewer(InteractiveSimulator simulator) {
		this.simulator = simulator;
	}

	/**
	 * Must run before updateComponent, which uses treeModel and tree.
	 */
	@Override
	public Component buildComponent() {

		//Initialize the tree view of the tempory configuration
		treeModel = new DefaultTreeModel(null);
		tree = new JTree();
		tree.setModel(treeModel);
		tree.setCellRenderer(new ConfigurationTreeRenderer());
		tree.setShowsRootHandles(true);
		// Selecting an observer node opens its dialog; nodes without an attached dialog are
		// ignored.
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {

				DefaultMutableTreeNode node = (DefaultMutableTreeNode)
						tree.getLastSelectedPathComponent();

				if (node == null) 
					return;

				if(node.getUserObject() instanceof NodeWithIcon){ 

					NodeWithIcon nodeInfo = (NodeWithIcon)node.getUserObject();

					if(nodeInfo.getObs()!=null) {
						nodeInfo.getObs().setVisible(true);
					}
				}
			}
		});

		treeViewer.setLayout(new BorderLayout());
		treeViewer.add(tree);

		// The tree goes into the returned scroll pane; since a component has one parent, this
		// removes it from treeViewer.
		return new JScrollPane(tree);
	}

	@Override
	public void updateComponent(Configuration conf) {
		treeModel.setRoot(configToTree(conf));
		treeModel.reload();
		expandAll(tree);
	}

	/**
	 * expands all nodes of the tree
	 * @param tree
	 */
	public void expandAll(JTree tree) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();   
		expandOrCollapsePath(tree, new TreePath(root), true);  
	}

	/**
	 * collapse all nodes of the tree
	 * @param tree
	 */
	public void collapseAll(JTree tree) {
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();   
		expandOrCollapsePath(tree, new TreePath(root), false);  
	}

	/**
	 * expands or collapses a path
	 * @param tree
	 * @param parent
	 * @param expand
	 */
	public void expandOrCollapsePath(JTree tree, TreePath parent, boolean expand) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) parent.getLastPathComponent();

		// getChildCount is never negative, so this test always holds; leaves just have no children
		// to walk.
		if (node.getChildCount() >= 0) {
			Enumeration<?> enm = node.children();
			while (enm.hasMoreElements()) {
				DefaultMutableTreeNode n = (DefaultMutableTreeNode) enm.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandOrCollapsePath(tree, path, expand);
			}
		}

		// Children are handled before their parent, so collapsing starts from the deepest nodes.
		if (expand) {
			tree.expandPath(parent);
		} else {
			tree.collapsePath(parent);
		}

	}

	/** Convert a configuration into a tree model 
	 * 
	 * @param configuration   the configuration which will be displayed into the tree view
	 * @return the tree model (DefaultMutableTreeNode) of the configuration given in parameter
	 */
	public DefaultMutableTreeNode configToTree(Configuration configuration) {

		//The root of the tree
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new NodeWithIcon("config: "+configuration.id,SimulationResources.configIcon));

		//Node containing all behaviors defined as components
		DefaultMutableTreeNode compNode = new DefaultMutableTreeNode(new NodeWithIcon("Components",SimulationResources.componentIcon));

		//Node containing all behaviors defined as processes
		DefaultMutableTreeNode procNode = new DefaultMutableTreeNode(new NodeWithIcon("Processes",SimulationResources.processIcon));

		//Node containing all behaviors defined as observers
		DefaultMutableTreeNode obsNode = new DefaultMutableTreeNode(new NodeWithIcon("Observers",SimulationResources.observerIcon));

		//Node containing all behaviors defined as context
		DefaultMutableTreeNode contextNode = new DefaultMutableTreeNode(new NodeWithIcon("context",SimulationResources.contextIcon));

		for(int i = 0 ; i < simulator.getBehaviorCount()  ; i++) {
			String behavior = simulator.getBehavior()[i].toStringConfiguration(configuration.behaviorConfigurations[i]);
			
			if(behavior.startsWith("component")) { // COMPONENTS
				DefaultMutableTreeNode component = new DefaultMutableTreeNode(new NodeWithIcon(simulator.getBehavior()[i].name,SimulationResources.componentIcon));

				for(String element : parseComponent(behavior)) {
					component.add(new DefaultMutableTreeNode(element));
				}
				compNode.add(component);
			}

			if(behavior.startsWith("proc")) { // PROCESSES
				DefaultMutableTreeNode proc = new DefaultMutableTreeNode(new NodeWithIcon(simulator.getBehavior()[i].name,SimulationResources.processIcon));

				for(String element : parseProcess(behavior)) {
					proc.add(new DefaultMutableTreeNode(element));
				}
				procNode.add(proc);
			}

			if(behavior.startsWith("observer")) { // OBSERVERS
				Observer matchingObserver = null;
				// Picks the last observer whose name is contained in the behavior name. If the
				// configuration is not an ObsConfiguration or no observer matches,
				// matchingObserver stays null and the node gets no dialog.
				if(ObsConfiguration.class.isInstance(configuration.behaviorConfigurations[i])) {
					for (Observer element : this.simulator.getContext().getObserverList()) {
						if(this.simulator.getBehavior()[i].name.contains(element.getName()))
							matchingObserver=element;
					}
				}

				NodeWithIcon observerLeaf = new NodeWithIcon(simulator.getBehavior()[i].name,SimulationResources.observerIcon);
				if(matchingObserver != null)
					observerLeaf.setObs(getObserver(matchingObserver.getName()));
				DefaultMutableTreeNode observer = new DefaultMutableTreeNode(observerLeaf);
				// The observer dialog gets the state without '@', e.g. "@idle" becomes "idle",
				// while the tree node keeps "@idle".
				if(observerLeaf.getObs() != null)
					observerLeaf.getObs().setState(getState(behavior).replace("@", ""));
				observer.add(new DefaultMutableTreeNode(getState(behavior)));
				obsNode.add(observer);
			}

			if(behavior.startsWith("context")) { // CONTEXT
				DefaultMutableTreeNode context = new DefaultMutableTreeNode(new NodeWithIcon(simulator.getBehavior()[i].name,SimulationResources.contextIcon));
				context.add(new DefaultMutableTreeNode(getState(behavior)));
				contextNode.add(context);
			}
		}

		root.add(compNode);
		root.add(procNode);
		root.add(contextNode);

		// The observers group is added only when it has children; the other groups are always
		// added, even when empty.
		if(!obsNode.isLeaf()) {
			root.add(obsNode);
		}
		
		// Time node
		if (configuration.dbm!=null) {
			DefaultMutableTreeNode timeNode = new DefaultMutableTreeNode(new NodeWithIcon("Time",SimulationResources.clockIcon));
			timeNode.add(new DefaultMutableTreeNode(DBM.toConstrainString(configuration.dbm)));
			root.add(timeNode);
		}

		// Channels
		if(simulator.getChannelCount()>0) {

			DefaultMutableTreeNode channelNode = new DefaultMutableTreeNode(new NodeWithIcon("Channels",SimulationResources.channelsIcon));

			for(int i = 0 ; i < simulator.getChannelCount() ; i++) {
				Channel channel = simulator.getChannel((short)i);
				DefaultMutableTreeNode nameNode = new DefaultMutableTreeNode(new NodeWithIcon(channel.name, SimulationResources.chanLeafIcon));

				if (channel.clockId>=0)
					nameNode.add(new DefaultMutableTreeNode(Short.valueOf(channel.clockId)));

				channelNode.add(nameNode);
			}
			
			root.add(channelNode); 
		}
		
		// Asserts violation
		final ConcreteContext cc = simulator.getContext();
		// Walks cc.getAssertCount() entries and indexes simulator.asserts and the descriptions
		// with it, so all three must have at least that length.
		if (cc != null && simulator.asserts.length > 0) {
			
			DefaultMutableTreeNode assertNode = new DefaultMutableTreeNode(new NodeWithIcon("Violated asserts",SimulationResources.assertIcon));

			for (int i = 0; i < cc.getAssertCount(); i++) {
				if(!simulator.asserts[i].test(configuration))
					assertNode.add(new DefaultMutableTreeNode(simulator.results.getAssertDescriptions()[i]));
			}
			
			root.add(assertNode); 
		}
		
		return root;
	}

	/** Parse a component and stores each element contained for building its tree representation
	 * 
	 * @param component  textual representation of a component
	 * @return A list of elements parsed contained in the component given in parameter 
	 */
	public List<String> parseComponent(String component){

		List<String> elt = new ArrayList<String>();

		try { 
			Pattern regex = Pattern.compile("-{1}.*\n");
			Matcher m = regex.matcher(component); 
			while (m.find()) {
				elt.add(component.substring(m.start()+1,m.end()-1));
			}
		}	      
		catch (PatternSyntaxException pse) {
			pse.printStackTrace();
		}

		return elt;	
	}

	/** Parse the current state in which the process is into the behavior given in parameter
	 * @return the last state (prefixed by '@') found in the behavior, or an empty string
	 */
	public String getState(String behavior) {
		String state="";
		try { 
			Pattern regex = Pattern.compile("@{1}\\w*");
			Matcher m = regex.matcher(behavior); 
			while (m.find()) {
				state = behavior.substring(m.start(),m.end());
			}
		}	      
		catch (PatternSyntaxException pse) {
			pse.printStackTrace();
		}
		return state;
	}

	/** Parse a process and stores each element contained for building its tree representation
	 * 
	 * @param process     textual representation of a process
	 * @return A list of elements parsed contained in the process given in parameter 
	 */
	public List<String> parseProcess(String process) {


		List<String> elt = new ArrayList<String>();

		elt.add(getState(process));

		try { 
			Pattern regex = Pattern.compile("-{1}.*\n");
			Matcher m = regex.matcher(process); 
			while (m.find()) {
				elt.add(process.substring(m.start()+1,m.end()-1));
			}
		}	      
		catch (PatternSyntaxException pse) {
			pse.printStackTrace();
		}

		return elt;	

	}

	/**
	 * matches() treats name as a regex, so names with metacharacters may fail to match. Returns
	 * null when no dialog matches.
	 */
	public ObserverDialog getObserver(String name) {
		for (ObserverDialog viewer : observerList) {
			if(viewer.getObserverName().matches(name))
				return viewer;	
		}
		return null;
	}

	@Override
	public void setObserverList(List<ObserverDialog> obsViewerList) {
		this.observerList=obsViewerList;		
	}


}
