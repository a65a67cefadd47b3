package obp.explorer.runtime.core;

import obp.explorer.runtime.Configuration;

/**
 * clone is public here so an executor can be copied through this interface.
 */
public interface ITransitionExecutor extends Cloneable {
    // An interface to execute transitions, either one transition alone or a
    // group of transitions executed together.

    void setExplorer(AbstractExplorer explorer);
    // Initialize the executor. Call it AFTER having added all behaviors.
    //
    void init();

    // Add a transition to the group executed by the next call to execute.
    void addInput(Transition transition);
    /**
     * Outputs go into the same ordered group as inputs.
     */
    void addOutput(Transition transition);

    //
    // execute(Configuration configuration, Channel channel)
    // Executes the added transitions together.
    //
    // Execution : <br>
    // 1) Compute the new configuration <br>
    // 2) Update behavior modified by this step <br>
    // 3) Observer is called <br>
    // 4) The action and the target configuration are registered in the explorer
    boolean execute(Configuration configuration, Channel channel);
    // executeAlone
    // Executes a single transition alone.
    boolean executeAlone(Configuration configuration, Transition transition);

    /**
     * The shown implementation returns a copy without an explorer, so setExplorer must be called
     * before it is used.
     */
    Object clone() throws CloneNotSupportedException;
}
