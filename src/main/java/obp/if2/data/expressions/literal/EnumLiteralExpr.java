/*
 * Wraps one EnumLiteral as an expression and routes visitors to the enumeration literal callback.
 */
package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.Expression;
import obp.if2.data.constants.EnumLiteral;

/**
 * Enumeration literal expression
 */
public class EnumLiteralExpr implements Expression {
   private EnumLiteral literal;
   
   public EnumLiteral getLiteral() {
      return literal;
   }
   
   /**
    * Stores the value only on an equals difference, so null clears the literal.
    */
   public void setLiteral(EnumLiteral newValue) {
      if (literal == null ? newValue != null : !literal.equals(newValue))
         literal = newValue;
   }

   public void accept(If2Visitor visitor) {
      visitor.visitEnumLiteralExpr(this);
   }
}
