/*
 * Records one rendez-vous between two behaviors on a channel as three short ids plus the array of
 * exchanged values. It is written to and read from a Boost stream field by field, in the same
 * order both ways. Equality and hashing compare the ids and the array contents deeply, so two
 * actions built from equal nested arrays count as the same. Two string forms exist: one resolves
 * names through the symbols table, the other prints raw ids.
 */
package obp.explorer.runtime.obs;

import java.util.Arrays;

import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.util.ActionUtil;

import org.xid.basics.serializer.Boost;

/**
 * A rendez-vous on a channel: the emitting behavior, the receiving behavior and the values
 * exchanged.
 */
public class SynchronousCommunicationAction implements AtomicAction {
	public final short sourceId;
	public final short targetId;
	public final short channelId;
	public final Object[] values;

	public SynchronousCommunicationAction(short sourceId, short targetId, short channelId, Object[] values) {
		this.sourceId = sourceId;
		this.targetId = targetId;
		this.channelId = channelId;
		this.values = values;
	}

	/**
	 * Reads the fields in the order writeToBoost writes them.
	 */
	protected SynchronousCommunicationAction(Boost boost) {
		// Registers this object with the reader before any of its fields are read.
		boost.register(this);
		this.sourceId = boost.readShort();
		this.targetId = boost.readShort();
		this.channelId = boost.readShort();
		this.values = ActionUtil.readValueArray(boost);
	}

	@Override
	public void writeToBoost(Boost boost) {
		boost.writeShort(sourceId);
		boost.writeShort(targetId);
		boost.writeShort(channelId);
		ActionUtil.writeValueArray(boost, values);
	}

	@Override
	public int hashCode() {
		int total = 17;
		total = total * 37 + sourceId;
		total = total * 37 + targetId;
		total = total * 37 + channelId;
		// deepHashCode matches the deepEquals used in equals, so nested value arrays hash by
		// content and equal actions hash alike.
		total = total * 37 + Arrays.deepHashCode(values);
		return total;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SynchronousCommunicationAction) {
			SynchronousCommunicationAction other = (SynchronousCommunicationAction) obj;
			return sourceId == other.sourceId && targetId == other.targetId && channelId == other.channelId
					&& Arrays.deepEquals(values, other.values);
		}
		return false;
	}

	@Override
	public String toFancyString(SymbolsTable symbols) {
		StringBuilder label = new StringBuilder();
		label.append("sync: {");
		label.append(symbols.getBehaviorName(sourceId));
		label.append(" -> ");
		label.append(symbols.getBehaviorName(targetId));
		label.append(":");
		label.append(symbols.getChannelName(channelId));
		appendValues(label);
		label.append("}");
		return label.toString();
	}

	private void appendValues(StringBuilder label) {
		// Null and empty value arrays both print nothing, so they render alike even though equals
		// tells them apart.
		if (values != null && values.length > 0) {
			label.append(Arrays.deepToString(values));
		}
	}

	@Override
	public String toString() {
		// Uses raw ids: source 2, target 5, channel 1 and value 7 give 2->5:1[7].
		StringBuilder label = new StringBuilder();
		label.append(sourceId);
		label.append("->");
		label.append(targetId);
		label.append(":");
		label.append(channelId);
		appendValues(label);
		return label.toString();
	}
}
