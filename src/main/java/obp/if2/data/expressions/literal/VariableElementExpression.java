package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Variable element expression
 */
public abstract class VariableElementExpression implements Expression {


/***********************************************************************
 * Other
 ***********************************************************************/

    public abstract void accept(If2Visitor visitor);
}
