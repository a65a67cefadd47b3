/*
 * Two arities, exactly one or one or more; there is no zero case.
 */
package obp.property;

public enum Arity {
	ExactlyOne, OneOrMore
}
