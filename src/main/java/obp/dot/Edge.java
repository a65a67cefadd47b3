/*
 * Edge joins a source and a target Node and carries labels and layout coordinates as float arrays.
 * Every setter sends the old value to the change recorder before assigning the new one. A Boost
 * stream is read back by the protected constructor in the same field order that writeToBoost
 * writes it.
 */
package obp.dot;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Edge
implements ModelObject, BoostObject
{
	private Node source;
	private Node target;
	private String label;
	private String headLabel;
	private String tailLabel;
	/**
	 * The setters keep the caller's array rather than a copy. Later writes into that array change
	 * this edge without anything being recorded.
	 */
	private float[] position;
	private float[] start;
	private float[] end;
	private float[] labelPosition;
	private float[] headLabelPosition;
	private float[] tailLabelPosition;

	public Edge() { }
	/**
	 * Reads source, target, label, position and labelPosition, in that order. Head and tail
	 * labels, start, end and the two label-end positions are not in the stream, so they stay null
	 * on a read edge.
	 */
	protected Edge(Boost boost) {
		boost.register(this);
		this.source = (Node) boost.readObject(Node.class);
		this.target = (Node) boost.readObject(Node.class);
		this.label = boost.readString();
		this.position = BoostUtil.readFloatArray(boost);
		this.labelPosition = BoostUtil.readFloatArray(boost);
	}

	public Node getSource() { return source; }
	public void setSource(Node newValue) {
		// The comparison is by reference. Setting the same object records nothing, while an equal
		// but distinct String or array still counts as a change.
		if (source != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "source", source);
			source = newValue;
		}
	}
	public Node getTarget() { return target; }
	public void setTarget(Node newValue) {
		if (target != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "target", target);
			target = newValue;
		}
	}
	public String getLabel() { return label; }
	public void setLabel(String newValue) {
		if (label != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "label", label);
			label = newValue;
		}
	}
	public String getHeadLabel() { return headLabel; }
	public void setHeadLabel(String newValue) {
		if (headLabel != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "headLabel", headLabel);
			headLabel = newValue;
		}
	}
	public String getTailLabel() { return tailLabel; }
	public void setTailLabel(String newValue) {
		if (tailLabel != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "tailLabel", tailLabel);
			tailLabel = newValue;
		}
	}
	public float[] getPosition() { return position; }
	public void setPosition(float[] position) {
		if (this.position != position) {
			getChangeRecorder().recordChangeAttribute(this, "position", this.position);
			this.position = position;
		}
	}
	public float[] getStart() { return start; }
	public void setStart(float[] start) {
		if (this.start != start) {
			getChangeRecorder().recordChangeAttribute(this, "start", this.start);
			this.start = start;
		}
	}
	public float[] getEnd() { return end; }
	public void setEnd(float[] end) {
		if (this.end != end) {
			getChangeRecorder().recordChangeAttribute(this, "end", this.end);
			this.end = end;
		}
	}
	public float[] getLabelPosition() { return labelPosition; }
	public void setLabelPosition(float[] position) {
		if (labelPosition != position) {
			getChangeRecorder().recordChangeAttribute(this, "labelPosition", labelPosition);
			labelPosition = position;
		}
	}
	public float[] getHeadLabelPosition() { return headLabelPosition; }
	public void setHeadLabelPosition(float[] position) {
		if (headLabelPosition != position) {
			getChangeRecorder().recordChangeAttribute(this, "headLabelPosition", headLabelPosition);
			headLabelPosition = position;
		}
	}
	public float[] getTailLabelPosition() { return tailLabelPosition; }
	public void setTailLabelPosition(float[] position) {
		if (tailLabelPosition != position) {
			getChangeRecorder().recordChangeAttribute(this, "tailLabelPosition", tailLabelPosition);
			tailLabelPosition = position;
		}
	}

	/**
	 * Only five fields are written. Adding one or changing the order needs the same change in the
	 * Boost constructor, or every later field reads wrongly.
	 */
	public void writeToBoost(Boost boost) {
		boost.writeObject(source);
		boost.writeObject(target);
		boost.writeString(label);
		BoostUtil.writeFloatArray(boost, position);
		BoostUtil.writeFloatArray(boost, labelPosition);
	}

	/**
	 * Double dispatch: the static type of this selects the visitor's Edge overload.
	 */
	public void accept(DotVisitor visitor) { visitor.visit(this); }
	/**
	 * The setters send their records here, and this always returns ChangeRecorder.Stub.
	 */
	public ChangeRecorder getChangeRecorder() { return ChangeRecorder.Stub; }
}
