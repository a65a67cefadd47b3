/*
 * Common type for argument nodes: a serializable, visitable model element.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface Arg extends BoostObject,
   Element {
    
   void accept(ModelVisitor visitor);

}
