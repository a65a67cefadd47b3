/*
 * Holds a program as an ordered list of declarations plus one root node declaration, with stream
 * read and write. The Boost constructor reads the declaration list first and the root after it,
 * the same order writeToBoost writes them. The root is stored apart from the declaration list, and
 * nothing in this class checks that it also appears there.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Program implements BoostObject, Element {
    private final List<Declaration> declarationList = new ArrayList<Declaration>();
    
    private NodeDecl root;
    
    public Program() {
        super();
    }
    
    protected Program(Boost boost) {
        super();
        
        boost.register(this);
        
        for (Declaration oneChild : BoostUtil.readObjectList(boost,
                Declaration.class))
            declarationList.add(oneChild);
        
        root = (NodeDecl) boost.readObject(NodeDecl.class);
    }
    
    public List<Declaration> getDeclarationList() {
        return Collections.unmodifiableList(declarationList);
    }
    
    public int getDeclarationCount() {
        return declarationList.size();
    }
    
    /**
     * Returns null for an out-of-range index instead of throwing.
     */
    public Declaration getDeclaration(int index) {
        if (index >= 0 && index < getDeclarationCount())
            return declarationList.get(index);
        else
            return null;
    }
    
    public void addDeclaration(Declaration newValue) {
        addDeclaration(getDeclarationCount(), newValue);
    }
    
    public void addDeclaration(int index, Declaration newValue) {
        declarationList.add(index, newValue);
        
    }
    
    public Declaration setDeclaration(int index, Declaration newValue) {
        return declarationList.set(index, newValue);
    }
    
    /**
     * Each element is appended at the current end, so two declarations added to a program with
     * three land at positions 3 and 4.
     */
    public void addAllDeclaration(Collection<Declaration> toAddList) {
        for (Declaration newValue : toAddList)
            addDeclaration(getDeclarationCount(), newValue);
    }
    
    public void removeDeclaration(Declaration value) {
        int index = declarationList.indexOf(value);
        if (index >= 0)
            removeDeclaration(index);
    }
    
    public void removeDeclaration(int index) {
        declarationList.remove(index);
    }
    
    public NodeDecl getRoot() {
        return root;
    }
    
    public void setRoot(NodeDecl newValue) {
        // Replaces root only when it differs by equals; passing null clears a root that was set.
        if (root == null ? newValue != null : !root.equals(newValue)) {
            root = newValue;
            
        }
    }
    
    public void writeToBoost(Boost boost) {
        BoostUtil.writeObjectCollection(boost, declarationList);
        
        // Written after the declarations to match the reading order.
        boost.writeObject(root);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitProgram(this);
    }
    
}
