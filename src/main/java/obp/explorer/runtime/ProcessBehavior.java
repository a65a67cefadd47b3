package obp.explorer.runtime;

import java.util.List;

import obp.explorer.runtime.core.Transition;

/**
 * Type of behavior (process).
 */
public abstract class ProcessBehavior extends Behavior {

	/**
	 * Name of the process.
	 */
	private final String processName; 
	
	/**
	 * Instance id of the process.
	 */
	private final short instanceId; 
	
	/**
	 * Constructor.
	 * 
	 * @param behaviorName name of the behavior
	 * @param instanceId instance id of the process
	 * @param symbols 
	 */
	public ProcessBehavior(String behaviorName, short instanceId, SymbolsTable symbols) {
		// The registered behavior name is built from behaviorName and instanceId; processName
		// keeps the name as passed in.
		super(symbols.newBehaviorName(behaviorName, instanceId), symbols);
		this.processName = behaviorName;
		this.instanceId = instanceId;
	}

	/**
	 * Constructor.
	 * 
	 * @param behaviorName name of the behavior
	 */
	public ProcessBehavior(String behaviorName, SymbolsTable symbols) {
		// A single-instance process gets instance id 1.
		this(behaviorName, (short) 1, symbols);
	}

	/**
	 * @return the processName
	 */
	public String getProcessName() {
		return processName;
	}
	 
	/**
	 * @return the instanceId
	 */
	public short getInstanceId() {
		return instanceId;
	}
	
	/**
	 * Collect all possible transitions from the current configuration.
	 * 
	 * @param configuration the results to fill with all possible transition
	 * @return an array containing all transition (can be empty not null).
	 */
	public abstract Transition[] getTransitions(Configuration configuration);
	
	/**
	 * A process is a leaf: it adds only itself and does not recurse.
	 */
	public void collectBehaviors(List<Behavior> result) {
		result.add(this);
	}
}
