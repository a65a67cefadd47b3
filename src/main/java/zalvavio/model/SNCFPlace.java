/*
 * A place is a numbered state inside one automate. Its constructor registers it with the parent
 * and owns the list of outgoing transitions, which each SNCFTransition adds itself to. The name is
 * derived from the id, so id 3 gives "place_3".
 */
package zalvavio.model;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The running locations for executable instructions
 * 
 * 
 */
public class SNCFPlace implements SNCFModelObject {
	private static final String PLACE_PREFIX = "place_";

	@Override
	public String getName() {
		return SNCFPlace.PLACE_PREFIX + this.getId();
	}

	private final int id;

	public int getId() {
		return this.id;
	}

	private final SNCFAutomate parent;

	public SNCFAutomate getParent() {
		return this.parent;
	}

	private final List<SNCFTransition> transitions;

	public List<SNCFTransition> getTransitions() {
		return this.transitions;
	}

	public SNCFPlace(int id, SNCFAutomate parent) {
		this.id = id;
		this.parent = parent;
		this.transitions = new ArrayList<SNCFTransition>();
		// Registering in the constructor makes creating a place enough to put it into its
		// automate, before its transitions exist.
		parent.addPlace(this);
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder(SNCFModel.TAB(2));
		result.append(this.getName()).append(" :\n");

		for (SNCFTransition transition : this.getTransitions())
			result.append(SNCFModel.TAB(3)).append(transition).append("\n");

		return result.toString();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitPlace(this);
	}

	public static final Comparator<SNCFPlace> COMPARATOR = new Comparator<SNCFPlace>() {
		@Override
		public int compare(SNCFPlace o1, SNCFPlace o2) {
			// Null places are rejected, not sorted; the order is by numeric id only, so two places
			// with the same id compare as equal.
			if (o1 == null || o2 == null) {
				throw new IllegalArgumentException();
			}
			return Integer.compare(o1.getId(), o2.getId());
		}
	};
}
