/*
 * Base for variable types such as integer, byte and array types.
 */
package DVE.model;

public interface Type extends Element {

}
