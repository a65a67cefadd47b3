/*
 * Process state that adds an optional time-progress Constraint to the inherited saved and
 * discarded signal lists; StartState extends it.
 */
package obp.if2.behaviour.states;

import obp.if2.If2Visitor;
import obp.if2.data.Constraint;

public class StableState extends ProcessState {

    private Constraint timeProgressCondition;

    public Constraint getTimeProgressCondition() {
        return this.timeProgressCondition;
    }

    public void setTimeProgressCondition(Constraint newValue) {
        // Null-safe comparison; assigning an equal constraint keeps the current reference.
        if(!(this.timeProgressCondition == null ? newValue == null : this.timeProgressCondition.equals(newValue))) {
            this.timeProgressCondition = newValue;
        }
    }


    public void accept(If2Visitor visitor) {
        visitor.visitStableState(this);
    }

}
