/*
 * Draws an empty activity as a vertical line down from its north point, with a frame when it loops
 * more than once.
 */
package obp.ui.cdl.diagram;

import obp.cdl.NullActivity;

import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.gc.GC;
import org.xid.basics.ui.diagram.gc.GcUtils;

public class NullActivityElement extends ActivityElement
{
    private final NullActivity model;
    private final int occurences;
    
    public NullActivityElement(NullActivity model, int nbOccurrences, float[] northPoint)
    {
        // The size is never set here, so it stays 0 by 0, the line has no length, and parents give
        // it no room in their layout.
        super(true, northPoint);
        
        this.model = model;
        this.occurences = nbOccurrences;
    }


    @Override
    public void buildChildren(CDLDiagram diagram)
    {
    }


    @Override
    public void display(GC gc, DiagramContext context)
    {
        GcUtils.drawLine(gc, northPoint[0], northPoint[1], northPoint[0], northPoint[1] + size[1]);
        
        if (occurences > 1)
            displayFrame(gc, context, null, occurences);
        
        super.display(gc, context);

    }

    
    @Override
    public NullActivity getModel()
    {
        return model;
    }

}
