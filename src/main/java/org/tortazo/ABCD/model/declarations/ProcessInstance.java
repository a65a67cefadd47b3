/*
 * Model node that binds a ProcessDecl to ordered lists of input port maps, output port maps and
 * argument maps, plus two names and an owning ABCDSystem. Each list is private and handed out only
 * as a read-only view, while index-based and value-based mutators edit it in place. The
 * AndOpposite variants also set or clear each ArgumentMap's container, so both ends of that link
 * agree. equals walks the names and lists in order and shares one identity cache across the nested
 * element comparisons.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;

public  class ProcessInstance implements NamedDeclaration , ElementWithArgumentMap{

    private String instanceName;
    private ProcessDecl process;
    /**
     * Order matters: equalsFeatures compares elements position by position, so the same maps in
     * another order make two instances unequal.
     */
    private final List<PortMap> inputsList = new ArrayList<>();
    private final List<PortMap> outputsList = new ArrayList<>();
    private ABCDSystem parent;
    private String name;
    private final List<ArgumentMap> argumentsList = new ArrayList<>();

    public String getInstanceName() {
        return instanceName; 
    }

    public void setInstanceName(String newValue) {
        // Assigns only when the new value differs by equals, so a value equal to the current one
        // but held in a distinct object leaves the old reference in place.
        if (instanceName ==  null? newValue != null : !instanceName.equals(newValue)) {
            this.instanceName = newValue;
        }
    }
    
    
    public ProcessDecl getProcess() {
        return process; 
    }

    public void setProcess(ProcessDecl newValue) {
        if (process ==  null? newValue != null : !process.equals(newValue)) {
            this.process = newValue;
        }
    }
    
    
    public List<PortMap> getInputsList() {
        // This is a read-only view over the live list: later adds and removes show through it, and
        // writing through it throws UnsupportedOperationException.
        return Collections.unmodifiableList(inputsList);
    }

    public int getInputsCount() {
        return inputsList.size();
    }

    public PortMap getInputs(int index) {
        // Out-of-range indexes, including negative ones, give null instead of throwing; with two
        // inputs, getInputs(2) returns null.
        return (0 <= index && index < getInputsCount()) ? inputsList.get(index) : null;
    }

    public void addInputs(PortMap newValue) {
        addInputs(getInputsCount(), newValue); 
    }
    
    /**
     * ArrayList.add accepts 0 through the current count inclusive, and the count itself appends;
     * any other index throws IndexOutOfBoundsException.
     */
    public void addInputs(int index, PortMap newValue) {
        this.inputsList.add(index, newValue);
    }

    /**
     * Returns the replaced element; unlike getInputs, an out-of-range index throws here.
     */
    public PortMap setInputs(int index, PortMap newValue) {
        return this.inputsList.set(index, newValue);
    }

    /**
     * Appends in the collection's iteration order; a null collection throws NullPointerException
     * before anything is added.
     */
    public void addAllInputs(Collection<PortMap> toAddList) {
        for(PortMap newValue : toAddList) {
            addInputs(getInputsCount(), newValue);
        }
    }

    public void removeInputs(PortMap value) {
        // indexOf matches by equals, so the first equal element is removed, not necessarily this
        // same object; an absent value leaves the list unchanged.
        final int index = this.inputsList.indexOf(value);
        if (0 <= index) {
            removeInputs(index);
        }
    }

    public void removeInputs(int index) {
        this.inputsList.remove(index);
    }

    
    /**
     * The outputs follow the same rules as the inputs: a read-only view, null for an out-of-range
     * get, and a throw for a bad index on set or remove.
     */
    public List<PortMap> getOutputsList() {
        return Collections.unmodifiableList(outputsList);
    }

    public int getOutputsCount() {
        return outputsList.size();
    }

    public PortMap getOutputs(int index) {
        return (0 <= index && index < getOutputsCount()) ? outputsList.get(index) : null;
    }

    public void addOutputs(PortMap newValue) {
        addOutputs(getOutputsCount(), newValue); 
    }
    
    public void addOutputs(int index, PortMap newValue) {
        this.outputsList.add(index, newValue);
    }

    public PortMap setOutputs(int index, PortMap newValue) {
        return this.outputsList.set(index, newValue);
    }

    public void addAllOutputs(Collection<PortMap> toAddList) {
        for(PortMap newValue : toAddList) {
            addOutputs(getOutputsCount(), newValue);
        }
    }

    public void removeOutputs(PortMap value) {
        final int index = this.outputsList.indexOf(value);
        if (0 <= index) {
            removeOutputs(index);
        }
    }

    public void removeOutputs(int index) {
        this.outputsList.remove(index);
    }

    
    public ABCDSystem getParent() {
        return parent; 
    }

    public void setParent(ABCDSystem newValue) {
        if (parent ==  null? newValue != null : !parent.equals(newValue)) {
            this.parent = newValue;
        }
    }
    

    @Override
    public String getName() {
        return name; 
    }

    @Override
    public void setName(String newValue) {
        if (name ==  null? newValue != null : !name.equals(newValue)) {
            this.name = newValue;
        }
    }
    
    
    @Override
    public List<ArgumentMap> getArgumentsList() {
        return Collections.unmodifiableList(argumentsList);
    }

    @Override
    public int getArgumentsCount() {
        return argumentsList.size();
    }

    @Override
    public ArgumentMap getArguments(int index) {
        return (0 <= index && index < getArgumentsCount()) ? argumentsList.get(index) : null;
    }

    @Override
    public void addArguments(ArgumentMap newValue) {
        addArguments(getArgumentsCount(), newValue); 
    }
    
    @Override
    public void addArguments(int index, ArgumentMap newValue) {        
        this.argumentsList.add(index, newValue);
    }

    @Override
    public ArgumentMap setArguments(int index, ArgumentMap newValue) {
        return this.argumentsList.set(index, newValue);
    }

    @Override
    public void addAllArguments(Collection<ArgumentMap> toAddList) {
        for(ArgumentMap newValue : toAddList) {
            addArguments(getArgumentsCount(), newValue);
        }
    }

    @Override
    public void removeArguments(ArgumentMap value) {
        final int index = this.argumentsList.indexOf(value);
        if (0 <= index) {
            removeArguments(index);
        }
    }

    @Override
    public void removeArguments(int index) {
        this.argumentsList.remove(index);
    }
    
    /**
     * Appends first, then points the argument's container back at this instance; a null argument
     * is still appended but gets no back-link.
     */
    @Override
    public void addArgumentsAndOpposite(ArgumentMap newValue) {
        addArguments(newValue); 
        if (newValue != null) {
            newValue.setContainer(this);
        }
    }
    
    /**
     * Each element goes through the indexed AndOpposite variant at the current end, so every
     * non-null added argument gets its container set.
     */
    @Override
    public void addAllArgumentsAndOpposite(Collection<ArgumentMap> toAddList) {
        for(ArgumentMap newValue : toAddList) {
            addArgumentsAndOpposite(getArgumentsCount(), newValue);
        }
    }
    
    @Override
    public void addArgumentsAndOpposite(int index, ArgumentMap newValue) {        
        addArguments(index, newValue);
        if (newValue != null) {
            newValue.setContainer(this);
        }
    }
    
    /**
     * Only the incoming argument gets its container set to this; the displaced element is returned
     * as it is.
     */
    @Override
    public ArgumentMap setArgumentsAndOpposite(int index, ArgumentMap newValue) {
        final ArgumentMap oldValue = this.argumentsList.set(index, newValue);
        if (newValue != null) {
            newValue.setContainer(this);
        }
        return oldValue;
    }
    
    /**
     * Removes the first equal element if there is one, then clears the container of the argument
     * that was passed in.
     */
    @Override
    public void removeArgumentsAndOpposite(ArgumentMap removed) {
        removeArguments(removed); 
        if (removed != null) {
            removed.setContainer(null);
        }
    }
    
    @Override
    public void removeArgumentsAndOpposite(int index) {
        // The element is read before removal so its container can still be cleared afterwards; a
        // bad index throws here, before the list changes.
        final ArgumentMap removed = this.argumentsList.get(index);
        removeArguments(index);
        if (removed != null) {
            removed.setContainer(null);
        }
    }
    
    
    
    @Override
    public void accept(ABCDVisitor visitor) {
        visitor.visitProcessInstance(this);
    }

    /**
     * Each top-level call starts a fresh identity cache, and the nested port and argument
     * comparisons share it.
     */
    @Override
    public boolean equals(final Object that) {
        return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

    @Override
    public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {

        // Records the self-pairing so that later lookups in the same comparison find it.
        if (this == that) {
            cache.put(that, this);
            return true;
        }

        if (!(that instanceof ProcessInstance)) {
            return false;
        }

        Object o1;
        // If either object already has a recorded partner in the cache, the answer is only whether
        // that partner is the other object, with no field check.
        o1 = cache.get(this);
        if (o1 != null) {
            return o1 == that;
        }
        Object o2;
        o2 = cache.get(that);
        if (o2 != null) {
            return o2 == this;
        }

        if (!equalsFeatures((ProcessInstance) that, cache)) {
            return false;
        }

        return true;
    }

    /**
     * Compares instanceName, the input, output and argument lists, and name; process and parent
     * play no part.
     */
    protected boolean equalsFeatures(ProcessInstance that, IdentityHashMap<Object, Object> cache) {

        // Check feature instanceName
        int l1size = 0;
        int l2size = 0;
        // A null instanceName here throws NullPointerException, while a null on the other side
        // only gives false.
        if (!instanceName.equals(that.instanceName)) {
                return false;
        }
        
        // Check feature inputsList with list size val.
        if (inputsList != null) {
            if (that.inputsList == null) {
                return false;
            }
            // Sizes must match before the positional walk, so [a, b] against [a] fails without
            // comparing any element.
            l1size = inputsList.size();
            l2size = that.inputsList.size();
            if (l1size != l2size) {
                return false;
            }
            for (int i = 0; i < l1size; i++) {
                // Each pair is compared through equalsCached with the shared cache; a null element
                // in this list throws NullPointerException.
                if (!inputsList.get(i).equalsCached(that.inputsList.get(i), cache)) {
                    return false;
                }
            }
        }
  
        
        // Check feature outputsList with list size val.
        if (outputsList != null) {
            if (that.outputsList == null) {
                return false;
            }
            l1size = outputsList.size();
            l2size = that.outputsList.size();
            if (l1size != l2size) {
                return false;
            }
            for (int i = 0; i < l1size; i++) {
                if (!outputsList.get(i).equalsCached(that.outputsList.get(i), cache)) {
                    return false;
                }
            }
        }
  
        // Check feature name
        if (!name.equals(that.name)) {
                return false;
        }
        
        // Check feature argumentsList with list size val.
        if (argumentsList != null) {
            if (that.argumentsList == null) {
                return false;
            }
            l1size = argumentsList.size();
            l2size = that.argumentsList.size();
            if (l1size != l2size) {
                return false;
            }
            for (int i = 0; i < l1size; i++) {
                if (!argumentsList.get(i).equalsCached(that.argumentsList.get(i), cache)) {
                    return false;
                }
            }
        }
  

        return true;
    }
    
    
}
