/*
 * Control-flow statement that adds one body Statement to the inherited test; accept dispatches to
 * visitLoopStatement.
 */
package obp.if2.behaviour.statements;

import obp.if2.If2Visitor;
import obp.if2.behaviour.Statement;

public class LoopStatement extends ControlFlowStatement {

    private Statement body;

    public Statement getBody() {
        return this.body;
    }

    public void setBody(Statement newValue) {
        // Null-safe comparison; an equal body leaves the field untouched.
        if(!(this.body == null ? newValue == null : this.body.equals(newValue))) {
            this.body = newValue;
        }
    }

    public void accept(If2Visitor visitor) {
        visitor.visitLoopStatement(this);
    }

}
