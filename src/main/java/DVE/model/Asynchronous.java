/*
 * Marker for the asynchronous kind of system type, adding no members.
 */
package DVE.model;

public interface Asynchronous extends SystemType {

}
