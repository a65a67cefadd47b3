package org.tortazo.ABCD.compiler;

import org.tortazo.ABCD.model.kernel.Element;

/** Root class to store the context information of an ABCD object.
 * E.g., used by the ABCD compiler (see org.tortazo.ABCD.compiler package).
 * Context information is stored as objects. 
 * Users can add further context information by overriding the default class.
 *
 */
public class Context {
    
    /** Pointer to the origin element for this context information. */
    private Element node;
    /** Reference to the scope for this context information. */
    private Scope   scope;
    
    /** Getter for origin field node.
     * 
     * @return The origin.
     */
    public Element getNode() { return node; }
    
    /** Provides a setter for origin information.
     * This is used during parsing to build the context information and to connect it with the parsed model.
     * 
     * @param node The origin ABCD element.
     * @return {@code this}.
     */
    public Context setNode(Element node) { this.node = node; return this; }
    
    /** Obtains the scope information stored in this context.
     * For details about the concept of scopes refer to the Compiler package.
     * @see org.tortazo.ABCD.compiler
     * 
     * @return The stored scope.
     */
    public Scope getScope() { return scope; }
    
    /** Set the scope information of this object.
     * For details about the concept of scopes refer to the Compiler package.
     * @see org.tortazo.ABCD.compiler
     * 
     * @param scope The scope to store.
     * @return {@code this}
     */
    public Context setScope(Scope scope) { this.scope = scope; return this; }
}
