/*
 * Four ordering comparisons, strict and non-strict; equality is not one of them.
 */
package obp.predicate;

public enum ComparisonOperator {
	LESSER, LESSER_OR_EQUAL, GREATER, GREATER_OR_EQUAL
}
