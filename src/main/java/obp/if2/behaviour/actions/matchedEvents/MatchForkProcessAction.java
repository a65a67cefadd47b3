package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.ForkProcessAction;

/**
 * Matches a process fork event. The parameter and in expressions come from the base class.
 */
public class MatchForkProcessAction extends MatchCreateOrDestructAction
{

	private ForkProcessAction event;

	/**
	 * The getter for the property event.
	 * 
	 * @return the event
	 */
	public ForkProcessAction getEvent()
	{
		return event;
	}

	/**
	 * The setter for the property event.
	 * 
	 * @param newValue
	 *            the event to set
	 */
	public void setEvent(ForkProcessAction newValue)
	{
		if (event == null ? newValue != null : !event.equals(newValue))
		{
			event = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		// Dispatches to the fork-process visit method, not a shared base one.
		visitor.visitMatchForkProcessAction(this);
	}
}
