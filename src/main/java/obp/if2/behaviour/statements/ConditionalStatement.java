/*
 * Control-flow statement that adds a then branch and an else branch to the inherited test; either
 * branch may be null, and accept dispatches to visitConditionalStatement.
 */
package obp.if2.behaviour.statements;

import obp.if2.If2Visitor;
import obp.if2.behaviour.Statement;

public class ConditionalStatement extends ControlFlowStatement {

    private Statement then;

    /**
     * Named with a trailing underscore because else is a Java keyword.
     */
    private Statement else_;

    public Statement getThen() {
        return this.then;
    }

    public void setThen(Statement newValue) {
        // Assigns only when the old and new values differ by equals; a null on either side is
        // compared without calling equals on null.
        if(!(this.then == null ? newValue == null : this.then.equals(newValue))) {
            this.then = newValue;
        }
    }


    public Statement getElse() {
        return this.else_;
    }

    public void setElse(Statement newValue) {
        if(!(this.else_ == null ? newValue == null : this.else_.equals(newValue))) {
            this.else_ = newValue;
        }
    }


    public void accept(If2Visitor visitor) {
        visitor.visitConditionalStatement(this);
    }

}
