/*
 * StableState subtype with no extra data; accept calls visitStartState instead.
 */
package obp.if2.behaviour.states;

import obp.if2.If2Visitor;

public class StartState extends StableState {

    public void accept(If2Visitor visitor) {
        visitor.visitStartState(this);
    }

}
