/*
 * A statement in a transition body, linked to its neighbours in a doubly linked chain and to the
 * transition that contains it; subclasses provide visitor dispatch.
 */
package obp.if2.behaviour;

import obp.if2.If2Visitor;

public abstract class Statement {

	private Statement nextStatement;

	private Statement prevStatement;

	private Transition containerTransition;

	public Statement getNextStatement() {
		return nextStatement;
	}

	public void setNextStatement(Statement newValue) {
		if (nextStatement != newValue) {
			nextStatement = newValue;
		}
	}

	/**
	 * The old successor's back link is cleared before the field is overwritten, because it can no
	 * longer be reached afterwards. The new successor then points back here.
	 */
	public void setNextStatementAndOpposite(Statement newValue) {
		if (nextStatement != null) {
			nextStatement.setPrevStatement(null);
		}
		if (newValue != null) {
			newValue.setPrevStatement(this);
		}
		setNextStatement(newValue);
	}

	public Statement getPrevStatement() {
		return prevStatement;
	}

	public void setPrevStatement(Statement newValue) {
		if (prevStatement != newValue) {
			prevStatement = newValue;
		}
	}

	public Transition getContainerTransition() {
		return containerTransition;
	}

	public void setContainerTransition(Transition newValue) {
		if (containerTransition == null ? newValue != null : !containerTransition.equals(newValue)) {
			containerTransition = newValue;
		}
	}

	public abstract void accept(If2Visitor if2Visitor);
}
