/*
 * Builds the diagram for a CDL declaration: an optional init activity stacked above the main
 * activity, both centred on a common vertical axis. It also owns the set of activity references
 * the user has unfolded, which ActivityElement.createElement reads to choose between an expanded
 * reference and a folded box. The elements' FOLD and UNFOLD clicks and the Fold All action change
 * that set and then invalidate the bounds. Export to PNG writes the whole diagram to a file.
 */
package obp.ui.cdl.diagram;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obp.cdl.Activity;
import obp.cdl.CDLDeclaration;
import obp.ui.cdl.CDLResources;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.FileDialog;
import org.xid.basics.geometry.Geometry;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.ui.Resources;
import org.xid.basics.ui.action.Action;
import org.xid.basics.ui.diagram.Diagram;
import org.xid.basics.ui.diagram.DiagramContext;
import org.xid.basics.ui.diagram.DiagramUtils;
import org.xid.basics.ui.diagram.gc.GC;

public class CDLDiagram extends Diagram<CDLDeclaration>
{
    /**
     * The background color of the diagram.
     */
    public static final RGB defaultBackGroundRgb = new RGB(255, 251, 246);
    
    /**
     * The set of unfolded activity references. 
     */
    private final Set<Activity> unfoldedSet = new HashSet<Activity>();

    
    /**
     * Constructor. Build an empty diagram.
     */
    public CDLDiagram()
    {
        super();
    }

    
    /**
     * Constructor. Build a diagram on the given cdl declaration.
     * 
     * @param cdl - the cdl declaration
     */
    public CDLDiagram(CDLDeclaration cdl)
    {
        super();
        setModel(cdl);
    }

    
    public void build()
    {
        // Existing elements are discarded on each call, so the layout is always rebuilt from the
        // current model and unfolded set.
        clearElements();
        if (getModel() != null)
        {
            float[] refPoint = { 50, 50 };
            float centerAbscissa = 0;
            ActivityElement initElement = null;
            
            if (getModel().getInit() != null)
            {
                // The init element is built with rejoin set, while main is built with it unset.
                initElement = ActivityElement.createElement(this, getModel().getInit(), true, refPoint);
                if (initElement != null)
                {
                    addElement(initElement);
                    refPoint = Geometry.copyPoints(refPoint);
                    // Main is placed directly below init, offset by the init element's height.
                    refPoint[1] += initElement.size[1];
                    centerAbscissa = Math.max(initElement.getSize()[0] / 2F, centerAbscissa);
                }
            }

            ActivityElement mainElement = ActivityElement.createElement(this, getModel().getMain(), false, refPoint);
            if (mainElement != null)
            {
                addElement(mainElement);
                centerAbscissa = Math.max(mainElement.getSize()[0] / 2F, centerAbscissa);
            }
            
            // Both north points are shifted right by half the wider element's width; for an init
            // 200 wide and a main 400 wide, both move by 200 and end at x 250.
            if (initElement != null)
                initElement.moveNorthPoint(centerAbscissa, 0);
            if (mainElement != null)
                mainElement.moveNorthPoint(centerAbscissa, 0);
        }

        invalidateBounds();
    }


    public Class<? extends Resources> getResourcesClass()
    {
        return CDLResources.class;
    }


    @Override
    public void resetGc(GC gc, DiagramContext context)
    {
        super.resetGc(gc, context);
    }


    @Override
    public Color getBackground(DiagramContext context)
    {
        return context.getResources().getColor(defaultBackGroundRgb);
    }
    
    
    public void computeActions(List<Action> actions, final DiagramContext context)
    {
        actions.add(new Action.Stub("Fold All", context.getResources().getImage("fold.gif"))
        {
            @Override
            public int getVisibility()
            {
                // Returns 2 when nothing is unfolded and 1 otherwise.
                return unfoldedSet.isEmpty() ? 2 : 1;
            }


            @Override
            public int run(ActionMonitor actionMonitor)
            {
                // Clearing the set folds every reference at once.
                unfoldedSet.clear();
                invalidateBounds();
                return 1;
            }
        });
        
        actions.add(new Action.Stub("Export to PNG\u2026", 8)
        {
            @Override
            public int run(ActionMonitor actionMonitor)
            {
                FileDialog dialog = new FileDialog(context.getControl().getShell(), SWT.SAVE);
                dialog.setFilterExtensions(new String[] { "*.png" });
                dialog.setFilterNames(new String[] { "PNG image" });
                String filename = dialog.open();
                // Cancelling the dialog returns 2 without exporting anything.
                if (filename == null)
                    return 2;
                
                if (!filename.endsWith(".png"))
                    filename += ".png";
                
                // Exports the whole diagram at scale 1.
                DiagramUtils.exportToImage(CDLDiagram.this, filename, 1F, SWT.IMAGE_PNG);
                return 1;
            }
        });
    }


    public boolean isUnfolded(Activity activeReference)
    {
        return unfoldedSet.contains(activeReference);
    }

    
    /**
     * A true flag adds the reference so it is drawn expanded on the next build; false removes it,
     * and removing an absent reference changes nothing.
     */
    public void setUnfolded(Activity activeReference, boolean fold)
    {
        if (fold)
            unfoldedSet.add(activeReference);
        else
            unfoldedSet.remove(activeReference);    
    }

}
