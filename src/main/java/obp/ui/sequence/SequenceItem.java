package obp.ui.sequence;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Labelled item of a sequence; the constructor does not add it to the sequence.
 */
public abstract class SequenceItem implements ModelObject, BoostObject {
	private String label;

	/**
	 * Reads just the label, the one field writeToBoost writes.
	 */
	protected SequenceItem(Boost boost) {
		boost.register(this);
		label = boost.readString();
	}

	protected SequenceItem(Sequence sequence, String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	public void writeToBoost(Boost boost) {
		boost.writeString(label);
	}

	public ChangeRecorder getChangeRecorder() {
		return ChangeRecorder.Stub;
	}
}
