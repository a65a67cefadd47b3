/*
 * Holds the ordered atomic actions of one transition together with a target id, and builds display
 * labels by joining each step's fancy text with ";". Two label variants differ in whether delays
 * are shown and in what an empty list prints as.
 */
package obp.explorer.runtime.obs;

import java.util.List;

import obp.explorer.runtime.SymbolsTable;

public class Action {
    public final List<AtomicAction> atomicActions;
    public final int targetId;

    /**
     * Used as the graph label when nothing remains to display, so internal or delay-only
     * transitions appear unlabeled.
     */
    private static String INTERNAL_ACTION_GRAPH = "";
    private static String INTERNAL_ACTION = "internal";
    private static String STRING_SEPARATOR = ";";

    public Action(List<AtomicAction> atomicActions, int targetId) {
        this.atomicActions = atomicActions;
        this.targetId = targetId;
    }

    /**
     * Delay actions are skipped, and the separator is written only before the second and later
     * displayed steps. For example, [delay, A, B] gives "A;B", while a list holding only delays,
     * or an empty list, gives an empty string.
     */
    public String toFancyStringForGraph(SymbolsTable symbols) {
        StringBuilder label = new StringBuilder();
        int numberOfDisplayedActions = 0;
        for (AtomicAction action : this.atomicActions) {
            if (action instanceof DelayAction) {
                continue;
            }
            if (numberOfDisplayedActions > 0) {
                label.append(STRING_SEPARATOR);
            }
            label.append(action.toFancyString(symbols));
            numberOfDisplayedActions++;
        }
        if (numberOfDisplayedActions == 0) {
            return Action.INTERNAL_ACTION_GRAPH;
        } else {
            return label.toString();
        }
    }

    /**
     * Every step is shown here, delays included, and "internal" is returned only when the list is
     * empty.
     */
    public String toFancyString(SymbolsTable symbols) {
        StringBuilder label = new StringBuilder();
        int numberOfDisplayedActions = 0;
        for (AtomicAction action : this.atomicActions) {
            if (numberOfDisplayedActions > 0) {
                label.append(STRING_SEPARATOR);
            }
            label.append(action.toFancyString(symbols));
            numberOfDisplayedActions++;
        }
        if (numberOfDisplayedActions == 0) {
            return Action.INTERNAL_ACTION;
        } else {
            return label.toString();
        }
    }
}
