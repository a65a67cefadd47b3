/*
 * Type of LocalPortDecl's lower bound field, serializable and dispatched to a ModelVisitor.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface MinBound extends BoostObject,Element {

  public void accept(ModelVisitor visitor);

}
