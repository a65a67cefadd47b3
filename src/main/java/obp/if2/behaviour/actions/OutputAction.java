/*
 * Action statement that sends a Signal: it keeps the signal, an ordered parameter list, and two
 * further expressions, via and to, and dispatches to visitOutputAction. Every field starts null or
 * empty, and nothing here requires via or to to be set before accept.
 */
package obp.if2.behaviour.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;
import obp.if2.data.Expression;
import obp.if2.structure.Signal;

public class OutputAction extends ActionStatement  {
	private Signal signal;

	/**
	 * Owned list, exposed only as a read-only view, so every change must go through the methods
	 * below.
	 */
	private final List<Expression> parametersList = new ArrayList<Expression>();
	private Expression via;
	private Expression to;
	
	public Signal getSignal() {
		return signal;
	}

	public void setSignal(Signal newValue) {
		if (signal == null ? newValue != null : !signal.equals(newValue)) {
			signal = newValue;
		}
	}
	
	public List<Expression> getParametersList() {
		return Collections.unmodifiableList(this.parametersList);
	}

	public int getParametersCount() {
		return parametersList.size();
	}

	/**
	 * Bounds-checked read: i = -1 or i = size yields null instead of an exception.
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
	 * No bounds check here: i may equal size to append, and anything beyond that throws
	 * IndexOutOfBoundsException.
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
	 * Removes the first equal element only, so removing a from [a, b, a] leaves [b, a].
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

	public Expression getVia() {
		return via;
	}

	public void setVia(Expression newValue) {
		if (via == null ? newValue != null : !via.equals(newValue)) {
			via = newValue;
		}
	}

	public Expression getTo() {
		return to;
	}

	public void setTo(Expression newValue) {
		if (to == null ? newValue != null : !to.equals(newValue)) {
			to = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitOutputAction(this);
	}
}
