/*
 * Action statement listing the Resources to release, kept in order with duplicates allowed, and
 * dispatched to visitReleaseAction. The list is owned here and read through an unmodifiable view.
 */
package obp.if2.behaviour.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.behaviour.statements.ActionStatement;
import obp.if2.data.Resource;

public class ReleaseAction extends ActionStatement {

	private final List<Resource> resourcesList = new ArrayList<Resource>();

	public List<Resource> getResourcesList() {
		return Collections.unmodifiableList(this.resourcesList);
	}

	public int getResourcesCount() {
		return resourcesList.size();
	}

	/**
	 * Returns null for i < 0 or i >= count, e.g. index 3 of three resources.
	 */
	public Resource getResources(int i) {
		Resource parameters = null;
		if (i >= 0 && i < getResourcesCount()) {
			parameters = resourcesList.get(i);
		}
		return parameters;
	}

	public void addResources(Resource newValue) {
		addResources(getResourcesCount(), newValue);
	}

	public void addResources(int i, Resource newValue) {
		resourcesList.add(i, newValue);
	}

	/**
	 * Replaces in place and returns the previous resource; an invalid index throws.
	 */
	public Resource setResources(int i, Resource newValue) {
		Resource result = resourcesList.set(i, newValue);
		return result;
	}

	public void addAllResources(Collection<Resource> collection) {
		for (Resource newValue : collection) {
			addResources(getResourcesCount(), newValue);
		}
	}

	/**
	 * Finds the first equal resource and removes it by index; unknown resources are ignored.
	 */
	public void removeResources(Resource newValue) {
		int index = resourcesList.indexOf(newValue);
		if (index >= 0) {
			removeResources(index);
		}
	}

	public void removeResources(int i) {
		resourcesList.remove(i);
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitReleaseAction(this);
	}
}
