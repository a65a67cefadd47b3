package obp.if2.behaviour.actions.matchedEvents;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.actions.InputAction;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.data.Expression;

/**
 * Matches an input event. The parameter expressions are kept in order, with an optional in
 * expression.
 */
public class MatchInputAction extends MatchAction
{

	private InputAction event;
	/**
	 * The list is final and changed only through the methods below. The getter returns a read-only
	 * view.
	 */
	final private List<Expression> parametersList = new ArrayList<Expression>();
	private Expression in;

	/**
	 * The getter for the property event.
	 * 
	 * @return the event
	 */
	public InputAction getEvent()
	{
		return event;
	}

	/**
	 * The setter for the property event.
	 * 
	 * @param newValue
	 *            the event to set
	 */
	public void setEvent(InputAction newValue)
	{
		// An equal but distinct event does not replace the stored reference.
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
		// Live view: later changes appear in it, and writing to it throws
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
		// An out-of-range index yields null instead of throwing. A stored null element looks the
		// same.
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
		// The index may be 0 through size, and any other value throws IndexOutOfBoundsException.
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
		// Appends one at a time in iteration order. A null collection throws NullPointerException.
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
		// Removes only the first element equal to value. An absent value leaves the list
		// unchanged.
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
		// Throws on a bad index, unlike getParameters.
		this.parametersList.remove(index);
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
		visitor.visitMatchInputAction(this);
	}

}
