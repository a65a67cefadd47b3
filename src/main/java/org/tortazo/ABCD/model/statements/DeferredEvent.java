/*
 * Declares an event of a union-literal type on a port as deferred and dispatches itself to a
 * visitor.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Declaration;

public class DeferredEvent implements Declaration {
	private Port port;
	private UnionLiteral eventType;

	public Port getPort() { return port; }

	public void setPort(Port newValue) {
		if (port == null ? newValue != null : !port.equals(newValue)) {
			port = newValue;
		}
	}

	public UnionLiteral getEventType() { return eventType; }

	/**
	 * An equal but distinct literal is not stored; the present instance is kept.
	 */
	public void setEventType(UnionLiteral newValue) {
		if (eventType == null ? newValue != null : !eventType.equals(newValue)) {
			eventType = newValue;
		}
	}

	public void accept(ABCDVisitor visitor) {
		visitor.visitDeferredEvent(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		// Any two DeferredEvent instances pass this check and then equalsFeatures, so they compare
		// equal whatever their port and event type, unless the cache already pairs one of them
		// with another object.
		if (!(that instanceof DeferredEvent)) {
			return false;
		}
			
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		if (!equalsFeatures((DeferredEvent)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Neither port nor eventType is compared here.
	 */
	protected boolean equalsFeatures(DeferredEvent that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
