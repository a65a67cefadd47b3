/*
 * A prefixed reference qualifies an expression by a process reference.
 */
package DVE.model;

public interface PrefixedReference extends Expression {
	ProcessReference getPrefix();
	void setPrefix(ProcessReference value);
}
