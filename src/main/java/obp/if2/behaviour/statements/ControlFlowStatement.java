/*
 * Abstract base for statements driven by a test Expression; subclasses add their branches or body
 * and implement accept to pick their visitor case.
 */
package obp.if2.behaviour.statements;

import obp.if2.If2Visitor;
import obp.if2.behaviour.Statement;
import obp.if2.data.Expression;

public abstract class ControlFlowStatement extends Statement {

    private Expression test;

    public Expression getTest() {
        return this.test;
    }

    public void setTest(Expression newValue) {
        // Null-aware equality check, so passing an equal test keeps the current reference.
        if(!(this.test == null ? newValue == null : this.test.equals(newValue))) {
            this.test = newValue;
        }
    }

    public abstract void accept(If2Visitor visitor);

}
