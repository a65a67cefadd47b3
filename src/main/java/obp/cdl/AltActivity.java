/*
 * Alternative activity that extends TopActivity with an ordered list of guards. On reading, the
 * TopActivity fields come first and the guard list after, and writeToBoost writes them in that
 * same order. Guards keep insertion order and may repeat, since the list is a plain ArrayList.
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
 * Alternative activity, holding a list of guards.
 * 
 */
public class AltActivity extends TopActivity implements BoostObject
{
    private final List<Guard> guardList = new ArrayList<Guard> ();

    public AltActivity ()
    {
    }

    protected AltActivity (Boost boost)
    {
        super (boost);
        for (Guard oneChild: BoostUtil.<Guard>readObjectList (boost, Guard.class))
        {
            this.guardList.add (oneChild);
        }
    }

    public List<Guard> getGuardList ()
    {
        return Collections.<Guard>unmodifiableList (this.guardList);
    }

    public int getGuardCount ()
    {
        return guardList.size ();
    }

    public Guard getGuard (int index)
    {
        // Indexes outside 0 to count minus one give null rather than an exception; with two
        // guards, getGuard(2) returns null.
        if (index >= 0 && index < getGuardCount ())
        {
            return (Guard) this.guardList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addGuard (Guard newValue)
    {
        addGuard (this.getGuardCount (), newValue);
    }

    public void addGuard (int index, Guard newValue)
    {
        this.guardList.add (index, newValue);
    }

    public Guard setGuard (int index, Guard newValue)
    {
        return this.guardList.set (index, newValue);
    }

    public void addAllGuard (Collection<Guard> toAddList)
    {
        for (Guard newValue: toAddList)
        {
            // Each guard is appended at the current count, so the collection's iteration order is
            // kept after any existing guards.
            this.addGuard (this.getGuardCount (), newValue);
        }
    }

    public void removeGuard (Guard value)
    {
        // Only the first guard equal to the value is removed; a value not in the list is ignored.
        int index = this.guardList.indexOf (value);
        if (index >= 0)
        {
            removeGuard (index);
        }
    }

    public void removeGuard (int index)
    {
        this.guardList.remove (index);
    }

    @Override
    public void writeToBoost (Boost boost)
    {
        super.writeToBoost (boost);
        BoostUtil.<Guard>writeObjectCollection (boost, this.guardList);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        visitor.visitAltActivity (this);
    }

}
