package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.structure.Signalroute;

/**
 * Matches a fork of a signalroute. The parameter and in expressions are inherited from the base
 * class.
 */
public class MatchForkSignalrouteAction extends MatchCreateOrDestructAction
{

	private Signalroute signalroute;

	/**
	 * The getter for the property signalroute.
	 * 
	 * @return the signalroute
	 */
	public Signalroute getSignalroute()
	{
		return signalroute;
	}

	/**
	 * The setter for the property signalroute.
	 * 
	 * @param newValue
	 *            the signalroute to set
	 */
	public void setSignalroute(Signalroute newValue)
	{
		if (signalroute == null ? newValue != null : !signalroute.equals(newValue))
		{
			signalroute = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		// Dispatches to the visit method specific to signalroute forks.
		visitor.visitMatchForkSignalrouteAction(this);
	}

}
