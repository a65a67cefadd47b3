/*
 * Type of NonDeterministicAssignment's targets and PatternExp's pattern, dispatched through
 * accept.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface Pattern extends BoostObject,Element {

  public void accept(ModelVisitor visitor);

}
