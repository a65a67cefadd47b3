/*
 * Root of a sequence chart, keeping life lines and items in insertion order. Additions go only
 * through addLine and addItem, which report the new index to the change recorder. The getters
 * return read-only views. Serialization writes life lines and then items, and the Boost
 * constructor reads them back in that order.
 */
package obp.ui.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xid.basics.model.ChangeRecorder;
import org.xid.basics.model.ModelObject;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Root of a sequence chart: life lines and items (messages, separators) in insertion order.
 */
public class Sequence implements ModelObject, BoostObject {
	private final List<LifeLine> lifeLineList = new ArrayList<LifeLine>();
	private final List<SequenceItem> itemList = new ArrayList<SequenceItem>();

	public Sequence() { }

	/**
	 * Reads life lines before items so messages can refer to them.
	 */
	protected Sequence(Boost boost) {
		boost.register(this);
		// Life lines are read first so that items read afterwards can refer to them.
		lifeLineList.addAll(BoostUtil.readObjectList(boost, LifeLine.class));
		itemList.addAll(BoostUtil.readObjectList(boost, SequenceItem.class));
	}

	public List<LifeLine> getLifeLineList() {
		// A read-only view: outside code cannot add a line without going through addLine and its
		// change record.
		return Collections.unmodifiableList(lifeLineList);
	}

	public int getLineCount() {
		return lifeLineList.size();
	}

	public void addLine(LifeLine line) {
		// The recorded index is the size before the add, which is the position the new line takes.
		getChangeRecorder().recordAddObject(this, "lifeLine", lifeLineList.size());
		lifeLineList.add(line);
	}

	public List<SequenceItem> getItemList() {
		return Collections.unmodifiableList(itemList);
	}

	public void addItem(SequenceItem item) {
		// As with lines, the recorded index is where the item will sit.
		getChangeRecorder().recordAddObject(this, "item", itemList.size());
		itemList.add(item);
	}

	public void writeToBoost(Boost boost) {
		// The order must match the Boost constructor: life lines, then items.
		BoostUtil.writeObjectCollection(boost, lifeLineList);
		BoostUtil.writeObjectCollection(boost, itemList);
	}

	public ChangeRecorder getChangeRecorder() {
		return ChangeRecorder.Stub;
	}
}
