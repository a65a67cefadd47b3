/*
 * Holds the state shared by precedence and response properties: an ordered list of event
 * references, a pre and a post occurrence expression, a temporal operator, ordered lists of
 * nullity and precedency expressions, and a repeatability flag. The Boost constructor and
 * writeToBoost move these fields through the stream in one fixed order after the base Property
 * fields, so the two must always change together. Each list is final and owned here; callers get
 * read-only views and change contents only through the add, set and remove methods.
 */
package obp.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.EventReference;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

abstract public class PropertyPrecedenceResponse extends Property implements BoostObject {

	/** Attributes **/

	private final List<EventReference> eventList;
	private OccurrenceExpression postExpression;
	private OccurrenceExpression preExpression;
	private TemporalOperator temporalOperator;
	private final List<NullityExpression> nullityExpressionList;
	private final List<PrecedencyExpression> precedencyExpressionList;
	/**
	 * False by default and stored as the last item in the stream.
	 */
	private boolean repeatability;

	/** Construction **/

	public PropertyPrecedenceResponse() {

		// The lists are created here because they are final; this constructor leaves both
		// expressions and the operator null.
		this.eventList = new ArrayList<EventReference>();
		this.nullityExpressionList = new ArrayList<NullityExpression>();
		this.precedencyExpressionList = new ArrayList<PrecedencyExpression>();
	}

	protected PropertyPrecedenceResponse(Boost boost) {
		super(boost);

		// Each list is rebuilt as a fresh ArrayList filled from the decoded elements, so it stays
		// mutable and owned by this object.
		this.eventList = new ArrayList<EventReference>();
		for (EventReference oneChild : BoostUtil.readObjectList(boost,
				EventReference.class))
			this.eventList.add(oneChild);
		// Post is read before pre because writeToBoost writes them in that order. The field order
		// here must mirror writeToBoost exactly, or every later field is decoded from the wrong
		// position.
		this.postExpression = (OccurrenceExpression) boost.readObject(OccurrenceExpression.class);
		this.preExpression = (OccurrenceExpression) boost.readObject(OccurrenceExpression.class);
		this.temporalOperator = (TemporalOperator) boost.readObject(TemporalOperator.class);
		this.nullityExpressionList = new ArrayList<NullityExpression>();
		for (NullityExpression oneChild : BoostUtil.readObjectList(boost,
				NullityExpression.class))
			this.nullityExpressionList.add(oneChild);
		this.precedencyExpressionList = new ArrayList<PrecedencyExpression>();
		for (PrecedencyExpression oneChild : BoostUtil.readObjectList(boost,
				PrecedencyExpression.class))
			this.precedencyExpressionList.add(oneChild);
		this.repeatability = boost.readBoolean();
	}

	/** Getters & Setters **/

	public List<EventReference> getEventList() {
		// Returns a read-only view, not a copy: later adds and removes show through it, and
		// calling add on it throws UnsupportedOperationException.
		return Collections.unmodifiableList(this.eventList);
	}

	public int getEventCount() {
		return this.eventList.size();
	}

	/**
	 * An out-of-range index gives null instead of an exception; for a list of 2, indexes 0 and 1
	 * return elements, while -1 and 2 return null.
	 */
	public EventReference getEvent(int index) {
		return ((index >= 0) && (index < this.getEventCount()) ? this.eventList
				.get(index) : null);
	}

	/**
	 * Appends by inserting at the current count, so adding to an empty list puts the event at
	 * index 0.
	 */
	public void addEvent(EventReference newValue) {
		this.addEvent(this.getEventCount(), newValue);
	}

	/**
	 * Unlike getEvent, an index outside 0 to count throws IndexOutOfBoundsException from the list;
	 * duplicates and null are stored as given.
	 */
	public void addEvent(int index, EventReference newValue) {
		this.eventList.add(index, newValue);
	}

	/**
	 * Returns the replaced element; the index must already exist, otherwise the list throws.
	 */
	public EventReference setEvent(int index, EventReference newValue) {
		return this.eventList.set(index, newValue);
	}

	/**
	 * Appends in the collection's iteration order; a null collection fails at the loop.
	 */
	public void addAllEvent(Collection<EventReference> toAddList) {
		for (EventReference newValue : toAddList)
			this.addEvent(this.getEventCount(), newValue);
	}

	/**
	 * Removes only the first element equal to value by equals; nothing happens if it is absent.
	 */
	public void removeEvent(EventReference value) {
		int index = this.eventList.indexOf(value);
		if (index >= 0)
			this.removeEvent(index);
	}

	public void removeEvent(int index) {
		this.eventList.remove(index);
	}

	public OccurrenceExpression getPostExpression() {
		return this.postExpression;
	}

	/**
	 * Passing null clears the expression; the equals test only skips reassigning an equal value.
	 */
	public void setPostExpression(OccurrenceExpression newValue) {
		if (this.postExpression == null ? newValue != null : !this.postExpression
				.equals(newValue))
			this.postExpression = newValue;
	}

	public OccurrenceExpression getPreExpression() {
		return this.preExpression;
	}

	public void setPreExpression(OccurrenceExpression newValue) {
		if (this.preExpression == null ? newValue != null : !this.preExpression
				.equals(newValue))
			this.preExpression = newValue;
	}

	public TemporalOperator getTemporalOperator() {
		return this.temporalOperator;
	}

	public void setTemporalOperator(TemporalOperator newValue) {
		if (this.temporalOperator == null ? newValue != null : !this.temporalOperator
				.equals(newValue))
			this.temporalOperator = newValue;
	}

	/**
	 * The nullity and precedency lists follow the same rules as the event list: read-only views,
	 * null on an out-of-range get, and exceptions on an out-of-range add, set or remove.
	 */
	public List<NullityExpression> getNullityExpressionList() {
		return Collections.unmodifiableList(this.nullityExpressionList);
	}

	public int getNullityExpressionCount() {
		return this.nullityExpressionList.size();
	}

	public NullityExpression getNullityExpression(int index) {
		return ((index >= 0) && (index < this.getNullityExpressionCount()) ? this.nullityExpressionList
				.get(index) : null);
	}

	public void addNullityExpression(NullityExpression newValue) {
		this.addNullityExpression(this.getNullityExpressionCount(), newValue);
	}

	public void addNullityExpression(int index, NullityExpression newValue) {
		this.nullityExpressionList.add(index, newValue);
	}

	public NullityExpression setNullityExpression(int index,
			NullityExpression newValue) {
		return this.nullityExpressionList.set(index, newValue);
	}

	public void addAllNullityExpression(
			Collection<NullityExpression> toAddList) {
		for (NullityExpression newValue : toAddList)
			this.addNullityExpression(this.getNullityExpressionCount(),
					newValue);
	}

	public void removeNullityExpression(NullityExpression value) {
		int index = this.nullityExpressionList.indexOf(value);
		if (index >= 0)
			this.removeNullityExpression(index);
	}

	public void removeNullityExpression(int index) {
		this.nullityExpressionList.remove(index);
	}

	public List<PrecedencyExpression> getPrecedencyExpressionList() {
		return Collections.unmodifiableList(this.precedencyExpressionList);
	}

	public int getPrecedencyExpressionCount() {
		return this.precedencyExpressionList.size();
	}

	public PrecedencyExpression getPrecedencyExpression(int index) {
		return ((index >= 0) && (index < this.getPrecedencyExpressionCount()) ? this.precedencyExpressionList
				.get(index) : null);
	}

	public void addPrecedencyExpression(PrecedencyExpression newValue) {
		this.addPrecedencyExpression(this.getPrecedencyExpressionCount(), newValue);
	}

	public void addPrecedencyExpression(int index,
			PrecedencyExpression newValue) {
		this.precedencyExpressionList.add(index, newValue);
	}

	public PrecedencyExpression setPrecedencyExpression(int index,
			PrecedencyExpression newValue) {
		return this.precedencyExpressionList.set(index, newValue);
	}

	public void addAllPrecedencyExpression(
			Collection<PrecedencyExpression> toAddList) {
		for (PrecedencyExpression newValue : toAddList)
			this.addPrecedencyExpression(this.getPrecedencyExpressionCount(),
					newValue);
	}

	public void removePrecedencyExpression(PrecedencyExpression value) {
		int index = this.precedencyExpressionList.indexOf(value);
		if (index >= 0)
			this.removePrecedencyExpression(index);
	}

	public void removePrecedencyExpression(int index) {
		this.precedencyExpressionList.remove(index);
	}

	public boolean isRepeatability() {
		return this.repeatability;
	}

	public void setRepeatability(boolean newValue) {
		if (this.repeatability != newValue)
			this.repeatability = newValue;
	}

	/** Boost **/

	public void writeToBoost(Boost boost) {
        // The order here defines the stream layout: base fields, events, post, pre, operator,
        // nullity list, precedency list, then the flag. The Boost constructor reads them in the
        // same order.
        super.writeToBoost(boost);
        BoostUtil.writeObjectCollection(boost, this.eventList);
        boost.writeObject(this.postExpression);
        boost.writeObject(this.preExpression);
        boost.writeObject(this.temporalOperator);
        BoostUtil.writeObjectCollection(boost, this.nullityExpressionList);
        BoostUtil.writeObjectCollection(boost, this.precedencyExpressionList);
        boost.writeBoolean(this.repeatability);
    }
	
	/**
	 * Each subclass calls its own visit method, so a visitor can tell precedence and response
	 * apart.
	 */
	public abstract void accept(PropertyVisitor visitor);
}
