/*
 * Models the null literal, which carries no value of its own.
 */
package c.model;

public interface NullLiteral extends Literal {

} // NullLiteral
