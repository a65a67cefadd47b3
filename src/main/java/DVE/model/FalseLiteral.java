/*
 * Marker for the false boolean literal, with no members.
 */
package DVE.model;

public interface FalseLiteral extends BooleanLiteral {

}
