/*
 * Node pairing a base expression with a State held in field s; it only stores both, and accept
 * passes itself to visitProcessIsInStateExpr.
 */
package obp.if2.data.expressions.observer;

import obp.if2.If2Visitor;
import obp.if2.behaviour.State;
import obp.if2.data.Expression;

public class ProcessIsInStateExpr implements Expression {
	private Expression base;
	private State s;
	
	public Expression getBase() {
		return base;
	}

	public void setBase(Expression n) {
		if (base == null?n != null:!base.equals(n)) {
			base = n;
		}
	}

	public State getState() {
		return s;
	}

	/**
	 * Uses the same guard as setBase: s is left unchanged when n equals it.
	 */
	public void setState(State n) {
		if (s == null?n != null:!s.equals(n)) {
			s = n;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitProcessIsInStateExpr(this);
	}

}
