/*
 * Holds, with no setters, one incoming link of a configuration: the predecessor id, the action
 * taken and the text of the fired transition.
 */
package obp.simulation.model;

import obp.explorer.runtime.obs.Action;

public class Previous {

	private int id;
	private String transition;
	private Action action;

	public Previous(int previousConfigId, Action action, String toFire) {
		this.id = previousConfigId;
		this.action = action;
		this.transition = toFire;
	}

	public int getId() {
		return id;
	}

	public Action getAction() {
		return action;
	}

	public String getTransition() {
		return transition;
	}
}
