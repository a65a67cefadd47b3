/*
 * Keeps visited configurations in a ContextConfigurationMap bucketed by context state instead of
 * one known table, and drops a whole bucket when the context moves on. addToKnown and getKnown
 * both compute the configuration's context state, so a configuration is only ever found within its
 * own state's bucket. onContextChange counts the discarded entries in zappedConfigurations before
 * removing them, and the end and out-of-memory reports print those counts with the totals.
 */
package obp.explorer.runtime.core;

import java.io.File;
import java.math.BigInteger;

import obp.cc.ConcreteContext;
import obp.explorer.ExplorerResult;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.types.ContextConfigurationMap;
import obp.result.FinalState;
import obp.util.ConcreteContextUtil;

/**
 * Context driven explorer that stores the known configurations per context
 * state and frees all configurations of a context state once the context
 * leaves it.
 */
public class PastFreeZeContextDrivenExplorer extends ContextDrivenExplorer {

    /**
     * Created by createKnown with one slot per context state; replaces the known table.
     */
    ContextConfigurationMap contextMap;

    public static int getExplorerID() {
        return 2;
    }

    public PastFreeZeContextDrivenExplorer(ProgramLoader programLoader, ConcreteContext context, File ccsl) {
        super(programLoader, context, ccsl);
    }

    /**
     * Replaces the known table by a map indexed by context state.
     */
    @Override
    protected void createKnown() {
        // known stays null; every stored configuration lives in contextMap.
        known = null;
        // The number of context states fixes the range of valid state indices in the map.
        int stateCount = context.getStateCount();
        contextMap = ContextConfigurationMap.createMap(stateCount);
    }

    // store the configuration under its context state
    @Override
    void addToKnown(Configuration c) {
        // Storage and lookup use the same state key, so equal configurations in different context
        // states are kept apart.
        int cState = getContextState(c);
        contextMap.add(cState, c);
    }

    @Override
    protected Configuration getKnown(Configuration newConfiguration) {
        int cState = getContextState(newConfiguration);
        return contextMap.get(cState, newConfiguration);
    }

    /**
     * Frees all the configurations stored for the old context state.
     */
    @Override
    void onContextChange(int oldContextId, int newContextId) {
        // The size is read before removal, so the log and the zapped count reflect the freed
        // bucket.
        System.err.println("Freeing context " + oldContextId + " which has " + contextMap.size(oldContextId)
                + " configuration ");
        zappedConfigurations += contextMap.size(oldContextId);
        // After this, configurations of the old state are no longer found by getKnown.
        contextMap.remove(oldContextId);
    }

    long countStoredConfigurations() {
        // Counts only what is still stored, unlike getConfigurationCount used in the reports.
        return contextMap.size();
    }

    @Override
    public void endExploration() {
        System.err.println(
                "Max accumulated reachability (Reached-Future) = " + ConcreteContextUtil.maxAccumulatedReachability(context));
        System.err.print("Context size " + currentContextState + ", zapped " + zappedConfigurations + " entries, ");
        System.err
                .println("final size was  " + getConfigurationCount() + " configurations and " + getActionCount().toString() + " transitions");
        super.endExploration();
    }

    @Override
    protected ExplorerResult onErrorDo(long start, OutOfMemoryError e) {
        // Elapsed wall time in milliseconds, converted to seconds below: 2500 ms gives 2.5.
        long delay = System.currentTimeMillis() - start;
        results.setDuration(((double) delay) / 1000);
        results.setConfigurationCount(BigInteger.valueOf(getConfigurationCount()));
        results.setActionCount(getActionCount());
        // Exploration ran out of memory, so the result is marked incomplete rather than final.
        results.setState(FinalState.Incomplete);

        System.err.print("reached " + "Context " + currentContextState + ", free[ze]d " + zappedConfigurations + " configurations, ");
        System.err.println("final size was  " + getConfigurationCount() + " configurations and " + getActionCount().toString() + " transitions");
        // Remaining toSee entries show how much work was left when memory ran out.
        System.err.println("ToSee has " + toSee.size() + " unexplored configurations\n");

        System.err.println("Out of memory: " + e.getMessage());

        return results;
    }

}
