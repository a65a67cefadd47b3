/*
 * Root of a CDL model, holding an ordered list of declarations of any Declaration subtype. It
 * registers with the Boost reader and reads that list, and writeToBoost writes only the same list,
 * so the list is the whole stored content.
 */
package obp.cdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Root of a CDL unit: a list of declarations
 * 
 */
public class CDLUnit implements BoostObject, Element
{
    private final List<Declaration> declarationList = new ArrayList<Declaration> ();

    public CDLUnit ()
    {
    }

    protected CDLUnit (Boost boost)
    {
        // Registration comes before the declaration list is read, the same order the Activity base
        // uses.
        boost.register (this);
        for (Declaration oneChild: BoostUtil.<Declaration>readObjectList (boost, Declaration.class))
        {
            this.declarationList.add (oneChild);
        }
    }

    public List<Declaration> getDeclarationList ()
    {
        // Read-only view backed by the live list.
        return Collections.<Declaration>unmodifiableList (this.declarationList);
    }

    public int getDeclarationCount ()
    {
        return declarationList.size ();
    }

    public Declaration getDeclaration (int index)
    {
        // An index of -1, or the count itself, returns null.
        if (index >= 0 && index < getDeclarationCount ())
        {
            return (Declaration) this.declarationList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addDeclaration (Declaration newValue)
    {
        // Appends: with three declarations the new one lands at index 3.
        addDeclaration (this.getDeclarationCount (), newValue);
    }

    public void addDeclaration (int index, Declaration newValue)
    {
        this.declarationList.add (index, newValue);
    }

    public Declaration setDeclaration (int index, Declaration newValue)
    {
        return this.declarationList.set (index, newValue);
    }

    public void addAllDeclaration (Collection<Declaration> toAddList)
    {
        for (Declaration newValue: toAddList)
        {
            // Appended one by one in the collection's iteration order.
            this.addDeclaration (this.getDeclarationCount (), newValue);
        }
    }

    public void removeDeclaration (Declaration value)
    {
        // Removes only the first equal declaration; no match leaves the list as is.
        int index = this.declarationList.indexOf (value);
        if (index >= 0)
        {
            removeDeclaration (index);
        }
    }

    public void removeDeclaration (int index)
    {
        this.declarationList.remove (index);
    }

    public void writeToBoost (Boost boost)
    {
        BoostUtil.<Declaration>writeObjectCollection (boost, this.declarationList);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        // Visits only the unit itself; walking the declarations is left to the visitor.
        visitor.visitCDLUnit (this);
    }

}
