// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.serializer;

/**
 * An object Boost can write. Each concrete class also has a constructor taking a Boost that reads
 * the fields back in the order writeToBoost wrote them, after calling boost.register(this).
 */
public interface BoostObject {
	void writeToBoost(Boost boost);
}
