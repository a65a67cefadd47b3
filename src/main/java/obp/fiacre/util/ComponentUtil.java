/*
 * Walks a component's composition tree, where a Par holds child compositions and an Instance holds
 * arguments. It collects either the local variables passed by reference, or every variable read or
 * passed by the instances together with those used by the init action, or the instances
 * themselves. Each public method starts from the component body and hands off to a private
 * recursive helper that fills one shared collection.
 */
package obp.fiacre.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obp.fiacre.model.Arg;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Composition;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.Par;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.Variable;

public class ComponentUtil {
    public static Set<LocalVariable> getReferencedVariables(ComponentDecl component) {
        HashSet<LocalVariable> referenced = new HashSet<>();
        findReferencedVariables(component.getBody(), referenced);
        return referenced;
    }

    /**
     * Only Par and Instance nodes are handled; any other composition adds nothing. A variable
     * passed by reference to several instances appears once, and the HashSet gives no defined
     * order.
     */
    private static void findReferencedVariables(Composition composition, Set<LocalVariable> referenced) {
        if (composition instanceof Par) {
            for (InterfacedComp child : ((Par) composition).getArgList()) {
                findReferencedVariables(child.getComposition(), referenced);
            }
        } else if (composition instanceof Instance) {
            for (Arg arg : (((Instance) composition).getArgList())) {
                if (arg instanceof RefArg) {
                    Variable ref = ((RefArg) arg).getRef();
                    if (ref instanceof LocalVariable) {
                        referenced.add((LocalVariable) ref);
                    }
                }
            }
        }

    }

    /**
     * Get all the used variables, whether as left or Rhs in the given component.
     */
    public static Set<Variable> getUsedVariables(ComponentDecl component) {
        // The init action is scanned first through StatementUtil, then the composition walk adds
        // to the same set.
        HashSet<Variable> referenced = new HashSet<>();
        // Find in init
        referenced.addAll(StatementUtil.findUsedVariables(component.getInitAction()));
        // Find in composition
        findUsedVariables(component.getBody(), referenced);
        return referenced;
    }

    /**
     * Same walk as findReferencedVariables, but an expression argument also adds every variable it
     * reads, e.g. an argument x + y adds both x and y.
     */
    private static void findUsedVariables(Composition composition, Set<Variable> referenced) {
        if (composition instanceof Par) {
            for (InterfacedComp child : ((Par) composition).getArgList()) {
                findUsedVariables(child.getComposition(), referenced);
            }
        } else if (composition instanceof Instance) {
            for (Arg arg : (((Instance) composition).getArgList())) {
                if (arg instanceof RefArg) {
                    Variable ref = ((RefArg) arg).getRef();
                    if (ref instanceof LocalVariable) {
                        referenced.add((LocalVariable) ref);
                    }
                } else if (arg instanceof Exp) {
                    referenced.addAll(ExpressionUtil.findUsedVariables((Exp)arg));
                }
            }
        }

    }

    public static List<Instance> getInstances(ComponentDecl componentDecl) {
        List<Instance> instanceList = new ArrayList<>();
        collectInstances(componentDecl.getBody(), instanceList);
        return instanceList;
    }

    /**
     * Depth-first and left to right over Par children, so instances come in source order, with one
     * list entry per Instance node.
     */
    private static void collectInstances(Composition composition, List<Instance> instanceList) {
        if (composition instanceof Par) {
            for (InterfacedComp interfacedComp : ((Par) composition).getArgList()) {
                collectInstances(interfacedComp.getComposition(), instanceList);
            }
        } else if (composition instanceof Instance) {
            instanceList.add((Instance) composition);
        }
    }
}
