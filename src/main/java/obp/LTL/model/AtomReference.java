/*
 * An expression leaf that holds a link to an Atom. The Boost stream carries the atom through
 * readObject and writeObject, placed right after the inherited Expression data.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class AtomReference extends Expression implements BoostObject {
    
    private Atom atom;
    
    public AtomReference() {}
    
    protected AtomReference(Boost boost) {
        super(boost);
        // Must be read at the same position where writeToBoost writes it, after super's data, or
        // every later field in the stream would be read out of place.
        atom = (Atom) boost.readObject(Atom.class);
    }
    
    public Atom getAtom() {
        return atom;
    }
    
    public void setAtom(Atom newValue) {
        // Assigns only when the value differs by equals. A null field accepts any non-null value,
        // and setting null on a null field does nothing.
        if(atom == null ? newValue != null : !atom.equals(newValue)){
            this.atom = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(atom);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitAtomReference(this);
    }
}
