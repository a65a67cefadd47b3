/*
 * Extends a communication with an ordered list of patterns and a where expression, with stream
 * read and write. The Boost constructor lets Communication read its part first, then reads the
 * patterns and the where expression; writeToBoost writes in the same order, so the two must be
 * edited together.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Reception extends Communication implements BoostObject {
    private final List<Pattern> patternList = new ArrayList<Pattern>();
    
    private Exp where;
    
    public Reception() {
        super();
    }
    
    protected Reception(Boost boost) {
        super(boost);
        
        // Patterns are restored in their written order, which keeps each pattern at the index it
        // had when saved.
        for (Pattern oneChild : BoostUtil.readObjectList(boost, Pattern.class))
            patternList.add(oneChild);
        
        where = (Exp) boost.readObject(Exp.class);
    }
    
    public List<Pattern> getPatternList() {
        return Collections.unmodifiableList(patternList);
    }
    
    public int getPatternCount() {
        return patternList.size();
    }
    
    public Pattern getPattern(int index) {
        if (index >= 0 && index < getPatternCount())
            return patternList.get(index);
        else
            return null;
    }
    
    public void addPattern(Pattern newValue) {
        addPattern(getPatternCount(), newValue);
    }
    
    public void addPattern(int index, Pattern newValue) {
        patternList.add(index, newValue);
        
    }
    
    /**
     * Replaces the pattern at index and returns the old one; an index outside 0 to size minus one
     * throws, unlike getPattern which returns null.
     */
    public Pattern setPattern(int index, Pattern newValue) {
        return patternList.set(index, newValue);
    }
    
    public void addAllPattern(Collection<Pattern> toAddList) {
        for (Pattern newValue : toAddList)
            addPattern(getPatternCount(), newValue);
    }
    
    public void removePattern(Pattern value) {
        int index = patternList.indexOf(value);
        if (index >= 0)
            removePattern(index);
    }
    
    public void removePattern(int index) {
        patternList.remove(index);
    }
    
    public Exp getWhere() {
        return where;
    }
    
    public void setWhere(Exp newValue) {
        // Null-safe check: where may be set to null or back from null; an equal value leaves the
        // stored instance unchanged.
        if (where == null ? newValue != null : !where.equals(newValue)) {
            where = newValue;
            
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        
        BoostUtil.writeObjectCollection(boost, patternList);
        
        boost.writeObject(where);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitReception(this);
    }
    
}
