/*
 * Draws an unfolded activity reference as the element for the referenced activity, inside a frame
 * labelled with the reference's name. buildChildren creates that inner element through
 * ActivityElement.createElement and copies its size. Bounds, moves, drawing, hit testing and
 * interaction objects are all forwarded to the inner element, so buildChildren must run first, as
 * createElement does.
 */
package obp.ui.cdl.diagram;

import java.util.List;

import obp.cdl.ActivityReference;

import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.interaction.InteractionObject;
import org.xid.basics.ui.diagram.interaction.InteractiveIcon;

public class ActivityReferenceElement extends ActivityElement
{
    private final ActivityReference model;
    /**
     * Kept out of the inherited children list, so each override forwards to it by hand.
     */
    private ActivityElement childElement;


    public ActivityReferenceElement(ActivityReference model, boolean rejoin, float[] northPoint)
    {
        super(rejoin, northPoint);
        
        this.model = model;
    }


    @Override
    public void computeBounds(float[] result, DiagramContext context)
    {
        super.computeBounds(result, context);
        float[] bounds = new float[4];
        childElement.computeBounds(bounds, context);
        Geometry.rectangleMergeWithRectangle(result, bounds);
    }
        

    @Override
    public void buildChildren(CDLDiagram diagram)
    {
        // createElement copies the north point, so the child owns its own array and has to be
        // moved in step in moveNorthPoint.
        childElement = ActivityElement.createElement(diagram, getModel().getReference().getIs(), rejoin, getNorthPoint());
        Geometry.copyPoints(childElement.getSize(), size);
    }


    @Override
    public void moveNorthPoint(float dx, float dy)
    {
        super.moveNorthPoint(dx, dy);
        childElement.moveNorthPoint(dx, dy);
    }
       
    
    @Override
    public void display(GC gc, DiagramContext context)
    {
        // The child is drawn first so the frame and loop badge land on top of it.
        childElement.display(gc, context);
        displayFrame(gc, context, model.getName(), model.getLoop());
        super.display(gc, context);
    }
    
    
    @Override
    public ActivityReference getModel()
    {
        return model;
    }



    @Override
    public void hitTesting(List<Element> result, float[] detectionPoint, float[] detectionRectangle, int type,
                    DiagramContext context)
    {
        childElement.hitTesting(result, detectionPoint, detectionRectangle, type, context);
        super.hitTesting(result, detectionPoint, detectionRectangle, type, context);
    }
    

    @Override
    public void computeInteractionObjects(List<InteractionObject> objects, int detail, DiagramContext context)
    {
        if (detail == 1)
            objects.add(new InteractiveIcon(this, ActivityElement.FOLD, northPoint, context.getResources().getImage("fold.gif")));

        childElement.computeInteractionObjects(objects, detail, context);
    }

}
