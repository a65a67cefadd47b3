/*
 * Return statement node holding one expression and an ordered list of comment strings, with stream
 * read and write. The Boost constructor registers the instance, then reads the expression and the
 * comments in the order writeToBoost writes them. Comments are changed only through the indexed
 * add, set and remove methods; getCommentList gives a read-only view.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ReturnStmt implements BoostObject, Statement {
    private Exp expression;
    
    private final List<String> commentList = new ArrayList<String>();
    
    public ReturnStmt() {
        super();
    }
    
    protected ReturnStmt(Boost boost) {
        super();
        
        boost.register(this);
        
        expression = (Exp) boost.readObject(Exp.class);
        
        for (String oneChild : BoostUtil.readStringArray(boost))
            commentList.add(oneChild);
    }
    
    public Exp getExpression() {
        return expression;
    }
    
    public void setExpression(Exp newValue) {
        // Null-safe change check that lets the expression be cleared to null or set from null.
        if (expression == null ? newValue != null
                : !expression.equals(newValue)) {
            expression = newValue;
            
        }
    }
    
    public List<String> getCommentList() {
        return Collections.unmodifiableList(commentList);
    }
    
    public int getCommentCount() {
        return commentList.size();
    }
    
    /**
     * Out-of-range indexes give null; for example index 1 on a statement with one comment returns
     * null.
     */
    public String getComment(int index) {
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
    
    /**
     * Removes only the first equal comment and ignores a value not in the list.
     */
    public void removeComment(String value) {
        int index = commentList.indexOf(value);
        if (index >= 0)
            removeComment(index);
    }
    
    public void removeComment(int index) {
        // Unlike getComment, an index outside the list throws IndexOutOfBoundsException here.
        commentList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(expression);
        
        BoostUtil.writeStringCollection(boost, commentList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitReturnStmt(this);
    }
    
}
