/*
 * Named declarations carry a settable name string.
 */
package DVE.model;

public interface NamedDeclaration extends Declaration {
	String getName();
	void setName(String value);
}
