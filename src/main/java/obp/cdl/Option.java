/*
 * Holds a name string and a value string. The reading constructor registers the object, then reads
 * name before value, which is the order writeToBoost writes them. Either field may be null, and
 * each setter assigns only when the new value differs by equals.
 */
package obp.cdl;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Option implements BoostObject {

	private String name;

	private String value;

	public Option() {
	}

	protected Option(final Boost boost) {
		boost.register(this);
		name = boost.readString();
		value = boost.readString();
	}

	public String getName() {
		return name;
	}

	public void setName(final String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String newValue) {
		if (value == null ? newValue != null : !value.equals(newValue)) {
			value = newValue;
		}
	}

	public void writeToBoost(final Boost boost) {
		boost.writeString(name);
		boost.writeString(value);
	}

	public void accept(final CdlVisitor visitor) {
		visitor.visitOption(this);
	}
}
