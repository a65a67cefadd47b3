package obp.if2.data.expressions.cast;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;

/**
 * Interface that merge all cast expressions
 */
public interface CastExpression extends Expression{

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor);
}
