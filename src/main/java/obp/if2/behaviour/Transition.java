/*
 * An edge between a source State and a target State, carrying a provided expression, a when
 * constraint, a body statement and a name. Only the target has an AndOpposite setter, which keeps
 * each target state's incoming list in step with the target field. The other setters change this
 * object alone.
 */
package obp.if2.behaviour;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.Constraint;
import obp.if2.data.Expression;

public abstract class Transition implements NamedElement {

	private State source;

	private State target;

	private Expression provided;

	private Constraint when;

	private Statement body;

	private String name;

	public State getSource() {
		return source;
	}

	/**
	 * Plain setter called by State's outgoing AndOpposite methods; it never touches any state's
	 * lists.
	 */
	public void setSource(State newValue) {
		if (source == null ? newValue != null : !source.equals(newValue)) {
			source = newValue;
		}
	}

	public State getTarget() {
		return target;
	}

	public void setTarget(State newValue) {
		if (target == null ? newValue != null : !target.equals(newValue)) {
			target = newValue;
		}
	}

	/**
	 * Unlinks from the current target first, while that target is still known, then registers with
	 * the new one before storing it; a null newValue only detaches.
	 */
	public void setTargetAndOpposite(State newValue) {
		if (target != null) {
			target.removeIncomingTransitions(this);
		}
		if (newValue != null) {
			newValue.addIncomingTransitions(this);
		}
		setTarget(newValue);
	}

	public Expression getProvided() {
		return provided;
	}

	public void setProvided(Expression newValue) {
		if (provided == null ? newValue != null : !provided.equals(newValue)) {
			provided = newValue;
		}
	}

	public Constraint getWhen() {
		return when;
	}

	public void setWhen(Constraint newValue) {
		if (when == null ? newValue != null : !when.equals(newValue)) {
			when = newValue;
		}
	}

	public Statement getBody() {
		return body;
	}

	public void setBody(Statement newValue) {
		if (body == null ? newValue != null : !body.equals(newValue)) {
			body = newValue;
		}
	}

	/**
	 * Gets the value of the name feature.
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name feature.
	 */
	@Override
	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	@Override
	public abstract void accept(If2Visitor if2Visitor);
}
