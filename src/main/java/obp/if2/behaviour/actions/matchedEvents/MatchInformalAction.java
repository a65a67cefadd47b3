package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.InformalAction;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.data.Expression;

/**
 * Matches an informal action event, with an optional in expression. It has no parameter list.
 */
public class MatchInformalAction extends MatchAction
{

	private InformalAction event;
	private Expression in;

	/**
	 * The getter for the property event.
	 * 
	 * @return the event
	 */
	public InformalAction getEvent()
	{
		return event;
	}

	/**
	 * The setter for the property event.
	 * 
	 * @param newValue
	 *            the event to set
	 */
	public void setEvent(InformalAction newValue)
	{
		// The field changes only when the values differ by equals. Null clears the event.
		if (event == null ? newValue != null : !event.equals(newValue))
		{
			event = newValue;
		}
	}

	/**
	 * The getter for the property in.
	 * 
	 * @return the in
	 */
	public Expression getIn()
	{
		return in;
	}

	/**
	 * The setter for the property in.
	 * 
	 * @param newValue
	 *            the in to set
	 */
	public void setIn(Expression newValue)
	{
		if (in == null ? newValue != null : !in.equals(newValue))
		{
			in = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		// Each match kind has its own visit method, and this is the one for informal actions.
		visitor.visitMatchInformalAction(this);
	}

}
