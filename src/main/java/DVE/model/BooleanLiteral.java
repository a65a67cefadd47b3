/*
 * Base for boolean literals; the true and false literals extend it.
 */
package DVE.model;

public interface BooleanLiteral extends Literal {

}
