/*
 * Declaration that gathers what one CDL description uses: references to LTL formulas, restrictions
 * and properties, assertion predicates, a folding predicate, an init activity, a main parallel
 * activity and options. Each of the five lists gets the same accessors: a read-only view, a count,
 * a get that returns null on a bad index, add at the end or at an index, set, bulk add, and remove
 * by value or index. The three single fields use equality-guarded setters. The Boost constructor
 * reads the inherited fields, then everything in the exact order writeToBoost writes it.
 */
package obp.cdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.LTL.model.FormulaReference;
import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * CDL declaration: LTL formulas, restrictions, properties, asserts,
 * folding predicate, init and main activities, and options
 * 
 */
public class CDLDeclaration extends Declaration implements BoostObject
{
    /**
     * References to LTL formulas, in declaration order; the list is final, so its contents change
     * but the list object itself is never replaced.
     */
    private final List<FormulaReference> ltlList = new ArrayList<FormulaReference> ();
    private final List<RestrictionReference> restrictionList = new ArrayList<RestrictionReference> ();
    private final List<PropertyReference> propertyList = new ArrayList<PropertyReference> ();
    private final List<Predicate> assertList = new ArrayList<Predicate> ();
    /**
     * Left null by the no-argument constructor until set.
     */
    private Predicate foldingPredicate;
    private Activity init;
    /**
     * Typed as ParActivity, unlike init, which takes any Activity.
     */
    private ParActivity main;
    private final List<Option> optionList = new ArrayList<Option> ();

    public CDLDeclaration ()
    {
    }

    protected CDLDeclaration (Boost boost)
    {
        super (boost);
        // Lists are read in the order ltl, restriction, property and assert, then the three single
        // objects, then options; this must match writeToBoost exactly, since the stream carries
        // the values in that sequence.
        for (FormulaReference oneChild: BoostUtil.<FormulaReference>readObjectList (boost, FormulaReference.class))
        {
            this.ltlList.add (oneChild);
        }
        for (RestrictionReference oneChild: BoostUtil
                .<RestrictionReference>readObjectList (boost, RestrictionReference.class))
        {
            this.restrictionList.add (oneChild);
        }
        for (PropertyReference oneChild: BoostUtil.<PropertyReference>readObjectList (boost, PropertyReference.class))
        {
            this.propertyList.add (oneChild);
        }
        for (Predicate oneChild: BoostUtil.<Predicate>readObjectList (boost, Predicate.class))
        {
            this.assertList.add (oneChild);
        }
        this.foldingPredicate = (Predicate) boost.readObject (Predicate.class);
        this.init = (Activity) boost.readObject (Activity.class);
        // The cast follows the declared field type; the single objects sit between the assert list
        // and the option list in the stream.
        this.main = (ParActivity) boost.readObject (ParActivity.class);
        for (Option oneChild: BoostUtil.<Option>readObjectList (boost, Option.class))
        {
            this.optionList.add (oneChild);
        }
    }

    public List<FormulaReference> getLtlList ()
    {
        // Read-only view over the live list, so later changes through addLtl or removeLtl show
        // through it.
        return Collections.<FormulaReference>unmodifiableList (this.ltlList);
    }

    public int getLtlCount ()
    {
        return ltlList.size ();
    }

    public FormulaReference getLtl (int index)
    {
        // Negative or too-large indexes return null rather than throwing.
        if (index >= 0 && index < getLtlCount ())
        {
            return (FormulaReference) this.ltlList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addLtl (FormulaReference newValue)
    {
        // Appends by inserting at the current count; for example, with two formulas the new one
        // goes to index 2.
        addLtl (this.getLtlCount (), newValue);
    }

    public void addLtl (int index, FormulaReference newValue)
    {
        // ArrayList.add accepts indexes from 0 to the count and shifts later elements right;
        // anything outside that range throws IndexOutOfBoundsException.
        this.ltlList.add (index, newValue);
    }

    public FormulaReference setLtl (int index, FormulaReference newValue)
    {
        // Returns the formula previously at that index; unlike getLtl, a bad index throws.
        return this.ltlList.set (index, newValue);
    }

    public void addAllLtl (Collection<FormulaReference> toAddList)
    {
        for (FormulaReference newValue: toAddList)
        {
            // The count is re-read on each pass, so items land one after another in the
            // collection's iteration order.
            this.addLtl (this.getLtlCount (), newValue);
        }
    }

    public void removeLtl (FormulaReference value)
    {
        // Finds the first element equal to the value and removes only that one; absent values
        // leave the list untouched.
        int index = this.ltlList.indexOf (value);
        if (index >= 0)
        {
            removeLtl (index);
        }
    }

    public void removeLtl (int index)
    {
        // Removes by position, shifting later formulas left by one.
        this.ltlList.remove (index);
    }

    public List<RestrictionReference> getRestrictionList ()
    {
        return Collections.<RestrictionReference>unmodifiableList (this.restrictionList);
    }

    public int getRestrictionCount ()
    {
        return restrictionList.size ();
    }

    public RestrictionReference getRestriction (int index)
    {
        // Same null-on-bad-index rule as getLtl.
        if (index >= 0 && index < getRestrictionCount ())
        {
            return (RestrictionReference) this.restrictionList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addRestriction (RestrictionReference newValue)
    {
        addRestriction (this.getRestrictionCount (), newValue);
    }

    public void addRestriction (int index, RestrictionReference newValue)
    {
        // Inserts shift later restrictions right: with restrictions [a, b], addRestriction(0, c)
        // gives [c, a, b].
        this.restrictionList.add (index, newValue);
    }

    public RestrictionReference setRestriction (int index, RestrictionReference newValue)
    {
        return this.restrictionList.set (index, newValue);
    }

    public void addAllRestriction (Collection<RestrictionReference> toAddList)
    {
        for (RestrictionReference newValue: toAddList)
        {
            this.addRestriction (this.getRestrictionCount (), newValue);
        }
    }

    public void removeRestriction (RestrictionReference value)
    {
        // Removes only the first equal entry, so a restriction added twice needs two calls.
        int index = this.restrictionList.indexOf (value);
        if (index >= 0)
        {
            removeRestriction (index);
        }
    }

    public void removeRestriction (int index)
    {
        this.restrictionList.remove (index);
    }

    public List<PropertyReference> getPropertyList ()
    {
        // Unmodifiable view; callers change properties only through the methods below.
        return Collections.<PropertyReference>unmodifiableList (this.propertyList);
    }

    public int getPropertyCount ()
    {
        return propertyList.size ();
    }

    public PropertyReference getProperty (int index)
    {
        if (index >= 0 && index < getPropertyCount ())
        {
            return (PropertyReference) this.propertyList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addProperty (PropertyReference newValue)
    {
        addProperty (this.getPropertyCount (), newValue);
    }

    public void addProperty (int index, PropertyReference newValue)
    {
        this.propertyList.add (index, newValue);
    }

    public PropertyReference setProperty (int index, PropertyReference newValue)
    {
        return this.propertyList.set (index, newValue);
    }

    public void addAllProperty (Collection<PropertyReference> toAddList)
    {
        for (PropertyReference newValue: toAddList)
        {
            // Appends each property in turn at the end of the list.
            this.addProperty (this.getPropertyCount (), newValue);
        }
    }

    public void removeProperty (PropertyReference value)
    {
        int index = this.propertyList.indexOf (value);
        if (index >= 0)
        {
            removeProperty (index);
        }
    }

    public void removeProperty (int index)
    {
        this.propertyList.remove (index);
    }

    public List<Predicate> getAssertList ()
    {
        // Unmodifiable view of the assertion predicates, in insertion order.
        return Collections.<Predicate>unmodifiableList (this.assertList);
    }

    public int getAssertCount ()
    {
        return assertList.size ();
    }

    public Predicate getAssert (int index)
    {
        if (index >= 0 && index < getAssertCount ())
        {
            return (Predicate) this.assertList.get (index);
        }
        else
        {
            return null;
        }
    }

    public void addAssert (Predicate newValue)
    {
        addAssert (this.getAssertCount (), newValue);
    }

    public void addAssert (int index, Predicate newValue)
    {
        this.assertList.add (index, newValue);
    }

    public Predicate setAssert (int index, Predicate newValue)
    {
        // Returns the replaced predicate.
        return this.assertList.set (index, newValue);
    }

    public void addAllAssert (Collection<Predicate> toAddList)
    {
        for (Predicate newValue: toAddList)
        {
            this.addAssert (this.getAssertCount (), newValue);
        }
    }

    public void removeAssert (Predicate value)
    {
        // Uses equals through indexOf, so the equality Predicate defines decides which entry goes.
        int index = this.assertList.indexOf (value);
        if (index >= 0)
        {
            removeAssert (index);
        }
    }

    public void removeAssert (int index)
    {
        this.assertList.remove (index);
    }

    public Predicate getFoldingPredicate ()
    {
        return this.foldingPredicate;
    }

    public void setFoldingPredicate (Predicate newValue)
    {
        // Equality-guarded: an equal predicate keeps the stored instance, while a different one or
        // null replaces it.
        if (this.foldingPredicate == null ? newValue != null : !this.foldingPredicate.equals (newValue))
        {
            this.foldingPredicate = newValue;
        }
    }

    public Activity getInit ()
    {
        return this.init;
    }

    public void setInit (Activity newValue)
    {
        // Same guard as the folding predicate; setting null clears a non-null init.
        if (this.init == null ? newValue != null : !this.init.equals (newValue))
        {
            this.init = newValue;
        }
    }

    public ParActivity getMain ()
    {
        return this.main;
    }

    public void setMain (ParActivity newValue)
    {
        // Only a ParActivity can be stored as main.
        if (this.main == null ? newValue != null : !this.main.equals (newValue))
        {
            this.main = newValue;
        }
    }

    public List<Option> getOptionList ()
    {
        // Options of this declaration, separate from the options each Activity holds itself.
        return Collections.<Option>unmodifiableList (this.optionList);
    }

    public int getOptionCount ()
    {
        return optionList.size ();
    }

    public Option getOption (int index)
    {
        // Same bounds check as the other list getters; out of range yields null.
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
        // A value not present gives index -1 and nothing is removed.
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

    @Override
    public void writeToBoost (Boost boost)
    {
        // The Declaration fields go first, mirroring super(boost) in the reading constructor.
        super.writeToBoost (boost);
        BoostUtil.<FormulaReference>writeObjectCollection (boost, this.ltlList);
        BoostUtil.<RestrictionReference>writeObjectCollection (boost, this.restrictionList);
        BoostUtil.<PropertyReference>writeObjectCollection (boost, this.propertyList);
        BoostUtil.<Predicate>writeObjectCollection (boost, this.assertList);
        // The three single objects are written after the assert list and before the options,
        // matching the reads; null values are handed to writeObject as they are.
        boost.writeObject (this.foldingPredicate);
        boost.writeObject (this.init);
        boost.writeObject (this.main);
        BoostUtil.<Option>writeObjectCollection (boost, this.optionList);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        // Dispatches to the visitor's CDLDeclaration case; the contained lists are not visited
        // here, so any traversal of them is up to the visitor.
        visitor.visitCDLDeclaration (this);
    }

}
