/*
 * An atomic proposition. It takes its contents and serialized form entirely from
 * PredicateDeclaration and adds only dispatch to visitAtom; it declares no fields of its own.
 */
package obp.LTL.model;

import obp.cdl.PredicateDeclaration;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Atom extends PredicateDeclaration implements BoostObject {
    
    public Atom() {}
    
    protected Atom(Boost boost) {
        super(boost);
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitAtom(this);
    }
    
}
