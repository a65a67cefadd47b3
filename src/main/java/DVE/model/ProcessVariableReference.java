/*
 * A variable reference prefixed by a process reference, with no new members.
 */
package DVE.model;

public interface ProcessVariableReference extends VariableReference, PrefixedReference {

}
