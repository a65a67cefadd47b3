/*
 * A pattern that selects a named field of a record pattern. It stores the inner pattern and the
 * field name, writes them in that order and reads them back in the same order.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class FieldPattern implements BoostObject, Pattern {
	private Pattern record;
	private String field;

	public FieldPattern() {
	}

	/**
	 * Registration comes first, then record and field in writeToBoost order.
	 */
	protected FieldPattern(Boost boost) {
		boost.register(this);
		record = (Pattern) boost.readObject(Pattern.class);
		field = boost.readString();
	}

	public Pattern getRecord() {
		return record;
	}

	public void setRecord(Pattern newValue) {
		if (record == null ? newValue != null : !record.equals(newValue)) {
			record = newValue;
		}
	}

	public String getField() {
		return field;
	}

	public void setField(String newValue) {
		if (field == null ? newValue != null : !field.equals(newValue)) {
			field = newValue;
		}
	}

	public void writeToBoost(Boost boost) {
		boost.writeObject(record);
		boost.writeString(field);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitFieldPattern(this);
	}
}
