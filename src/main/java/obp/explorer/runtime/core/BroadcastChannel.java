/*
 * Enumerates every way a broadcast can fire. isActive groups the output and input transitions by
 * behavior, counts each group and multiplies the counts. computeSynchronizations then walks every
 * combination of one transition per group with two mixed-radix counters and hands each combination
 * to the executor. Both methods share the count arrays and the two products, so
 * computeSynchronizations relies on the last isActive call, on the same arrays, having returned
 * true. addOutput raises the number of required output groups and grows the output arrays.
 */
package obp.explorer.runtime.core;

import java.util.Arrays;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.SymbolsTable;

public class BroadcastChannel extends Channel {

	/**
	 * Number of transitions in each input behavior group, recomputed by isActive; entry i is the
	 * radix of digit i in nextInput.
	 */
	private final int[] transitionCountByInput;
	/**
	 * Digits of the mixed-radix counter that selects one transition in each input group.
	 */
	private final int[] transitionIndexByInput;
	private final int requiredInputCount;
	/**
	 * Product of the input group sizes, set by isActive and used as the inner loop bound in
	 * computeSynchronizations.
	 */
	private int inputPossibilitiesCount;
	private int[] transitionCountByOutput;
	private int[] transitionIndexByOutput;
	private int requiredOutputCount;
	private int outputPossibilitiesCount;

	public BroadcastChannel(String name, SymbolsTable symbols, int requiredInputCount, int requiredOutputCount) {
		super(name, symbols);
		this.requiredInputCount = requiredInputCount;
		this.transitionCountByInput = new int[requiredInputCount];
		this.transitionIndexByInput = new int[requiredInputCount];
		this.requiredOutputCount = requiredOutputCount;
		this.transitionCountByOutput = new int[requiredOutputCount];
		this.transitionIndexByOutput = new int[requiredOutputCount];
	}

	public BroadcastChannel(String name, SymbolsTable symbols, int requiredInputCount, int requiredOutputCount, int minBound, boolean minBoundStrict) {
		super(name, symbols, minBound, minBoundStrict);
		this.requiredInputCount = requiredInputCount;
		this.transitionCountByInput = new int[requiredInputCount];
		this.transitionIndexByInput = new int[requiredInputCount];
		this.requiredOutputCount = requiredOutputCount;
		this.transitionCountByOutput = new int[requiredOutputCount];
		this.transitionIndexByOutput = new int[requiredOutputCount];
	}

	public BroadcastChannel(String name, SymbolsTable symbols, int requiredInputCount, int requiredOutputCount, int minBound, boolean minBoundStrict, int maxBound, boolean maxBoundStrict) {
		super(name, symbols, minBound, minBoundStrict, maxBound, maxBoundStrict);
		this.requiredInputCount = requiredInputCount;
		this.transitionCountByInput = new int[requiredInputCount];
		this.transitionIndexByInput = new int[requiredInputCount];
		this.requiredOutputCount = requiredOutputCount;
		this.transitionCountByOutput = new int[requiredOutputCount];
		this.transitionIndexByOutput = new int[requiredOutputCount];
	}

	public void addOutput() {
		requiredOutputCount++;
		if (requiredOutputCount > transitionCountByOutput.length) {
			// Capacity doubles, and 0 becomes 1, so the array is copied only when the required
			// count passes its length; a third output with length 2 grows it to 4.
			transitionCountByOutput = Arrays.copyOf(transitionCountByOutput, transitionCountByOutput.length == 0 ? 1 : transitionCountByOutput.length * 2);
		}
		if (requiredOutputCount > transitionIndexByOutput.length) {
			transitionIndexByOutput = Arrays.copyOf(transitionIndexByOutput, transitionIndexByOutput.length == 0 ? 1 : transitionIndexByOutput.length * 2);
		}
	}

	@Override
	protected boolean isActive(final Transition[] outputs, final int outputCount, final Transition[] inputs, final int inputCount) {
		// Fewer transitions than required groups means some required behavior cannot contribute,
		// so the channel cannot fire; nor can it with nothing to send.
		if (outputCount == 0 || outputCount < requiredOutputCount || inputCount < requiredInputCount) {
			return false;
		}

		Arrays.fill(transitionCountByOutput, 0);
		Arrays.fill(transitionCountByInput, 0);

		outputPossibilitiesCount = 1;
		int currentBehavior = -1;
		int currentIndex = -1;
		for (int i = 0; i < outputCount; i++) {
			final Transition t = outputs[i];
			// A new group starts only when behaviorId rises, so transitions must arrive grouped by
			// behavior in ascending id order; a lower id would be counted into the current group.
			// Example: ids 2, 2, 5 give counts [2,1] and 2 possibilities.
			if (t.behaviorId > currentBehavior) {
				if (currentIndex >= 0) {
					outputPossibilitiesCount *= transitionCountByOutput[currentIndex];
				}
				currentIndex++;
				currentBehavior = t.behaviorId;
			}
			transitionCountByOutput[currentIndex]++;
		}
		// Closes the last group. The earlier check keeps outputCount zero, where currentIndex stays
		// -1, out.
		outputPossibilitiesCount *= transitionCountByOutput[currentIndex];

		// currentIndex + 1 is the number of distinct output behaviors found; fewer than required
		// means some required behavior offers no transition.
		if (currentIndex < requiredOutputCount - 1) {
			return false;
		}

		inputPossibilitiesCount = 1;
		currentBehavior = -1;
		currentIndex = -1;
		for (int i = 0; i < inputCount; i++) {
			final Transition t = inputs[i];
			if (t.behaviorId > currentBehavior) {
				if (currentIndex >= 0) {
					inputPossibilitiesCount *= transitionCountByInput[currentIndex];
				}
				currentIndex++;
				currentBehavior = t.behaviorId;
			}
			transitionCountByInput[currentIndex]++;
		}
		// With no input group (none required) the outputs fire alone.
		if (currentIndex >= 0) {
			inputPossibilitiesCount *= transitionCountByInput[currentIndex];
		}

		if (currentIndex < requiredInputCount - 1) {
			return false;
		}

		return true;
	}

	@Override
	protected void computeSynchronizations(final Configuration configuration, final Transition[] outputs, final int outputCount, final Transition[] inputs, final int inputCount,
	                                       final ITransitionExecutor executer) {
		// Both counters restart at zero, so the first combination takes the first transition of
		// every group.
		Arrays.fill(transitionIndexByOutput, 0);
		Arrays.fill(transitionIndexByInput, 0);

		executeOneTransition(configuration, outputs, outputCount, inputs, inputCount, executer);
		// One pass runs outputPossibilitiesCount × inputPossibilitiesCount combinations. Output
		// groups [2,1] and one input group [3] give 2 × 3 = 6 calls, with the input counter
		// cycling through its 3 choices for each output choice.
		for (int j = 0; j < inputPossibilitiesCount - 1; j++) {
			nextInput();
			executeOneTransition(configuration, outputs, outputCount, inputs, inputCount, executer);
		}
		for (int i = 0; i < outputPossibilitiesCount - 1; i++) {
			nextOutput();
			// Inputs restart from their first combination for every new output choice.
			Arrays.fill(transitionIndexByInput, 0);
			executeOneTransition(configuration, outputs, outputCount, inputs, inputCount, executer);
			for (int j = 0; j < inputPossibilitiesCount - 1; j++) {
				nextInput();
				executeOneTransition(configuration, outputs, outputCount, inputs, inputCount, executer);
			}
		}
	}

	/**
	 * Increments the counter with digit 0 least significant: a digit that reaches its group size
	 * wraps to 0 and carries into the next. With counts [2,3], [0,0] becomes [1,0], then [0,1].
	 */
	private void nextOutput() {
		boolean hasCarry = true;
		int current = 0;
		while (hasCarry) {
			transitionIndexByOutput[current]++;
			if (transitionIndexByOutput[current] == transitionCountByOutput[current]) {
				transitionIndexByOutput[current] = 0;
			} else {
				hasCarry = false;
			}
			current++;
		}
	}

	private void nextInput() {
		boolean hasCarry = true;
		int current = 0;
		while (hasCarry) {
			transitionIndexByInput[current]++;
			if (transitionIndexByInput[current] == transitionCountByInput[current]) {
				transitionIndexByInput[current] = 0;
			} else {
				hasCarry = false;
			}
			current++;
		}
	}

	private void executeOneTransition(final Configuration configuration, final Transition[] outputs, final int outputCount, final Transition[] inputs, final int inputCount,
	                                  final ITransitionExecutor executor) {
		// index jumps to the chosen transition of group i, then past the rest of that group to the
		// start of group i+1. With counts [2,1] and indices [1,0] it picks outputs[1], then
		// outputs[2].
		int index = 0;
		for (int i = 0; i < requiredOutputCount; i++) {
			index += transitionIndexByOutput[i];
			executor.addOutput(outputs[index]);
			index += transitionCountByOutput[i] - transitionIndexByOutput[i];
		}

		index = 0;
		for (int i = 0; i < requiredInputCount; i++) {
			index += transitionIndexByInput[i];
			executor.addInput(inputs[index]);
			index += transitionCountByInput[i] - transitionIndexByInput[i];
		}

		// The executor receives exactly one transition per required group, plus this channel,
		// whose clock ExploringTransitionExecutor checks.
		executor.execute(configuration, this);
	}

}
