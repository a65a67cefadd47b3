package org.tortazo.ABCD.compiler;

import java.util.LinkedHashMap;
import java.util.Map;

/** Base class for all scopes in the scope tree.
 *
 */
public class BaseScope implements Scope {
    
    /** Scope chain to  upper levels. */
    private Scope enclosingScope;
    
    /** Symbol table. */
    private Map<String, Symbol> symbols = new LinkedHashMap<String, Symbol>();
    
    /** Initialize the scope chain with the given parent scope.
     * 
     * @param enclosingScope The enclosing scope. {@code null} if this is the top scope (e.g., the global scope).
     */
    public BaseScope(Scope enclosingScope) {
        this.enclosingScope = enclosingScope;
    }
    
    @Override
    public Scope getEnclosingScope() { return enclosingScope; }
    
    @Override
    public Boolean define(Symbol sym) {
        // On a duplicate name the existing symbol is kept and false is returned.
        if (symbols.containsKey(sym.getName())) {
            return false;
        }
        symbols.put(sym.getName(), sym);
        sym.setScope(this);
        return true;
    }
    
    @Override
    public Symbol resolve(String name, boolean tryEnclosingScope) {
        Symbol s = symbols.get(name);
        if (s != null) return s;
        if (tryEnclosingScope && enclosingScope != null) {
            return enclosingScope.resolve(name, tryEnclosingScope);
        }
        // else not found
        return null;
    }

    /**
     * The name grows with nesting depth; two levels below global give "global scope scope ".
     */
    @Override
    public String getScopeName() { 
        if (enclosingScope == null) {
            return "global ";
        }
        return enclosingScope.getScopeName()+"scope ";
    }
}
