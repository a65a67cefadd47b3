/*
 * Always-true edge guard: a leaf condition with no operands, printed as "true" and dispatched to
 * visitBTrue.
 */
package zalvavio.model;

/**
 * An empty condition always returning true.
 *
 */
public class SNCFBooleanEmptyExp implements SNCFBooleanExp {

	@Override
	public boolean isOp() {
		// Reports a leaf, so converters evaluate it directly instead of recursing into arguments.
		return false;
	}

	@Override
	public String toString() {
		return "true";
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitBTrue(this);
	}
}
