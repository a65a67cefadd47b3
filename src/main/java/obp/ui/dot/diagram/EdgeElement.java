/*
 * Draws one DOT edge from its model as a cubic Bézier path through the stored position points,
 * with an optional arrowhead and up to three text labels. computeBounds covers the points, plus
 * the main label's text box when a label is present, with a 5-unit margin. Head and tail labels
 * are drawn but are not counted in the bounds. Each label is placed at the position stored in the
 * model, or else at a fixed point of the bounding rectangle of the edge's points. display draws
 * the line first and then the labels, so the text lands on top of the line.
 */
package obp.ui.dot.diagram;

import obp.dot.Edge;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.widgets.Display;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.geometry.Polyline;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class EdgeElement extends Element.Stub {

    private Edge model;

    public EdgeElement(Edge e) {
        model = e;
    }

    @Override
    public Edge getModel() {
        return model;
    }

    @Override
    public float[] getPoint() {
        return model.getPosition();
    }

    @Override
    public void computeBounds(float[] result, DiagramContext context) {
        // Bézier control points enclose their curve, so the box around all the points covers the
        // drawn line.
        Geometry.computeBoundingRectangle(model.getPosition(), result);
        if (model.getLabel() != null && model.getLabel().length() > 0) {
            float[] r = new float[4];
            float[] p = getLabelPosition();
            GcUtils.getTextAlignedRectangle(context.getServiceGc(), model.getLabel(), p[0], p[1], -1, r);
            Geometry.rectangleMergeWithRectangle(result, r);
        }
        Geometry.expandRectangle(result, 5, 5);
    }

    @Override
    public void display(GC gc, DiagramContext context) {
        displayLine(gc, context);
        displayLabel(gc, context);
        displayHeadLabel(gc, context);
        displayTailLabel(gc, context);
    }

    private void displayLine(GC gc, DiagramContext context) {
        float[] p = Geometry.copyPoints(model.getPosition());

        // points after the first one come in groups of three: two control points and an end point
        Path path = new Path(Display.getCurrent());
        path.moveTo(p[0], p[1]);
        // The first point is followed by six floats per segment; leftover floats are ignored. For
        // example, 14 floats give (14 - 2) / 6 = 2 segments.
        for (int i = 0; i < (p.length - 2) / 6; i++) {
            int j = 2 + i * 6;
            path.cubicTo(p[j], p[j + 1], p[j + 2], p[j + 3], p[j + 4], p[j + 5]);
        }
        gc.drawPath(path);

        if (model.getEnd() != null) {
            // The arrow runs from the last stored point to the model's end point.
            float[] ps = Polyline.getPoint(p, Polyline.numPoints(p) - 1);
            displayArrow(gc, context, ps, model.getEnd());
        }
        // The SWT Path holds native resources, so it is disposed once drawing is done.
        path.dispose();
    }

    /**
     * Builds a filled triangle from half the from→to vector turned at a right angle. From (0,0) to
     * (10,0) gives x=5, y=0, so the base corners are (0,5) and (0,-5) and the tip is (10,0). The
     * first corner is repeated to close the shape.
     */
    private void displayArrow(GC gc, DiagramContext context, float[] from, float[] to) {
        float arraySize = 0.5f;
        float x = (to[0] - from[0]) * arraySize;
        float y = (to[1] - from[1]) * arraySize;
        float[] polyline = new float[] { //
        from[0] - y, from[1] + x, //
                to[0], to[1], //
                from[0] + y, from[1] - x, //
                from[0] - y, from[1] + x };
        Color oldBackground = gc.getBackground();
        // The foreground colour is swapped in as the fill so the arrowhead matches the line, and
        // the old background is restored afterwards.
        gc.setBackground(gc.getForeground());
        GcUtils.drawPolyline(gc, polyline, true);
        gc.setBackground(oldBackground);
    }

    private void displayLabel(GC gc, DiagramContext context) {
        if (model.getLabel() != null && model.getLabel().length() > 0) {
            float[] p = getLabelPosition();
            GcUtils.drawTextAligned(gc, model.getLabel(), p[0], p[1], -1);
        }
    }

    private void displayHeadLabel(GC gc, DiagramContext context) {
        if (model.getHeadLabel() != null && model.getHeadLabel().length() > 0) {
            float[] p = getHeadLabelPosition();
            GcUtils.drawTextAligned(gc, model.getHeadLabel(), p[0], p[1], -1);
        }
    }

    private void displayTailLabel(GC gc, DiagramContext context) {
        if (model.getTailLabel() != null && model.getTailLabel().length() > 0) {
            float[] p = getTailLabelPosition();
            GcUtils.drawTextAligned(gc, model.getTailLabel(), p[0], p[1], -1);
        }
    }

    private float[] getLabelPosition() {
        // A stored label position is used when the model has one; otherwise a point of the edge's
        // bounding rectangle is used.
        if (model.getLabelPosition() != null) {
            return Geometry.copyPoints(model.getLabelPosition());
        } else {
            float[] r = new float[4];
            Geometry.computeBoundingRectangle(model.getPosition(), r);
            return Geometry.getRectanglePoint(r, -1);
        }
    }

    private float[] getHeadLabelPosition() {
        if (model.getHeadLabelPosition() != null) {
            return Geometry.copyPoints(model.getHeadLabelPosition());
        } else {
            float[] r = new float[4];
            Geometry.computeBoundingRectangle(model.getPosition(), r);
            return Geometry.getRectanglePoint(r, 4);
        }
    }

    private float[] getTailLabelPosition() {
        if (model.getTailLabelPosition() != null) {
            return Geometry.copyPoints(model.getTailLabelPosition());
        } else {
            float[] r = new float[4];
            Geometry.computeBoundingRectangle(model.getPosition(), r);
            return Geometry.getRectanglePoint(r, 0);
        }
    }

}
