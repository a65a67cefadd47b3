/*
 * Named element, not an action statement, pairing a Signal with an ordered parameter list and a
 * name; visitors reach it through visitInputAction. Parameters change only through the add, set
 * and remove methods here.
 */
package obp.if2.behaviour.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.Expression;
import obp.if2.structure.Signal;

public class InputAction implements NamedElement {
	private Signal signal;

	private final List<Expression> parametersList = new ArrayList<Expression>();

	public Signal getSignal() {
		return this.signal;
	}

	public void setSignal(Signal newValue) {
		if (signal == null ? newValue != null : !signal.equals(newValue)) {
			signal = newValue;
		}
	}

	/**
	 * Returns a live read-only view: later additions show through it, and calling add on the view
	 * throws UnsupportedOperationException.
	 */
	public List<Expression> getParametersList() {
		return Collections.unmodifiableList(this.parametersList);
	}

	public int getParametersCount() {
		return parametersList.size();
	}

	/**
	 * Out-of-range indices return null, unlike setParameters and removeParameters(int), which
	 * throw IndexOutOfBoundsException.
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

	public void addParameters(int i, Expression newValue) {
		parametersList.add(i, newValue);
	}

	public Expression setParameters(int i, Expression newValue) {
		Expression result = parametersList.set(i, newValue);
		return result;
	}

	/**
	 * Appends in the collection's iteration order and keeps duplicates; a null collection throws
	 * NullPointerException.
	 */
	public void addAllParameters(Collection<Expression> collection) {
		for (Expression newValue : collection) {
			addParameters(getParametersCount(), newValue);
		}
	}

	/**
	 * Overload on the element: finds the first entry equal by equals and delegates to the index
	 * version; absent values are ignored.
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
	
    private String name;

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitInputAction(this);
	}
}
