/*
 * Holds a whole system model as a named container of ordered lists: core types, type declarations,
 * channel types, channels, functions, processes, a composition of process instances, generic
 * declarations, constants and variables. Each list is private and changes only through its own
 * add, set and remove methods, while the list getters hand out read-only views. For composition,
 * constants and variables, the AndOpposite variants also write a back-reference into the element
 * through setParent or setContainer, so the element points at this system. Visitors reach the
 * system through accept, and equals walks the lists pair by pair with one identity cache shared
 * across the whole comparison.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.kernel.Type;

/**
 * Every list field is final and created with the object, so it is never null; only its contents
 * change.
 */
public class ABCDSystem implements NamedDeclaration, DeclarationWithConstants, DeclarationWithVariables {

    // Feature: coreTypes
    private final List<Type> coreTypesList = new ArrayList<Type>();
    /**
     * Returns a read-only view backed by the live list, so later adds and removes show through it,
     * and any attempt to modify the view throws UnsupportedOperationException.
     */
    public List<Type> getCoreTypesList() { return Collections.unmodifiableList(this.coreTypesList); }
    public int getCoreTypesCount() { return this.coreTypesList.size(); }
    /**
     * An out-of-range index gives null instead of an exception: with three core types,
     * getCoreTypes(3) and getCoreTypes(-1) both return null. A stored null element also yields
     * null, so null alone does not tell the two cases apart.
     */
    public Type getCoreTypes(int index) { return index < 0 || index >= this.getCoreTypesCount() ? null : this.coreTypesList.get(index); }
    public void addCoreTypes(Type newValue) { addCoreTypes(this.getCoreTypesCount(), newValue); }
    /**
     * Inserts and shifts later elements right; index may equal the count to append, and any other
     * index outside 0..count makes ArrayList throw IndexOutOfBoundsException. Duplicates and null
     * are accepted.
     */
    public void addCoreTypes(int index, Type newValue) { this.coreTypesList.add(index, newValue); }
    /**
     * Replaces in place and returns the element that was there; unlike getCoreTypes, a bad index
     * throws here rather than giving null.
     */
    public Type setCoreTypes(int index, Type newValue) { return this.coreTypesList.set(index, newValue); }
    /**
     * Appends each element at the current end in iteration order, so the list grows by the
     * collection's size; an empty collection changes nothing and a null collection throws at the
     * loop.
     */
    public void addAllCoreTypes(Collection<Type> toAddList) { for (Type newValue: toAddList) { this.addCoreTypes(this.getCoreTypesCount(), newValue); } }
    /**
     * Finds the first element matching value by equals and removes only that one; later duplicates
     * stay, and when nothing matches the list is left unchanged.
     */
    public void removeCoreTypes(Type value) { final int index = this.coreTypesList.indexOf(value); if (index >= 0) this.removeCoreTypes(index); }
    /**
     * Removes by position and shifts later elements left; a bad index throws rather than returning
     * null.
     */
    public void removeCoreTypes(int index) { this.coreTypesList.remove(index); }


    // Feature: types
    private final List<TypeDecl> typesList = new ArrayList<TypeDecl>();
    /**
     * Type declarations follow the same access rules as the core types: null on out-of-range
     * reads, exceptions on out-of-range writes and removals.
     */
    public List<TypeDecl> getTypesList() { return Collections.unmodifiableList(this.typesList); }
    public int getTypesCount() { return this.typesList.size(); }
    public TypeDecl getTypes(int index) { return index < 0 || index >= this.getTypesCount() ? null : this.typesList.get(index); }
    public void addTypes(TypeDecl newValue) { addTypes(this.getTypesCount(), newValue); }
    public void addTypes(int index, TypeDecl newValue) { this.typesList.add(index, newValue); }
    public TypeDecl setTypes(int index, TypeDecl newValue) { return this.typesList.set(index, newValue); }
    public void addAllTypes(Collection<TypeDecl> toAddList) { for (TypeDecl newValue: toAddList) { this.addTypes(this.getTypesCount(), newValue); } }
    public void removeTypes(TypeDecl value) { final int index = this.typesList.indexOf(value); if (index >= 0) this.removeTypes(index); }
    public void removeTypes(int index) { this.typesList.remove(index); }


    // Feature: channelTypes
    private final List<ChannelTypeDecl> channelTypesList = new ArrayList<ChannelTypeDecl>();
    /**
     * Channel type declarations, kept in insertion order; their order counts in equalsFeatures.
     */
    public List<ChannelTypeDecl> getChannelTypesList() { return Collections.unmodifiableList(this.channelTypesList); }
    public int getChannelTypesCount() { return this.channelTypesList.size(); }
    public ChannelTypeDecl getChannelTypes(int index) { return index < 0 || index >= this.getChannelTypesCount() ? null : this.channelTypesList.get(index); }
    public void addChannelTypes(ChannelTypeDecl newValue) { addChannelTypes(this.getChannelTypesCount(), newValue); }
    public void addChannelTypes(int index, ChannelTypeDecl newValue) { this.channelTypesList.add(index, newValue); }
    public ChannelTypeDecl setChannelTypes(int index, ChannelTypeDecl newValue) { return this.channelTypesList.set(index, newValue); }
    public void addAllChannelTypes(Collection<ChannelTypeDecl> toAddList) { for (ChannelTypeDecl newValue: toAddList) { this.addChannelTypes(this.getChannelTypesCount(), newValue); } }
    public void removeChannelTypes(ChannelTypeDecl value) { final int index = this.channelTypesList.indexOf(value); if (index >= 0) this.removeChannelTypes(index); }
    public void removeChannelTypes(int index) { this.channelTypesList.remove(index); }


    // Feature: channels
    private final List<ChannelDecl> channelsList = new ArrayList<ChannelDecl>();
    /**
     * Channel declarations; removal by value matches through equals, so an equal but distinct
     * object in the list can be the one removed.
     */
    public List<ChannelDecl> getChannelsList() { return Collections.unmodifiableList(this.channelsList); }
    public int getChannelsCount() { return this.channelsList.size(); }
    public ChannelDecl getChannels(int index) { return index < 0 || index >= this.getChannelsCount() ? null : this.channelsList.get(index); }
    public void addChannels(ChannelDecl newValue) { addChannels(this.getChannelsCount(), newValue); }
    public void addChannels(int index, ChannelDecl newValue) { this.channelsList.add(index, newValue); }
    public ChannelDecl setChannels(int index, ChannelDecl newValue) { return this.channelsList.set(index, newValue); }
    public void addAllChannels(Collection<ChannelDecl> toAddList) { for (ChannelDecl newValue: toAddList) { this.addChannels(this.getChannelsCount(), newValue); } }
    public void removeChannels(ChannelDecl value) { final int index = this.channelsList.indexOf(value); if (index >= 0) this.removeChannels(index); }
    public void removeChannels(int index) { this.channelsList.remove(index); }


    // Feature: functions
    private final List<FunctionDecl> functionsList = new ArrayList<FunctionDecl>();
    /**
     * Function declarations, compared position by position in equalsFeatures.
     */
    public List<FunctionDecl> getFunctionsList() { return Collections.unmodifiableList(this.functionsList); }
    public int getFunctionsCount() { return this.functionsList.size(); }
    public FunctionDecl getFunctions(int index) { return index < 0 || index >= this.getFunctionsCount() ? null : this.functionsList.get(index); }
    public void addFunctions(FunctionDecl newValue) { addFunctions(this.getFunctionsCount(), newValue); }
    public void addFunctions(int index, FunctionDecl newValue) { this.functionsList.add(index, newValue); }
    public FunctionDecl setFunctions(int index, FunctionDecl newValue) { return this.functionsList.set(index, newValue); }
    public void addAllFunctions(Collection<FunctionDecl> toAddList) { for (FunctionDecl newValue: toAddList) { this.addFunctions(this.getFunctionsCount(), newValue); } }
    public void removeFunctions(FunctionDecl value) { final int index = this.functionsList.indexOf(value); if (index >= 0) this.removeFunctions(index); }
    public void removeFunctions(int index) { this.functionsList.remove(index); }


    // Feature: processes
    private final List<ProcessDecl> processesList = new ArrayList<ProcessDecl>();
    /**
     * Process declarations; equalsFeatures compares these just before the composition.
     */
    public List<ProcessDecl> getProcessesList() { return Collections.unmodifiableList(this.processesList); }
    public int getProcessesCount() { return this.processesList.size(); }
    public ProcessDecl getProcesses(int index) { return index < 0 || index >= this.getProcessesCount() ? null : this.processesList.get(index); }
    public void addProcesses(ProcessDecl newValue) { addProcesses(this.getProcessesCount(), newValue); }
    public void addProcesses(int index, ProcessDecl newValue) { this.processesList.add(index, newValue); }
    public ProcessDecl setProcesses(int index, ProcessDecl newValue) { return this.processesList.set(index, newValue); }
    public void addAllProcesses(Collection<ProcessDecl> toAddList) { for (ProcessDecl newValue: toAddList) { this.addProcesses(this.getProcessesCount(), newValue); } }
    public void removeProcesses(ProcessDecl value) { final int index = this.processesList.indexOf(value); if (index >= 0) this.removeProcesses(index); }
    public void removeProcesses(int index) { this.processesList.remove(index); }


    // Feature: composition
    private final List<ProcessInstance> compositionList = new ArrayList<ProcessInstance>();
    public List<ProcessInstance> getCompositionList() { return Collections.unmodifiableList(this.compositionList); }
    public int getCompositionCount() { return this.compositionList.size(); }
    public ProcessInstance getComposition(int index) { return index < 0 || index >= this.getCompositionCount() ? null : this.compositionList.get(index); }
    /**
     * Adds without touching the instance's parent; use addCompositionAndOpposite when the instance
     * must point back at this system.
     */
    public void addComposition(ProcessInstance newValue) { addComposition(this.getCompositionCount(), newValue); }
    public void addComposition(int index, ProcessInstance newValue) { this.compositionList.add(index, newValue); }
    public ProcessInstance setComposition(int index, ProcessInstance newValue) { return this.compositionList.set(index, newValue); }
    public void addAllComposition(Collection<ProcessInstance> toAddList) { for (ProcessInstance newValue: toAddList) { this.addComposition(this.getCompositionCount(), newValue); } }
    public void removeComposition(ProcessInstance value) { final int index = this.compositionList.indexOf(value); if (index >= 0) this.removeComposition(index); }
    public void removeComposition(int index) { this.compositionList.remove(index); }

    /**
     * Appends, then gives the instance this system as parent; the null check lets a null element
     * be stored without any call on it.
     */
    public void addCompositionAndOpposite(ProcessInstance newValue) { this.addComposition(newValue); if (newValue != null) newValue.setParent(this); }
    public void addAllCompositionAndOpposite(Collection<ProcessInstance> toAddList) {
        for (ProcessInstance newValue: toAddList) {
            // Each element goes to the current end, so the order of toAddList is kept and every
            // non-null instance gets this system as parent.
            this.addCompositionAndOpposite(this.getCompositionCount(), newValue);
        }
    }
    /**
     * Inserts at index, then sets the parent; a bad index throws from the insert before the
     * instance's parent is changed.
     */
    public void addCompositionAndOpposite(int index, ProcessInstance newValue) { this.addComposition(index, newValue); if (newValue != null) newValue.setParent(this); }
    /**
     * Replaces the element at index, gives the new element this system as parent and returns the
     * element that was replaced.
     */
    public ProcessInstance setCompositionAndOpposite(int index, ProcessInstance newValue) {
        ProcessInstance oldValue = this.compositionList.set(index, newValue);
        if (newValue != null) newValue.setParent(this); return oldValue;
    }

    /**
     * Removes the first element equal to removed, then sets the argument's own parent to null;
     * that last step runs whether or not a match was found.
     */
    public void removeCompositionAndOpposite(ProcessInstance removed) { this.removeComposition(removed); if (removed != null) removed.setParent(null); }
    /**
     * Reads the element before removing it so its parent can be cleared afterwards; a bad index
     * throws at the get, before anything changes.
     */
    public void removeCompositionAndOpposite(int index) { final ProcessInstance removed = this.compositionList.get(index); this.removeComposition(index); if (removed != null) removed.setParent(null); }

    // Feature: declarations
    private final List<Declaration> declarationsList = new ArrayList<Declaration>();
    /**
     * Generic declarations are stored here but take no part in equalsFeatures, so two systems that
     * differ only in this list compare equal.
     */
    public List<Declaration> getDeclarationsList() { return Collections.unmodifiableList(this.declarationsList); }
    public int getDeclarationsCount() { return this.declarationsList.size(); }
    public Declaration getDeclarations(int index) { return index < 0 || index >= this.getDeclarationsCount() ? null : this.declarationsList.get(index); }
    public void addDeclarations(Declaration newValue) { addDeclarations(this.getDeclarationsCount(), newValue); }
    public void addDeclarations(int index, Declaration newValue) { this.declarationsList.add(index, newValue); }
    public Declaration setDeclarations(int index, Declaration newValue) { return this.declarationsList.set(index, newValue); }
    public void addAllDeclarations(Collection<Declaration> toAddList) { for (Declaration newValue: toAddList) { this.addDeclarations(this.getDeclarationsCount(), newValue); } }
    public void removeDeclarations(Declaration value) { final int index = this.declarationsList.indexOf(value); if (index >= 0) this.removeDeclarations(index); }
    public void removeDeclarations(int index) { this.declarationsList.remove(index); }


    // Feature: name
    private String name;
    public String getName() { return this.name; }
    /**
     * Assigns only when the new name differs by equals, null included; an equal name keeps the
     * existing String object.
     */
    public void setName(String newValue) { if (!(this.name == null? newValue == null : this.name.equals(newValue))) this.name = newValue; }


    // Feature: constants
    private final List<ConstantDecl> constantsList = new ArrayList<ConstantDecl>();
    /**
     * Constants can be added plainly or through the AndOpposite methods below, which also set
     * their container.
     */
    public List<ConstantDecl> getConstantsList() { return Collections.unmodifiableList(this.constantsList); }
    public int getConstantsCount() { return this.constantsList.size(); }
    public ConstantDecl getConstants(int index) { return index < 0 || index >= this.getConstantsCount() ? null : this.constantsList.get(index); }
    public void addConstants(ConstantDecl newValue) { addConstants(this.getConstantsCount(), newValue); }
    public void addConstants(int index, ConstantDecl newValue) { this.constantsList.add(index, newValue); }
    public ConstantDecl setConstants(int index, ConstantDecl newValue) { return this.constantsList.set(index, newValue); }
    public void addAllConstants(Collection<ConstantDecl> toAddList) { for (ConstantDecl newValue: toAddList) { this.addConstants(this.getConstantsCount(), newValue); } }
    public void removeConstants(ConstantDecl value) { final int index = this.constantsList.indexOf(value); if (index >= 0) this.removeConstants(index); }
    public void removeConstants(int index) { this.constantsList.remove(index); }

    /**
     * Appends and sets this system as the constant's container, mirroring
     * addCompositionAndOpposite with setContainer in place of setParent.
     */
    public void addConstantsAndOpposite(ConstantDecl newValue) { this.addConstants(newValue); if (newValue != null) newValue.setContainer(this); }
    public void addAllConstantsAndOpposite(Collection<ConstantDecl> toAddList) {
        for (ConstantDecl newValue: toAddList) {
            this.addConstantsAndOpposite(this.getConstantsCount(), newValue);
        }
    }
    public void addConstantsAndOpposite(int index, ConstantDecl newValue) { this.addConstants(index, newValue); if (newValue != null) newValue.setContainer(this); }
    public ConstantDecl setConstantsAndOpposite(int index, ConstantDecl newValue) {
        ConstantDecl oldValue = this.constantsList.set(index, newValue);
        if (newValue != null) newValue.setContainer(this); return oldValue;
    }

    /**
     * Removes the first equal constant and clears the argument's container, even when no match was
     * found.
     */
    public void removeConstantsAndOpposite(ConstantDecl removed) { this.removeConstants(removed); if (removed != null) removed.setContainer(null); }
    public void removeConstantsAndOpposite(int index) { final ConstantDecl removed = this.constantsList.get(index); this.removeConstants(index); if (removed != null) removed.setContainer(null); }

    // Feature: variables
    private final List<VariableDecl> variablesList = new ArrayList<VariableDecl>();
    /**
     * Variables work like constants: plain methods leave the container alone, AndOpposite methods
     * set or clear it.
     */
    public List<VariableDecl> getVariablesList() { return Collections.unmodifiableList(this.variablesList); }
    public int getVariablesCount() { return this.variablesList.size(); }
    public VariableDecl getVariables(int index) { return index < 0 || index >= this.getVariablesCount() ? null : this.variablesList.get(index); }
    public void addVariables(VariableDecl newValue) { addVariables(this.getVariablesCount(), newValue); }
    public void addVariables(int index, VariableDecl newValue) { this.variablesList.add(index, newValue); }
    public VariableDecl setVariables(int index, VariableDecl newValue) { return this.variablesList.set(index, newValue); }
    public void addAllVariables(Collection<VariableDecl> toAddList) { for (VariableDecl newValue: toAddList) { this.addVariables(this.getVariablesCount(), newValue); } }
    public void removeVariables(VariableDecl value) { final int index = this.variablesList.indexOf(value); if (index >= 0) this.removeVariables(index); }
    public void removeVariables(int index) { this.variablesList.remove(index); }

    /**
     * Appends and makes this system the variable's container; a null value is stored without any
     * call on it.
     */
    public void addVariablesAndOpposite(VariableDecl newValue) { this.addVariables(newValue); if (newValue != null) newValue.setContainer(this); }
    public void addAllVariablesAndOpposite(Collection<VariableDecl> toAddList) {
        for (VariableDecl newValue: toAddList) {
            this.addVariablesAndOpposite(this.getVariablesCount(), newValue);
        }
    }
    public void addVariablesAndOpposite(int index, VariableDecl newValue) { this.addVariables(index, newValue); if (newValue != null) newValue.setContainer(this); }
    public VariableDecl setVariablesAndOpposite(int index, VariableDecl newValue) {
        VariableDecl oldValue = this.variablesList.set(index, newValue);
        if (newValue != null) newValue.setContainer(this); return oldValue;
    }

    public void removeVariablesAndOpposite(VariableDecl removed) { this.removeVariables(removed); if (removed != null) removed.setContainer(null); }
    /**
     * Fetches before removing so the removed variable's container can be set to null; a bad index
     * throws before the list changes.
     */
    public void removeVariablesAndOpposite(int index) { final VariableDecl removed = this.variablesList.get(index); this.removeVariables(index); if (removed != null) removed.setContainer(null); }

    /**
     * Double dispatch: hands this system to the visitor's visitABCDSystem; accept itself does not
     * walk into the lists.
     */
    public void accept(ABCDVisitor visitor) { visitor.visitABCDSystem(this); }

    /**
     * Starts each top-level comparison with an empty identity cache, which equalsCached then
     * shares with every nested element comparison.
     */
    public boolean equals(Object that) { return this.equalsCached(that, new IdentityHashMap<Object,Object>()); }

    /**
     * Uses the cache keyed by object identity: an identical pair is recorded and accepted at once,
     * a non-system is rejected, an object already in the cache equals only the object it is mapped
     * to, checked from either side, and anything else falls through to a field-by-field
     * comparison.
     */
    public boolean equalsCached(Object that, IdentityHashMap<Object,Object> cache) {
        // Records the pair so later lookups during the same comparison find it.
        if (this == that) { cache.put(that, this); return true; }
        if (!(that instanceof ABCDSystem)) return false;
        final Object mapped = cache.get(this);
        if (mapped != null) return mapped == that;
        final Object mappedOther = cache.get(that);
        if (mappedOther != null) return mappedOther == this;
        return this.equalsFeatures((ABCDSystem) that, cache);
    }


    /**
     * Compares in a fixed order, core types, types, channel types, channels, functions, processes,
     * composition, then name, constants and variables, and returns false at the first difference.
     * Lists must match in size and then element by element at the same index, so order matters:
     * [A, B] and [B, A] differ.
     */
    protected boolean equalsFeatures(ABCDSystem that, IdentityHashMap<Object,Object> cache) {
        // Reused for every list; each block overwrites both before use.
        int l1size = 0;
        int l2size = 0;
        // Check features with multiplicity any
        l1size = this.coreTypesList.size();
        l2size = that.coreTypesList.size();
        // The size check comes first so the loop never indexes past the shorter list: with 2 and 3
        // elements the method returns false before any element is compared.
        if (l1size != l2size) return false;
        for (int i = 0; i < l1size; i++) {
            // Nested comparisons get the same cache, so identity pairs recorded inside one list
            // are seen by later lists.
            if (!this.coreTypesList.get(i).equalsCached(that.coreTypesList.get(i), cache)) return false;
        }
        if (this.typesList != null) {
            if (that.typesList == null) return false;
            l1size = this.typesList.size();
            l2size = that.typesList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.typesList.get(i).equalsCached(that.typesList.get(i), cache)) return false;
            }
        }
        if (this.channelTypesList != null) {
            if (that.channelTypesList == null) return false;
            l1size = this.channelTypesList.size();
            l2size = that.channelTypesList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.channelTypesList.get(i).equalsCached(that.channelTypesList.get(i), cache)) return false;
            }
        }
        if (this.channelsList != null) {
            if (that.channelsList == null) return false;
            l1size = this.channelsList.size();
            l2size = that.channelsList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.channelsList.get(i).equalsCached(that.channelsList.get(i), cache)) return false;
            }
        }
        if (this.functionsList != null) {
            if (that.functionsList == null) return false;
            l1size = this.functionsList.size();
            l2size = that.functionsList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.functionsList.get(i).equalsCached(that.functionsList.get(i), cache)) return false;
            }
        }
        // A single differing process ends the comparison before the composition or the name is
        // looked at.
        l1size = this.processesList.size();
        l2size = that.processesList.size();
        if (l1size != l2size) return false;
        for (int i = 0; i < l1size; i++) {
            if (!this.processesList.get(i).equalsCached(that.processesList.get(i), cache)) return false;
        }
        l1size = this.compositionList.size();
        l2size = that.compositionList.size();
        if (l1size != l2size) return false;
        for (int i = 0; i < l1size; i++) {
            if (!this.compositionList.get(i).equalsCached(that.compositionList.get(i), cache)) return false;
        }
        // Check "regular" features
        if (this.name == null ? that.name != null : !this.name.equals(that.name)) return false;
        if (this.constantsList != null) {
            if (that.constantsList == null) return false;
            l1size = this.constantsList.size();
            l2size = that.constantsList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.constantsList.get(i).equalsCached(that.constantsList.get(i), cache)) return false;
            }
        }
        if (this.variablesList != null) {
            if (that.variablesList == null) return false;
            l1size = this.variablesList.size();
            l2size = that.variablesList.size();
            if (l1size != l2size) return false;
            for (int i = 0; i < l1size; i++) {
                if (!this.variablesList.get(i).equalsCached(that.variablesList.get(i), cache)) return false;
            }
        }
        // Reached only when every compared list and the name match.
        return true;
    }

}
