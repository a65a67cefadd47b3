package zalvavio.model;

/**
 * A list of several conditions related by OR operators (instances of
 * SNCFBooleanExp). If this class contains only one argument, then it should be
 * reviewed since it is not its purpose.
 *
 */
public class SNCFBooleanOr extends AbstractSNCFBooleanOp {
	@Override
	public String toString() {
		// Arguments are joined with "+".
		return toString(OR);
	}

	@Override
	public boolean isOr() {
		return true;
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitBOr(this);
	}
}
