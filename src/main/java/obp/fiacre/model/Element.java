/*
 * Common interface for serializable model nodes that dispatch to a ModelVisitor.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface Element extends BoostObject {
	void accept(ModelVisitor visitor);
}
