/*
 * Concrete ProcessState with no added fields; ParallelState extends it.
 */
package obp.if2.behaviour.states;

import obp.if2.If2Visitor;

public class UnstableState extends ProcessState {

    public void accept(If2Visitor visitor) {
        visitor.visitUnstableState(this);
    }

}
