/*
 * Fills a shared ExplorationResultInfo from tina's output lines: the states and transitions
 * summary lines give counts and a Complete or Incomplete state, and the process exit then may
 * force Incomplete and records the duration.
 */
package obp.tina;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.result.ExplorationResultInfo;
import obp.result.FinalState;
import obp.tool.OutputAnalyzer;

/**
 * Used to extract exploration results from output returned by tina.
 */
public class TinaResultAnalyzer implements OutputAnalyzer<ExplorationResultInfo> {

	/**
	 * Group 1 holds the count and group 4 is "?" when exploration stopped early; for example "#
	 * states 12 3 4 ? ? #" gives 12 configurations and Incomplete.
	 */
	private static final Pattern statesPattern = Pattern.compile("^# *states +([0-9]+) +([0-9]+) +([0-9]+) +([0-9]+|\\?) +([0-9]+|\\?) *# *$");
	private static final Pattern transitionsPattern = Pattern.compile("^# *transitions +([0-9]+) +([0-9]+) +([0-9]+) +([0-9]+|\\?) +([0-9]+|\\?) *# *$");
	
	private ExplorationResultInfo result;
	
	public TinaResultAnalyzer(ExplorationResultInfo result) {
		this.result = result;
	}
	
	public boolean hideOutput() {
		return false;
	}
	
	/**
	 * Each matching line sets the state, so whichever summary line comes last decides it.
	 */
	public void analyze(String line) {
		Matcher matcher = statesPattern.matcher(line);
		if (matcher.matches()) {
			result.setConfigurationCount(BigInteger.valueOf(Long.parseLong(matcher.group(1))));
			result.setState("?".equals(matcher.group(4)) ? FinalState.Incomplete : FinalState.Complete);
		}
		else {
			matcher = transitionsPattern.matcher(line);
			if (matcher.matches()) {
				result.setActionCount(BigInteger.valueOf(Long.parseLong(matcher.group(1))));
				result.setState("?".equals(matcher.group(4)) ? FinalState.Incomplete : FinalState.Complete);
			}
		}
	}

	/**
	 * A nonzero exit code overrides any Complete state read from the output.
	 */
	public boolean ended(int value, double duration) {
		if (value != 0) {
			result.setState(FinalState.Incomplete);
		}
		result.setDuration(duration);
		return true;
	}
	
	public ExplorationResultInfo getResult() {
		return result;
	}
}
