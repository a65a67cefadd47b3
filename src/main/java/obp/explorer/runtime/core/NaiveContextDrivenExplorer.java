package obp.explorer.runtime.core;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;

/**
 * Context driven explorer that keeps all visited configurations in a single
 * known set and drops those of past contexts when the context changes.
 */
public class NaiveContextDrivenExplorer extends ContextDrivenExplorer {

    /**
     * Fixed identifier of this explorer kind; PastFreeZeContextDrivenExplorer returns 2.
     */
    public static int getExplorerID() {
        return 1;
    }

    public NaiveContextDrivenExplorer(ProgramLoader programLoader, ConcreteContext context, File ccsl) {
        super(programLoader, context, ccsl);
    }

    /**
     * When the context changes, remove all configurations whose context is less
     * than the new context.
     */
    @Override
    void onContextChange(int oldContextId, int newContextId) {
        // Scans the whole known set on every context change, so the cost grows with the number of
        // stored configurations.
        Set<Map.Entry<Configuration, Configuration>> entrySet = known.entrySet();
        Iterator<Map.Entry<Configuration, Configuration>> it = entrySet.iterator();
        while (it.hasNext()) {
            Configuration c = it.next().getValue();
            // Drops configurations of every earlier context, not only oldContextId.
            if (getContextState(c) < newContextId) {
                // we are out of this context
                it.remove();
                // Removal goes through the iterator so the map can change while it is being
                // scanned.
                zappedConfigurations++;
            }
        }
    }

    @Override
    public void endExploration() {
        System.err.print("Context size " + currentContextState + ", zapped " + zappedConfigurations + " entries, ");
        System.err.println("final size:  " + getConfigurationCount());
        super.endExploration();

    }
}
