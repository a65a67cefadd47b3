/*
 * Buckets input and output transitions by channel id and then asks each channel whether it is
 * active and what synchronizations it yields. addTransition files a transition by its
 * synchronization type into one of two per-channel growable arrays; transitions of any other type
 * are ignored. computeActivations and computeSynchronizedTransition read those buckets for every
 * channel and then zero all counts, so each round of addTransition calls is consumed by exactly
 * one of them. init must run once the explorer knows all channels, since the arrays are sized by
 * channel count.
 */
package obp.explorer.runtime.core;

import java.util.Arrays;

import obp.explorer.runtime.Configuration;

/**
 * Collects the input and output transitions by channel and computes the
 * synchronizations of the active channels.
 */
public class SynchronizationExecuter implements Cloneable {

    /**
     * Supplies the channel count and the Channel objects; null in a clone.
     */
    AbstractExplorer explorer;

    /**
     * Indexed by channel id, each row a buffer whose used length is in the matching count array.
     */
    private Transition[][] inputTransitionsByChannels;
    /**
     * Reset to zero after each computation; rows keep their grown capacity and old entries beyond
     * the count.
     */
    private int[] inputTransitionByChannelCounts;
    private Transition[][] outputTransitionsByChannels;
    private int[] outputTransitionByChannelCounts;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        SynchronizationExecuter theClone = (SynchronizationExecuter) super.clone();
        // The clone drops its explorer, so it cannot be used until one is assigned.
        theClone.explorer = null;
        return theClone;
    }

    public SynchronizationExecuter(AbstractExplorer explorer) {
        this.explorer = explorer;
    }

    /**
     * Initialize the object. Should be set up once all channels are known to
     * the explorer.
     */
    public void init() {
        // Each channel starts with room for 10 transitions per direction.
        inputTransitionsByChannels = new Transition[explorer.getChannelCount()][];
        for (int i = 0; i < inputTransitionsByChannels.length; i++) {
            inputTransitionsByChannels[i] = new Transition[10];
        }
        inputTransitionByChannelCounts = new int[explorer.getChannelCount()];

        outputTransitionsByChannels = new Transition[explorer.getChannelCount()][];
        for (int i = 0; i < outputTransitionsByChannels.length; i++) {
            outputTransitionsByChannels[i] = new Transition[10];
        }
        outputTransitionByChannelCounts = new int[explorer.getChannelCount()];
    }

    public void addTransition(int channelId, Transition transition) {
        // Only Input and Output are filed; a None transition is silently skipped.
        short type = transition.getSynchronisationType();

        if (type == Transition.Input) {

            Transition[] transitionForChannel = inputTransitionsByChannels[channelId];
            int transitionForChannelCount = inputTransitionByChannelCounts[channelId];

            if (transitionForChannelCount >= transitionForChannel.length) {
                // Doubling on overflow: an eleventh input on a channel grows its row from 10 to
                // 20.
                transitionForChannel = Arrays.copyOf(transitionForChannel, transitionForChannel.length * 2);
                // copyOf returns a new array, so it must be stored back into the row or later adds
                // would lose it.
                inputTransitionsByChannels[channelId] = transitionForChannel;
            }

            transitionForChannel[transitionForChannelCount] = transition;
            // The count is bumped in the array itself, since the local copy is only a snapshot.
            inputTransitionByChannelCounts[channelId]++;

        } else if (type == Transition.Output) {

            Transition[] transitionForChannel = outputTransitionsByChannels[channelId];
            int transitionForChannelCount = outputTransitionByChannelCounts[channelId];

            if (transitionForChannelCount >= transitionForChannel.length) {
                transitionForChannel = Arrays.copyOf(transitionForChannel, transitionForChannel.length * 2);
                outputTransitionsByChannels[channelId] = transitionForChannel;
            }

            transitionForChannel[transitionForChannelCount] = transition;
            outputTransitionByChannelCounts[channelId]++;
        }
    }

    /**
     * The active array must have at least one slot per channel; each slot is overwritten, not
     * combined.
     */
    public void computeActivations(boolean[] active) {
        for (short i = 0; i < explorer.getChannelCount(); i++) {
            Channel channel = explorer.getChannel(i);
            active[i] = channel.isActive(
                    outputTransitionsByChannels[i],
                    outputTransitionByChannelCounts[i],
                    inputTransitionsByChannels[i],
                    inputTransitionByChannelCounts[i]);
        }

        // Clearing both counts empties every bucket for the next round without freeing the rows.
        Arrays.fill(inputTransitionByChannelCounts, 0);
        Arrays.fill(outputTransitionByChannelCounts, 0);
    }

    /**
     * Computes the synchronizations of all active channels in the current
     * configuration.
     *
     * @param configuration
     *            the current configuration
     * @param executer
     *            the executor used for the synchronizations
     * @return true if at least one channel was active
     */
    public boolean computeSynchronizedTransition(Configuration configuration, ITransitionExecutor executer) {
        // Stays false when no channel is active, for example when nothing was added since the last
        // reset.
        boolean synchronizationExecuted = false;

        for (short i = 0; i < explorer.getChannelCount(); i++) {
            Channel channel = explorer.getChannel(i);

            boolean active = channel.isActive(
                    outputTransitionsByChannels[i],
                    outputTransitionByChannelCounts[i],
                    inputTransitionsByChannels[i],
                    inputTransitionByChannelCounts[i]);

            if (active) {
                // The channel combines its outputs and inputs and hands each synchronization to
                // the executor, which fires and registers it.
                channel.computeSynchronizations(
                        configuration,
                        outputTransitionsByChannels[i],
                        outputTransitionByChannelCounts[i],
                        inputTransitionsByChannels[i],
                        inputTransitionByChannelCounts[i],
                        executer);
                // Set once per active channel; it reports activity, not whether any
                // synchronization was actually registered.
                synchronizationExecuted = true;
            }
        }

        // reset for next call
        Arrays.fill(inputTransitionByChannelCounts, 0);
        // Counts are cleared whether or not any channel was active.
        Arrays.fill(outputTransitionByChannelCounts, 0);

        return synchronizationExecuted;
    }
}
