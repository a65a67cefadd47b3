/*
 * Abstract activity holding an ordered, mutable list of child activities, shared by ParActivity
 * and SeqActivity. The list is read after the inherited Activity part and written back in the same
 * position. Outside the class it is reachable only as a read-only view that reflects later edits.
 */
package obp.cdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class TopActivity extends Activity implements BoostObject {

	private final List<Activity> activityList = new ArrayList<>();

	public TopActivity() {
	}

	protected TopActivity(final Boost boost) {
		super(boost);
		for (final Activity oneChild : BoostUtil.readObjectList(boost,
				Activity.class)) {
			activityList.add(oneChild);
		}
	}

	public List<Activity> getActivityList() {
		return Collections.unmodifiableList(activityList);
	}

	public int getActivityCount() {
		return activityList.size();
	}

	public Activity getActivity(final int index) {
		// Returns null for any index outside zero to count minus one, unlike setActivity and
		// removeActivity(int), which let ArrayList throw.
		if (index >= 0 && index < getActivityCount()) {
			return activityList.get(index);
		} else {
			return null;
		}
	}

	public void addActivity(final Activity newValue) {
		addActivity(getActivityCount(), newValue);
	}

	/**
	 * index may equal the current count, which appends; any larger index makes ArrayList throw
	 * IndexOutOfBoundsException.
	 */
	public void addActivity(final int index, final Activity newValue) {
		activityList.add(index, newValue);
	}

	public Activity setActivity(final int index, final Activity newValue) {
		return activityList.set(index, newValue);
	}

	public void addAllActivity(final Collection<Activity> toAddList) {
		for (final Activity newValue : toAddList) {
			addActivity(getActivityCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal activity: duplicates after it remain, and an absent value is
	 * ignored.
	 */
	public void removeActivity(final Activity value) {
		final int index = activityList.indexOf(value);
		if (index >= 0) {
			removeActivity(index);
		}
	}

	public void removeActivity(final int index) {
		activityList.remove(index);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		BoostUtil.writeObjectCollection(boost, activityList);
	}

	@Override
	public abstract void accept(CdlVisitor visitor);
}
