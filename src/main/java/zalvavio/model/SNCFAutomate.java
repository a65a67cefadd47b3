package zalvavio.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Interconnection of SNCF places.
 *
 */
public class SNCFAutomate implements SNCFModelObject {

	/** Automate Name, namespaces use dots. */
	private String name;

	/** Kinds of automates */
	public enum Kind {
		/** System is the default type for an automate */
		System,
		/** Meta is used for the generated META automate */
		Meta,
		/** Tempo is used for TEMPO automates */
		Tempo,
		/** Env is used for the ENV automate */
		Env;
	}

	/** Kind of this automate */
	private Kind kind;

	/** Set of all events listened by this automate */
	private final Set<SNCFEvent> entryLanguage = new HashSet<SNCFEvent>();

	/** List of all boolean variables accessed by this automate */
	private final List<SNCFBooleanVariable> accessedVariables = new ArrayList<SNCFBooleanVariable>();

	/**
	 * List of places of the automate, kept sorted with
	 * {@link SNCFPlace#COMPARATOR}. The first place is the initial place.
	 */
	private final List<SNCFPlace> places = new ArrayList<SNCFPlace>();

	/** Default constructor of SNCFAutomate, with kind set to System. */
	public SNCFAutomate() {
		// Subclasses such as SNCFEnv overwrite the kind after this default.
		kind = Kind.System;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Kind getKind() {
		return kind;
	}

	public void setKind(Kind kind) {
		this.kind = kind;
	}

	public List<SNCFPlace> getPlaces() {
		return places;
	}

	public SNCFPlace getInitPlace() {
		// The initial place is whichever sorts first under SNCFPlace.COMPARATOR, not the first one
		// added.
		return getPlaces().isEmpty() ? null : getPlaces().get(0);
	}

	public Set<SNCFEvent> getEntryLanguage() {
		return entryLanguage;
	}

	public List<SNCFBooleanVariable> getAccessedVariables() {
		return accessedVariables;
	}

	/**
	 * Adds a variable to the set of accessed variables of this automate. If the
	 * variable is already contained, it is not added.
	 * 
	 * @param var a boolean variable
	 */
	public void addVariable(SNCFBooleanVariable var) {
		// Linear contains check keeps the list free of duplicates while preserving first-access
		// order.
		if (!accessedVariables.contains(var)) {
			accessedVariables.add(var);
		}
	}

	/**
	 * Adds a Place to the set of places of the this automate
	 * 
	 * @param place the place to be added to the place set
	 */
	protected void addPlace(SNCFPlace place) {
		places.add(place);
		// Re-sorted on every add so the initial place and iteration order stay correct without a
		// separate sort step.
		Collections.sort(places, SNCFPlace.COMPARATOR);
	}

	/**
	 * Gets a place by its id inside this automate.
	 * 
	 * @param placeId id of the place sought
	 * @return a place object or <tt>null</tt> if not found
	 */
	public SNCFPlace getPlace(int placeId) {
		for (SNCFPlace place : places) {
			// Returns the first match in sorted order; null when the id is absent.
			if (place.getId() == placeId) {
				return place;
			}
		}
		return null;
	}

	/**
	 * Gets the string representation of this SNCF automate.
	 * 
	 */
	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append(SNCFModel.TAB(1)).append("Name : ").append(getName()).append("\n").append(SNCFModel.TAB(2))
				.append("Kind : ").append(getKind()).append("\n").append(SNCFModel.TAB(2)).append("Entry Language :");
		for (SNCFEvent event : getEntryLanguage()) {
			result.append(" ").append(event);
		}
		result.append("\n").append(SNCFModel.TAB(2)).append("Accessed Variables :");
		for (SNCFBooleanVariable var : getAccessedVariables()) {
			result.append(" ").append(var);
		}
		SNCFPlace initPlace = getInitPlace();
		result.append("\n").append(SNCFModel.TAB(2)).append("Initial place : ")
				.append(initPlace == null ? null : initPlace.getName()).append("\n");
		for (SNCFPlace place : getPlaces()) {
			result.append(place);
		}
		result.append("\n");
		return result.toString();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitAutomate(this);
	}
}
