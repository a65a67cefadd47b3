/*
 * Models a receive statement as an InputStmt subtype that dispatches to its own visitor method and
 * compares structurally through inherited feature checks, sharing one identity cache across a
 * single comparison.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

/**
 * A receive statement; all of its compared state lives in its superclasses, so equality reduces to the
 * inherited features.
 */
public class ReceiveStmt extends InputStmt {

	public void accept(ABCDVisitor visitor) {
		visitor.visitReceiveStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }
	
	/**
	 * Casting that to CommunicationStmt and then to InputStmt picks the superclass overloads of
	 * equalsFeatures by static type, so both ancestor levels are checked, outer first, before the
	 * local check.
	 */
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof ReceiveStmt)) {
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
		if(!super.equalsFeatures((CommunicationStmt)that, cache)) {
			return false;
		}
		if(!super.equalsFeatures((InputStmt)that, cache)) {
			return false;
		}
		if(!this.equalsFeatures((ReceiveStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	protected boolean equalsFeatures(ReceiveStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
