/*
 * Lays out and draws a parallel activity, with its sub-activities side by side between two black
 * bars. buildChildren makes one child element per model activity through createElement and totals
 * their widths and tallest height, then moves each child by an offset taken from those totals.
 * moveNorthPoint passes its arguments on to every child, so the children move with the parent.
 * display draws the bars, the connectors that fan out to each child and back in, and each child
 * between GC resets, then calls the inherited display.
 */
package obp.ui.cdl.diagram;

import obp.cdl.Activity;
import obp.cdl.ParActivity;

import org.eclipse.swt.SWT;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class ParActivityElement extends ActivityElement {

    private final ParActivity model;

    public ParActivityElement(ParActivity a, boolean toEnd, float[] p) {
        super(toEnd, p);
        model = a;
    }

    @Override
    public void buildChildren(CDLDiagram diagram) {
        float[] p = Geometry.copyPoints(northPoint);
        // The first child's north point starts 50 below this element's north point.
        p[1] += 50;
        for (int i = 0; i < model.getActivityCount(); i++) {
            Activity a = model.getActivity(i);
            // Only the last activity is told it reaches the end; every child is also told so when
            // this element rejoins.
            boolean to_end = i == model.getActivityCount() - 1;
            ActivityElement e = createElement(diagram, a, to_end || rejoin, p);
            // createElement may return null; such an activity is skipped and adds nothing to the
            // size.
            if (e != null) {
                children.add(e);
                size[0] += e.getSize()[0];
                size[1] = Math.max(size[1], e.getSize()[1]);
                p[0] += e.getSize()[0] + 50;
            }
        }
        // Adds one 50-unit gap between each pair of neighbours. For example, children 100 and 60
        // wide give a width of 160 + 50 = 210.
        if (children.size() > 1) {
            size[0] += (children.size() - 1) * 50;
        }
        // Leaves 100 units on top of the tallest child for the bars and the connectors.
        size[1] += 100;

        // Each child's offset is half the total width to the left plus half its own width, and
        // half the total height minus half its own height minus 50. For example, a 210×180 total
        // and a 100×80 child give (-55, 0).
        float startX = -size[0] / 2;
        float startY = size[1] / 2;
        for (ActivityElement c : children) {
            c.moveNorthPoint(startX + c.size[0] / 2, startY - c.size[1] / 2 - 50);
        }
    }

    @Override
    public void moveNorthPoint(float x, float y) {
        super.moveNorthPoint(x, y);
        for (ActivityElement c : children) {
            c.moveNorthPoint(x, y);
        }
    }

    @Override
    public void display(GC gc, DiagramContext context) {
        gc.setBackground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
        float[] p = Geometry.rectangleAlignedOn(30, 5, northPoint[0], northPoint[1], -1);
        GcUtils.drawRectangle(gc, p, true);
        p = Geometry.rectangleAlignedOn(30, 5, northPoint[0], northPoint[1] + size[1], -1);
        GcUtils.drawRectangle(gc, p, true);
        // Restores the diagram background after the black bars so the connectors are not drawn
        // with black fill.
        gc.setBackground(context.getDiagram().getBackground(context));
        for (ActivityElement c : children) {
            // Connector from this north point down 25, across to the child's x and down to the
            // child's north point.
            float[] pts = { northPoint[0], northPoint[1], northPoint[0], northPoint[1] + 25, c.northPoint[0], northPoint[1] + 25, c.northPoint[0], c.northPoint[1] };
            GcUtils.drawPolyline(gc, pts, false);
            float[] sp = getSouthPoint();
            // Connector from the child's south point down to 25 above this element's south point,
            // then across and down to it.
            float[] pts2 = { c.getSouthPoint()[0], c.getSouthPoint()[1], //
                    c.getSouthPoint()[0], sp[1] - 25, //
                    sp[0], sp[1] - 25, sp[0], sp[1] };
            GcUtils.drawPolyline(gc, pts2, false);
            // The GC is reset before and after each child so that neither side's drawing state
            // carries over to the other.
            context.getDiagram().resetGc(gc, context);
            c.display(gc, context);
            context.getDiagram().resetGc(gc, context);
        }
        super.display(gc, context);
    }

    @Override
    public ParActivity getModel() {
        return model;
    }

}
