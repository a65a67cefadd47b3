package obp.explorer.runtime;

import java.util.List;

import obp.explorer.runtime.core.Channel;

import org.xid.basics.serializer.Boost;

/**
 * Leaf of the component tree; collectBehaviors is left to subclasses.
 */
public abstract class Behavior implements Component {
	
	/**
	 * Id of current behavior.
	 */
	public final short id; 
	
	/**
	 * Name of current behavior.
	 */
	public final String name;
	
	/**
	 * Constructor.
	 * 
	 * @param name name of the behavior
	 * @param symbols the symbols table for this context
	 */
	public Behavior(String name, SymbolsTable symbols) {
		// The id is resolved once, by name, from the symbols table and never changes.
		this.id = symbols.getBehaviorId(name);
		this.name = name;
	}
	
	/**
	 * Give current behavior name.
	 * 
	 * @return behavior name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Give current behavior identifier.
	 * 
	 * @return behavior identifier
	 */
	public short getId() {
		return id;
	}
	
	/**
	 * Give the identifier of a state.
	 * 
	 * @param name state name
	 * @return state identifier
	 */
	public int getStateId(String name) {
		// By default a behavior has no states, so every name is rejected; behaviors with states
		// override this.
		throw new IllegalArgumentException("State '"+name+"' doesn't exist in behavior '"+this.name+"'.");
	}
	
	/**
	 * Give the name of a state.
	 * 
	 * @param id the state id
	 * @return state name
	 */
	public String getStateName(short id) {
		// By default no id has a name.
		return null;
	}
	
	/**
	 * By default a behavior contributes no channels.
	 */
	public void collectChannels(List<Channel> result) {
	}
	
	public abstract BehaviorConfiguration createInitialConfiguration(Configuration configuration);

	public abstract BehaviorConfiguration readConfiguration(Boost b);
	
	public abstract void writeConfiguration(Boost b, BehaviorConfiguration configuration);
	
	/**
	 * Both text forms default to the configuration's own toString.
	 */
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		return configuration.toString();
	}

	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		return configuration.toString();
	}

	/**
	 * By default nothing is checked.
	 */
	public void invariant(Configuration configuration, ExplorationContext context) {
		
	}
	
	/**
	 * By default nothing needs linking.
	 */
	public void link(ExplorationContext context, SymbolsTable symbols) {
		
	}
}
