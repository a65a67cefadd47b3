// Stand-in for ZGRViewer's LNode (net.caltaren.zgrviewer), written from this project's callers: one node of the
// graph read from a dot file.
package net.caltaren.zgrviewer;

import java.util.ArrayList;
import java.util.List;

import fr.inria.zvtm.glyphs.Glyph;

public class LNode {

	final String title;
	final boolean doubleCircle;
	final Glyph<?> glyph;
	final List<LEdge> incoming = new ArrayList<LEdge>();

	LNode(String title, boolean doubleCircle, Glyph<?> glyph) {
		this.title = title;
		this.doubleCircle = doubleCircle;
		this.glyph = glyph;
	}

	public String getTitle() {
		return title;
	}

	public Glyph<?>[] getGlyphs() {
		return new Glyph<?>[] { glyph };
	}

	public LEdge[] getIncomingArcs() {
		return incoming.toArray(new LEdge[incoming.size()]);
	}

	@Override
	public String toString() {
		return title;
	}
}
