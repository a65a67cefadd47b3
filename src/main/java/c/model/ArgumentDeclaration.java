/*
 * Declares a named, typed argument, which variable references can link to.
 */
package c.model;

public interface ArgumentDeclaration extends Declaration, TypedNode {

} // ArgumentDeclaration
