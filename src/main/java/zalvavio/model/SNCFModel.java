/*
 * Holds the whole model: an environment plus lists of automates, tempos, boolean variables,
 * identifiers and events, each filled through an add method that skips an element already present
 * by equals. The getters hand out the live lists, so a caller adding through them bypasses that
 * duplicate check. toString prints the name, then the events and the variables, then the output of
 * each automate, each tempo and the environment, in that order. accept passes the model to the
 * visitor's visitModel.
 */
package zalvavio.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Main part of the model, the automates and the environement automaton.
 * 
 */
public class SNCFModel implements SNCFModelObject {
	protected static final String TAB = "  ";

	/**
	 * Builds indentation recursively, two spaces per level: TAB(2) is "  " + TAB(1), four spaces
	 * in all, and zero or a negative level gives an empty string.
	 */
	protected static String TAB(int n) {
		return n <= 0 ? "" : TAB + TAB(n - 1);
	}

	private String name;

	@Override
	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	private List<SNCFAutomate> automates;

	public List<SNCFAutomate> getAutomates() {
		return this.automates;
	}

	public void addAutomate(SNCFAutomate automate) {
		// The contains check uses equals, so two distinct objects that are equal are stored only
		// once.
		if (!this.automates.contains(automate))
			this.automates.add(automate);
	}

	private List<SNCFTempo> tempos;

	public List<SNCFTempo> getTempos() {
		return this.tempos;
	}

	public void addTempo(SNCFTempo tempo) {
		if (!this.tempos.contains(tempo))
			this.tempos.add(tempo);
	}

	private SNCFEnv environment;

	public SNCFEnv getEnvironment() {
		return this.environment;
	}

	private List<SNCFBooleanVariable> variables;

	public List<SNCFBooleanVariable> getVariables() {
		return this.variables;
	}

	public void addVariable(SNCFBooleanVariable variable) {
		if (!this.variables.contains(variable))
			this.variables.add(variable);
	}

	private List<SNCFIdentifier> identifiers;

	public List<SNCFIdentifier> getIdentifiers() {
		return this.identifiers;
	}

	public void addIdentifier(SNCFIdentifier identifier) {
		if (!this.identifiers.contains(identifier))
			this.identifiers.add(identifier);
	}

	private List<SNCFEvent> events;

	public List<SNCFEvent> getEvents() {
		return this.events;
	}

	public void addEvent(SNCFEvent event) {
		if (!this.events.contains(event))
			this.events.add(event);
	}

	/**
	 * All lists and the environment are created here, so their getters return usable objects from
	 * construction on; only the name stays null until setName.
	 */
	public SNCFModel() {
		this.automates = new ArrayList<SNCFAutomate>();
		this.tempos = new ArrayList<SNCFTempo>();
		this.environment = new SNCFEnv();

		this.variables = new ArrayList<SNCFBooleanVariable>();
		this.identifiers = new ArrayList<SNCFIdentifier>();
		this.events = new ArrayList<SNCFEvent>();
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("Model : ").append(this.getName()).append("\n\n")
				.append("Events :\n");
		for (SNCFEvent event : this.getEvents())
			result.append(SNCFModel.TAB(1)).append(event).append("\n");
		result.append("\n\n").append("Variables :\n");
		for (SNCFBooleanVariable variable : this.getVariables())
			result.append(SNCFModel.TAB(1)).append(variable).append("\n");
		result.append("\nAutomates :\n\n");
		// No separator is added between these parts, so each automate, tempo and the environment
		// must end its own text with line breaks.
		for (SNCFAutomate automate : this.automates)
			result.append(automate);
		for (SNCFTempo tempo : this.tempos)
			result.append(tempo);
		result.append(this.getEnvironment());

		return result.toString();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitModel(this);
	}
}
