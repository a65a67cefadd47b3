/*
 * State subtype with no data of its own; accept calls visitSuccessState.
 */
package obp.if2.behaviour.states;

import obp.if2.If2Visitor;
import obp.if2.behaviour.State;

public class SuccessState extends State {

    public void accept(If2Visitor visitor) {
        visitor.visitSuccessState(this);
    }

}
