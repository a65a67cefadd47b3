/*
 * Holds two ordered lists of port declarations, inf and sup, with the same read-only view, indexed
 * access and edit methods for each, plus stream read and write. Both lists are written in turn by
 * writeToBoost and read back in the same order by the Boost constructor, so swapping either side
 * would load inf entries into sup. Nothing links the two lists: the same PortDecl can sit in both,
 * or twice in one.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Priority implements BoostObject, Element {
    private final List<PortDecl> infList = new ArrayList<PortDecl>();
    
    private final List<PortDecl> supList = new ArrayList<PortDecl>();
    
    public Priority() {
        super();
    }
    
    protected Priority(Boost boost) {
        super();
        
        boost.register(this);
        
        // The inf list is read first, then the sup list, matching the order in writeToBoost.
        for (PortDecl oneChild : BoostUtil.readObjectList(boost,
                PortDecl.class))
            infList.add(oneChild);
        
        for (PortDecl oneChild : BoostUtil.readObjectList(boost,
                PortDecl.class))
            supList.add(oneChild);
    }
    
    public List<PortDecl> getInfList() {
        return Collections.unmodifiableList(infList);
    }
    
    public int getInfCount() {
        return infList.size();
    }
    
    /**
     * Returns null for any index outside 0 to size minus one; getSup does the same.
     */
    public PortDecl getInf(int index) {
        if (index >= 0 && index < getInfCount())
            return infList.get(index);
        else
            return null;
    }
    
    public void addInf(PortDecl newValue) {
        addInf(getInfCount(), newValue);
    }
    
    public void addInf(int index, PortDecl newValue) {
        infList.add(index, newValue);
        
    }
    
    public PortDecl setInf(int index, PortDecl newValue) {
        return infList.set(index, newValue);
    }
    
    public void addAllInf(Collection<PortDecl> toAddList) {
        for (PortDecl newValue : toAddList)
            addInf(getInfCount(), newValue);
    }
    
    /**
     * Looks the value up by equals and removes only its first occurrence; a missing value is
     * ignored.
     */
    public void removeInf(PortDecl value) {
        int index = infList.indexOf(value);
        if (index >= 0)
            removeInf(index);
    }
    
    public void removeInf(int index) {
        infList.remove(index);
    }
    
    /**
     * The returned view is read-only but backed by supList, so later addSup or removeSup calls
     * show through it.
     */
    public List<PortDecl> getSupList() {
        return Collections.unmodifiableList(supList);
    }
    
    public int getSupCount() {
        return supList.size();
    }
    
    public PortDecl getSup(int index) {
        if (index >= 0 && index < getSupCount())
            return supList.get(index);
        else
            return null;
    }
    
    public void addSup(PortDecl newValue) {
        addSup(getSupCount(), newValue);
    }
    
    public void addSup(int index, PortDecl newValue) {
        supList.add(index, newValue);
        
    }
    
    public PortDecl setSup(int index, PortDecl newValue) {
        return supList.set(index, newValue);
    }
    
    /**
     * Appends each element at the end in the collection's iteration order, one addSup call per
     * element.
     */
    public void addAllSup(Collection<PortDecl> toAddList) {
        for (PortDecl newValue : toAddList)
            addSup(getSupCount(), newValue);
    }
    
    public void removeSup(PortDecl value) {
        int index = supList.indexOf(value);
        if (index >= 0)
            removeSup(index);
    }
    
    public void removeSup(int index) {
        supList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        BoostUtil.writeObjectCollection(boost, infList);
        
        BoostUtil.writeObjectCollection(boost, supList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitPriority(this);
    }
    
}
