/*
 * Activity that points to an ActivityDeclaration and carries its own name, on top of the inherited
 * atomic, loop and option fields. Its stream layout is the Activity fields, then the referenced
 * declaration, then the name, and writeToBoost mirrors the constructor's read order.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Named activity that refers to an ActivityDeclaration.
 * 
 */
public class ActivityReference extends Activity implements BoostObject, NamedElement
{
    private ActivityDeclaration reference;
    private String name;

    public ActivityReference ()
    {
    }

    protected ActivityReference (Boost boost)
    {
        super (boost);
        this.reference = (ActivityDeclaration) boost.readObject (ActivityDeclaration.class);
        this.name = boost.readString ();
    }

    public ActivityDeclaration getReference ()
    {
        return this.reference;
    }

    public void setReference (ActivityDeclaration newValue)
    {
        // Replaces the reference only when the new one is not equal to the current one; passing
        // null clears a non-null reference.
        if (this.reference == null ? newValue != null : !this.reference.equals (newValue))
        {
            this.reference = newValue;
        }
    }

    @Override
    public String getName ()
    {
        return this.name;
    }

    @Override
    public void setName (String newValue)
    {
        // Same guard as the reference setter; a null name is accepted.
        if (this.name == null ? newValue != null : !this.name.equals (newValue))
        {
            this.name = newValue;
        }
    }

    @Override
    public void writeToBoost (Boost boost)
    {
        super.writeToBoost (boost);
        boost.writeObject (this.reference);
        boost.writeString (this.name);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        visitor.visitActivityReference (this);
    }

}
