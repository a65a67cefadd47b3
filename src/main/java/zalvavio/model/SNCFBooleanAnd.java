package zalvavio.model;

/**
 * A list of several conditions related by AND operators (instances of
 * SNCFBooleanExp). If this class contains only one argument, then it should be
 * reviewed since it is not its purpose.
 *
 */
public class SNCFBooleanAnd extends AbstractSNCFBooleanOp {

	@Override
	public String toString() {
		// Arguments are joined with "*".
		return toString(AND);
	}

	@Override
	public boolean isAnd() {
		return true;
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitBAnd(this);
	}
}
