/*
 * Finds unused declarations in rounds of two walks over the whole system. The first walk puts
 * every candidate declaration into a set. The second walk takes out each one that is referenced.
 * Whatever is left is removed with a replacer, and the loop repeats until a round finds nothing.
 * Repeating matters because a removal can free others; for example, a constant referenced only
 * inside an unused process survives the first round, since that process's body still refers to it,
 * and is removed in the next round.
 */
package org.tortazo.ABCD.transformations;

import java.util.HashSet;
import java.util.Set;

import org.tortazo.ABCD.ABCDReplacer;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.statements.InputStmt;
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;

/**
 * Remove all unused declarations. In ABCD we have the following list of declarations:
 * ConstantDecl, VariableDecl, ProcessDecl, ParameterDecl, ChannelDecl, Port, PortMap, and ArgumentMap.
 * Unused declarations are removed repeatedly until none is left; variables and
 * channels named "toContext" are always kept.
 */
public class TRemoveUnusedDeclarations {

    public void process(ABCDSystem sys) {
        boolean isStable = false;
        do {
            // The set is rebuilt from scratch each round, so declarations removed in an earlier
            // round are never candidates again.
            Set<Declaration> unusedSet = new HashSet<Declaration>();
            sys.accept(new ABCDWalker(new ABCDVisitor.Stub() {
                public void visitConstantDecl(ConstantDecl toVisit) {
                    unusedSet.add(toVisit);
                }

                public void visitVariableDecl(VariableDecl toVisit) {
                    // A variable or channel named "toContext" never enters the set, so it is never
                    // removed, even when unreferenced.
                    if (toVisit.getName().equals("toContext")) {
                        return;
                    }
                    unusedSet.add(toVisit);
                }

                public void visitChannelDecl(ChannelDecl toVisit) {
                    if (toVisit.getName().equals("toContext")) {
                        return;
                    }
                    unusedSet.add(toVisit);
                }

                public void visitProcessDecl(ProcessDecl toVisit) {
                    unusedSet.add(toVisit);
                }

                public void visitParameterDecl(ParameterDecl toVisit) {
                    unusedSet.add(toVisit);
                }

                public void visitPort(Port toVisit) {
                    unusedSet.add(toVisit);
                }

                public void visitPortMap(PortMap toVisit) {
                    unusedSet.add(toVisit);
                }

                public void visitArgumentMap(ArgumentMap toVisit) {
                    unusedSet.add(toVisit);
                }
            }));

            // Use is recorded in several ways, not only through Reference: statement ports,
            // special-statement receivers, instance processes and port-map actuals each count.
            sys.accept(new ABCDWalker(new ABCDVisitor.Stub() {

                public void visitReference(Reference r) {
                    unusedSet.remove(r.getRef());
                }

                // A special statement names its receiver directly rather than through a Reference,
                // so it needs its own removal from the set.
                public void visitSpecialTypeStmt(SpecialTypeStmt stm) {
                    unusedSet.remove(stm.getReceiver());
                }

                public void visitProcessInstance(ProcessInstance pI) {
                    for (PortMap each : pI.getInputsList()) {
                        unusedSet.remove(each.getActual());
                    }
                    for (PortMap each : pI.getOutputsList()) {
                        unusedSet.remove(each.getActual());
                    }
                    // A process declaration counts as used only if some composed instance runs it;
                    // a declared process with no instance is removed.
                    unusedSet.remove(pI.getProcess());
                }

                public void visitInputStmt(InputStmt stm) {
                    unusedSet.remove(stm.getPort());
                }

                public void visitOutputStmt(OutputStmt stm) {
                    unusedSet.remove(stm.getPort());
                }

                // Port and argument maps are used only by having a formal; a map whose formal is
                // null stays in the set and is deleted.
                public void visitPortMap(PortMap pM) {
                    if (pM.getFormal() != null) {
                        unusedSet.remove(pM);
                    }
                }

                public void visitSendStmt(SendStmt stm) {
                    unusedSet.remove(stm.getPort());
                }

                public void visitReceiveStmt(ReceiveStmt stm) {
                    unusedSet.remove(stm.getPort());
                }

                public void visitArgumentMap(ArgumentMap pM) {
                    if (pM.getFormal() != null) {
                        unusedSet.remove(pM);
                    }
                }
            }));
            // The loop ends only in a round where every candidate was found in use.
            if (unusedSet.isEmpty()) {
                isStable = true;
            } else {
                ABCDReplacer replacer = new ABCDReplacer();
                for (Declaration vD : unusedSet) {
                    replacer.addRemove(vD);
                }
                sys.accept(replacer);
            }
        } while (!isStable);
    }

    /**
     * run on a system
     * @param system the system to clean up
     */
    public static void runOn(ABCDSystem system) {
        // A fresh instance is used for each call.
        TRemoveUnusedDeclarations me = new TRemoveUnusedDeclarations();
        me.process(system);
    }
    
}
