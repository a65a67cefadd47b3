package obp.if2.behaviour.actions.matchedEvents;

import obp.if2.If2Visitor;

/**
 * Matches a process kill. The parameter and in expressions come from the base class.
 */
public class MatchKillProcessAction extends MatchCreateOrDestructAction
{

	/**
	 * The fully qualified name keeps this type apart from java.lang.Process, which is imported
	 * implicitly.
	 */
	private obp.if2.structure.entities.Process process;

	/**
	 * The getter for the property process.
	 * 
	 * @return the process
	 */
	public obp.if2.structure.entities.Process getProcess()
	{
		return process;
	}

	/**
	 * The setter for the property process.
	 * 
	 * @param newValue
	 *            the process to set
	 */
	public void setProcess(obp.if2.structure.entities.Process newValue)
	{
		if (process == null ? newValue != null : !process.equals(newValue))
		{
			process = newValue;
		}
	}

	@Override
	public void accept(If2Visitor visitor)
	{
		// Dispatches to the kill-process visit method.
		visitor.visitMatchKillProcessAction(this);
	}

}
