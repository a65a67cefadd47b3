// Stand-in for ZGRViewer's LEdge (net.caltaren.zgrviewer), written from this project's callers: one edge of the
// graph read from a dot file.
package net.caltaren.zgrviewer;

import fr.inria.zvtm.glyphs.Glyph;

public class LEdge {

	final LNode tail;
	final LNode head;
	final String label;
	final Glyph<?> glyph;

	LEdge(LNode tail, LNode head, String label, Glyph<?> glyph) {
		this.tail = tail;
		this.head = head;
		this.label = label;
		this.glyph = glyph;
	}

	public LNode getTail() {
		return tail;
	}

	public LNode getHead() {
		return head;
	}

	public Glyph<?>[] getGlyphs() {
		return new Glyph<?>[] { glyph };
	}

	@Override
	public String toString() {
		return label;
	}
}
