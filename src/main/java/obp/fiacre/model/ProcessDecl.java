/*
 * Extends a node declaration with ordered lists of states and transitions, each with a read-only
 * view, indexed access and edit methods, and stream read and write. Reading calls the NodeDecl
 * stream constructor first, then reads the state list and the transition list; writeToBoost
 * mirrors this by writing the inherited part first. Keeping the three steps in the same order on
 * both sides is what lets a written process be read back.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ProcessDecl extends NodeDecl implements BoostObject {
    private final List<State> stateList = new ArrayList<State>();
    
    private final List<Transition> transitionList = new ArrayList<Transition>();
    
    public ProcessDecl() {
        super();
    }
    
    protected ProcessDecl(Boost boost) {
        // The inherited fields come first in the stream, so this call must stay ahead of the list
        // reads.
        super(boost);
        
        for (State oneChild : BoostUtil.readObjectList(boost, State.class))
            stateList.add(oneChild);
        
        for (Transition oneChild : BoostUtil.readObjectList(boost,
                Transition.class))
            transitionList.add(oneChild);
    }
    
    public List<State> getStateList() {
        return Collections.unmodifiableList(stateList);
    }
    
    public int getStateCount() {
        return stateList.size();
    }
    
    /**
     * An index of -1, or one equal to getStateCount(), gives null rather than an exception.
     */
    public State getState(int index) {
        if (index >= 0 && index < getStateCount())
            return stateList.get(index);
        else
            return null;
    }
    
    public void addState(State newValue) {
        addState(getStateCount(), newValue);
    }
    
    /**
     * Inserts and shifts later states right; index must be between 0 and getStateCount()
     * inclusive.
     */
    public void addState(int index, State newValue) {
        stateList.add(index, newValue);
        
    }
    
    /**
     * Returns the state previously at index, as ArrayList.set does.
     */
    public State setState(int index, State newValue) {
        return stateList.set(index, newValue);
    }
    
    public void addAllState(Collection<State> toAddList) {
        for (State newValue : toAddList)
            addState(getStateCount(), newValue);
    }
    
    public void removeState(State value) {
        int index = stateList.indexOf(value);
        if (index >= 0)
            removeState(index);
    }
    
    public void removeState(int index) {
        stateList.remove(index);
    }
    
    public List<Transition> getTransitionList() {
        return Collections.unmodifiableList(transitionList);
    }
    
    public int getTransitionCount() {
        return transitionList.size();
    }
    
    public Transition getTransition(int index) {
        if (index >= 0 && index < getTransitionCount())
            return transitionList.get(index);
        else
            return null;
    }
    
    public void addTransition(Transition newValue) {
        addTransition(getTransitionCount(), newValue);
    }
    
    public void addTransition(int index, Transition newValue) {
        transitionList.add(index, newValue);
        
    }
    
    public Transition setTransition(int index, Transition newValue) {
        return transitionList.set(index, newValue);
    }
    
    public void addAllTransition(Collection<Transition> toAddList) {
        for (Transition newValue : toAddList)
            addTransition(getTransitionCount(), newValue);
    }
    
    /**
     * Matches by equals and removes the first equal transition only; no match means no change.
     */
    public void removeTransition(Transition value) {
        int index = transitionList.indexOf(value);
        if (index >= 0)
            removeTransition(index);
    }
    
    public void removeTransition(int index) {
        transitionList.remove(index);
    }
    
    public void writeToBoost(Boost boost) {
        // Written before the lists so the stream layout matches the reading constructor.
        super.writeToBoost(boost);
        
        BoostUtil.writeObjectCollection(boost, stateList);
        
        BoostUtil.writeObjectCollection(boost, transitionList);
    }
    
    public void accept(ModelVisitor visitor) {
        visitor.visitProcessDecl(this);
    }
    
}
