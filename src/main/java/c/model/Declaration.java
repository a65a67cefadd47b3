/*
 * Combines naming and statement roles, so any declaration can stand where a statement is expected.
 */
package c.model;

public interface Declaration extends NamedNode, Statement {

} // Declaration
