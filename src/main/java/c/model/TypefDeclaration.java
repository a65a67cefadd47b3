/*
 * Models a type declaration that also refers to another type through TypedNode.
 */
package c.model;

public interface TypefDeclaration extends TypeDeclaration, TypedNode {

} // TypefDeclaration
