/*
 * Marker for the true boolean literal, with no members.
 */
package DVE.model;

public interface TrueLiteral extends BooleanLiteral {

}
