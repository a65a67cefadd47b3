package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.data.Expression;

/**
 * Base for match actions that carry a parameter expression and an in expression. The fork and kill
 * process and signalroute matches extend it.
 */
public abstract class MatchCreateOrDestructAction extends MatchAction
{

	private Expression parameter;
	private Expression in;

	/**
	 * The getter for the property parameter.
	 * @return the parameter
	 */
	public Expression getParameter()
	{
		return parameter;
	}

	/**
	 * The setter for the property parameter.
	 * @param newValue the parameter to set
	 */
	public void setParameter(Expression newValue)
	{
		// The field changes only when the new value is not equal to the old one. Null clears it,
		// and an equal but distinct object leaves the old reference in place.
		if (parameter == null ? newValue != null : !parameter.equals(newValue))
		{
			parameter = newValue;
		}
	}
	
	/**
	 * The getter for the property in.
	 * @return the in
	 */
	public Expression getIn()
	{
		return in;
	}

	/**
	 * The setter for the property in.
	 * @param newValue the in to set
	 */
	public void setIn(Expression newValue)
	{
		if (in == null ? newValue != null : !in.equals(newValue))
		{
			in = newValue;
		}
	}
	
	/**
	 * Each concrete subclass must dispatch to its own visitor method.
	 */
	@Override
	public abstract void accept(If2Visitor visitor);
}
