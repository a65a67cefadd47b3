/*
 * The precedence variant of PropertyPrecedenceResponse adds no state, so its stream layout is the
 * parent's; it differs only by calling visitPropertyPrecedence.
 */
package obp.property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PropertyPrecedence extends PropertyPrecedenceResponse implements BoostObject {

	public PropertyPrecedence() {
		super();
	}

	protected PropertyPrecedence(Boost boost) {
		super(boost);
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
	}

	@Override
	public void accept(PropertyVisitor visitor) {
		visitor.visitPropertyPrecedence(this);
	}

}
