/*
 * Base for system kinds; the synchronous and asynchronous kinds extend it.
 */
package DVE.model;

public interface SystemType extends Element {

}
