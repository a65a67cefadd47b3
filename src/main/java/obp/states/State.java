/*
 * One explored state: its number, its element list and its time constraints. Equality includes the
 * number, so two states with the same contents but different numbers are different.
 */
package obp.states;

import java.util.Arrays;
import java.util.Objects;

/**
 * One explored state: its number, the processes and observers, and the time constraints.
 */
public class State extends Element {
	/**
	 * Public yet final, so it can be read directly or through getId but never reassigned.
	 */
	public final int id;
	private final Element[] elementList;
	private final Time time;

	public State(int id, Element[] elementList, Time time) {
		this.id = id;
		this.elementList = elementList;
		this.time = time;
	}

	public int getId() {
		return id;
	}

	public Element[] getElementList() {
		return elementList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof State)) return false;
		State other = (State) o;
		// Arrays.equals delegates to each element's own equals, so processes and observers in the
		// list are compared by content.
		return id == other.id && Arrays.equals(elementList, other.elementList) && Objects.equals(time, other.time);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, Arrays.hashCode(elementList), time);
	}
}
