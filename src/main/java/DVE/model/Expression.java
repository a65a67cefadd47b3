/*
 * Base type for every expression node in the model.
 */
package DVE.model;

public interface Expression extends Element {

}
