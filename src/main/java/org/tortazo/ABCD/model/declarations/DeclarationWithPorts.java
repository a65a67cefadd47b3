package org.tortazo.ABCD.model.declarations;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

/**
 * Implementers own an ordered list of ports; AndOpposite methods also maintain each port's
 * back-reference.
 */
public interface DeclarationWithPorts extends Declaration {
   public List<Port> getPortsList();

   public int getPortsCount();

   /**
    * Returns the indexed value of the '{@link #getPortsList() <em>Ports</em>}' containment list.
    */
   public Port getPorts(int index);

   public void addPorts(Port newValue);

   public void addPorts(int index, Port newValue);

   public void addAllPorts(Collection<Port> toAddList);

   /**
    * Sets the new value of the indexed member of the '{@link #getPortsList() <em>Ports</em>}' containment list.
    */
   public Port setPorts(int index, Port newValue);

   public void removePorts(Port value);

   public void removePorts(int index);

   /**
    * Appends and links the port back to this declaration.
    */
   public void addPortsAndOpposite(Port newValue);

   public void addAllPortsAndOpposite(Collection<Port> toAddList);

   public void addPortsAndOpposite(int index, Port newValue);

   public Port setPortsAndOpposite(int index, Port newValue);

   /**
    * Removes and unlinks the port from this declaration.
    */
   public void removePortsAndOpposite(Port removed);

   public void removePortsAndOpposite(int index);

   public void accept(ABCDVisitor visitor);

   /**
    * Pass the same cache down through nested comparisons to stop on cycles.
    */
   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
