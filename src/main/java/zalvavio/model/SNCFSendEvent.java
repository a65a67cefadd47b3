/*
 * An action that emits one event. Its recipients are not stored here but read from the event's
 * listener set on each call, so they follow later changes to that event.
 */
package zalvavio.model;

import java.util.Set;

/**
 * Event generation action
 * 
 * 
 */
public class SNCFSendEvent implements SNCFAction {

	/*
	 * sent event, its listeners give the notification list
	 */
	private SNCFEvent event;

	public SNCFEvent getEvent() {
		return this.event;
	}

	public void setEvent(SNCFEvent event) {
		this.event = event;
	}

	/**
	 * setEvent must come first, since the event is dereferenced here and in toString.
	 */
	public Set<SNCFAutomate> getListeners() {
		return this.event.getListeners();
	}

	public boolean hasNoListeners() {
		return this.getListeners().isEmpty();
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("send ").append(this.event).append(" to");
		for (SNCFAutomate automate : this.getListeners())
			result.append(" ").append(automate.getName());
		return result.toString();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitActionSendEvent(this);
	}
}
