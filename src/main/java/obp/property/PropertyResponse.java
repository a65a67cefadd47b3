/*
 * The response variant of PropertyPrecedenceResponse adds no state; it reads and writes exactly
 * the parent's fields and passes itself to visitPropertyResponse.
 */
package obp.property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyResponse extends PropertyPrecedenceResponse implements BoostObject {
	
	public PropertyResponse() {
		super();
	}
	
	protected PropertyResponse(Boost boost) {
		super(boost);
	}
	
	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
	}
	
	@Override
	public void accept(PropertyVisitor visitor) {
		visitor.visitPropertyResponse(this);
	}
}
