/*
 * Lays out a sequential activity's sub-activities one under another and draws the lines linking
 * them. buildChildren stacks the children top to bottom with 50-unit gaps. The width is the widest
 * child, and the height grows by each child's height plus 50. display joins this north point to
 * the first child, then each child's bottom to the next child's north point. It closes with a
 * frame when the activity occurs more than once.
 */
package obp.ui.cdl.diagram;

import obp.cdl.Activity;
import obp.cdl.SeqActivity;

import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class SeqActivityElement extends ActivityElement {

    private final SeqActivity model;
    private final int occurences;

    public SeqActivityElement(SeqActivity a, int occurences, boolean toEnd, float[] p) {
        super(toEnd, p);
        model = a;
        this.occurences = occurences;
    }

    @Override
    public void buildChildren(CDLDiagram diagram) {
        float[] p = Geometry.copyPoints(northPoint);
        // The first child sits 25 below this element's north point.
        p[1] += 25;
        for (int i = 0; i < model.getActivityCount(); i++) {
            Activity a = model.getActivity(i);
            boolean to_end = i == model.getActivityCount() - 1;
            // The last activity, or every activity when this element rejoins, is created as
            // reaching the end.
            ActivityElement e = createElement(diagram, a, to_end || rejoin, p);
            if (e != null) {
                children.add(e);
                // This local array shadows the field, hence this.size below. For example, children
                // 40 and 60 high add 90 + 110 = 200 to the height, and the second child's north
                // point lands at 25 + 90 = 115.
                float[] size = e.getSize();
                p[1] += size[1] + 50;
                this.size[0] = Math.max(this.size[0], size[0]);
                this.size[1] += size[1] + 50;
            }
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
        ActivityElement last = null;
        for (ActivityElement e : children) {
            // Later children are linked from the bottom of the previous child; the first is linked
            // from this element's north point.
            if (last != null) {
                GcUtils.drawLine(gc, last.northPoint[0], last.northPoint[1] + last.size[1], e.northPoint[0], e.northPoint[1]);
            } else {
                GcUtils.drawLine(gc, northPoint[0], northPoint[1], e.northPoint[0], e.northPoint[1]);
            }
            context.getDiagram().resetGc(gc, context);
            e.display(gc, context);
            context.getDiagram().resetGc(gc, context);
            last = e;
        }
        if (last != null) {
            // The last child's bottom is linked to this element's bottom only when that child
            // rejoins.
            if (!(last instanceof ActivityElement) || last.rejoin) {
                GcUtils.drawLine(gc, last.northPoint[0], last.northPoint[1] + last.size[1], northPoint[0], northPoint[1] + size[1]);
            }
        } else {
            // With no children, one vertical line spans the full height.
            GcUtils.drawLine(gc, northPoint[0], northPoint[1], northPoint[0], northPoint[1] + size[1]);
        }

        // Frame
        if (occurences > 1) {
            displayFrame(gc, context, null, occurences);
        }

        super.display(gc, context);
    }

    @Override
    public SeqActivity getModel() {
        return model;
    }

}
