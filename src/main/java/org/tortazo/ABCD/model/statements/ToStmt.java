/*
 * Holds a State for a ToStmt, lets a visitor dispatch on it, and supports the same cached
 * structural comparison as the other statements.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.kernel.Statement;

public class ToStmt implements Statement {
	private State state;
	
	public State getState() {
		return state;
	}
	
	/**
	 * The state is replaced only when the new one is not equal by equals.
	 */
	public void setState(State newValue) {
		if (state == null ? newValue != null : !state.equals(newValue)) {
			state = newValue;
		}
	}
	
	public void accept(ABCDVisitor visitor) {
		visitor.visitToStmt(this);
	}
	
	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof ToStmt)) {
			return false;
		}
		Object o1 = cache.get(this);
		if(o1 != null) {
			return (o1 == that);
		}
		Object o2 = cache.get(that);
		if(o2 != null) {
			return (o2 == this);
		}
		if(!this.equalsFeatures((ToStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Compares no fields, so any two ToStmt instances that reach this point are reported equal,
	 * whatever their states.
	 */
	protected boolean equalsFeatures(ToStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
