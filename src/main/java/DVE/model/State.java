/*
 * A state is a named declaration with no added members.
 */
package DVE.model;

public interface State extends NamedDeclaration {

}
