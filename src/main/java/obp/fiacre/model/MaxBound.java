/*
 * Type of LocalPortDecl's upper bound field, serializable and dispatched to a ModelVisitor.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface MaxBound extends BoostObject,Element {

  public void accept(ModelVisitor visitor);

}
