/*
 * Parses Selt console output line by line into one result per checked property. A version line
 * starts a fresh result list. After it, a small state machine expects a time line and then TRUE or
 * FALSE. TRUE is stored at once, while FALSE starts collecting the alternating state and
 * transition lines of a counterexample, which is stored when the next time line arrives. Storing a
 * failing result turns the collected lines into an Aut graph, with edge labels looked up through
 * the TinaController, and into a States list rebuilt from each state's description.
 */
package obp.tina;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.aut.Aut;
import obp.aut.Edge;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.FiacreUtil;
import obp.fiacre.util.FracBranch;
import obp.states.PID;
import obp.states.State;
import obp.states.States;
import obp.states.Time;
import obp.states.ValueSimple;
import obp.states.Variable;
import obp.tool.OutputAnalyzer;

public class SeltResultAnalyzer implements OutputAnalyzer<List<SeltResult>> {

    private static final Pattern infoPattern = Pattern.compile(
            "^Selt version.*$");
    /**
     * Matches a time line such as "0.012s". The digits on either side of the dot may be empty, but
     * the dot itself is required.
     */
    private static final Pattern timePattern = Pattern.compile(
            "^([0-9]*\\.[0-9]*)s$");
    private static final Pattern verifiedPattern = Pattern.compile(
            "^(TRUE|FALSE)$");
    /**
     * Group 2 is the state number and group 3 the rest of the line, which holds the state
     * description. The accepting marker prefix is optional and ignored.
     */
    private static final Pattern statePattern = Pattern.compile(
            "^(\\* \\[accepting\\])? *state ([0-9]+):(.*)$");
    /**
     * Group 1 is the transition text up to the first space, and an optional " ... " suffix is
     * dropped.
     */
    private static final Pattern transitionPattern = Pattern.compile(
            "^ *-([^ ]*)( \\.\\.\\. .*)?->$");
    private final TinaController controller;

    /**
     * Tracks the parser position: waitTime expects a time line, waitVerified the TRUE/FALSE
     * verdict, waitState a counterexample state and waitTransition the transition leaving it.
     */
    private enum InternalState {

        waitTime,
        waitVerified,
        waitState,
        waitTransition
    }
    private InternalState internalState = InternalState.waitTime;

    private List<SeltResult> results;
    private double time;
    private boolean verified;
    /**
     * These counterexample buffers are non-null only between a FALSE verdict and the save that
     * follows. A save happens only after a state line, so at that point transitions has exactly
     * one entry fewer than the two state lists.
     */
    private List<Integer> statesNumber;
    private List<String> statesDescription;
    private List<String> transitions;
    private double totalTime;
    /**
     * When true, edge labels use branch descriptions; otherwise they use the printed branch
     * actions.
     */
    private final boolean useDescription;

    public SeltResultAnalyzer(TinaController controller, boolean useDescription) {
        this.controller = controller;
        this.useDescription = useDescription;
    }

    @Override
    public boolean hideOutput() {
        return false;
    }

    @Override
    public void analyze(String line) {

        final Matcher infoMatcher = infoPattern.matcher(line);

        // The version line is checked in every state, so it restarts parsing and drops any partly
        // collected counterexample. results stays null until such a line is seen, and saving a
        // result needs that list.
        if (infoMatcher.matches()) {
            results = new ArrayList<>();
            internalState = InternalState.waitTime;
            return;
        }

        switch (internalState) {
            case waitVerified:
                final Matcher verifiedMatcher = verifiedPattern.matcher(line);

                if (verifiedMatcher.matches()) {
                    verified = verifiedMatcher.group(1).equals("TRUE");
                    // A TRUE verdict has no counterexample, so the result is stored immediately.
                    if (verified) {
                        saveCurrentResult();
                        internalState = InternalState.waitTime;
                    } else {
                        statesNumber = new ArrayList<>();
                        statesDescription = new ArrayList<>();
                        transitions = new ArrayList<>();
                        internalState = InternalState.waitState;
                    }
                } else {
                    // Any other line after a time line abandons that time without producing a
                    // result.
                    internalState = InternalState.waitTime;
                }
                break;

            // In waitState only state lines are recognised and a time line is ignored, so a
            // counterexample can only close after a state line.
            case waitState:
                final Matcher stateMatcher = statePattern.matcher(line);

                if (stateMatcher.matches()) {
                    statesNumber.add(Integer.parseInt(stateMatcher.group(2)));
                    statesDescription.add(stateMatcher.group(3));
                    internalState = InternalState.waitTransition;
                }
                break;

            case waitTransition:
                final Matcher transitionMatcher = transitionPattern.matcher(line);

                if (transitionMatcher.matches()) {
                    transitions.add(transitionMatcher.group(1));
                    internalState = InternalState.waitState;
                }
                // falls through: a time line ends the current counter example

            case waitTime:
                final Matcher timeMatcher = timePattern.matcher(line);

                if (timeMatcher.matches()) {
                    // Reaching here in waitTransition means the counterexample ended on a state
                    // line. It is therefore complete and is saved before the new time overwrites
                    // time.
                    if (internalState == InternalState.waitTransition) {
                        saveCurrentResult();
                    }
                    time = Double.parseDouble(timeMatcher.group(1));
                    internalState = InternalState.waitVerified;
                }
                break;

            default:
                break;
        }
    }


    private void saveCurrentResult() {
        Aut aut = null;
        States states = null;

        if (!verified) {
            final FiacrePrinter printer = new FiacrePrinter();
            printer.setSeparator(" ");

            // build aut
            aut = new Aut();
            aut.setName("CounterExample");

            // Edge i links the i-th and (i+1)-th recorded states. For states 0, 3, 5 and
            // transitions a, b, this gives edge 0 from 0 to 3 labelled from a and edge 1 from 3 to
            // 5 labelled from b.
            for (int i = 0; i < transitions.size(); i++) {
                final Edge edge = new Edge();
                edge.setId(i);
                edge.setSource(statesNumber.get(i));
                edge.setTarget(statesNumber.get(i + 1));
                // A null decomposition keeps the raw transition text as the label. Otherwise each
                // identifier contributes either deadlock verbatim or the text of its known branch,
                // and unknown identifiers are skipped.
                final String[] ids = FiacreUtil.decomposeFracTransition(transitions.get(i));
                if (ids != null) {
                    final StringBuilder newLabel = new StringBuilder();
                    for (final String id : ids) {
                        if ("deadlock".equals(id)) {
                            newLabel.append(id);
                        } else {
                            final FracBranch transitionBranch = controller.getTransitionBranch(id);

                            if (transitionBranch != null) {
                                if (useDescription) {
                                    newLabel.append(transitionBranch.getDescription());
                                } else {
                                    if (newLabel.length() > 0) {
                                        // Printed actions are joined with a literal backslash-n,
                                        // while descriptions are concatenated with no separator.
                                        newLabel.append("\\n");
                                    }
                                    newLabel.append(printer.print(transitionBranch.getAction()));
                                }
                            }
                        }
                    }

                    if (newLabel.length() > 0) {
                        edge.setLabel(newLabel.toString());
                    } else {
                        // When no identifier produced any text, for example because all were
                        // unknown, the edge is marked internal.
                        edge.setLabel("*internal*");
                    }
                } else {
                    edge.setLabel(transitions.get(i));
                }
                aut.addEdge(edge);
            }

            // build states
            final State[] stateArray = new State[statesDescription.size()];

            for (int i = 0; i < statesDescription.size(); i++) {
                stateArray[i] = createState(
                        statesNumber.get(i), statesDescription.get(i));
            }
            
            states = new States(stateArray);
        }

        final SeltResult result = new SeltResult(
                results.size() + 1, verified, time, aut, states);
        results.add(result);

        // Resetting marks the buffers as consumed, and time stays -1 until the next time line.
        time = -1;
        verified = false;
        statesNumber = null;
        statesDescription = null;
        transitions = null;
    }

    /**
     * Rebuilds a State from a space-separated description. FiacreUtil splits each fragment into
     * name, instance number, kind and payload, and fragments are grouped by name plus number.
     */
    private State createState(int number, String description) {
        final Map<String, PID> pids = new HashMap<>();
        final Map<String, String> states = new HashMap<>();
        final Map<String, List<Variable>> variables = new HashMap<>();

        final String[] fragments = description.trim().split(" ");

        for (final String fragment : fragments) {
            final String[] parts = FiacreUtil.decomposeFracDescription(fragment);

            if (parts != null) {
                final String id = parts[0] + parts[1];

                if ("s".equals(parts[2])) {
                      
                    // A non-numeric instance number throws NumberFormatException.
                    pids.put(id, new PID(parts[0], Integer.parseInt(parts[1])));
                    String state = parts[3];
                    // Double underscores in the state name are collapsed to a single one.
                    state=state.replaceAll("__", "_");
                    states.put(id, state);
                } else if ("v".equals(parts[2])) {
                    List<Variable> list = variables.get(id);

                    if (list == null) {
                        list = new ArrayList<>();
                        variables.put(id, list);
                    }

                    // The payload is a name, an optional star and a value. "x*3" gives x = 3,
                    // while "x" or "x*" leaves one fragment, because split drops the trailing
                    // empty string, and so gives x = 0.
                    final String[] valueFragments = parts[3].split("\\*");
                    ValueSimple value = null;
                        
                    if (valueFragments.length == 1) {
                        value = new ValueSimple("0");
                    } else {
                        value = new ValueSimple(valueFragments[1]);
                    }

                    list.add(
                            new Variable(valueFragments[0], value));
                }
            }
        }

        // build process list
        final obp.states.Process[] processes = new obp.states.Process[pids.size()];
        int i = 0;
        
        // Only identifiers with a state fragment become processes, so variables of any other
        // identifier are dropped. The array order follows HashMap iteration, not the order of the
        // description.
        for (final String id : pids.keySet()) {
            final List<Variable> variableList = variables.get(id);
            Variable[] variableArray = null;
            if (variableList != null) {
                variableArray = variableList.toArray(
                        new Variable[variableList.size()]);
            }
            // Parameters and messages do not appear in the description and are left null.
            processes[i] = new obp.states.Process(
                    pids.get(id), states.get(id), variableArray, null, null);
            i++;
        }
        
        // Every rebuilt state gets the same single "run" time constraint.
        final State state = new State(
                number, processes, new Time(new String[]{"run"}));
        return state;
    }

    public double getTotalTime() {
        return totalTime;
    }

    @Override
    public boolean ended(int value, double duration) {
        // totalTime takes the last parsed time, which is -1 if a result was saved after it. The
        // run counts as successful only with exit code 0.
        totalTime = time;
        return value == 0;
    }

    @Override
    public List<SeltResult> getResult() {
        return results;
    }

}
