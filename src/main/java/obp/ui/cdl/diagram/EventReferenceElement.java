/*
 * Draws a single event reference as a leaf box: a grey shadow, a light blue rounded rectangle, and
 * the reference's name with a printed form of the referenced event, or only that printed form when
 * the name is "*anonymous*". The size is fixed in the constructor from the text lengths, so
 * parents can lay it out before anything is drawn. It offers no fold or unfold icon and shows the
 * event text as a tooltip.
 */
package obp.ui.cdl.diagram;

import java.util.List;

import obp.cdl.EventReference;
import obp.util.EventUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;
import org.xid.basics.ui.diagram.interaction.InteractionObject;

public class EventReferenceElement extends ActivityElement
{
    public static final RGB backgroundRgb = new RGB(140, 210, 250);

    private final EventReference model;
    private final int occurences;


    /**
     * Constructor
     * 
     * @param model - the event reference linked to the element 
     */
    public EventReferenceElement(EventReference model, int occurences, float[] northPoint)
    {
        // Always built with rejoin set, and buildChildren adds nothing, so the element has no
        // children.
        super(true, northPoint);
        
        this.model = model;
        this.occurences = occurences;

        // Width is a rough text estimate: 8 per description character or 10 per name character,
        // whichever is larger; a 4-character name with a 12-character description gives max(96,
        // 40) = 96.
        size[0] =  Math.max(8 * getEventDescription().length(), 10 * model.getName().length());

        // Anonymous references show only one line of text, so they get the shorter height.
        if ("*anonymous*".equals(model.getName()))
            size[1] = 60;
        else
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
        // The shadow is the same rectangle shifted 3 right and 3 down, drawn before the box so the
        // box covers most of it.
        Geometry.translatePointsBy(shadowRetangle, 3, 3);
        GcUtils.drawRoundRectangle(gc, shadowRetangle, 20F, 20F, true);
        
        gc.setForeground(context.getResources().getSystemColor(SWT.COLOR_BLACK));
        gc.setBackground(context.getResources().getColor(backgroundRgb));
        GcUtils.drawRoundRectangle(gc, rectangle, 20F, 20F, true);
        
        data = context.getResources().getSystemFont().getFontData()[0];
        data.height = 18;
        gc.setFont(context.getResources().getFont(data));
        float[] center = Geometry.getRectanglePoint(rectangle, -1);
        if ("*anonymous*".equals(model.getName()))
            GcUtils.drawStringAligned(gc, getEventDescription(), center[0], center[1], -1);
        else
        {
            GcUtils.drawStringAligned(gc, model.getName(), center[0], center[1], -1);
            data = context.getResources().getSystemFont().getFontData()[0];
            data.height = 12;
            gc.setFont(context.getResources().getFont(data));
            // The description is offset 5 upward from the rectangle's point 2, in the smaller
            // 12-point font.
            float[] south = Geometry.getRectanglePoint(rectangle, 2);
            GcUtils.drawStringAligned(gc, getEventDescription(), south[0], south[1] - 5, 2);
        }
        
        if (occurences > 1)
            displayFrame(gc, context, null, occurences);
        
        super.display(gc, context);
    }


    @Override
    public void computeInteractionObjects(List<InteractionObject> objects, int detail, DiagramContext context)
    {
    }


    public boolean toolTipRequest(float[] point, DiagramContext context)
    {
        context.showBalloon(null, getEventDescription());
        // Returning true reports the tooltip request as handled.
        return true;
    }


    @Override
    public EventReference getModel()
    {
        return model;
    }

    
    private String getEventDescription()
    {
        return EventUtil.printEvent(model.getReference().getIs());
    }
    
}
