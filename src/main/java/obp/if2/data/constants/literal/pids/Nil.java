package obp.if2.data.constants.literal.pids;

import obp.if2.If2Visitor;
import obp.if2.data.constants.literal.Pid;

/**
 * Symbol for the null pid
 */
public class Nil extends Pid {
	/**
	 * Carries no state; the class itself stands for the null pid.
	 */
	public void accept(If2Visitor visitor) {
		visitor.visitNil(this);
	}
}
