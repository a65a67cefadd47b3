package obp.if2.data.expressions.dataAccess;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Access field expression: means that the field could be a field of
 * structure variable or with operator/"!" a self-defined field
 */
public abstract class AccesFieldExpression implements Expression {


/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Expression base;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Expression getBase() {
        return base;
    }

    /**
     * Replaced only when it differs by equals(), so an equal base keeps the current instance; null
     * clears it. Shared by both process and record field access subclasses.
     */
    public void setBase(Expression newValue) {
        if (base == null ? newValue != null : !base.equals(newValue))
            base = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public abstract void accept(If2Visitor visitor);
}
