package obp.ui.cdl.diagram;

import java.util.ArrayList;
import java.util.List;

import obp.cdl.Activity;
import obp.cdl.ActivityReference;
import obp.cdl.AltActivity;
import obp.cdl.EventReference;
import obp.cdl.NullActivity;
import obp.cdl.ParActivity;
import obp.cdl.SeqActivity;

import org.eclipse.swt.graphics.RGB;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.Element;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;
import org.xid.basics.ui.diagram.interaction.InteractionObject;

/**
 * 
 * An ActivityElement is the base element of the CDL diagram : it contains a
 * @obp.Activity component.
 * 
 */
public abstract class ActivityElement extends Element.Stub
{
    /** type for diagram interaction action FOLD */
    public static final int FOLD = 100;

    /** type for diagram interaction action UNFOLD */
    public static final int UNFOLD = 101;

    /** the north point of the element */
    protected float[] northPoint;

    /** the Element dimension */
    protected float[] size;

    /** if this Activity terminate a parent Element */
    protected final boolean rejoin;
    
    /** Element children */
    protected final List<ActivityElement> children = new ArrayList<ActivityElement>();

    /**
     * The north point array is stored as given, not copied, and moveNorthPoint changes it in
     * place. Size starts at 0 by 0, and the subclass constructor or buildChildren fills it in.
     */
    public ActivityElement(boolean rejoin, float[] northPoint)
    {
        super();
        this.northPoint = northPoint;
        this.rejoin = rejoin;
        this.size = new float[2];
    }


    @Override
    abstract public Activity getModel();


    /**
     * Called once by createElement, right after construction. It must create the children relative
     * to the north point and set size, because parents read size to lay out their branches.
     */
    public abstract void buildChildren(CDLDiagram diagram);


    /**
     * Get the point (which is the north point)
     * 
     * @return the point used as registration point to display the element
     */
    public float[] getPoint()
    {
        return northPoint;
    }


    /**
     * Get the size of the element (width and height)
     * 
     * @return the size of the element
     */
    public float[] getSize()
    {
        return size;
    }


    /**
     * Get the enclosing rectangle of the element
     * 
     * @return the enclosing rectangle of the element
     */
    public float[] getRectangle()
    {
        // rectangle aligned on the north point
        return Geometry.rectangleAlignedOn(size[0], size[1], northPoint[0], northPoint[1], 6);
    }


    public float[] getNorthPoint()
    {
        return northPoint;
    }


    /**
     * The north point moved down by the element height. A new array is returned, so callers may
     * change it.
     */
    public float[] getSouthPoint()
    {
        return new float[] { northPoint[0], northPoint[1] + size[1] };
    }


    /**
     * Move the element (represented by the get point)
     * 
     * @param dx Move on x axis
     * @param dy Move on y axis
     */
    public void moveNorthPoint(float dx, float dy)
    {
        // Changes the stored array in place. Subclasses with children override this to move them
        // too, because each child holds its own copy of its point.
        northPoint[0] += dx;
        northPoint[1] += dy;
    }


    public void computeBounds(float[] result, DiagramContext context)
    {
        // The drawn rectangle grown by the given margins, so the dashed frame and the occurrence
        // badge, both drawn outside the rectangle, stay inside the bounds.
        Geometry.copyPoints(getRectangle(), result);
        Geometry.expandRectangle(result, 10, 20);
    }

    
    /**
     * Empty on purpose. Subclasses draw themselves and then call this last.
     */
    public void display(GC gc, DiagramContext context)
    {
    }


    /**
     * Draws a badge above the top corner with the loop count. Its width is 16 plus the widths of
     * each digit, and its height is at least 16. The icon sits on the corner point and the number
     * 20 to its left.
     */
    private void displayNbOccurences(GC gc, DiagramContext context, int nbOccurences)
    {
        String name = Integer.toString(nbOccurences);
        float height = Math.max(16, gc.getFontMetrics().getHeight());
        float width = 16;
        for (char ch : name.toCharArray())
            width += gc.getCharWidth(ch) + gc.getAdvanceWidth(ch);

        float[] top = Geometry.getRectanglePoint(getRectangle(), 1);
        Geometry.translatePointsBy(top, -10, -10);
        final float[] rect = Geometry.rectangleAlignedOn(width, height, top[0], top[1], 1);
        Geometry.expandRectangle(rect, 5, 5);

        gc.setLineWidth(0);
        gc.setBackground(context.getResources().getColor(new RGB(230, 230, 255)));
        GcUtils.drawRoundRectangle(gc, rect, 20, 20, true);
        gc.setLineWidth(1);

        GcUtils.drawImageAligned(gc, context.getResources().getImage("refresh.gif"), top[0], top[1], 1);
        top[0] -= 20;
        GcUtils.drawStringAligned(gc, name, top[0], top[1], 1);
    }


    /**
     * Draws a dashed rounded frame 5 outside the rectangle, with the name at one corner. The badge
     * appears only for more than one occurrence, and a null name draws no label.
     */
    protected void displayFrame(GC gc, DiagramContext context, String groupName, int occurences)
    {
        if (occurences > 1)
            displayNbOccurences(gc, context, occurences);

        final float[] rectangle = getRectangle();
        gc.setForeground(context.getResources().getColor(new RGB(150, 100, 100)));
        if (groupName != null)
        {
            float[] rect = Geometry.getRectanglePoint(rectangle, 5);
            GcUtils.drawStringAligned(gc, groupName, rect[0], rect[1], 5);
        }

        gc.setLineStyle(3);
        gc.setLineWidth(0);
        Geometry.expandRectangle(rectangle, 5, 5);
        GcUtils.drawRoundRectangle(gc, rectangle, 10, 10, false);
    }


    public void hitTesting(List<org.xid.basics.ui.diagram.Element> result, float[] detectionPoint,
                    float[] detectionRectangle, int type, DiagramContext context)
    {
        // Children are tested before this element, so the innermost hit comes first. For a point
        // query, this returns as soon as a child has added something, so its ancestors are not
        // added.
        for (ActivityElement activityElement : children)
        {
            activityElement.hitTesting(result, detectionPoint, detectionRectangle, type, context);
            if (!result.isEmpty() && detectionRectangle == null)
                return;
        }

        if (detectionRectangle == null)
        {
            if (Geometry.rectangleContainsPoint(getRectangle(), detectionPoint))
                result.add(this);
        }
        else
        {
            if (Geometry.rectangleIntersectsRectangle(getRectangle(), detectionRectangle))
                result.add(this);
        }
    }


    /**
     * Only FOLD and UNFOLD icons change the fold state, but any interaction object invalidates the
     * bounds. This always returns false.
     */
    public boolean click(InteractionObject interactionObject, float[] point, int nbClicks, DiagramContext context)
    {
        if (interactionObject != null)
        {
            switch (interactionObject.getType())
            {
                case FOLD:
                    setUnfolded(context.getDiagram(), false);
                    break;
                case UNFOLD:
                    setUnfolded(context.getDiagram(), true);
                    break;
            }
            context.getDiagram().invalidateBounds();
        }

        return false;
    }


    /**
     * The fold state is kept by the diagram and keyed by this element's model. Other diagram types
     * are ignored.
     */
    protected void setUnfolded(Diagram<?> diagram, boolean unfolded)
    {
        if (diagram instanceof CDLDiagram)
            ((CDLDiagram) diagram).setUnfolded(getModel(), unfolded);
    }


    /**
     * Factory for creating the right instance of @obp.ActivityElement depending on the type of the given
     * activity: depending on given activity's type, call specific constructors of ActivityElement subclass and return
     * the activity.
     * 
     * @param activity - the activity to use to build an element
     * @return the newborn element, or null if the activity type is not supported
     */
    public static ActivityElement createElement(CDLDiagram diagram, Activity activity, boolean rejoin,
                    float[] northWestPoint)
    {
        // The point is copied, so each element owns its north point, and callers such as
        // AltActivityElement can keep moving their reference point. Event and null elements always
        // rejoin, and par and unfolded reference elements take no loop count. An unsupported type
        // gives null, which callers skip. An activity reference is expanded only when the diagram
        // lists it as unfolded.
        final int nbOccurrences = activity.getLoop();
        final float[] newPoint = Geometry.copyPoints(northWestPoint);
        ActivityElement element = null;

        if (activity instanceof SeqActivity)
            element = new SeqActivityElement((SeqActivity) activity, nbOccurrences, rejoin, newPoint);

        else if (activity instanceof AltActivity)
            element = new AltActivityElement((AltActivity) activity, nbOccurrences, rejoin, newPoint);

        else if (activity instanceof ParActivity)
            element = new ParActivityElement((ParActivity) activity, rejoin, newPoint);

        else if (activity instanceof EventReference)
            element = new EventReferenceElement((EventReference) activity, nbOccurrences, newPoint);

        else if (activity instanceof NullActivity)
            element = new NullActivityElement((NullActivity) activity, nbOccurrences, newPoint);

        else if (activity instanceof ActivityReference)
            if (diagram.isUnfolded(activity))
                element = new ActivityReferenceElement((ActivityReference) activity, rejoin, newPoint);
            else
                element = new FoldedActivityElement((ActivityReference) activity, nbOccurrences, rejoin, newPoint);

        else
            System.out.println("Can't create Element for " + activity);

        if (element != null)
        {
            // Built here, so the element returned is already sized.
            element.buildChildren(diagram);
        }
        
        return element;
    }

}
