/*
 * Chooses the icon for each configuration tree cell. The default renderer prepares the label
 * first, and only nodes whose user object is a NodeWithIcon then get that object's icon.
 */
package obp.simulation.model;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows the icon of each NodeWithIcon of the configuration tree; other nodes keep the default icons.
 */
public class ConfigurationTreeRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// The superclass sets the text, colours and default icon; the code below only replaces the
		// icon and leaves the rest.
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if(value instanceof DefaultMutableTreeNode && ((DefaultMutableTreeNode) value).getUserObject() instanceof NodeWithIcon){
			setIcon(((NodeWithIcon) ((DefaultMutableTreeNode) value).getUserObject()).getIcon());
		}
		// DefaultTreeCellRenderer is itself the label component, so the configured renderer is
		// returned.
		return this;
	}
}
