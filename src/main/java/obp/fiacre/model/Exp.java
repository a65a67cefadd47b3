/*
 * Serializable expression node, also usable wherever an Arg is expected.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.BoostObject;

public interface Exp extends BoostObject, Arg {
	@Override
	void accept(ModelVisitor visitor);
}
