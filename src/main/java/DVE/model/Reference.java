/*
 * A reference expression carries a settable reference name string.
 */
package DVE.model;

public interface Reference extends Expression {
	String getRefName();
	void setRefName(String value);
}
