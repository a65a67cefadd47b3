/*
 * An assignment action that sets a boolean variable to a value, printed as "name := value" from
 * the inherited variable and value.
 */
package zalvavio.model;

/**
 * Boolean assignment
 * 
 * 
 */
public class SNCFVariableAssignment extends AbstractSNCFVariableManipulation
		implements SNCFAction {

	@Override
	public String toString() {
		return this.getVariable().getName() + " := " + this.getValue();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitActionAssignment(this);
	}
}
