/*
 * Abstract base for port declarations holding a channel, two direction flags, a name and a list of
 * comment strings, with stream read and write support. The Boost constructor reads channel, in
 * flag, out flag, name and comments in exactly the order writeToBoost writes them, so a field
 * added to one must be added to the other at the same position. Subclasses supply accept, so the
 * visitor method called depends on the concrete port type.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

abstract public class PortDecl implements BoostObject, Commented {
    private Channel channel;
    
    private boolean in;
    
    private boolean out;
    
    private String name;
    
    private final List<String> commentList = new ArrayList<String>();
    
    public PortDecl() {
        super();
    }
    
    protected PortDecl(Boost boost) {
        super();
        
        // Registers this instance with the stream before reading any of its fields.
        boost.register(this);
        
        channel = (Channel) boost.readObject(Channel.class);
        
        in = boost.readBoolean();
        
        out = boost.readBoolean();
        
        name = boost.readString();
        
        for (String oneChild : BoostUtil.readStringArray(boost))
            commentList.add(oneChild);
    }
    
    public Channel getChannel() {
        return channel;
    }
    
    public void setChannel(Channel newValue) {
        if (channel == null ? newValue != null : !channel.equals(newValue)) {
            channel = newValue;
            
        }
    }
    
    public boolean isIn() {
        return in;
    }
    
    /**
     * The two flags are set independently, so a port can be marked in, out, both or neither.
     */
    public void setIn(boolean newValue) {
        if (in != newValue) {
            in = newValue;
            
        }
    }
    
    public boolean isOut() {
        return out;
    }
    
    public void setOut(boolean newValue) {
        if (out != newValue) {
            out = newValue;
            
        }
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String newValue) {
        // Replaces name only when it differs by equals; an equal string from a different instance
        // keeps the old one.
        if (name == null ? newValue != null : !name.equals(newValue)) {
            name = newValue;
            
        }
    }
    
    public List<String> getCommentList() {
        return Collections.unmodifiableList(commentList);
    }
    
    public int getCommentCount() {
        return commentList.size();
    }
    
    public String getComment(int index) {
        if (index >= 0 && index < getCommentCount())
            return commentList.get(index);
        else
            return null;
    }
    
    public void addComment(String newValue) {
        addComment(getCommentCount(), newValue);
    }
    
    /**
     * Accepts any index from 0 to the current size inclusive, where size appends; other values
     * make ArrayList throw IndexOutOfBoundsException.
     */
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
     * Removes only the first comment equal to value and does nothing when none matches; duplicates
     * are allowed in the list.
     */
    public void removeComment(String value) {
        int index = commentList.indexOf(value);
        if (index >= 0)
            removeComment(index);
    }
    
    public void removeComment(int index) {
        commentList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        boost.writeObject(channel);
        
        boost.writeBoolean(in);
        
        boost.writeBoolean(out);
        
        boost.writeString(name);
        
        BoostUtil.writeStringCollection(boost, commentList);
    }
    
    public abstract void accept(ModelVisitor visitor);
    
}
