/*
 * ProcessTransition subtype with no added fields; accept calls visitLazyTransition.
 */
package obp.if2.behaviour.transitions;

import obp.if2.If2Visitor;

public class LazyTransition extends ProcessTransition {

    public void accept(If2Visitor visitor) {
        visitor.visitLazyTransition(this);
    }

}
