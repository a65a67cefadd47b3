/*
 * Marker for the synchronous kind of system type, adding no members.
 */
package DVE.model;

public interface Synchronous extends SystemType {

}
