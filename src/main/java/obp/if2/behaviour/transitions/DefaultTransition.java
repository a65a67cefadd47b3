/*
 * ProcessTransition subtype with no added fields; accept calls visitDefaultTransition.
 */
package obp.if2.behaviour.transitions;

import obp.if2.If2Visitor;

public class DefaultTransition extends ProcessTransition {

    public void accept(If2Visitor visitor) {
        visitor.visitDefaultTransition(this);
    }

}
