/*
 * Collects a group of transitions and fires them together on a copy of a configuration, or fires
 * one transition alone. For a group, addInput and addOutput append to a growable array in call
 * order, and execute then tightens the clock zone (the channel guard, then each transition's
 * when), skips the step if the zone is empty, copies the configurations of the affected behaviors,
 * runs the actions in order, asks the explorer's observer and, unless stopped, registers the
 * target. execute clears the group on every exit, so each group must be added again before the
 * next call. init must run after the explorer is set and all behaviors exist, because it sizes the
 * shared modifiedBehaviors flags.
 */
package obp.explorer.runtime.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.obs.AtomicAction;

public class FixedOrderTransitionExecutor implements ITransitionExecutor {

    /**
     * Supplies the behavior count, the observer, the delay and invariant step and the registration
     * of targets; it is null in a clone until setExplorer is called.
     */
    AbstractExplorer explorer;

    /**
     * One flag per behavior, reused by every firing: cleared at the start of each step, then set
     * for each behavior whose configuration must be copied before actions run.
     */
    protected boolean[] modifiedBehaviors;

    /**
     * Only the first transitionCount entries belong to the current group; entries beyond it are
     * left over from earlier groups and never read.
     */
    protected Transition[] transitionArray;
    protected int transitionCount;

    public void setExplorer(AbstractExplorer explorer) {
        this.explorer = explorer;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        FixedOrderTransitionExecutor theClone = (FixedOrderTransitionExecutor) super.clone();
        // The clone keeps no explorer, so setExplorer must be called on it before use.
        theClone.setExplorer(null);
        return theClone;
    }

    /**
     * Initialize the executor. Call it AFTER having added all behaviors.
     */
    public void init() {
        // If behaviors are added after this call, their ids exceed the array and marking them at
        // behaviorId throws.
        modifiedBehaviors = new boolean[explorer.getBehaviorCount()];
        transitionCount = 0;
        transitionArray = new Transition[2];
    }

    /**
     * Adds a transition to the group executed by the next call to execute.
     * Transitions are executed in the order they were added.
     */
    public void addInput(Transition transition) {
        addTransition(transition);
    }

    public void addOutput(Transition transition) {
        addTransition(transition);
    }

    private void addTransition(Transition transition) {
        if (transitionCount >= transitionArray.length) {
            // Capacity doubles when full: adding a third transition to a length-2 array grows it
            // to 4.
            transitionArray = Arrays.copyOf(transitionArray, transitionArray.length * 2);
        }
        transitionArray[transitionCount] = transition;
        transitionCount++;
    }

    /**
     * Executes all the added transitions together.
     *
     * <br>
     * Execution : <br>
     * 1) Compute the new configuration <br>
     * 2) Update behavior modified by this step <br>
     * 3) Observer is called <br>
     * 4) The action and the target configuration are registered in the explorer
     *
     * @param channel
     *            the synchronization channel, may be null
     */
    public boolean execute(Configuration configuration, Channel channel) {
        // The step works on a copy, so the source configuration stays unchanged and can be passed
        // to the observer and registration as the origin.
        Configuration newConfiguration = new Configuration(configuration);
        // A null DBM means the model has no clocks; all zone handling below is then skipped.
        short[] newDbm = newConfiguration.dbm;

        // Channel
        if (newDbm != null) {
            // A clockId of -1 means the channel adds no implicit clock guard.
            if (channel != null && channel.clockId != -1) {
                // the implicit guard of the synchronization
                DBM.andGuard(newDbm, 0, channel.clockId, channel.minBoundInternal);
            }

            // when
            for (int i = 0; i < transitionCount; i++) {
                transitionArray[i].when(newConfiguration, explorer);
            }
        }
        // An empty zone means the clock constraints cannot all hold, so nothing is fired and false
        // is returned.
        if (newDbm == null || !DBM.isEmpty(newDbm)) {
            Arrays.fill(modifiedBehaviors, false);

            // action
            for (int i = 0; i < transitionCount; i++) {
                Transition transition = transitionArray[i];

                // The firing transition's own behavior is always marked; updateModifiedBehaviors
                // may mark others it writes to.
                modifiedBehaviors[transition.behaviorId] = true;
                transition.updateModifiedBehaviors(newConfiguration, explorer, modifiedBehaviors);
            }
            for (short i = 0; i < modifiedBehaviors.length; i++) {
                if (modifiedBehaviors[i]) {
                    // Each marked behavior is replaced through replaceBehaviorConfigurationByCopy
                    // before any action runs, so the actions below write to that behavior's
                    // configuration in newConfiguration.
                    newConfiguration.replaceBehaviorConfigurationByCopy(i);
                }
            }
            {
                boolean isBlocked = false;
                List<AtomicAction> atomicActionList = new ArrayList<>(5);
                for (int i = 0; i < transitionCount; i++) {
                    // The first blocked action aborts the whole group; later transitions are not
                    // run and the partly changed newConfiguration is dropped.
                    if (!transitionArray[i].action(explorer, atomicActionList, newConfiguration)) {
                        isBlocked = true;
                        break;
                    }
                }

                if (!isBlocked) {
                    // A true result from the observer vetoes the step: no delay is applied,
                    // nothing is registered and false is returned.
                    boolean stop = explorer.observe(configuration, atomicActionList, newConfiguration);
                    if (!stop) {
                        if (newDbm != null) {
                            explorer.applyDelayAndInvariant(configuration, newConfiguration);
                        }

                        // Exploration
                        explorer.registerActionAndTarget(configuration, atomicActionList, newConfiguration);
                        // Clearing the count here and on the failure path below means each call
                        // consumes exactly the group added since the previous one.
                        reset();
                        return true;
                    }
                }
            }
        }
        reset();
        return false;
    }

    /**
     * Runs the same steps as execute for one transition but with no channel guard, and returns the
     * target instead of registering it; it returns null when the zone is empty, the action blocks
     * or the observer stops. It leaves transitionCount untouched.
     */
    public Configuration fireOneTransition(Configuration configuration, Transition transition,
            List<AtomicAction> atomicActionList) {
        Configuration newConfiguration = new Configuration(configuration);
        short[] newDbm = newConfiguration.dbm;

        // when
        if (newDbm != null) {
            {
                transition.when(newConfiguration, explorer);
            }
        }

        if (newDbm == null || !DBM.isEmpty(newDbm)) {
            Arrays.fill(modifiedBehaviors, false);

            // action
            modifiedBehaviors[transition.behaviorId] = true;
            transition.updateModifiedBehaviors(newConfiguration, explorer, modifiedBehaviors);
            for (short i = 0; i < modifiedBehaviors.length; i++) {
                if (modifiedBehaviors[i]) {
                    newConfiguration.replaceBehaviorConfigurationByCopy(i);
                }
            }
            {
                // Actions append to the caller's list, so the list may hold entries even when null
                // is returned.
                boolean isBlocked = !transition.action(explorer, atomicActionList, newConfiguration);

                if (!isBlocked) {
                    boolean stop = explorer.observe(configuration, atomicActionList, newConfiguration);
                    if (!stop) {
                        if (newDbm != null) {
                            explorer.applyDelayAndInvariant(configuration, newConfiguration);
                        }

                        return newConfiguration;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Executes a single transition alone.
     *
     * <br>
     * Execution : <br>
     * 1) Compute the new configuration <br>
     * 2) Update behavior modified by this step <br>
     * 3) Observer is called <br>
     * 4) The action and the target configuration are registered in the explorer
     *
     */
    @Override
    public boolean executeAlone(Configuration configuration, Transition transition) {
        List<AtomicAction> atomicActionList = new ArrayList<>(5);
        // A fresh list per call keeps the actions of separate firings apart.
        Configuration newConfiguration = fireOneTransition(configuration, transition, atomicActionList);

        if (newConfiguration != null) {
            // Only a firing that passed the zone, action and observer checks is registered.
            explorer.registerActionAndTarget(configuration, atomicActionList, newConfiguration);
            return true;
        } else {
            return false;
        }
    }

    public void reset() {
        transitionCount = 0;
    }
}
