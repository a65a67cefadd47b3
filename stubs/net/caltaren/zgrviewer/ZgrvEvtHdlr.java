// Stand-in for ZGRViewer's event handler (net.caltaren.zgrviewer), written from this project's callers: the
// GraphicsManager stand-in reports clicks on nodes here (click1: left button, click3: right button).
package net.caltaren.zgrviewer;

import java.awt.event.MouseEvent;

public class ZgrvEvtHdlr {

	protected GraphicsManager grMngr;

	public ZgrvEvtHdlr(GraphicsManager grMngr) {
		this.grMngr = grMngr;
	}

	public void click1(LNode node, MouseEvent e) {
	}

	public void click3(LNode node, MouseEvent e) {
	}
}
