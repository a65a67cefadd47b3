/*
 * Lays out an alternative activity as branches placed side by side below a double-triangle marker,
 * each joined to it by a line. buildChildren creates one element per branch, sums their widths,
 * takes the tallest height, then centres the row under the north point. moveNorthPoint shifts the
 * whole subtree so this layout stays intact. When rejoin is set, the branches are also joined at
 * the bottom under a second marker; otherwise each branch end gets a dot.
 */
package obp.ui.cdl.diagram;

import obp.cdl.Activity;
import obp.cdl.AltActivity;

import org.eclipse.swt.SWT;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class AltActivityElement extends ActivityElement
{
    private final AltActivity model;
    private final int occurences;
    
    public AltActivityElement(AltActivity model, int nbOccurrences, boolean rejoin, float[] northPoint)
    {
        super(rejoin, northPoint);
        
        this.model = model;
        this.occurences = nbOccurrences;
    }


    @Override
    public void buildChildren(CDLDiagram diagram)
    {
        final float[] refPoint = Geometry.copyPoints(northPoint); 
        refPoint[1] += 50F;
        
        for (int i = 0; i < model.getActivityCount(); i++)
        {
            final Activity child = model.getActivity(i);
            // The last branch is always built with rejoin set, whatever this element's own flag
            // is.
            final boolean last = i == model.getActivityCount() - 1;

            // Children for which createElement returns null are skipped and add nothing to the
            // size.
            final ActivityElement childElement = ActivityElement.createElement(diagram, child, last||rejoin, refPoint);
            if (childElement != null)
            {
                children.add(childElement);
                size[0] += childElement.size[0];
                size[1] = Math.max(size[1], childElement.size[1]);
                refPoint[0] += childElement.size[0] + 50F;
            }
        }

        if (children.size() > 1)
            size[0] += (children.size() - 1) * 50F;
        // With no children the size ends at 0 wide and 100 high; the extra 100 leaves 50 above and
        // 50 below the tallest branch.
        size[1] += 100F;

        float dx = - size[0] / 2F;
        float dy = size[1] / 2F;
        
        for (ActivityElement childElement : children)
            childElement.moveNorthPoint(dx + childElement.size[0] / 2F, dy - childElement.size[1] / 2F - 50F);
    }

    
    @Override
    public void moveNorthPoint(float dx, float dy)
    {
        super.moveNorthPoint(dx, dy);
        for (ActivityElement childElement : children)
            childElement.moveNorthPoint(dx, dy);
    }

    @Override
    public void display(GC gc, DiagramContext context)
    {
        gc.setBackground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
        float[] triangle = Geometry.rectangleAlignedOn(10, 5, northPoint[0], northPoint[1] - 2.5F, -1);
        GcUtils.drawTriangle(gc, triangle, 6, true);
        Geometry.translatePointsBy(triangle, 0, 5);
        GcUtils.drawTriangle(gc, triangle, 2, true);

        gc.setBackground(context.getDiagram().getBackground(context));
        
        for (ActivityElement childElement : children)
        {
            GcUtils.drawLine(gc, northPoint, childElement.northPoint);
            if (rejoin)
                GcUtils.drawLine(gc, getSouthPoint(), childElement.getSouthPoint());
            
            // Resetting around each child keeps the child's colours and fonts from leaking into
            // the next connector lines.
            context.getDiagram().resetGc(gc, context);
            childElement.display(gc, context);
            context.getDiagram().resetGc(gc, context);
            
            // The dot depends on this element's rejoin flag, not the child's, and nested
            // alternatives get none.
            if (! (childElement instanceof AltActivityElement) && ! rejoin)
            {
                // mark the end of a branch that does not rejoin
                gc.setBackground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
                gc.fillOval((int) childElement.northPoint[0] - 5, (int) (childElement.northPoint[1] + childElement.size[1]) - 5, 10, 10);
            }
        }

        if (rejoin)
        {
            gc.setBackground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
            triangle = Geometry.rectangleAlignedOn(10, 5, northPoint[0], northPoint[1] + size[1] - 2.5F, -1);
            GcUtils.drawTriangle(gc, triangle, 6, true);
            Geometry.translatePointsBy(triangle, 0, 5);
            GcUtils.drawTriangle(gc, triangle, 2, true);
        }

        if (occurences > 1)
            displayFrame(gc, context, null, occurences);
        
        super.display(gc, context);
    }

    
    @Override
    public AltActivity getModel()
    {
        return model;
    }

}
