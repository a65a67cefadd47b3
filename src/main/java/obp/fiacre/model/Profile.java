/*
 * Represents a channel made of an ordered list of types, with a read-only view, indexed access and
 * edit methods, and stream read and write. The Boost constructor registers the instance and then
 * reads the one list that writeToBoost writes.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Profile implements BoostObject, Channel {
    private final List<Type> typeList = new ArrayList<Type>();
    
    public Profile() {
        super();
    }
    
    protected Profile(Boost boost) {
        super();
        
        boost.register(this);
        
        for (Type oneChild : BoostUtil.readObjectList(boost, Type.class))
            typeList.add(oneChild);
    }
    
    public List<Type> getTypeList() {
        return Collections.unmodifiableList(typeList);
    }
    
    public int getTypeCount() {
        return typeList.size();
    }
    
    /**
     * Gives null for an index outside the list, so asking for the third type of a two-type profile
     * returns null.
     */
    public Type getType(int index) {
        if (index >= 0 && index < getTypeCount())
            return typeList.get(index);
        else
            return null;
    }
    
    public void addType(Type newValue) {
        addType(getTypeCount(), newValue);
    }
    
    public void addType(int index, Type newValue) {
        typeList.add(index, newValue);
        
    }
    
    public Type setType(int index, Type newValue) {
        return typeList.set(index, newValue);
    }
    
    /**
     * Appends in iteration order; an empty collection changes nothing.
     */
    public void addAllType(Collection<Type> toAddList) {
        for (Type newValue : toAddList)
            addType(getTypeCount(), newValue);
    }
    
    /**
     * Only the first equal type is removed; the same type may appear more than once.
     */
    public void removeType(Type value) {
        int index = typeList.indexOf(value);
        if (index >= 0)
            removeType(index);
    }
    
    public void removeType(int index) {
        typeList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        BoostUtil.writeObjectCollection(boost, typeList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitProfile(this);
    }
    
}
