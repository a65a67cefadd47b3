// Stand-in for ZVTM's View (fr.inria.zvtm), written from this project's callers: the JGraphX component that the
// ZGRViewer stand-in draws in.
package fr.inria.zvtm.engine;

import javax.swing.SwingUtilities;

import com.mxgraph.swing.mxGraphComponent;

import fr.inria.zvtm.glyphs.Glyph;

public class View {

	private final mxGraphComponent component;

	public View(mxGraphComponent component) {
		this.component = component;
	}

	/** Scrolls so that the glyph is in the middle of the view (no animation, no zoom). */
	public void centerOnGlyph(final Glyph<?> g, Camera c, int duration, boolean z, float mag) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (g.getCell() != null)
					component.scrollCellToVisible(g.getCell(), true);
			}
		});
	}
}
