/*
 * Declaration that binds a single Activity body. The body is read after the inherited Declaration
 * fields and written after them in the same order.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Declaration of an Activity
 * 
 */
public class ActivityDeclaration extends Declaration implements BoostObject
{
    private Activity is;

    public ActivityDeclaration ()
    {
    }

    protected ActivityDeclaration (Boost boost)
    {
        super (boost);
        this.is = (Activity) boost.readObject (Activity.class);
    }

    public Activity getIs ()
    {
        return this.is;
    }

    public void setIs (Activity newValue)
    {
        // Compares by equals, so an equal but distinct activity leaves the stored object
        // unchanged.
        if (this.is == null ? newValue != null : !this.is.equals (newValue))
        {
            this.is = newValue;
        }
    }

    @Override
    public void writeToBoost (Boost boost)
    {
        super.writeToBoost (boost);
        boost.writeObject (this.is);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        // Dispatch only; the declared activity is not visited from here.
        visitor.visitActivityDeclaration (this);
    }

}
