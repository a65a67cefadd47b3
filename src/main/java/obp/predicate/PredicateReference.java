/*
 * Refers by name to a predicate declared elsewhere and may also hold the matching
 * PredicateDeclaration; both are stored with Boost, and visitors reach this node through
 * visitPredicateReference.
 */
package obp.predicate;

import obp.cdl.PredicateDeclaration;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Reference to an existing predicate.
 */
public class PredicateReference extends Predicate implements BoostObject {
    private String name;
    private PredicateDeclaration reference;

    public PredicateReference() {
        super();
    }
    /**
     * Reads the name string and then the declaration object, matching the order of writeToBoost.
     */
    protected  PredicateReference(Boost boost) {
        super(boost);
        this.name		= boost.readString();
        this.reference	= (PredicateDeclaration) boost.readObject(PredicateDeclaration.class);
    }

    // Getters / Setters -------------------------------------------------------
    public String getName() {
        return this.name;
    }
    public void setName(String newValue) {
        if(this.name == null ? newValue != null : !this.name.equals(newValue)) {
            this.name = newValue;
        }
    }
    public PredicateDeclaration getReference() {
        return this.reference;
    }
    public void setReference(PredicateDeclaration newValue) {
        // The name and reference setters are independent of each other, so keeping the name and
        // the declaration consistent is left to the caller.
        if(this.reference == null ? newValue != null : !this.reference.equals(newValue)) {
            this.reference = newValue;
        }
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeString(this.name);
        boost.writeObject(this.reference);
    }

    @Override
    public void accept(PredicateVisitor visitor) {
        visitor.visitPredicateReference(this);
    }
}
