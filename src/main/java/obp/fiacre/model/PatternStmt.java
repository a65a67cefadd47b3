/*
 * Holds a statement node made of one expression, one pattern and an ordered list of comment
 * strings, and writes them to and rebuilds them from a Boost stream. The Boost constructor reads
 * the fields in the same order that writeToBoost writes them: expression, pattern, then comments,
 * so the two must change together. The comment list is owned by the instance and exposed only
 * through a read-only view and the indexed add, set and remove methods.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class PatternStmt implements BoostObject, Statement {
    private Exp exp;
    
    private Pattern pattern;
    
    private final List<String> commentList = new ArrayList<String>();
    
    public PatternStmt() {
        super();
    }
    
    /**
     * Used when reading back from a stream; the instance is registered with the stream before any
     * of its fields are read.
     */
    protected PatternStmt(Boost boost) {
        super();
        
        boost.register(this);
        
        exp = (Exp) boost.readObject(Exp.class);
        
        pattern = (Pattern) boost.readObject(Pattern.class);
        
        for (String oneChild : BoostUtil.readStringArray(boost))
            commentList.add(oneChild);
    }
    
    public Exp getExp() {
        return exp;
    }
    
    public void setExp(Exp newValue) {
        // Null-safe change check: an equal but distinct object leaves the stored instance in
        // place, while null replaces a non-null value.
        if (exp == null ? newValue != null : !exp.equals(newValue)) {
            exp = newValue;
            
        }
    }
    
    public Pattern getPattern() {
        return pattern;
    }
    
    public void setPattern(Pattern newValue) {
        if (pattern == null ? newValue != null : !pattern.equals(newValue)) {
            pattern = newValue;
            
        }
    }
    
    public List<String> getCommentList() {
        return Collections.unmodifiableList(commentList);
    }
    
    public int getCommentCount() {
        return commentList.size();
    }
    
    public String getComment(int index) {
        // Out-of-range indexes, including negatives, give null here instead of an exception,
        // unlike setComment and removeComment(int).
        if (index >= 0 && index < getCommentCount())
            return commentList.get(index);
        else
            return null;
    }
    
    public void addComment(String newValue) {
        addComment(getCommentCount(), newValue);
    }
    
    public void addComment(int index, String newValue) {
        commentList.add(index, newValue);
        
    }
    
    public String setComment(int index, String newValue) {
        return commentList.set(index, newValue);
    }
    
    public void addAllComment(Collection<String> toAddList) {
        for (String newValue : toAddList)
            addComment(getCommentCount(), newValue);
    }
    
    public void removeComment(String value) {
        int index = commentList.indexOf(value);
        if (index >= 0)
            removeComment(index);
    }
    
    public void removeComment(int index) {
        commentList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(exp);
        
        boost.writeObject(pattern);
        
        BoostUtil.writeStringCollection(boost, commentList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitPatternStmt(this);
    }
    
}
