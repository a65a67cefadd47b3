/*
 * A synchronization channel that fires only when the number of ready input transitions equals the
 * count it was built with. It then queues every input on the executor and runs them together in
 * one step. Output transitions play no part in either decision.
 */
package obp.interpreter.runtime;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.ITransitionExecutor;
import obp.explorer.runtime.core.Transition;

public class ChannelImpl extends Channel {
    /**
     * Exact number of inputs required for the channel to be active.
     */
    private final int count;

    public ChannelImpl(String name, SymbolsTable symbols, int count) {
        super(name, symbols);
        this.count = count;
    }


    @Override
    protected boolean isActive( Transition[] outputs, int outputCount, Transition[] inputs, int inputCount){
        // The check is for equality, not a minimum: with count 2, one or three inputs leave the
        // channel inactive.
        return inputCount == count;
    }


    /**
     * @see obp.explorer.runtime.core.Channel
     */
    @Override
    protected void computeSynchronizations(
            Configuration configuration,
            Transition[] outputs, int outputCount,
            Transition[] inputs, int inputCount,
            ITransitionExecutor executer) {
        // All inputs are queued before the single execute call, so they run as one joint step for
        // this channel.
        for(int i = 0; i < inputCount; i++){
            executer.addInput(inputs[i]);
        }
        executer.execute(configuration, this);
    }

}
