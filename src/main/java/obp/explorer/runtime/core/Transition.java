package obp.explorer.runtime.core;

import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * A Transition has a Guard and an Action.
 */
public abstract class Transition {

    /**
     * Shared empty array, usable wherever no transition applies.
     */
    public static final Transition[] NO_TRANSITIONS = new Transition[0];

    /**
     * Values returned by getSynchronisationType; the executer files Input and Output by channel
     * and ignores None.
     */
    public static final short None = 0;
    public static final short Input = 1;
    public static final short Output = 2;

    /**
     * Channel id reported by transitions not bound to any channel.
     */
    public static final short NoChannel = -1;

    /**
     * The executor uses this to index its modified-behavior flags, so it must be below the
     * explorer's behavior count.
     */
    public final short behaviorId;

    public Transition(short behaviorId) {
        this.behaviorId = behaviorId;
    }

    /**
     * True if this transition can occur (i.e., is enabled) in the specified
     * operational configuration.
     *
     * @param configuration
     *            not null
     * @param context
     *            not null
     *
     * @see obp.explorer.runtime.Configuration
     */
    public abstract boolean guard(Configuration configuration, ExplorationContext context);

    /**
     * Executes the transition and construct the atomic actions that corresponds
     * to this action.
     *
     * @param context
     *            not null
     * @param atomicActionList
     *            not null
     * @param configuration
     *            not null
     * @return false if the transition is blocked
     */
    public abstract boolean action(ExplorationContext context, List<AtomicAction> atomicActionList,
            Configuration configuration);

    /**
     * Runs before action, only for timed configurations, and may narrow the zone. If the zone
     * becomes empty, the transition does not fire. By default nothing is narrowed.
     */
    public void when(Configuration configuration, ExplorationContext context) {

    }

    /**
     * 0 : no synchronization 1 : input lifeline 2 : output lifeline
     *
     * @return the synchronization type
     */
    public short getSynchronisationType() {
        return None;
    }

    public short getSynchronisationChannelId() {
        return NoChannel;
    }

    /**
     * Set flags for other behaviors whose configuration action will change, so they are copied
     * before it runs. The default flags only this transition's own behavior, which the executor
     * has already set.
     */
    public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
            boolean[] modifiedBehaviors) {

    }

}
