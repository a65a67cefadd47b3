/*
 * Node pairing a base expression with a Process; it only stores the two, and accept passes itself
 * to visitIsInstanceOfProcessExpr.
 */
package obp.if2.data.expressions.observer;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.structure.entities.Process;

public class IsInstanceOfProcessExpr implements Expression {
	private Expression base;
	private Process process;
	
	public Expression getBase() {
		return base;
	}

	/**
	 * Assigns only when n differs by equals: with base A and n equal to A, A is kept.
	 */
	public void setBase(Expression n) {
		if (base == null?n != null:!base.equals(n)) {
			base = n;
		}
	}

	public Process getProcess() {
		return process;
	}

	/**
	 * Uses the same guard as setBase, keeping the current Process when n equals it.
	 */
	public void setProcess(Process n) {
		if (process == null?n != null:!process.equals(n)) {
			process = n;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitIsInstanceOfProcessExpr(this);
	}

}
