/*
 * Records the outcome of one exploration run: its context, its two files, the configuration and
 * action counts, a final state and a duration in seconds. An instance is either built from the
 * context and files and then filled through the setters, or rebuilt from a Boost stream in the
 * same field order that writeToBoost writes. toShortString and toString render the same counts,
 * duration and state message, and toString adds the context size and the result file path.
 */
package obp.result;

import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import obp.cc.ConcreteContext;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ExplorationResultInfo implements BoostObject {

	/**
	 * Shared locale-dependent integer formatter with grouping separators, used by formatNumber
	 * only for values that fit in an int.
	 */
	protected final static NumberFormat integerFormat = DecimalFormat.getIntegerInstance();
	
	private final ConcreteContext context;
	private final File ccslFile;
	private final File resultFile;
	
	private BigInteger configurationCount;
	private BigInteger actionCount;
	/**
	 * Starts as Error, so a result whose state is never set reports an unsuccessful exploration.
	 */
	private FinalState state=FinalState.Error;
	private double duration;
	
	public ExplorationResultInfo(ConcreteContext context,File ccslFile, File resultFile) {
		this.context=context;
		this.ccslFile=ccslFile;
		this.resultFile=resultFile;
	}
	
	/**
	 * Reads the fields in exactly the order writeToBoost writes them; changing one side without
	 * the other misaligns every later read.
	 */
	protected ExplorationResultInfo(Boost boost) {
		boost.register(this);
		context=(ConcreteContext)boost.readObject(ConcreteContext.class);
		ccslFile=BoostUtil.readFile(boost);
		resultFile=BoostUtil.readFile(boost);

		// Counts travel as decimal strings, so BigInteger values of any size survive the round
		// trip.
		configurationCount=new BigInteger(boost.readString());
		actionCount=new BigInteger(boost.readString());

		state=(FinalState)boost.readEnum(FinalState.class);
		duration=boost.readDouble();
	}
	
	public ConcreteContext getContext() {
		return context;
	}
	
	public File getCCSLFile() {
		return ccslFile;
	}
	
	public File getResultFile() {
		return resultFile;
	}
	
	public BigInteger getConfigurationCount() {
		return configurationCount;
	}
	
	public void setConfigurationCount(BigInteger stateCount) {
		this.configurationCount=stateCount;
	}

	public BigInteger getActionCount() {
		return actionCount;
	}
	
	public void setActionCount(BigInteger transitionCount) {
		this.actionCount=transitionCount;
	}

	public boolean isComplete() {
		return state==FinalState.Complete;
	}
	
	public FinalState getState() {
		return state;
	}
	
	public void setState(FinalState state) {
		// A null state is stored as Error, so state is never null and the switches in the string
		// methods always find a case.
		if (state==null) state=FinalState.Error;
		this.state=state;
	}
	
	public double getDuration() {
		return duration;
	}
	
	public void setDuration(double duration) {
		this.duration=duration;
	}
	
	@Override
	public void writeToBoost(Boost boost) {
		boost.writeObject(context);
		BoostUtil.writeFile(boost, ccslFile);
		BoostUtil.writeFile(boost, resultFile);
		// Both counts must be set before writing, because toString is called on them directly.
		boost.writeString(configurationCount.toString());
		boost.writeString(actionCount.toString());
		boost.writeEnum(state);
		boost.writeDouble(duration);
	}
	
	/**
	 * Values up to Integer.MAX_VALUE get locale grouping and larger ones plain digits: 1234567
	 * becomes "1,234,567" under an English locale, while 3000000000 stays "3000000000".
	 */
	private String formatNumber(BigInteger n) {
		if (n.compareTo(BigInteger.valueOf(Integer.MAX_VALUE))<=0) {
			return integerFormat.format(n);
		} 
		else {
			return n.toString();
		}
	}
	
	public String toShortString() {
		StringBuilder description=new StringBuilder();
		description.append("Explored ");
		// The counts are left out when either one is null, giving for example "Explored in 2.5
		// seconds."
		if (configurationCount!=null && actionCount!=null) {
			description.append(formatNumber(getConfigurationCount()));
			description.append(" states and ");
			description.append(formatNumber(getActionCount()));
			description.append(" transitions ");
		}
		description.append("in ");
		// The default locale's number format is used, so the decimal separator follows the locale.
		description.append(DecimalFormat.getNumberInstance().format(getDuration()));
		description.append(" seconds.");
		description.append("\n");
		switch (state) {
			case Complete:
				description.append("Exploration ended normally.\n");
				break;
			case Incomplete:
				description.append("Exploration is INCOMPLETE.\n");
				break;
			case Interrupted:
				description.append("Exploration was interrupted.\n");
				break;
			case Error:
				description.append("Exploration was unsuccessful.\n");
				break;
		}
		
		return description.toString();
	}
	
	@Override
	public String toString() {
		StringBuilder description=new StringBuilder();
		description.append("--------------------Synthesis---------------------");
		description.append("\n");
		
		description.append("Explored ");
		if (configurationCount!=null && actionCount!=null) {
			description.append(formatNumber(getConfigurationCount()));
			description.append(" states and ");
			description.append(formatNumber(getActionCount()));
			description.append(" transitions ");
		}
		description.append("in ");
		description.append(DecimalFormat.getNumberInstance().format(getDuration()));
		description.append(" seconds.");
		description.append("\n");
		switch (state) {
			case Complete:
				description.append("Exploration ended normally.\n");
				break;
			case Incomplete:
				description.append("Exploration is INCOMPLETE.\n");
				break;
			case Interrupted:
				description.append("Exploration was interrupted.\n");
				break;
			case Error:
				description.append("Exploration was unsuccessful.\n");
				break;
		}
		
		// The context and result file lines appear only when present; the context sizes are
		// wrapped in BigInteger so that formatNumber can be reused.
		if (getContext()!=null) {
			description.append("Context '");
			description.append(getContext().getName());
			description.append("' contained ");
			description.append(formatNumber(BigInteger.valueOf(getContext().getStateCount())));
			description.append(" states, and ");
			description.append(formatNumber(BigInteger.valueOf(getContext().getTransitionCount())));
			description.append(" transitions.");
			description.append("\n");
		}
		if (getResultFile()!=null) {
			description.append("Result is stored in file '");
			description.append(getResultFile().getAbsolutePath());
			description.append("'.");
			description.append("\n");
		}
		
		return description.toString();
	}

}
