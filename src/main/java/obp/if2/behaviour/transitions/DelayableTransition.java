/*
 * ProcessTransition subtype with no added fields; accept calls visitDelayableTransition.
 */
package obp.if2.behaviour.transitions;

import obp.if2.If2Visitor;

public class DelayableTransition extends ProcessTransition {

    public void accept(If2Visitor visitor) {
        visitor.visitDelayableTransition(this);
    }

}
