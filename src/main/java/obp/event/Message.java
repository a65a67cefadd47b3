/*
 * Common type of Signal and Value, the payloads events carry.
 */
package obp.event;

import org.xid.basics.serializer.BoostObject;

/**
 * The Message.
 */

public interface Message extends BoostObject {

	public void accept(EventVisitor toCall)  ;
}
