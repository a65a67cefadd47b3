/*
 * Explores several automata in lockstep from their start states to check that each can follow the
 * labels the others follow. compare pops a tuple of current states, one per automaton, and
 * collects every label leaving any of them. For each label it looks up the target in every
 * automaton: when all have one, the target tuple is pushed unless an equal tuple was already
 * explored; otherwise the label is recorded as missing for each automaton lacking it at its state.
 * These records decide areBiSimulable and feed getReport. A second call to compare explores
 * nothing, since only the constructor pushes the start tuple.
 */
package obp.aut.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import obp.aut.Aut;
import obp.aut.Edge;

/**
 * This utility class is meant to compare aut objects simulation
 */
public final class AutComparator {

    private final Aut[] autArray;
    private final Stack<int[]> stateArrayToCompareStack;
    private final Set<int[]> alreadyComparedStateArraySet;

    /**
     * Create a comparator for some automaton objects
     *
     * @param autArray Automata to compare
     */
    public AutComparator(Aut... autArray) {
        // Copying the argument array keeps later changes to the caller's array from changing which
        // automata are compared; the Aut objects themselves are shared.
        this.autArray = new Aut[autArray.length];
        for (int autIndex = 0; autIndex < autArray.length; autIndex++) {
            this.autArray[autIndex] = autArray[autIndex];
        }
        this.stateArrayToCompareStack = new Stack<>();
        this.alreadyComparedStateArraySet = new HashSet<>();

        this.missingEdges = new ArrayList<>(this.autArray.length);
        for (int autIndex = 0; autIndex < this.autArray.length; autIndex++) {
            this.missingEdges.add(new HashMap<Integer, Set<String>>());
        }

        int[] initialStateArray = new int[autArray.length];
        for (int autIndex = 0; autIndex < this.autArray.length; autIndex++) {
            initialStateArray[autIndex] = this.autArray[autIndex].getStart();
        }

        this.stateArrayToCompareStack.push(initialStateArray);
    }

    /**
     * Compares the automaton
     *
     * @return true if they are bi-simulable, false if they are not.
     */
    public boolean compare() {
        while (!this.stateArrayToCompareStack.isEmpty()) {
            int[] sourceArray = this.stateArrayToCompareStack.pop();
            // For each label common (only present in 1 aut or in multiple)

            Set<String> labelSet = this.getLabelSet(sourceArray);
            for (String label : labelSet) {
                // Get each target
                int[] targetArray = new int[autArray.length];
                for (int autIndex = 0; autIndex < autArray.length; autIndex++) {
                    // Only the first edge carrying the label is followed in each automaton;
                    // getTarget gives -1 when there is none.
                    targetArray[autIndex] = this.getTarget(autIndex, sourceArray[autIndex], label);
                }

                this.handleResult(sourceArray, label, targetArray);
            }

            // Put it as already compared...
            this.alreadyComparedStateArraySet.add(sourceArray);
        }


        return this.areBiSimulable();
    }

    /**
     * Calculate set of label from some initial states
     *
     * @param stateArray States from from which finding labels
     * @return Existing labels, never null, can be empty
     */
    private Set<String> getLabelSet(int[] stateArray) {
        Set<String> result = new HashSet<>();
        for (int autIndex = 0; autIndex < autArray.length; autIndex++) {
            Collection<Edge> edgeSet = this.autArray[autIndex].allFrom(stateArray[autIndex]);
            for (Edge edge : edgeSet) {
                result.add(edge.getLabel());
            }
        }
        return result;
    }

    private int getTarget(int autIndex, int state, String label) {
        Collection<Edge> edgeSet = this.autArray[autIndex].allFrom(state);
        for (Edge edge : edgeSet) {
            if (edge.getLabel().equals(label)) {
                return edge.getTarget();
            }
        }
        return -1;
    }

    private void handleResult(int[] sourceArray, String label, int[] targetArray) {
        // Example with two automata at [0,0]: if only the first has an "a" edge, to state 1,
        // targets are [1,-1], so "a" is recorded as missing at state 0 of automaton 1 and [1,-1]
        // is never explored.
        boolean valid = true;
        for (int autIndex = 0; autIndex < this.autArray.length; autIndex++) {
            if (targetArray[autIndex] < 0) {
                valid = false;
                this.addMissingEdge(autIndex, sourceArray[autIndex], label);
            }
        }

        if (valid && this.didntCompare(targetArray)) {
            this.stateArrayToCompareStack.push(targetArray);
        }
    }

    private final List<Map<Integer, Set<String>>> missingEdges;

    private void addMissingEdge(int autIndex, int state, String edge) {
        // The set for a state is created on its first miss, and being a set it records a repeated
        // miss of one label at one state once.
        Map<Integer, Set<String>> missingEdgeSetMap = this.missingEdges.get(autIndex);
        Set<String> missingEdgeSet = null;
        if (missingEdgeSetMap.containsKey(state)) {
            missingEdgeSet = missingEdgeSetMap.get(state);
        } else {
            missingEdgeSet = new HashSet<>();
        }

        missingEdgeSet.add(edge);
        missingEdgeSetMap.put(state, missingEdgeSet);
    }

    /**
     * int[] hashes by identity, so tuples are compared element by element in a linear scan of all
     * explored tuples; the result is true when none matches.
     */
    private boolean didntCompare(int[] targetArray) {
        for (int[] stateArray : this.alreadyComparedStateArraySet) {
            boolean equal = true;
            for (int autIndex = 0; autIndex < autArray.length; autIndex++) {
                if (stateArray[autIndex] != targetArray[autIndex]) {
                    equal = false;
                }
            }
            if (equal) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when no automaton has any recorded missing edge.
     */
    public boolean areBiSimulable() {
        for (Map<?, ?> map : this.missingEdges) {
            if (map.keySet().size() > 0) {
                return false;
            }
        }
        return true;
    }

    public Map<Integer, Set<String>> getMissingEdgePerStateMap(int autIndex) {
        return this.missingEdges.get(autIndex);
    }

    public String getReport() {
        StringBuffer result = new StringBuffer("Missing edges:\n");
        for (int autIndex = 0; autIndex < this.autArray.length; autIndex++) {
            Map<Integer, Set<String>> missingEdgePerStateMap = this.missingEdges.get(autIndex);
            // Each miss becomes a line such as "  Aut1 (0, "a", ?)", ordered by HashMap and
            // HashSet iteration.
            for (int state : missingEdgePerStateMap.keySet()) {
                for (String label : missingEdgePerStateMap.get(state)) {
                    result.append("  Aut" + autIndex + " ");
                    result.append("(" + state + ", ");
                    result.append("\"" + label + "\", ?)\n");
                }
            }
        }
        return result.toString();
    }
}
