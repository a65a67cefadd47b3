/*
 * UnstableState subtype adding no data; accept calls visitParallelState instead.
 */
package obp.if2.behaviour.states;

import obp.if2.If2Visitor;

public class ParallelState extends UnstableState {

    public void accept(If2Visitor visitor) {
        visitor.visitParallelState(this);
    }

}
