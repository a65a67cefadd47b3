/*
 * Carries either the final explorer result or the transitions fired in one step. The setters
 * return this for chaining and are visible only within the package, and neither one clears the
 * other field.
 */
package obp.explorer.runtime.simulation;

import java.util.List;

import obp.explorer.ExplorerResult;
import obp.explorer.runtime.core.Transition;

public class SimulationResult {
	ExplorerResult result;
	List<Transition> firedTransitions;
	
	SimulationResult setResult(ExplorerResult r) {result = r; return this;}
	public ExplorerResult getExplorerResult() {return result;}
	
	SimulationResult setFiredTransitions(List<Transition> t) {firedTransitions = t; return this;}
	public List<Transition> getFiredTransitions() {return firedTransitions;}
}
