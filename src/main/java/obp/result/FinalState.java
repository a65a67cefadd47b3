/*
 * Possible outcomes of an exploration, as recorded by ExplorationResultInfo.
 */
package obp.result;

public enum FinalState {
	Complete,
	Incomplete,
	Interrupted,
	Error
}
