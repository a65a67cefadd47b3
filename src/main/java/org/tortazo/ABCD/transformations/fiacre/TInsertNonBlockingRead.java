/*
 * Rewrites every reception on one given port inside a Fiacre process into a non-blocking form. The
 * transform adds a fresh local variable and collects the matching Reception nodes with a walker.
 * It builds a replacement for each one and hands the pairs to a StatementReplacer, which swaps
 * them in during a second traversal. Each replacement receives into the local variable, then
 * copies its value field into the first original pattern only when its valid field holds.
 */
package org.tortazo.ABCD.transformations.fiacre;

import java.util.ArrayList;
import java.util.List;

import obp.fiacre.model.Exp;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ModelWalker;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Type;
import obp.fiacre.util.FiacreBuilder;

public class TInsertNonBlockingRead {

    /**
     * Single shared instance behind the static entry point, so every call reuses one
     * FiacreBuilder.
     */
    private static TInsertNonBlockingRead instance = new TInsertNonBlockingRead();

    /** Builder used to create Fiacre nodes. */
    private FiacreBuilder fBuilder = new FiacreBuilder();

    public static void tranformProcess(ProcessDecl process, PortDecl port, int idx){
        instance.tranform(process, port, idx);
    }

    private void tranform(ProcessDecl process, PortDecl port, int idx){
        // Create a new local variable.
        Type type = ((Profile)port.getChannel()).getType(0);
        // The name is built from idx, so idx 2 gives localV2. The type is the first element of the
        // port channel's profile.
        LocalVariable localVar = fBuilder.localVariable("localV"+idx, type, fBuilder.initialValue(type));
        process.addVar(localVar);

        fBuilder.attachComments(localVar, "@ltt");

        // Find Receptions.
        List<Reception> receptions = findReceptionsOnPort(process, port);

        // Rewrite receptions.
        StatementReplacer replacer = new StatementReplacer();
        // All receptions are collected before any replacement is applied, so the walk never sees a
        // partly edited process.
        for(Reception r : receptions){
            replacer.addChange(r, rewriteReception(r, localVar));
        }

        // Apply rewrites.
        process.accept(replacer);

    }

    private Statement rewriteReception(Reception r, LocalVariable localVar){
        // Receive into the local variable.
        Reception rec = fBuilder.oneReception(r.getPort(), fBuilder.varRef(localVar));

        // Assign received value to the first reception pattern
        Statement assign = fBuilder.assign(r.getPattern(0), fBuilder.selectedExp(fBuilder.varRef(localVar), "value"));

        // Assign only if the reception was valid.
        Exp cond =  fBuilder.selectedExp(fBuilder.varRef(localVar), "valid");
        IfStmt ifs = fBuilder.ifStmt(cond, assign, null);

        return fBuilder.seq(rec, ifs);
    }

    private List<Reception> findReceptionsOnPort(ProcessDecl process, PortDecl port){
       final List<Reception> receptions = new ArrayList<>();
       process.accept(new ModelWalker(new ModelVisitor.Stub(){
           @Override
           public void visitReception(Reception toVisit) {
            // Ports are matched by identity, not by equality.
            if(toVisit.getPort() == port){
                receptions.add(toVisit);
            }
           }
       }));
        return receptions;
    }


}
