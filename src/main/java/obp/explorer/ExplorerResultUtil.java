/*
 * Builds a multi-line text report from a list of exploration results. With a single result it
 * returns the header followed by that result's own text. With several, one pass sums state counts,
 * transition counts and durations, both over all results and over complete results only. The same
 * pass records, for each observer and assert, the name of the first context in list order where
 * reject, success or a violation was seen. The report then holds a synthesis, a verification and a
 * per-context section. Array sizes come from the first result's descriptions, so every result must
 * return observer and assert arrays at least that long.
 */
package obp.explorer;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import obp.result.ExplorationResultInfo;

public class ExplorerResultUtil {

	/**
	 * Counts, including BigInteger totals, are formatted with the default locale's grouping;
	 * durations use the general number format.
	 */
	protected static final NumberFormat integerFormat = DecimalFormat.getIntegerInstance();
	
	protected static final NumberFormat decimalFormat = DecimalFormat.getNumberInstance();
	
	/**
	 * Produce a user description for a list of exploration result.
	 * 
	 * @param header user defined header
	 * @param explorerResults results
	 * @return the description
	 */
	public static String toDescription(String header, List<ExplorerResult> explorerResults) {
		// A null or empty list yields null rather than a string, so callers must handle a null
		// description.
		if (explorerResults == null || explorerResults.isEmpty()) {
			return null;
		}
		// A single result skips all aggregation and relies entirely on that result's toString.
		if (explorerResults.size() == 1) {
			StringBuilder description = new StringBuilder();
			description.append(header);
			description.append("\n");
			description.append(explorerResults.get(0).toString());
			return description.toString();
		}
		
		// The "All" totals cover every result and the "Efficient" totals cover only results whose
		// isComplete() is true; BigInteger keeps large summed counts from overflowing.
		BigInteger stateCountAll = BigInteger.ZERO;
		BigInteger transitionCountAll = BigInteger.ZERO;
		double durationAll = 0.0;
		BigInteger stateCountEfficient = BigInteger.ZERO;
		BigInteger transitionCountEfficient = BigInteger.ZERO;
		double durationEfficient = 0.0;
		
		String[] observerDescriptions = explorerResults.get(0).getObserverDescriptions();
		// Null descriptions count as zero observers, which turns off observer tracking and the
		// Properties section.
		int observersCount = (observerDescriptions == null)? 0 : observerDescriptions.length;
		String[] observersInReject = new String[observersCount];
		String[] observersInSuccess = new String[observersCount];
		boolean[] observersMovement = new boolean[observersCount];
		
		String[] assertDescriptions = explorerResults.get(0).getAssertDescriptions();
		int assertsCount = (assertDescriptions == null)? 0 : assertDescriptions.length;
		String[] assertsDefect = new String[assertsCount];
		
		// Counts complete results; the split count printed later is size minus this, e.g. 5
		// results with 3 complete print 3 efficient and 2 split.
		long efficient = 0;
		for (ExplorerResult result : explorerResults) {
			// A null count adds nothing to the totals, while the per-context section prints "??"
			// for it.
			if (result.getConfigurationCount() != null) {
				stateCountAll = stateCountAll.add(result.getConfigurationCount());
			}
			if (result.getActionCount() != null) {
				transitionCountAll = transitionCountAll.add(result.getActionCount());
			}
			durationAll += result.getDuration();
			if (result.isComplete()) {
				efficient++;
				if (result.getConfigurationCount() != null) {
					stateCountEfficient = stateCountEfficient.add(result.getConfigurationCount());
				}
				if (result.getActionCount() != null) {
					transitionCountEfficient = transitionCountEfficient.add(result.getActionCount());
				}
				durationEfficient += result.getDuration();
			}
			if (observersCount > 0) {
				int[] localObserversInReject = result.getObserverRejectReachedFirstConfiguration();
				int[] localObserversInSuccess = result.getObserverSuccessReachedFirstConfiguration();
				boolean[] localObserversMovement = result.getObserverMovement();
				for (int i = 0; i < observersCount; i++) {
					// A non-negative index means the observer reached that state in this context.
					// Each slot is filled at most once, so the earliest context wins: with
					// contexts A, B, C giving -1, 4, 2, the name recorded is B.
					if (observersInReject[i] == null && localObserversInReject[i] >= 0) {
						observersInReject[i] = result.getContext().getName();
					}
					if (observersInSuccess[i] == null && localObserversInSuccess[i] >= 0) {
						observersInSuccess[i] = result.getContext().getName();
					}
					observersMovement[i] |= localObserversMovement[i];
				}
			}
			if (assertsCount > 0) {
				int[] localAssertsDefect = result.getAssertsViolatedFirstConfiguration();
				for (int i = 0; i < assertsCount; i++) {
					// Same first-context rule as for observers: a non-negative index marks a
					// violation, and only the first violating context's name is kept.
					if (assertsDefect[i] == null && localAssertsDefect[i] >= 0) {
						assertsDefect[i] = result.getContext().getName();
					}
				}
			}
		}
	
		StringBuilder description = new StringBuilder();
		description.append(header);
		description.append("\n");
		description.append("--------------------Synthesis---------------------");
		description.append("\n");
		description.append("-> With split contexts:\n");
		description.append("Explored ");
		description.append(integerFormat.format(stateCountAll));
		description.append(" states and ");
		description.append(integerFormat.format(transitionCountAll));
		description.append(" transitions in ");
		description.append(decimalFormat.format(durationAll));
		description.append(" seconds.");
		description.append("\n");
		description.append("\n");
		description.append("-> Only efficient contexts:\n");
		description.append("Explored ");
		description.append(integerFormat.format(stateCountEfficient));
		description.append(" states and ");
		description.append(integerFormat.format(transitionCountEfficient));
		description.append(" transitions in ");
		description.append(decimalFormat.format(durationEfficient));
		description.append(" seconds.");
		description.append("\n");
		description.append("\n");
		description.append("Total number of contexts: ");
		description.append(integerFormat.format(explorerResults.size()));
		description.append("\n");
		description.append("Number of efficient contexts: ");
		description.append(integerFormat.format(efficient));
		description.append("\n");
		description.append("Number of split contexts: ");
		description.append(integerFormat.format(explorerResults.size() - efficient));
		description.append(".");
		description.append("\n");
		description.append("\n");
		description.append("--------------------Verification---------------------");
		description.append("\n");
		if (observersCount > 0) {
			boolean oneRejectReached = false;
			boolean oneSuccessReached = false;
			for (int i = 0; i < observersCount; i++) {
				oneRejectReached |= observersInReject[i] != null;
				oneSuccessReached |= observersInSuccess[i] != null;
			}
			// The Properties heading appears only if some observer reached reject or success;
			// otherwise nothing is written for observers, unlike asserts, which get a "No assert
			// violated" line.
			if (oneRejectReached || oneSuccessReached) {
				description.append("Properties:\n");
				for (int i = 0; i < observersCount; i++) {
					if (observersInReject[i] != null || observersInSuccess[i] != null) {
						description.append("-'");
						description.append(observerDescriptions[i]);
						description.append("': ");
						// Marks the builder length after the observer prefix so the success part
						// can tell whether a reject part was written and only then insert " and".
						int length = description.length();
						if (observersInReject[i] != null) {
							description.append(" reached reject the first time in context '");
							description.append(observersInReject[i]);
							description.append("'");
						}	
						if (observersInSuccess[i] != null) {
							if (length < description.length()) {
								description.append(" and");
							}
							description.append(" reached success the first time in context '");
							description.append(observersInSuccess[i]);
							description.append("'");
						}	
						description.append(".\n");
					}
				}
				description.append("\n");
			}
		}
		// When asserts exist, the section lists each violated assert with its first context, or
		// states that none was violated.
		if (assertsCount > 0) {
			boolean oneViolated = false;
			for (int i = 0; i < assertsCount; i++) {
				oneViolated |= assertsDefect[i] != null;
			}
			if (oneViolated) {
				description.append("Violated asserts:\n");
				for (int i = 0; i < assertsCount; i++) {
					if (assertsDefect[i] != null) {
						StringBuilder message = new StringBuilder();
						message.append("- '");
						message.append(assertDescriptions[i]);
						message.append("' the first time in context '");
						message.append(assertsDefect[i]);
						message.append("'.\n");
						description.append(message);
					}
				}
			} else {
				description.append("No assert violated.\n");
			}
			description.append("\n");
		}
		description.append("--------------------Contexts---------------------");
		description.append("\n");
		for (int i = 0; i < explorerResults.size(); i++) {
			ExplorationResultInfo result = explorerResults.get(i);
			description.append("- ");
			// Results that are not complete are tagged "[split]", matching the split count in the
			// synthesis.
			if (!result.isComplete()) {
				description.append("[split] ");
			}
			description.append(result.getContext().getName());
			description.append("(");
			// The counts in parentheses come from the context itself; the counts after "Explored
			// in" are the ones the exploration produced.
			description.append(integerFormat.format(result.getContext().getStateCount()));
			description.append(" states and ");
			description.append(integerFormat.format(result.getContext().getTransitionCount()));
			description.append(" transitions) Explored in ");
			description.append(decimalFormat.format(result.getDuration()));
			description.append(" seconds: ");
			if (result.getConfigurationCount() != null) {
				description.append(integerFormat.format(result.getConfigurationCount()));
			} else {
				description.append("??");
			}
			description.append(" states and "); 
			if (result.getActionCount() != null) {
				description.append(integerFormat.format(result.getActionCount()));
			} else {
				description.append("??");
			}
			description.append(" transitions.");
			description.append("\n");
		}
		return description.toString();
	}
	
}
