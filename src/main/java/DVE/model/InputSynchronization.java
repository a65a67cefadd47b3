/*
 * Input synchronization reuses the channel and value that Synchronization declares.
 */
package DVE.model;

public interface InputSynchronization extends Synchronization {

}
