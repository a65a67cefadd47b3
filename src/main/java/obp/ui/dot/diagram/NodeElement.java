/*
 * Draws one DOT node from its model as a filled shape with a text label. The fill colour is read
 * from an HTML-style #rrggbb string or a DotColor name, with white used when neither gives a
 * colour. The shape is chosen from the model's shape and drawn once per periphery, each outer copy
 * slightly larger. Square and circle shapes are first widened to equal sides. Polygon shapes are
 * built from regular-polygon vertices passed through projectPointOnRectangle. computeBounds uses
 * the position rectangle with a 5-unit margin.
 */
package obp.ui.dot.diagram;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.dot.Node;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class NodeElement extends Element.Stub implements Element {

    public static final RGB backgroundRgb = new RGB(140, 210, 250);

    private final Node model;

    public NodeElement(Node n) {
        model = n;
    }

    @Override
    public Node getModel() {
        return model;
    }

    @Override
    public float[] getPoint() {
        return model.getPosition();
    }

    @Override
    public void computeBounds(float[] result, DiagramContext context) {
        Geometry.setNullRectangle(result);
        Geometry.copyPoints(model.getPosition(), result);
        Geometry.expandRectangle(result, 5, 5);
    }

    /**
     * matches() must cover the whole string, so only '#' followed by exactly six hex digits is
     * read here. For example, "#ff000080" falls through to the DotColor lookup.
     */
    private static final Pattern htmlColor = Pattern.compile("#([0-9aAbBcCdDeEfF]{2})([0-9aAbBcCdDeEfF]{2})([0-9aAbBcCdDeEfF]{2})");

    private RGB getColor() {
        RGB color = null;
        if (model.getColor() != null) {
            Matcher matcher = htmlColor.matcher(model.getColor());
            if (matcher.matches()) {
                // Each pair is parsed as base 16, so "#1A80ff" gives RGB(26, 128, 255).
                int red = Integer.parseInt(matcher.group(1), 16);
                int green = Integer.parseInt(matcher.group(2), 16);
                int blue = Integer.parseInt(matcher.group(3), 16);
                color = new RGB(red, green, blue);
            } else {
                color = DotColor.getRGB(model.getColor());
            }
        }
        // A missing colour, or a name that DotColor does not know, falls back to white.
        if (color == null) {
            color = DotColor.getRGB("white");
        }
        return color;
    }

    @Override
    public void display(GC gc, DiagramContext context) {
        gc.setBackground(context.getResources().getColor(getColor()));
        // Outer peripheries are drawn first so inner ones paint over them. With two peripheries
        // the factors are 1.1 and then 1.0; with zero, no shape is drawn, only the label.
        for (int i = model.getPeripheries() - 1; i >= 0; i--) {
            displayShape(gc, context, 1 + i * 0.1f);
        }
        displayLabel(gc, context);
    }

    private void displayShape(GC gc, DiagramContext context, float factor) {
        float[] r = Geometry.copyPoints(model.getPosition());
        // The growth is a fraction of the size: factor 1.1 on a 100-wide rectangle gives an
        // expansion of 10.
        float x = (factor - 1) * (r[2] - r[0]);
        float y = (factor - 1) * (r[3] - r[1]);
        Geometry.expandRectangle(r, x, y);
        switch (model.getShape()) {
        // Falls through on purpose: after being widened to equal sides, a square is drawn as a
        // rectangle.
        case square:
            squarifyRectangle(r);
        case box:
        case rect:
        case rectangle:
            GcUtils.drawRectangle(gc, r, true);
            break;
        case polygon:
            GcUtils.drawPolyline(gc, polygonePolyline(r, model.getSides()), true);
            break;
        case diamond:
            GcUtils.drawPolyline(gc, polygonePolyline(r, 4), true);
            break;
        case pentagon:
            GcUtils.drawPolyline(gc, polygonePolyline(r, 5), true);
            break;
        case hexagon:
            GcUtils.drawPolyline(gc, polygonePolyline(r, 6), true);
            break;
        case septagon:
            GcUtils.drawPolyline(gc, polygonePolyline(r, 7), true);
            break;
        case octagon:
            GcUtils.drawPolyline(gc, polygonePolyline(r, 8), true);
            break;
        // Falls through on purpose: after being widened to equal sides, a circle is drawn as an
        // ellipse.
        case circle:
            squarifyRectangle(r);
        case ellipse:
            float[] p = Geometry.getPoint(r, 0);
            float width = r[2] - r[0];
            float height = r[3] - r[1];
            // SWT oval calls take ints, so the coordinates are rounded; the oval is filled first
            // and then outlined.
            gc.fillOval(Math.round(p[0]), Math.round(p[1]), Math.round(width), Math.round(height));
            gc.drawOval(Math.round(p[0]), Math.round(p[1]), Math.round(width), Math.round(height));
            break;
        case point:
            // A point shape is a fixed 5-unit dot filled with the foreground colour; the
            // background is restored afterwards.
            float[] rp = Geometry.getRectanglePoint(r, -1);
            float pointSize = 5;
            Color oldBackground = gc.getBackground();
            gc.setBackground(gc.getForeground());
            gc.fillOval(Math.round(rp[0] - pointSize / 2), Math.round(rp[1] - pointSize / 2), Math.round(pointSize), Math.round(pointSize));
            gc.drawOval(Math.round(rp[0] - pointSize / 2), Math.round(rp[1] - pointSize / 2), Math.round(pointSize), Math.round(pointSize));
            gc.setBackground(oldBackground);
            break;
        case triangle:
            // The bottom edge is raised by a fifth of the width, so a 50-wide triangle loses 10 in
            // height.
            r[3] -= (r[2] - r[0]) * 1f / 5;
            GcUtils.drawTriangle(gc, r, 6, true);
            break;
        case invtriangle:
            // The top edge is lowered by a fifth of the width, the mirror of the triangle case.
            r[1] += (r[2] - r[0]) * 1f / 5;
            GcUtils.drawTriangle(gc, r, 2, true);
            break;
        default:
            break;
        }
    }

    /**
     * Grows the shorter side evenly on both ends to match the longer one. For example, 40 wide by
     * 100 high widens by 30 on each side to 100×100.
     */
    private void squarifyRectangle(float[] r) {
        float width = r[2] - r[0];
        float height = r[3] - r[1];
        if (width < height) {
            r[0] -= (height - width) / 2;
            r[2] += (height - width) / 2;
        } else {
            r[1] -= (width - height) / 2;
            r[3] += (width - height) / 2;
        }
    }

    /**
     * Builds sides + 1 vertices, where the last one, at angle 2π, lands back on the first and
     * closes the outline. For example, a diamond uses angles 0, 90, 180 and 270 degrees plus the
     * closing repeat. The radius is the distance between two reference points of the rectangle.
     */
    private float[] polygonePolyline(float[] r, int sides) {
        float[] polyline = new float[(sides + 1) * 2];
        float[] p = Geometry.getRectanglePoint(r, 5);
        float[] rp = Geometry.getRectanglePoint(r, -1);
        double radius = Math.sqrt(Geometry.distanceSquared(p, rp));
        for (int i = 0; i <= sides; i++) {
            double angle = 2 * Math.PI / sides * i;
            // Writes the vertex's x and y into slot i of the polyline.
            Geometry.copyPoints(getRectanglePoint(r, angle, radius, rp), 0, 1, polyline, i);
        }
        return polyline;
    }

    /**
     * Turns the angle and radius into a point around the centre, then passes it to
     * projectPointOnRectangle with the rectangle before returning it.
     */
    private float[] getRectanglePoint(float[] r, double angle, double radius, float[] center) {
        float[] p = new float[2];
        p[0] = (float) (Math.cos(angle) * radius + center[0]);
        p[1] = (float) (Math.sin(angle) * radius + center[1]);
        Geometry.projectPointOnRectangle(p, r);
        return p;
    }

    private void displayLabel(GC gc, DiagramContext context) {
        float[] p = getLabelPosition();
        String label = model.getId();
        // "\N" stands for the node id in DOT
        if (model.getLabel() != null && !"\\N".equals(model.getLabel())) {
            label = model.getLabel();
        }
        GcUtils.drawTextAligned(gc, label, p[0], p[1], -1);
    }

    private float[] getLabelPosition() {
        if (model.getLabelPosition() != null) {
            return Geometry.copyPoints(model.getLabelPosition());
        } else {
            // Without a stored label position, the label is placed at a point of the node's
            // position rectangle.
            return Geometry.getRectanglePoint(model.getPosition(), -1);
        }
    }

}
