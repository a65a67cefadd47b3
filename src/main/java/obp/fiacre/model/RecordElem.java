/*
 * Expression node that pairs an inner expression with a field name string; the Boost constructor
 * reads the expression and then the name, the same order writeToBoost writes them.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class RecordElem implements BoostObject, Exp {
    private Exp record;
    
    private String field;
    
    public RecordElem() {
        super();
    }
    
    protected RecordElem(Boost boost) {
        super();
        
        boost.register(this);
        
        record = (Exp) boost.readObject(Exp.class);
        
        field = boost.readString();
    }
    
    public Exp getRecord() {
        return record;
    }
    
    /**
     * Assigns only when the new expression differs by equals from the current one, and accepts
     * null.
     */
    public void setRecord(Exp newValue) {
        if (record == null ? newValue != null : !record.equals(newValue)) {
            record = newValue;
            
        }
    }
    
    public String getField() {
        return field;
    }
    
    /**
     * Name comparison is by String.equals, so only a different spelling replaces the stored name;
     * null is accepted.
     */
    public void setField(String newValue) {
        if (field == null ? newValue != null : !field.equals(newValue)) {
            field = newValue;
            
        }
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(record);
        
        boost.writeString(field);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitRecordElem(this);
    }
    
}
