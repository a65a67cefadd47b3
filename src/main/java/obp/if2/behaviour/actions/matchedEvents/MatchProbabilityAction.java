package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.data.Expression;

/**
 * Matches a probability action through a single expression.
 */
public class MatchProbabilityAction extends MatchAction
{

	private Expression expression;

	/**
	 * The getter for the property expression.
	 * 
	 * @return the expression
	 */
	public Expression getExpression()
	{
		return expression;
	}

	/**
	 * The setter for the property expression.
	 * 
	 * @param newValue
	 *            the expression to set
	 */
	public void setExpression(Expression newValue)
	{
		// An equal expression leaves the stored reference unchanged. Null clears it.
		if (expression == null ? newValue != null : !expression.equals(newValue))
		{
			expression = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		// Dispatches to the probability-specific visit method.
		visitor.visitMatchProbabilityAction(this);
	}

}
