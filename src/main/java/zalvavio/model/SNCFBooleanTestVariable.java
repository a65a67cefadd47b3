package zalvavio.model;

/**
 * A boolean condition covering variable test / condition, with a boolean value to
 * compare.
 *
 */
public class SNCFBooleanTestVariable extends AbstractSNCFVariableManipulation implements SNCFBooleanExp {
	@Override
	public boolean isOp() {
		// A leaf condition, printed as "(name == value)".
		return false;
	}

	@Override
	public String toString() {
		return "(" + getVariable().getName() + " == " + getValue() + ")";
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitBTest(this);
	}
}
