/*
 * Marker for the byte type; it declares no members of its own.
 */
package DVE.model;

public interface ByteType extends Type {

}
