/*
 * A named element that links to a FormulaDeclaration, stored after the name in the Boost stream.
 * It extends NamedElement rather than Expression, so it cannot be placed as an operand in a unary
 * or binary expression.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class FormulaReference extends NamedElement implements BoostObject {
    
    private FormulaDeclaration ref;
    
    public FormulaReference() {}
    
    protected FormulaReference(Boost boost) {
        super(boost);
        ref = (FormulaDeclaration) boost.readObject(FormulaDeclaration.class);
    }
    
    public FormulaDeclaration getRef() {
        return ref;
    }
    
    public void setRef(FormulaDeclaration newValue) {
        // Assigns only when the new declaration differs by equals; null is handled on either side.
        if(ref == null ? newValue != null : !ref.equals(newValue)){
            this.ref = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(ref);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitFormulaReference(this);
    }
}
