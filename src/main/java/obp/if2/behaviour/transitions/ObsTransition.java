/*
 * Transition, not a ProcessTransition, that carries one MatchAction, which may be null; accept
 * dispatches to visitObsTransition.
 */
package obp.if2.behaviour.transitions;

import obp.if2.If2Visitor;
import obp.if2.behaviour.Transition;
import obp.if2.behaviour.actions.MatchAction;

public class ObsTransition extends Transition {

    private MatchAction match;

    public MatchAction getMatch() {
        return this.match;
    }

    public void setMatch(MatchAction newValue) {
        // Replaces the match only when it differs by equals.
        if(!(this.match == null ? newValue == null : this.match.equals(newValue))) {
            this.match = newValue;
        }
    }

    public void accept(If2Visitor visitor) {
        visitor.visitObsTransition(this);
    }

}
