/*
 * Activity that sets a referenced variable to a value kept as a string. Its stream layout is the
 * Activity fields, then the variable reference, then the value string, matching the read order in
 * the Boost constructor.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Assignment Activity - sets a variable to a value
 * 
 */
public class Assignment extends Activity implements BoostObject
{
    private VariableReference variable;
    private String value;

    public Assignment ()
    {
    }

    protected Assignment (Boost boost)
    {
        super (boost);
        this.variable = (VariableReference) boost.readObject (VariableReference.class);
        this.value = boost.readString ();
    }

    public VariableReference getVariable ()
    {
        return this.variable;
    }

    public void setVariable (VariableReference newValue)
    {
        if (this.variable == null ? newValue != null : !this.variable.equals (newValue))
        {
            this.variable = newValue;
        }
    }

    public String getValue ()
    {
        return this.value;
    }

    public void setValue (String newValue)
    {
        // Compared with equals, so setting an equal string keeps the current instance; null is
        // accepted and clears the value.
        if (this.value == null ? newValue != null : !this.value.equals (newValue))
        {
            this.value = newValue;
        }
    }

    @Override
    public void writeToBoost (Boost boost)
    {
        super.writeToBoost (boost);
        boost.writeObject (this.variable);
        boost.writeString (this.value);
    }

    @Override
    public void accept (CdlVisitor visitor)
    {
        visitor.visitAssignment (this);
    }

}
