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
 * Matches a deliver of an output event. The parameter expressions are kept in call order, with an
 * optional from expression.
 */
public class MatchDeliverAction extends MatchAction
{

	private OutputAction event;
	/**
	 * The list is only changed through the methods below. The getter hands out a read-only view.
	 */
	final private List<Expression> parametersList = new ArrayList<Expression>();
	private Expression from;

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
		// Assigns only when not equal to the current event, so an equal but distinct object is not
		// stored.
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
		// This is a live view: later changes show through it, and writing to it throws
		// UnsupportedOperationException.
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
		// Out-of-range indexes give null rather than an exception. Null elements can be stored, so
		// null does not prove the index was bad.
		if (index < 0 || index >= getParametersCount()) {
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
		// The index must be between 0 and size inclusive, or IndexOutOfBoundsException is thrown.
		// Later elements shift right.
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
		// Elements are appended in the collection's iteration order. A null collection throws
		// NullPointerException.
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
		// Matching uses equals, and only the first match is removed. An absent value is a no-op.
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
		// Unlike getParameters, a bad index throws here. An Expression argument picks the other
		// overload.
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
		if (from == null ? newValue != null : !from.equals(newValue))
		{
			from = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		visitor.visitMatchDeliverAction(this);
	}

}
