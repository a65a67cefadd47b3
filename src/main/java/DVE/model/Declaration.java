/*
 * Base for declarations; it adds nothing to Element itself.
 */
package DVE.model;

public interface Declaration extends Element {

}
