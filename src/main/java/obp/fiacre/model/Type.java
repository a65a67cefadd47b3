/*
 * Marker contract for type nodes: serializable model elements that accept a ModelVisitor.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

/**
 * Interface of Type
 */

@SuppressWarnings("all")
public interface Type extends BoostObject, Element {
  
  public void accept(ModelVisitor visitor);
  
}
