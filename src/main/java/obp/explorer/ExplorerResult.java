/*
 * Holds what one exploration found beyond what ExplorationResultInfo keeps: the program loader,
 * the first configuration where each observer or assert was hit, observer movement, and the final
 * configurations. Per-observer arrays run parallel to observerDescriptions and per-assert arrays
 * run parallel to assertDescriptions, sharing their indexes; initialize sets their lengths and
 * marks each hit as -1 for not reached. The Boost constructor and writeToBoost read and write the
 * fields in the same order, after the superclass part, so the analyzer can rebuild a result from
 * the explorer's output. toString renders the report.
 */
package obp.explorer;

import java.io.File;
import java.util.Arrays;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.ProgramLoader;
import obp.result.ExplorationResultInfo;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostUtil;

public class ExplorerResult extends ExplorationResultInfo {

    /* Program  - input */

    private final ProgramLoader programLoader;

    /* Observers */

    private String[] observerDescriptions;
    /**
     * First configuration where each observer reached reject, or -1 if it never did.
     */
    private int[] observerRejectReachedFirstConfiguration;
    /**
     * First configuration where each observer reached success, or -1 if it never did.
     */
    private int[] observerSuccessReachedFirstConfiguration;
    /**
     * True for each observer that left its start state; toString turns each false entry into a
     * warning.
     */
    private boolean[] observerMovement;

    /* Asserts */

    private String[] assertDescriptions;
    /**
     * First configuration where each assert was violated, or -1 if it never was.
     */
    private int[] assertsViolatedFirstConfiguration;

    /* Final nodes */

    private int[] finalConfigurations;

    /**
     * The observer, assert and final arrays stay null until initialize or a setter runs; toString
     * checks for null before each of those sections.
     */
    public ExplorerResult(ProgramLoader programLoader, ConcreteContext context, File ccsl, File resultFile) {
        super(context, ccsl, resultFile);
        this.programLoader = programLoader;
    }

    /**
     * Rebuilds a result from a Boost stream; fields are read by position, so the order must match
     * writeToBoost exactly.
     */
    protected ExplorerResult(Boost boost) {
        super(boost);
        programLoader = (ProgramLoader) boost.readObject(ProgramLoader.class);
        observerDescriptions = BoostUtil.readStringArray(boost);
        observerRejectReachedFirstConfiguration = BoostUtil.readIntArray(boost);
        observerSuccessReachedFirstConfiguration = BoostUtil.readIntArray(boost);
        observerMovement = BoostUtil.readBooleanArray(boost);
        assertDescriptions = BoostUtil.readStringArray(boost);
        assertsViolatedFirstConfiguration = BoostUtil.readIntArray(boost);
        finalConfigurations = BoostUtil.readIntArray(boost);
    }

    /**
     * Both description arrays must be non-null, since their lengths size the parallel arrays. E.g.
     * 2 observers and 3 asserts give reject and success arrays [-1, -1], movement [false, false],
     * violations [-1, -1, -1] and no final configurations.
     */
    public void initialize(String[] observerDescriptions, String[] assertDescriptions) {
        this.observerDescriptions = observerDescriptions;
        this.observerRejectReachedFirstConfiguration = new int[observerDescriptions.length];
        Arrays.fill(observerRejectReachedFirstConfiguration, -1);
        this.observerSuccessReachedFirstConfiguration = new int[observerDescriptions.length];
        Arrays.fill(observerSuccessReachedFirstConfiguration, -1);
        this.observerMovement = new boolean[observerDescriptions.length];
        this.assertDescriptions = assertDescriptions;
        this.assertsViolatedFirstConfiguration = new int[assertDescriptions.length];
        Arrays.fill(assertsViolatedFirstConfiguration, -1);
        this.finalConfigurations = new int[0];
    }

    public ProgramLoader getProgramLoader() {
        return programLoader;
    }

    public String[] getObserverDescriptions() {
        return observerDescriptions;
    }

    /**
     * Returns the array itself rather than a copy, so writing an entry changes this result.
     */
    public int[] getObserverRejectReachedFirstConfiguration() {
        return observerRejectReachedFirstConfiguration;
    }
    public int[] getObserverSuccessReachedFirstConfiguration() {
        return observerSuccessReachedFirstConfiguration;
    }

    public boolean[] getObserverMovement() {
        return observerMovement;
    }

    public String[] getAssertDescriptions() {
        return assertDescriptions;
    }

    public int[] getAssertsViolatedFirstConfiguration() {
        return assertsViolatedFirstConfiguration;
    }

    public int[] getFinalConfigurations() {
        return finalConfigurations;
    }

    /**
     * Replaces the whole array; null or empty simply leaves out the final-states warning.
     */
    public void setFinalConfigurations(int[] finalConfigurations) {
        this.finalConfigurations = finalConfigurations;
    }

    @Override
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeObject(programLoader);
        BoostUtil.writeStringArray(boost, observerDescriptions);
        BoostUtil.writeIntArray(boost, observerRejectReachedFirstConfiguration);
        BoostUtil.writeIntArray(boost, observerSuccessReachedFirstConfiguration);
        BoostUtil.writeBooleanArray(boost, observerMovement);
        BoostUtil.writeStringArray(boost, assertDescriptions);
        BoostUtil.writeIntArray(boost, assertsViolatedFirstConfiguration);
        BoostUtil.writeIntArray(boost, finalConfigurations);
    }

    @Override
    public String toString() {
        StringBuilder description = new StringBuilder();
        description.append(super.toString());
        description.append("\n");

        description.append("--------------------Verification---------------------");
        description.append("\n");

        // Observers

        if (observerDescriptions != null && observerDescriptions.length > 0) {
            // The Properties section appears only if some observer reached reject or success at
            // least once; otherwise no observer line is printed at all.
            int obsCount = observerDescriptions.length;
            boolean oneRejectReached = false;
            boolean oneSuccessReached = false;
            for (int i = 0 ; i < obsCount ; i++) {
                oneRejectReached |= observerRejectReachedFirstConfiguration[i] >= 0;
                oneSuccessReached |= observerSuccessReachedFirstConfiguration[i] >= 0;
            }
            if (oneRejectReached || oneSuccessReached) {
                description.append("Properties:\n");
                for (int i = 0 ; i < obsCount ; i++) {
                    if (observerRejectReachedFirstConfiguration[i] >= 0 || observerSuccessReachedFirstConfiguration[i] >= 0) {
                        description.append("- '");
                        description.append(observerDescriptions[i]);
                        description.append("': ");
                        // The length is taken after the prefix so the success part can tell
                        // whether a reject part came before it: reject at 5 and success at 12 give
                        // "- 'p':  reached reject the first time in configuration 5 and reached
                        // success the first time in configuration 12."
                        int length = description.length();
                        if (observerRejectReachedFirstConfiguration[i] >= 0) {
                            description.append(" reached reject the first time in configuration ");
                            description.append(observerRejectReachedFirstConfiguration[i]);
                        }
                        if (observerSuccessReachedFirstConfiguration[i] >= 0) {
                            if (length < description.length()) {
                                description.append(" and");
                            }
                            description.append(" reached success the first time in configuration ");
                            description.append(observerSuccessReachedFirstConfiguration[i]);
                        }
                        description.append(".\n");

                    }
                }
                description.append("\n");
            }
        }

        // Asserts

        if (assertsViolatedFirstConfiguration != null && assertsViolatedFirstConfiguration.length > 0) {
            // If asserts exist but none was violated, "No assert violated." is printed instead of
            // a list.
            boolean oneViolated = false;
            for (int i = 0 ; i < assertsViolatedFirstConfiguration.length ; i++) {
                oneViolated |= assertsViolatedFirstConfiguration[i] >= 0;
            }
            if (oneViolated) {
                description.append("Violated asserts:\n");
                for (int i = 0 ; i < assertsViolatedFirstConfiguration.length ; i++) {
                    if (assertsViolatedFirstConfiguration[i] >= 0) {
                        StringBuilder message = new StringBuilder();
                        message.append("- '");
                        message.append(assertDescriptions[i]);
                        message.append("' the first time in configuration ");
                        message.append(assertsViolatedFirstConfiguration[i]);
                        message.append(".\n");
                        description.append(message);
                    }
                }
            } else {
                description.append("No assert violated.\n");
            }
            description.append("\n");
        }

        // warnings

        description.append("--------------------Warning---------------------");
        description.append("\n");
        // Warnings are gathered separately so that "No warning." can be printed when there are
        // none.
        StringBuilder warning = new StringBuilder();
        if (observerMovement != null) {
            for (int i = 0 ; i < observerMovement.length ; i++) {
                // The description is looked up by the same index, so the movement array must not
                // be longer than observerDescriptions.
                if (!observerMovement[i]) {
                    warning.append("Observer '");
                    warning.append(observerDescriptions[i]);
                    warning.append("' never left start state.\n");
                }
            }
        }
        // Final configurations are listed with commas, e.g. [3, 7] gives "Final states: 3, 7".
        if (finalConfigurations != null && finalConfigurations.length > 0) {
            warning.append("Final states: ");
            for (int i = 0 ; i < finalConfigurations.length ; i++) {
                if (i > 0) {
                    warning.append(", ");
                }
                warning.append(finalConfigurations[i]);
            }
            warning.append("\n");
        }

        if (warning.length() > 0) {
            description.append(warning);
        } else {
            description.append("No warning.");
        }

        return description.toString();

    }

}
