package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * A function declaration with a return type and a body, stored after the fields that ContainerDecl
 * handles.
 */
public class FunctionDecl extends ContainerDecl implements BoostObject {
	private Type returnType;
	private Statement body;

	public FunctionDecl () {} 

	protected FunctionDecl (final Boost boost) {
		// Superclass fields come first in the stream, then returnType, then body. writeToBoost
		// keeps the same order.
		super(boost);
		returnType = (Type) boost.readObject (Type.class);
		body = (Statement) boost.readObject (Statement.class);
	}
	/**
	 * @return the value of the '<em>return Type</em>' containment reference.
	 * @see #setReturnType(Type)
	 */
	public Type getReturnType () {
		return returnType;
	}
	/**
	 * Sets the value of the '<em>return Type</em>' containment reference.
	 * @param newValue the new value of the '<em>return Type</em>' containment reference.
	 * @see #getReturnType()
	 */
	public void setReturnType (final Type newValue) {
		// Keeps the current instance when the new value is equal to it.
		if (returnType == null ? newValue != null : !returnType.equals(newValue)) returnType = newValue;
	}
	/**
	 * @return the value of the '<em>body</em>' containment reference.
	 * @see #setBody(Statement)
	 */
	public Statement getBody () {
		return body;
	}
	/**
	 * Sets the value of the '<em>body</em>' containment reference.
	 * @param newValue the new value of the '<em>body</em>' containment reference.
	 * @see #getBody()
	 */
	public void setBody (final Statement newValue) {
		if (body == null ? newValue != null : !body.equals(newValue)) body = newValue;
	}

	public void writeToBoost (final Boost boost) {
		// The superclass is written first, to match the super(boost) call that reads first.
		super.writeToBoost (boost);
		boost.writeObject (returnType);
		boost.writeObject (body);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitFunctionDecl (this);
	}
}
