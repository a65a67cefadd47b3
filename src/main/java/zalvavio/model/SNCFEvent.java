package zalvavio.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Event sent or received by the Coordination Model during train running
 * simulation.
 *
 */
public class SNCFEvent implements SNCFModelObject {

	/** Identifier linked to this event */
	private SNCFIdentifier identifier;

	/** Automates that listen to this event */
	private final Set<SNCFAutomate> listeners = new HashSet<SNCFAutomate>();

	public SNCFIdentifier getIdentifier() {
		return identifier;
	}

	public void setIdentifier(SNCFIdentifier identifier) {
		this.identifier = identifier;
	}

	public Set<SNCFAutomate> getListeners() {
		return listeners;
	}

	@Override
	public String toString() {
		// Both toString and getName fail with NullPointerException until an identifier is set.
		return identifier.toString();
	}

	@Override
	public String getName() {
		return identifier.getName();
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitEvent(this);
	}

}
