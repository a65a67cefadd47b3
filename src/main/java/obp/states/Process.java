/*
 * A process instance within a state: its PID, current state name, variables, parameters and
 * message queue. All five fields take part in equality, the arrays by content. Only the PID,
 * state, variables and variable count have getters.
 */
package obp.states;

import java.util.Arrays;
import java.util.Objects;

/**
 * A process instance in a state: its pid, current state, variables, parameters and message queue.
 */
public class Process extends Element {
	private final PID pid;
	private final String currentState;
	private final Variable[] variableList;
	private final Variable[] parameterList;
	private final Message[] messageList;

	public Process(PID pid, String currentState, Variable[] variableList, Variable[] parameterList, Message[] messageList) {
		this.pid = pid;
		this.currentState = currentState;
		this.variableList = variableList;
		this.parameterList = parameterList;
		this.messageList = messageList;
	}

	public PID getPid() {
		return pid;
	}

	public String getCurrentState() {
		return currentState;
	}

	/**
	 * Returns the stored array itself, so writing into it changes this process and its hash code.
	 */
	public Variable[] getVariableList() {
		return variableList;
	}

	public int getVariableCount() {
		// A null variable array counts as zero variables instead of throwing.
		return variableList == null ? 0 : variableList.length;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Process)) return false;
		Process other = (Process) o;
		// Parameters and messages are compared even though no getter exposes them, so two
		// processes with the same visible data can still differ.
		return Objects.equals(pid, other.pid) && Objects.equals(currentState, other.currentState)
				&& Arrays.equals(variableList, other.variableList) && Arrays.equals(parameterList, other.parameterList)
				&& Arrays.equals(messageList, other.messageList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(pid, currentState, Arrays.hashCode(variableList), Arrays.hashCode(parameterList), Arrays.hashCode(messageList));
	}
}
