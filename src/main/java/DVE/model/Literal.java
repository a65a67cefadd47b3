/*
 * Base type for literal expressions such as number and array literals.
 */
package DVE.model;

public interface Literal extends Expression {

}
