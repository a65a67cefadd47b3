/*
 * Abstract base of the activity model: every subclass carries an atomic flag, a loop count and an
 * ordered option list from here. Objects are either built empty or read back from a Boost stream.
 * writeToBoost writes atomic, loop and options in the same order the reading constructor reads
 * them. Subclasses call super first in both places, so their own fields follow.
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
 * Abstract Activity
 * 
 */
public abstract class Activity implements BoostObject, Element
{
    private boolean atomic = false;
    private int loop;
    private final List<Option> optionList = new ArrayList<Option> ();

    public Activity ()
    {
    }

    protected Activity (Boost boost)
    {
        // Registration happens before any field is read; any change to the read order must be made
        // in writeToBoost too.
        boost.register (this);
        this.atomic = boost.readBoolean ();
        this.loop = boost.readInt ();
        for (Option oneChild: BoostUtil.<Option>readObjectList (boost, Option.class))
        {
            this.optionList.add (oneChild);
        }
    }

    public boolean isAtomic ()
    {
        return this.atomic;
    }

    public void setAtomic (boolean newValue)
    {
        // Assigns only when the value differs, which ends the same as a plain assignment.
        if (this.atomic != newValue)
        {
            this.atomic = newValue;
        }
    }

    public int getLoop ()
    {
        return this.loop;
    }

    public void setLoop (int newValue)
    {
        if (this.loop != newValue)
        {
            this.loop = newValue;
        }
    }

    public List<Option> getOptionList ()
    {
        // Live read-only view: later changes show through it, while edits go through the option
        // methods.
        return Collections.<Option>unmodifiableList (this.optionList);
    }

    public int getOptionCount ()
    {
        return optionList.size ();
    }

    public Option getOption (int index)
    {
        // Negative or too-large indexes give null, not an exception.
        if (index >= 0 && index < getOptionCount ())
        {
            return (Option) this.optionList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addOption (Option newValue)
    {
        addOption (this.getOptionCount (), newValue);
    }

    public void addOption (int index, Option newValue)
    {
        // Indexes from 0 to the count are allowed: 0 inserts first and the count appends, while
        // anything else makes ArrayList throw.
        this.optionList.add (index, newValue);
    }

    public Option setOption (int index, Option newValue)
    {
        return this.optionList.set (index, newValue);
    }

    public void addAllOption (Collection<Option> toAddList)
    {
        for (Option newValue: toAddList)
        {
            this.addOption (this.getOptionCount (), newValue);
        }
    }

    public void removeOption (Option value)
    {
        int index = this.optionList.indexOf (value);
        if (index >= 0)
        {
            removeOption (index);
        }
    }

    public void removeOption (int index)
    {
        this.optionList.remove (index);
    }

    public void writeToBoost (Boost boost)
    {
        boost.writeBoolean (this.atomic);
        boost.writeInt (this.loop);
        BoostUtil.<Option>writeObjectCollection (boost, this.optionList);
    }

    @Override
    public abstract void accept (CdlVisitor visitor);

}
