/*
 * Chooses which fireable transitions a simulator fires each step; Simulator initializes it before
 * exploring.
 */
package obp.explorer.runtime.simulation;

import java.util.List;

import obp.explorer.runtime.core.Transition;

public interface ITransitionSelectionPolicy {

	public void initializePolicy();

	public List<Transition> selectFromFireable(List<Transition> fireable);

}
