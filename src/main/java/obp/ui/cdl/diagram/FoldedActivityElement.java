/*
 * Draws an activity reference that is not in the diagram's unfolded set as a closed box: a grey
 * shadow, a light green rounded rectangle and the reference name in 18-point text. It builds no
 * children, so the referenced activity is not laid out at all. Its only interaction is an UNFOLD
 * icon, which ActivityElement.click turns into adding the reference to the unfolded set and
 * invalidating the diagram bounds.
 */
package obp.ui.cdl.diagram;

import java.util.List;

import obp.cdl.Activity;
import obp.cdl.ActivityReference;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;
import org.xid.basics.ui.diagram.interaction.InteractionObject;
import org.xid.basics.ui.diagram.interaction.InteractiveIcon;

public class FoldedActivityElement extends ActivityElement
{
    public static final RGB backgroundRgb = new RGB(140, 250, 210);

    private final ActivityReference model;
    private final int occurences;


    /**
     * Constructor
     * 
     * @param model - the activity reference linked to the element 
     */
    public FoldedActivityElement(ActivityReference model, int occurences, boolean rejoin, float[] northPoint)
    {
        super(rejoin, northPoint);
        
        this.model = model;
        this.occurences = occurences;

        // Width is 10 per name character plus 10, so a 4-character name gives 50; the height is
        // fixed at 80.
        size[0] = 10 + 10 * model.getName().length();
        size[1] = 80;
    }


    @Override
    public void buildChildren(CDLDiagram diagram)
    {
    }


    @Override
    public void display(GC gc, DiagramContext context)
    {
        float[] rectangle = getRectangle();
        float[] shadowRetangle = Geometry.copyPoints(rectangle);
        FontData data;
        
        gc.setForeground(context.getResources().getSystemColor(SWT.COLOR_GRAY));
        gc.setBackground(context.getResources().getSystemColor(SWT.COLOR_GRAY));
        // The shadow is offset 3 right and 3 down and drawn before the box.
        Geometry.translatePointsBy(shadowRetangle, 3, 3);
        GcUtils.drawRoundRectangle(gc, shadowRetangle, 20F, 20F, true);
        
        gc.setForeground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
        gc.setBackground(context.getResources().getColor(backgroundRgb));
        GcUtils.drawRoundRectangle(gc, rectangle, 20F, 20F, true);
        
        float[] center = Geometry.getRectanglePoint(rectangle, -1);
        data = context.getResources().getSystemFont().getFontData()[0];
        data.height = 18;
        gc.setFont(context.getResources().getFont(data));
        GcUtils.drawStringAligned(gc, model.getName(), center[0], center[1], -1);

        // A loop count above 1 adds a frame with a count badge.
        if (occurences > 1)
            displayFrame(gc, context, null, occurences);
        
        super.display(gc, context);
    }


    @Override
    public void computeInteractionObjects(List<InteractionObject> objects, int detail, DiagramContext context)
    {
        if (detail == 1)
            objects.add(new InteractiveIcon(this, ActivityElement.UNFOLD, northPoint, context.getResources()
                            .getImage("unfold.gif")));
    }


    @Override
    public Activity getModel()
    {
        return model;
    }

}
