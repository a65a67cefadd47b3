package obp.if2.behaviour.actions.matchedEvents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.behaviour.actions.OutputAction;
import obp.if2.data.Expression;

/**
 * Matches an output event. The parameter expressions are kept in order, with optional from, via
 * and to expressions.
 */
public class MatchOutputAction extends MatchAction
{

	private OutputAction event;
	/**
	 * Changed only through the methods below. The getter exposes an unmodifiable view.
	 */
	final private List<Expression> parametersList = new ArrayList<Expression>();
	private Expression from;
	private Expression via;
	private Expression to;

	/**
	 * The getter for the property event.
	 * 
	 * @return the event
	 */
	public OutputAction getEvent()
	{
		return event;
	}

	/**
	 * The setter for the property event.
	 * 
	 * @param newValue
	 *            the event to set
	 */
	public void setEvent(OutputAction newValue)
	{
		// Keeps the old reference when the new event is equal to it. Null clears the field.
		if (event == null ? newValue != null : !event.equals(newValue))
		{
			event = newValue;
		}
	}

	/**
	 * The getter for the property parametersList.
	 * 
	 * @return the parametersList
	 */
	public List<Expression> getParametersList()
	{
		// Writes through this view throw, but later changes made here still show in it.
		return Collections.unmodifiableList(this.parametersList);
	}

	/**
	 * Returns the number of parametersList in the list.
	 * 
	 * @return the number of parametersList in the list.
	 */
	public int getParametersCount()
	{
		return this.parametersList.size();
	}

	/**
	 * Gets the element at the specified index.
	 * 
	 * @param index
	 *            the index of the element to get.
	 * @return the element with the specified index.
	 */
	public Expression getParameters(int index)
	{
		// Returns null for an index below 0 or at or past size. Null elements may also be stored,
		// so null is ambiguous.
		if (index < 0 || index >= getParametersCount())
		{
			return null;
		}
		return this.parametersList.get(index);
	}

	/**
	 * Adds the specified element to the list.
	 * 
	 * @param newValue
	 *            the element to add.
	 */
	public void addParameters(Expression newValue)
	{
		addParameters(getParametersCount(), newValue);
	}

	/**
	 * Adds the specified element at the specified index to the list.
	 * 
	 * @param index
	 *            the index at which the element is to be added.
	 * @param newValue
	 *            the element to add.
	 */
	public void addParameters(int index, Expression newValue)
	{
		// The index must lie in 0 to size. Inserting at size appends, and inserting at 0 shifts
		// every element right.
		this.parametersList.add(index, newValue);
	}

	/**
	 * Replaces the element at the specified position in the list with a new
	 * element.
	 * 
	 * @param index
	 *            the index of the element to replace.
	 * @param newValue
	 *            the element to be stored at the specified position.
	 * @return the old element previously at the specified position.
	 */
	public Expression setParameters(int index, Expression newValue)
	{
		return this.parametersList.set(index, newValue);
	}

	/**
	 * Add all elements in the collection to the list.
	 * 
	 * @param toAddList
	 *            the elements to be added to the list.
	 */
	public void addAllParameters(Collection<Expression> toAddList)
	{
		// Each element goes to the current end, so for example adding [a, b] to [x] gives [x, a,
		// b].
		for (Expression newValue : toAddList)
		{
			addParameters(getParametersCount(), newValue);
		}
	}

	/**
	 * Removes the first occurrence of the specified element in the list.
	 * 
	 * @param value
	 *            the element to remove.
	 */
	public void removeParameters(Expression value)
	{
		// Uses equals to find the first match and removes only that one. No match is a no-op.
		int index = this.parametersList.indexOf(value);
		if (index >= 0)
		{
			removeParameters(index);
		}
	}

	/**
	 * Removes the element at the specified index in the list.
	 * 
	 * @param index
	 *            the index of the element to remove.
	 */
	public void removeParameters(int index)
	{
		// Throws IndexOutOfBoundsException outside 0 to size minus 1. An Expression argument
		// selects the by-value overload.
		this.parametersList.remove(index);
	}

	/**
	 * The getter for the property from.
	 * 
	 * @return the from
	 */
	public Expression getFrom()
	{
		return from;
	}

	/**
	 * The setter for the property from.
	 * 
	 * @param newValue
	 *            the from to set
	 */
	public void setFrom(Expression newValue)
	{
		// The from, via and to setters all skip assignment when the new value equals the current
		// one.
		if (from == null ? newValue != null : !from.equals(newValue))
		{
			from = newValue;
		}
	}

	/**
	 * The getter for the property via.
	 * 
	 * @return the via
	 */
	public Expression getVia()
	{
		return via;
	}

	/**
	 * The setter for the property via.
	 * 
	 * @param newValue
	 *            the via to set
	 */
	public void setVia(Expression newValue)
	{
		if (via == null ? newValue != null : !via.equals(newValue))
		{
			via = newValue;
		}
	}

	/**
	 * The getter for the property to.
	 * 
	 * @return the to
	 */
	public Expression getTo()
	{
		return to;
	}

	/**
	 * The setter for the property to.
	 * 
	 * @param newValue
	 *            the to to set
	 */
	public void setTo(Expression newValue)
	{
		if (to == null ? newValue != null : !to.equals(newValue))
		{
			to = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		visitor.visitMatchOutputAction(this);
	}

}
