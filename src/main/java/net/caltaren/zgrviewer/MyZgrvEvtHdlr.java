package net.caltaren.zgrviewer;

import java.awt.event.MouseEvent;

/**
 * Passes node clicks to the viewer's observers: a left click goes to that configuration, a right click switches
 * the node's predecessor.
 */
public class MyZgrvEvtHdlr extends ZgrvEvtHdlr {

	private MyZgrViewer viewer;

	public MyZgrvEvtHdlr(MyZgrViewer viewer, GraphicsManager grMngr) {
		super(grMngr);
		this.viewer = viewer;
	}

	@Override
	public void click1(LNode node, MouseEvent e) {
		// The title is stored before notifying, since the observers read the selection from
		// viewer.selectedGlyph; both clicks share it.
		viewer.selectedGlyph = node.getTitle();
		viewer.updateObservateur();
	}

	@Override
	public void click3(LNode node, MouseEvent e) {
		viewer.selectedGlyph = node.getTitle();
		viewer.altUpdateObservateur();
	}
}
