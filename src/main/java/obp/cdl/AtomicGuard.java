/*
 * Guard made of a left and a right side, both held as plain strings. After the inherited Guard
 * fields the stream holds left, then right, and writeToBoost and the reading constructor must keep
 * that order.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Atomic Guard with a left and a right side
 * 
 */
public class AtomicGuard extends Guard implements BoostObject
{
    private String left;
    private String right;

    public AtomicGuard ()
    {
    }

    protected AtomicGuard (Boost boost)
    {
        super (boost);
        // Left is read before right; swapping these lines without swapping the writes would
        // exchange the two sides on reload.
        this.left = boost.readString ();
        this.right = boost.readString ();
    }

    public String getLeft ()
    {
        return this.left;
    }

    public void setLeft (String newValue)
    {
        if (this.left == null ? newValue != null : !this.left.equals (newValue))
        {
            this.left = newValue;
        }
    }

    public String getRight ()
    {
        return this.right;
    }

    public void setRight (String newValue)
    {
        if (this.right == null ? newValue != null : !this.right.equals (newValue))
        {
            this.right = newValue;
        }
    }

    @Override
    public void writeToBoost (Boost boost)
    {
        super.writeToBoost (boost);
        boost.writeString (this.left);
        boost.writeString (this.right);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        visitor.visitAtomicGuard (this);
    }

}
