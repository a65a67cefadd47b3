/*
 * Holds a ProcessId and an ordered list of AtomicAccess children, and saves and restores both
 * through Boost. The reading constructor and writeToBoost both handle pid first and the child list
 * second, so a new field has to go into both at the same position. Other code sees the list only
 * as a read-only view and changes it through the add, set and remove methods. accept hands the
 * object to a PredicateVisitor.
 */
package obp.predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.ProcessId;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class SystemAccess implements BoostObject {
    
    private ProcessId pid;
    
    /**
     * Final, so the view returned by getAccessList always tracks this one list, which starts empty
     * and accepts duplicates.
     */
    private final List<AtomicAccess> accessList = new ArrayList<AtomicAccess>();
    
    public SystemAccess() {
    }
    
    /**
     * Registers this instance with the Boost before reading any field, then reads the fields in
     * the order writeToBoost writes them.
     */
    protected SystemAccess(Boost boost) {
        boost.register(this);
        pid = (ProcessId) boost.readObject(ProcessId.class);
        for (AtomicAccess oneChild : BoostUtil.readObjectList(boost, AtomicAccess.class))
            accessList.add(oneChild);
    }
    
    public ProcessId getPid() {
        return pid;
    }
    
    public void setPid(ProcessId newValue) {
        // Assigns only when the value differs by equals, so an equal but distinct object leaves
        // the current instance in place.
        if ((pid == null) ? (newValue != null) : !pid.equals(newValue))
            pid = newValue;
    }
    
    public List<AtomicAccess> getAccessList() {
        // The view reflects later changes to the list, but any attempt to modify it through the
        // view throws.
        return Collections.unmodifiableList(accessList);
    }
    
    public int getAccessCount() {
        return accessList.size();
    }
    
    public AtomicAccess getAccess(int index) {
        // An index outside 0 to count-1 gives null here, whereas setAccess and removeAccess(int)
        // let ArrayList throw IndexOutOfBoundsException.
        if (index < 0 || index >= getAccessCount())
            return null;
        return accessList.get(index);
    }
    
    public void addAccess(AtomicAccess newValue) {
        addAccess(getAccessCount(), newValue);
    }
    
    /**
     * index may equal getAccessCount(), which appends: with 3 elements, index 3 appends and index
     * 4 throws.
     */
    public void addAccess(int index, AtomicAccess newValue) {
        accessList.add(index, newValue);
    }
    
    public AtomicAccess setAccess(int index, AtomicAccess newValue) {
        return accessList.set(index, newValue);
    }
    
    public void addAllAccess(Collection<AtomicAccess> toAddList) {
        // Appends in the collection's iteration order; a null collection throws
        // NullPointerException from the loop.
        for (AtomicAccess newValue : toAddList)
            addAccess(getAccessCount(), newValue);
    }
    
    public void removeAccess(AtomicAccess value) {
        // Removes only the first element equal to value; an absent value leaves the list
        // unchanged.
        int index = accessList.indexOf(value);
        if (index >= 0)
            removeAccess(index);
    }
    
    public void removeAccess(int index) {
        accessList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(pid);
        BoostUtil.writeObjectCollection(boost, accessList);
    }
    
    public void accept(PredicateVisitor visitor) {
        visitor.visitSystemAccess(this);
    }
}
