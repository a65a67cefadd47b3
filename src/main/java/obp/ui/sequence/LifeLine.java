/*
 * A sequence chart participant: a label, a horizontal position and a visibility flag. Changes to x
 * and visible are reported to the change recorder before they happen. Boost serialization reads
 * and writes the same three fields in the same order.
 */
package obp.ui.sequence;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * A participant of the sequence drawn as a vertical line at x; the constructor does not add it to
 * the sequence.
 */
public class LifeLine implements ModelObject, BoostObject {
	private String label;
	private float x;
	private boolean visible = true;

	/**
	 * Reads in the same order writeToBoost writes: label, x, visible. Changing either side alone
	 * corrupts loading.
	 */
	protected LifeLine(Boost boost) {
		boost.register(this);
		label = boost.readString();
		x = boost.readFloat();
		visible = boost.readBoolean();
	}

	public LifeLine(Sequence sequence, String label, float x) {
		this.label = label;
		this.x = x;
	}

	public String getLabel() {
		return label;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		// The old value is recorded before the assignment so the change can be replayed or undone.
		getChangeRecorder().recordChangeAttribute(this, "x", this.x);
		this.x = x;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		getChangeRecorder().recordChangeAttribute(this, "visible", this.visible);
		this.visible = visible;
	}

	public void writeToBoost(Boost boost) {
		boost.writeString(label);
		boost.writeFloat(x);
		boost.writeBoolean(visible);
	}

	public ChangeRecorder getChangeRecorder() {
		return ChangeRecorder.Stub;
	}
}
