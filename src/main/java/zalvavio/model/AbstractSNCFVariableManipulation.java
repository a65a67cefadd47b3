package zalvavio.model;

/**
 * A boolean variable together with a value (tested or assigned).
 *
 */
public abstract class AbstractSNCFVariableManipulation implements SNCFVisitableObject {

	private SNCFBooleanVariable variable;

	/** true, false or null when unknown */
	private Boolean value;

	public SNCFBooleanVariable getVariable() {
		return variable;
	}

	public void setVariable(SNCFBooleanVariable variable) {
		this.variable = variable;
	}

	public Boolean getValue() {
		return value;
	}

	public void setValue(Boolean value) {
		this.value = value;
	}

	/**
	 * Sets the value the variable takes for the given identifier (see
	 * {@link SNCFBooleanVariable#getValue(SNCFIdentifier)}).
	 */
	public void setValue(SNCFIdentifier identifier) {
		// Needs setVariable called first; with no variable this throws a NullPointerException
		// instead of leaving the value unknown.
		this.value = variable.getValue(identifier);
	}
}
