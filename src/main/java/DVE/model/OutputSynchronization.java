/*
 * Output synchronization reuses the channel and value that Synchronization declares.
 */
package DVE.model;

public interface OutputSynchronization extends Synchronization {

}
