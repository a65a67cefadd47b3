/*
 * Groups all literal expression kinds under one supertype.
 */
package c.model;

public interface Literal extends Expression {

} // Literal
