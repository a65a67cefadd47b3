package obp.simulation.component;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.ListSelectionModel;

import obp.explorer.runtime.core.Transition;
import obp.simulation.listener.ListMouseListener;
import obp.simulation.listener.TransitionSelectionListener;
import obp.simulation.model.TransitionRenderer;
import obp.simulation.observer.TransitionObserver;

/**
 * Shows the transitions of the current configuration in a single-selection list above a read-only
 * detail pane.
 */
public class TransitionPanel extends JPanel implements TransitionObserver {
	
	private static final long serialVersionUID = 1821942553827744107L;

	/** The list of transitions described in the explorer context */
	private DefaultListModel<Transition> transitionListModel;
	
	/** The list displaying transitions described in the explorer context */
	private JList<Transition> transitionList;

	/** Display the detail of the transition selected in the list */
	private JTextPane detail;

	
	public TransitionPanel() {
		setLayout(new BorderLayout());
		initMessagePanel();
	}
	
	public void initMessagePanel() {
		
		
		//The top panel containning a JList displaying transitions of a configuration
		JPanel message = new JPanel();
		message.setLayout(new BorderLayout());
		message.setBorder(BorderFactory.createTitledBorder("< Transitions >"));
		transitionListModel = new DefaultListModel<Transition>();
		transitionList = new JList<Transition>(transitionListModel);
		transitionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		message.add(new JScrollPane(transitionList),BorderLayout.CENTER);

		//The bottom panel displaying the detail on each transition
		JPanel detailPanel = new JPanel();
		detailPanel.setLayout(new BorderLayout());
		detailPanel.setBorder(BorderFactory.createTitledBorder("< Detail >"));
		detail = new JTextPane();
		detail.setEditable(false);
		detailPanel.add(new JScrollPane(detail));

		//The split panel which will contain each panel displaying the transition and its detail
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, message, detailPanel);
		splitPane.setAutoscrolls(true);
		splitPane.setDividerLocation(300);
		splitPane.setDividerSize(3);
		add(splitPane);

	}
	
	/**
	 * Maps a synchronisation type code: 1 gives Input, 2 gives Output, any other value gives
	 * "Unknow".
	 */
	public String synchronisationType(short type) {
		switch (type) {
		case 1:
			return "Input";
		case 2:
			return "Output";
		default:
			return "Unknow";
		}
	}

	/**
	 * -1 and 0 get names; any other channel prints as its number, e.g. 3 gives "3".
	 */
	public String synchronisationChannel(short channel) {
		switch (channel) {
		case -1:
			return "NoChannel";
		case 0:
			return "None";
		default:
			return Short.toString(channel);
		}
	}
	
	/**
	 * @return the transitionList
	 */
	public JList<Transition> getTransitionList() {
		return transitionList;
	}
	
	/** Add a mouse listener to the list of transitions.
	 * @param ml
	 */
	public void addListMouseListener(ListMouseListener ml) {
		transitionList.addMouseListener(ml);
	}

	/** Associates a cell renderer to each element in the list of transitions.
	 * @param cellRenderer
	 */
	public void addCellRenderer(TransitionRenderer cellRenderer) {
		transitionList.setCellRenderer(cellRenderer);
	}

	public void setDetail(String detail) {
		this.detail.setText(detail);
	}

	@Override
	public void update(List<Transition> newTransitions) {
		transitionListModel.removeAllElements();
		for (Transition trans : newTransitions) {
			transitionListModel.addElement(trans);
		}
		
	}

	public void addListSelectionListenner(
			TransitionSelectionListener transitionSelectionListener) {
		transitionList.addListSelectionListener(transitionSelectionListener);
	}

}
