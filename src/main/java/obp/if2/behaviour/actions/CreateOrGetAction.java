/*
 * Abstract base for actions that carry an lhs expression and an ordered parameter list that allows
 * duplicates; subclasses add their own target and choose the visitor method. The list is owned
 * here and changes only through the add, set and remove methods, while callers read it through a
 * read-only view.
 */
package obp.if2.behaviour.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;
import obp.if2.data.Expression;

public abstract class CreateOrGetAction extends ActionStatement {

	private Expression lhs;

	private final List<Expression> parametersList = new ArrayList<Expression>();

	public Expression getLhs() {
		return this.lhs;
	}

	public void setLhs(Expression newValue) {
		if (lhs == null ? newValue != null : !lhs.equals(newValue)) {
			lhs = newValue;
		}
	}

	public List<Expression> getParametersList() {
		return Collections.unmodifiableList(this.parametersList);
	}

	public int getParametersCount() {
		return parametersList.size();
	}

	/**
	 * Returns null rather than throwing when i is out of range, e.g. index 2 on a two-element
	 * list; a stored null reads the same way.
	 */
	public Expression getParameters(int i) {
		Expression parameters = null;
		if (i >= 0 && i < getParametersCount()) {
			parameters = parametersList.get(i);
		}
		return parameters;
	}

	public void addParameters(Expression newValue) {
		addParameters(getParametersCount(), newValue);
	}

	/**
	 * Inserts and shifts later items right: [a, b] with i=1 gives [a, c, b]; i outside 0..size
	 * throws.
	 */
	public void addParameters(int i, Expression newValue) {
		parametersList.add(i, newValue);
	}

	public Expression setParameters(int i, Expression newValue) {
		Expression result = parametersList.set(i, newValue);
		return result;
	}

	public void addAllParameters(Collection<Expression> collection) {
		for (Expression newValue : collection) {
			addParameters(getParametersCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal element; does nothing if none matches.
	 */
	public void removeParameters(Expression newValue) {
		int index = parametersList.indexOf(newValue);
		if (index >= 0) {
			removeParameters(index);
		}
	}

	public void removeParameters(int i) {
		parametersList.remove(i);
	}

	@Override
	public abstract void accept(If2Visitor v);
}
