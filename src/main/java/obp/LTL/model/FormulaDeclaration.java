/*
 * A named formula that owns a list of Atom declarations and one Expression body. The list stays
 * private: readers get an unmodifiable view, and every change goes through the add, set and remove
 * methods. On the Boost stream the name comes first, then the atom list, then the expression, and
 * the reading constructor consumes them in that same order.
 */
package obp.LTL.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class FormulaDeclaration extends NamedElement implements BoostObject {
    
    private final List<Atom> atomsList = new ArrayList<Atom>();
    private Expression expression;
    
    public FormulaDeclaration() {}
    
    protected FormulaDeclaration(Boost boost) {
        super(boost);
        // Read atoms are appended in stream order, so indexes after reload match the order at
        // write time.
        for(Atom oneChild : BoostUtil.<Atom>readObjectList(boost, Atom.class)) {
            atomsList.add(oneChild);
        }
        expression = (Expression) boost.readObject(Expression.class);
    }
    
    public List<Atom> getAtomsList() {
        // The view reflects later changes to atomsList but throws UnsupportedOperationException on
        // any attempt to modify it through the view.
        return Collections.<Atom>unmodifiableList(atomsList);
    }
    
    public int getAtomsCount() {
        return atomsList.size();
    }
    
    public Atom getAtoms(int index) {
        // An out-of-range index yields null rather than an exception; e.g. index 3 on a 3-atom
        // list returns null, as does -1.
        if(index<0 || index>=getAtomsCount()){
            return null;
        }
        return atomsList.get(index);
    }
    
    public void addAtoms(Atom newValue) {
        // Appends at position size, the only index always valid for insertion.
        addAtoms(getAtomsCount(), newValue);
    }
    
    public void addAtoms(int index, Atom newValue) {
        // Unlike getAtoms, this throws IndexOutOfBoundsException when index is outside 0..size;
        // null and duplicate atoms are accepted.
        atomsList.add(index, newValue);
    }
    
    public Atom setAtoms(int index, Atom newValue){
        // Returns the atom previously at index; index must lie in 0..size-1 or ArrayList throws.
        return atomsList.set(index, newValue);
    }
    
    public void addAllAtoms(Collection<Atom> toAddList){
        for(Atom newValue : toAddList) {
            addAtoms(getAtomsCount(), newValue);
        }
    }
    
    public void removeAtoms(Atom value) {
        // Only the first element equal to value is removed; an absent value leaves the list
        // unchanged.
        int index = atomsList.indexOf(value);
        if(index >= 0){
            removeAtoms(index);
        }
    }
    
    public void removeAtoms(int index) {
        atomsList.remove(index);
    }
    
    public Expression getExpression() {
        return expression;
    }
    
    public void setExpression(Expression newValue) {
        if(expression == null ? newValue != null : !expression.equals(newValue)){
            this.expression = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        BoostUtil.writeObjectCollection(boost, atomsList);
        boost.writeObject(expression);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitFormulaDeclaration(this);
    }
    
}
