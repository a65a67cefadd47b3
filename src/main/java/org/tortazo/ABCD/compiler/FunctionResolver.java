/*
 * Binds each function call in a compiled system to its function declaration and each call argument
 * to a formal parameter. resolveAndBind first fills a name-keyed table of the system's functions,
 * then walks the whole model once to collect every FunctionCall and resolves those that still lack
 * a declaration. Duplicate functions, unknown names, count mismatches and mixed argument styles
 * are printed to standard error rather than thrown, so compilation carries on.
 */
package org.tortazo.ABCD.compiler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.expressions.FunctionCall;

/** A function resolver for the intermediate representation.
 *
 */
public class FunctionResolver  {
    
    private ABCDSystem system;
    /**
     * Maps a function name to its declaration; for a duplicate name the later declaration replaces
     * the earlier one.
     */
    private Map<String, FunctionDecl> functionHash;

    public FunctionResolver(ABCDSystem system) {
        this.system = system;
        functionHash = new LinkedHashMap<String, FunctionDecl>();
    }

    public void resolveAndBind() {
        // Build look-up table
        for (FunctionDecl pd : system.getFunctionsList()) {
            // put returns the previous mapping, so a non-null result means the name was already
            // declared.
            if (functionHash.put(pd.getName(), pd) != null) {
                System.err.println("Multiple definition of function '"+pd.getName()+"' (only the last one is used)");
            }
        }

        resolveFunctions();
    }

    private void bindParameters(FunctionDecl fD, FunctionCall call) {
        if (fD.getParametersCount() != call.getArgumentsCount()) {
            System.err.println("The function "+fD.getName()+" expects "+fD.getParametersCount()+" parameters but its instantiation provides "+call.getArgumentsCount());
        } else {
            // The first argument fixes the style for the whole call: if it has a formal name every
            // argument must be named, otherwise every argument is bound by position.
            if (fD.getParametersCount() > 0) {
                // There is at least one parameter --> Distinguish named and regular binding to support both.
                boolean hasNamedAssociations = call.getArguments(0).getFormalName() != null;
                for (int i = 0; i < fD.getParametersCount(); ++i) {
                    String formalName = call.getArguments(i).getFormalName();
                    if (formalName != null) {
                        if (hasNamedAssociations) {
                            ParameterDecl param = getNamedDeclaration(fD.getParametersList(), formalName, ParameterDecl.class);
                            if (param != null) {
                                call.getArguments(i).setFormal(param);
                            } else {
                                System.err.println("The function '"+fD.getName()+"' does not have a parameter named '"+formalName+"'");
                                // Returning early leaves the arguments before i bound and the
                                // later ones unbound.
                                return;
                            }
                        } else {
                            // For f(a, b) called as f(a = 1, 2), the first argument is bound to a,
                            // then the second reaches the mixing branch and the loop stops.
                            System.err.println("Mixing named and unamed argument mappings for function call is not supported");
                            return;
                        }
                    } else {
                        if (!hasNamedAssociations) {
                            call.getArguments(i).setFormal(fD.getParameters(i));
                        } else {
                            System.err.println("Mixing named and unamed argument mappings for function call is not supported");
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search returning the first element whose name matches, cast to the requested type, or
     * null when none matches.
     */
    private <T extends NamedDeclaration> T getNamedDeclaration(List<T> elements, String name, Class<T> type) {
        for (NamedDeclaration p : elements) {
            if (p.getName().equals(name)) return type.cast(p); 
        }
        return null;
    }

    private void resolveFunctions() {
        List<FunctionCall> calls = new ArrayList<FunctionCall>();

        ABCDWalker walker = new ABCDWalker(
            new ABCDVisitor.Stub() {

                // The visitor records each function call the walker reaches, in walk order.
                @Override
                public void visitFunctionCall(FunctionCall node) {
                    calls.add(node);
                }
                
            }
        );  

        system.accept(walker);

        for (FunctionCall call : calls) {
            // Calls that already carry a declaration are skipped, so a second run does not rebind
            // them.
            if (call.getFunctionDeclaration() == null) {
                // Resolve function call.
                FunctionDecl fD = functionHash.get(call.getFunctionName());
                if (fD != null) {
                    // Bind parameters
                    bindParameters(fD, call);
                    // The declaration is set even when bindParameters reported an error.
                    call.setFunctionDeclaration(fD);
                } else {
                    // An unknown name leaves the call's declaration null.
                    System.err.println("Cannot find function '"+call.getFunctionName()+"'");
                }
            }
        }
    }

}
