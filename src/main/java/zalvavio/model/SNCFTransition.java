/*
 * A transition leaves its parent place for a target place when one of its events occurs, guarded
 * by a condition and running an action. The constructor appends the transition to the parent's
 * list, so building it wires it into the automaton. Target, name, condition and action are filled
 * later by setters. toString gives a line such as "-> place_1 : ON [ e ] IF cond DO {action}".
 */
package zalvavio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The transitions of an automaton
 * 
 * 
 */
public class SNCFTransition implements SNCFModelObject {
	private final SNCFPlace parent;

	public SNCFPlace getParent() {
		return this.parent;
	}

	private SNCFPlace target;

	public SNCFPlace getTarget() {
		return this.target;
	}

	public void setTarget(SNCFPlace target) {
		this.target = target;
	}

	private String name;

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return this.name;
	}

	private List<SNCFEvent> events;

	public List<SNCFEvent> getEvents() {
		return this.events;
	}

	private SNCFBooleanExp condition;

	public SNCFBooleanExp getCondition() {
		return this.condition;
	}

	public void setCondition(SNCFBooleanExp condition) {
		this.condition = condition;
	}

	private SNCFAction action;

	public SNCFAction getAction() {
		return this.action;
	}

	public void setAction(SNCFAction action) {
		this.action = action;
	}

	public SNCFTransition(SNCFPlace parent) {
		this.events = new ArrayList<SNCFEvent>();
		// The action stays null until setAction, and toString then prints "null" inside the
		// braces.
		this.action = null;

		this.parent = parent;
		parent.getTransitions().add(this);
	}

	public SNCFTransition(SNCFPlace parent, SNCFPlace target) {
		this(parent);
		this.setTarget(target);
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();

		// The target must be set before printing, since its name is read here.
		result.append("-> ").append(this.getTarget().getName()).append(" : ");
		result.append("ON [");
		for (SNCFEvent event : this.getEvents())
			result.append(" ").append(event);
		result.append(" ] IF ").append(this.getCondition()).append(" DO {")
				.append(this.getAction()).append("}");

		return result.toString();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitTransition(this);
	}
}
