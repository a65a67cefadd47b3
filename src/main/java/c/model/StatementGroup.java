/*
 * Models an ordered statement list that is itself both a statement and a container.
 */
package c.model;

import java.util.List;

public interface StatementGroup extends Statement, Container {

	List<Statement> getStatements();

} // StatementGroup
