/*
 * A channel declaration is a named declaration with no added members.
 */
package DVE.model;

public interface ChannelDeclaration extends NamedDeclaration {

}
