/*
 * A reference to a constant declaration that can stand both as an expression and as a pattern; it
 * holds only the declaration and serializes it through Boost.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ConstantRef implements BoostObject, Exp, Pattern {
	private ConstantDecl decl;

	public ConstantRef() {
	}

	/**
	 * Registers the instance before reading its single field, in the order writeToBoost writes it.
	 */
	protected ConstantRef(Boost boost) {
		boost.register(this);
		decl = (ConstantDecl) boost.readObject(ConstantDecl.class);
	}

	public ConstantDecl getDecl() {
		return decl;
	}

	/**
	 * Assigns only on a change, compared with equals, with null handled on either side.
	 */
	public void setDecl(ConstantDecl newValue) {
		if (decl == null ? newValue != null : !decl.equals(newValue)) {
			decl = newValue;
		}
	}

	public void writeToBoost(Boost boost) {
		boost.writeObject(decl);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitConstantRef(this);
	}
}
