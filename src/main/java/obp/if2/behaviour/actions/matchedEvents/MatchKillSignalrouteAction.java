package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.structure.Signalroute;

/**
 * Matches a signalroute kill. The parameter and in expressions come from the base class.
 */
public class MatchKillSignalrouteAction extends MatchCreateOrDestructAction {
	private Signalroute signalroute;

	/**
	 * The getter for the property signalroute.
	 * 
	 * @return the signalroute
	 */
	public Signalroute getSignalroute() {
		return signalroute;
	}

	/**
	 * The setter for the property signalroute.
	 * 
	 * @param newValue
	 *            the signalroute to set
	 */
	public void setSignalroute(Signalroute newValue) {
		// Only a value not equal to the current one is stored. Null clears the field.
		if (signalroute == null ? newValue != null : !signalroute.equals(newValue)) {
			signalroute = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor) {
		// Dispatches to the visit method specific to signalroute kills.
		visitor.visitMatchKillSignalrouteAction(this);
	}
}
