/*
 * Abstract base for the property kinds, holding a Scope and an ordered list of Option values, with
 * Boost save and restore. Subclass reading constructors call super(boost), which registers the
 * object and reads these two fields before the subclass reads its own. PropertyAbsence,
 * PropertyExistence and PropertyBuchi call this writeToBoost first, so the base fields lead in
 * their streams. Each concrete subclass supplies accept to route itself to its PropertyVisitor
 * callback.
 */
package obp.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.Option;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class Property implements BoostObject {
    
    private Scope scope;
    
    private final List<Option> optionList = new ArrayList<Option>();
    
    public Property() {
    }
    
    protected Property(Boost boost) {
        // Registration happens once here, so PropertyAbsence, PropertyExistence and PropertyBuchi
        // rely on super(boost) instead of registering themselves.
        boost.register(this);
        scope = (Scope) boost.readObject(Scope.class);
        for (Option oneChild : BoostUtil.readObjectList(boost, Option.class))
            optionList.add(oneChild);
    }
    
    public Scope getScope() {
        return scope;
    }
    
    public void setScope(Scope newValue) {
        if ((scope == null) ? (newValue != null) : !scope.equals(newValue))
            scope = newValue;
    }
    
    public List<Option> getOptionList() {
        return Collections.unmodifiableList(optionList);
    }
    
    public int getOptionCount() {
        return optionList.size();
    }
    
    public Option getOption(int index) {
        // Null for an index outside 0 to count-1, while setOption and removeOption(int) throw
        // instead.
        if (index < 0 || index >= getOptionCount())
            return null;
        return optionList.get(index);
    }
    
    public void addOption(Option newValue) {
        addOption(getOptionCount(), newValue);
    }
    
    public void addOption(int index, Option newValue) {
        optionList.add(index, newValue);
    }
    
    public Option setOption(int index, Option newValue) {
        return optionList.set(index, newValue);
    }
    
    public void addAllOption(Collection<Option> toAddList) {
        for (Option newValue : toAddList)
            addOption(getOptionCount(), newValue);
    }
    
    public void removeOption(Option value) {
        // Only the first equal option is removed; a missing option is ignored.
        int index = optionList.indexOf(value);
        if (index >= 0)
            removeOption(index);
    }
    
    public void removeOption(int index) {
        optionList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(scope);
        BoostUtil.writeObjectCollection(boost, optionList);
    }
    
    /**
     * Each subclass calls its own visitor method, so the visitor is chosen by the concrete
     * property type.
     */
    public abstract void accept(PropertyVisitor visitor);
}
