/*
 * Common type for channel nodes: a serializable, visitable model element.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface Channel extends BoostObject,
   Element {
    
   void accept(ModelVisitor visitor);

}
