/*
 * A Property that wraps a BuchiAutomaton: after the base scope and options, Boost saves and
 * restores just that one automaton, and accept routes to visitPropertyBuchi.
 */
package obp.property;

import obp.buchi.BuchiAutomaton;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyBuchi extends Property implements BoostObject {
    
    private BuchiAutomaton buchi;
    
    public PropertyBuchi() {
    }
    
    protected PropertyBuchi(Boost boost) {
        super(boost);
        // Read after super(boost) has registered the object and consumed the base fields.
        buchi = (BuchiAutomaton) boost.readObject(BuchiAutomaton.class);
    }
    
    public BuchiAutomaton getBuchi() {
        return buchi;
    }
    
    public void setBuchi(BuchiAutomaton newValue) {
        if ((buchi == null) ? (newValue != null) : !buchi.equals(newValue))
            buchi = newValue;
    }
    
    public void writeToBoost(Boost boost) {
        // Base fields first, so they line up with super(boost) in the reading constructor.
        super.writeToBoost(boost);
        boost.writeObject(buchi);
    }
    
    public void accept(PropertyVisitor visitor) {
        visitor.visitPropertyBuchi(this);
    }
}
