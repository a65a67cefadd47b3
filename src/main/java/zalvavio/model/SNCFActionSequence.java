package zalvavio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Action representing a sequence of actions. For easier handling in the parser,
 * the actions are stored in an ArrayList.
 *
 */
public class SNCFActionSequence implements SNCFAction {

	/** List of sequential actions */
	private final List<SNCFAction> actionList = new ArrayList<SNCFAction>();

	public List<SNCFAction> getActionList() {
		return actionList;
	}

	/**
	 * Provides a description of this object.
	 * 
	 * Note that SNCFSendEvent actions are filtered out if they have no
	 * listeners.
	 * 
	 * @return the description of this instance
	 */
	@Override
	public String toString() {
		// An empty sequence prints as nothing, which is how EMPTY shows.
		if (actionList.isEmpty()) {
			return "";
		}
		StringBuilder result = new StringBuilder();
		for (SNCFAction action : actionList) {
			// Sends whose event has no listener are omitted from the text only; they stay in
			// actionList.
			if ((action instanceof SNCFSendEvent) && (((SNCFSendEvent) action).hasNoListeners())) {
				continue;
			}
			result.append(action).append("; ");
		}
		// trim drops the trailing space but keeps the final ";".
		return result.toString().trim();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitActionSequence(this);
	}
}
