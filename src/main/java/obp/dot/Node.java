/*
 * Node stores an id, label, shape, periphery count, side count, color and two coordinate arrays.
 * Each setter records the old value with the change recorder before assigning. writeToBoost and
 * the Boost constructor carry the fields in matching order.
 */
package obp.dot;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Node
implements ModelObject, BoostObject
{
	private String label;
	/**
	 * A new node starts as an ellipse with one periphery and five sides.
	 */
	private NodeShape shape = NodeShape.ellipse;
	private int peripheries=1;
	/**
	 * writeToBoost does not write sides, so a node read from a stream always has 5 here.
	 */
	private int sides=5;
	private String color;
	private String id;
	private float[] position;
	private float[] labelPosition;

	public Node() { }
	/**
	 * The read order is id, label, shape, peripheries, color, position, labelPosition, and it must
	 * match writeToBoost exactly. The stream values replace the field defaults for shape and
	 * peripheries.
	 */
	protected Node(Boost boost) {
		boost.register(this);
		this.id = boost.readString();
		this.label = boost.readString();
		this.shape = (NodeShape) boost.readEnum(NodeShape.class);
		this.peripheries = boost.readInt();
		this.color = boost.readString();
		this.position = BoostUtil.readFloatArray(boost);
		this.labelPosition = BoostUtil.readFloatArray(boost);
	}

	public String getId() { return id; }
	public void setId(String newValue) {
		// Strings are compared by reference, so an equal but distinct String still records a
		// change. The enum and int setters compare by value.
		if (id != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "id", id);
			id = newValue;
		}
	}
	public String getLabel() { return label; }
	public void setLabel(String newValue) {
		if (label != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "label", label);
			label = newValue;
		}
	}
	public NodeShape getShape() { return shape; }
	public void setShape(NodeShape shape) {
		if (this.shape != shape) {
			getChangeRecorder().recordChangeAttribute(this, "shape", this.shape);
			this.shape = shape;
		}
	}
	public int getPeripheries() { return peripheries; }
	public void setPeripheries(int peripheries) {
		if (this.peripheries != peripheries) {
			getChangeRecorder().recordChangeAttribute(this, "peripheries", this.peripheries);
			this.peripheries = peripheries;
		}
	}
	public int getSides() { return sides; }
	public void setSides(int sides) {
		if (this.sides != sides) {
			getChangeRecorder().recordChangeAttribute(this, "sides", this.sides);
			this.sides = sides;
		}
	}
	public String getColor() { return color; }
	public void setColor(String newValue) {
		if (color != newValue) {
			getChangeRecorder().recordChangeAttribute(this, "color", color);
			color = newValue;
		}
	}
	public float[] getPosition() { return position; }
	/**
	 * The caller's array is kept, not copied. Later edits to it bypass the change recorder.
	 */
	public void setPosition(float[] position) {
		if (this.position != position) {
			getChangeRecorder().recordChangeAttribute(this, "position", this.position);
			this.position = position;
		}
	}
	public float[] getLabelPosition() { return labelPosition; }
	public void setLabelPosition(float[] position) {
		if (labelPosition != position) {
			getChangeRecorder().recordChangeAttribute(this, "labelPosition", labelPosition);
			labelPosition = position;
		}
	}

	public void writeToBoost(Boost boost) {
		boost.writeString(id);
		boost.writeString(label);
		boost.writeEnum(shape);
		boost.writeInt(peripheries);
		boost.writeString(color);
		BoostUtil.writeFloatArray(boost, position);
		BoostUtil.writeFloatArray(boost, labelPosition);
	}

	/**
	 * Double dispatch to the visitor's Node overload.
	 */
	public void accept(DotVisitor visitor) { visitor.visit(this); }
	public ChangeRecorder getChangeRecorder() { return ChangeRecorder.Stub; }
}
