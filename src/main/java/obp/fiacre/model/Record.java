/*
 * Record type node built from an ordered list of fields, with a read-only view, indexed access and
 * edit methods, and stream read and write. Fields are written and read back as one list in their
 * current order, so their positions survive a round trip.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Record implements BoostObject, Type {
    private final List<Field> fieldList = new ArrayList<Field>();
    
    public Record() {
        super();
    }
    
    protected Record(Boost boost) {
        super();
        
        // Registers before reading the field list, which is the only content this type has in the
        // stream.
        boost.register(this);
        
        for (Field oneChild : BoostUtil.readObjectList(boost, Field.class))
            fieldList.add(oneChild);
    }
    
    public List<Field> getFieldList() {
        return Collections.unmodifiableList(fieldList);
    }
    
    public int getFieldCount() {
        return fieldList.size();
    }
    
    public Field getField(int index) {
        if (index >= 0 && index < getFieldCount())
            return fieldList.get(index);
        else
            return null;
    }
    
    public void addField(Field newValue) {
        addField(getFieldCount(), newValue);
    }
    
    /**
     * Inserting at index 0 of a record with fields a and b gives the order new, a, b.
     */
    public void addField(int index, Field newValue) {
        fieldList.add(index, newValue);
        
    }
    
    public Field setField(int index, Field newValue) {
        return fieldList.set(index, newValue);
    }
    
    public void addAllField(Collection<Field> toAddList) {
        for (Field newValue : toAddList)
            addField(getFieldCount(), newValue);
    }
    
    /**
     * Removes the first field equal to value, if there is one.
     */
    public void removeField(Field value) {
        int index = fieldList.indexOf(value);
        if (index >= 0)
            removeField(index);
    }
    
    public void removeField(int index) {
        fieldList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        BoostUtil.writeObjectCollection(boost, fieldList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitRecord(this);
    }
    
}
