/*
 * Marker for the integer type; it declares no members.
 */
package DVE.model;

public interface IntegerType extends Type {

}
