/*
 * A constant declaration reuses the variable declaration's type and initial value.
 */
package DVE.model;

public interface ConstantDeclaration extends VariableDeclaration {

}
