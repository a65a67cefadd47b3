/*
 * ProcessTransition subtype with no added fields; accept calls visitEagerTransition.
 */
package obp.if2.behaviour.transitions;

import obp.if2.If2Visitor;

public class EagerTransition extends ProcessTransition {

    public void accept(If2Visitor visitor) {
        visitor.visitEagerTransition(this);
    }

}
