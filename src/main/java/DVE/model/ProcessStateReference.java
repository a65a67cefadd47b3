/*
 * A state reference prefixed by a process reference, with no new members.
 */
package DVE.model;

public interface ProcessStateReference extends StateReference, PrefixedReference {

}
