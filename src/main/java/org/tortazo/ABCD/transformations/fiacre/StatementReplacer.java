package org.tortazo.ABCD.transformations.fiacre;

import java.util.LinkedHashMap;
import java.util.Map;

import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.WhileStmt;

/**
 * A utility for replacing some statements in a Fiacre Model by another one.
 * See {@link TInsertNonBlockingRead} for an example of use.
 *
 */
class StatementReplacer extends ModelVisitor.Stub {

    /**
     * The current replacement map.
     * Maps the old statements to their new value.
     */
    private Map<Statement, Statement> replacementMap = new LinkedHashMap<>();

    /**
     * Check for a possible replacement.
     *
     * @param s Statement to check
     * @return The value to replace or null if no replacement is required.
     */
    private Statement hasReplacement(final Statement s) {
        // Lookup goes through the statement's own equals/hashCode, so an entry matches only
        // statements the model considers equal to the registered source.
        return replacementMap.get(s);
    }

    /**
     * Add a change to the replacement map.
     *
     * @param source The source statement.
     * @param dest The destination statement the {@code source} statement is to be replaced with.
     */
    public void addChange(final Statement source, final Statement dest) {
        // Registering the same source twice keeps only the last destination.
        replacementMap.put(source, dest);
    }

    /**
     * Only transition actions are walked; statements elsewhere in the process are never searched
     * for replacements.
     */
    @Override
    public void visitProcessDecl(ProcessDecl toVisit) {
        for(Transition t : toVisit.getTransitionList()) {
            t.accept(this);
        }
    }

    @Override
    public void visitTransition(Transition toVisit) {
        final Statement toReplace = hasReplacement(toVisit.getAction());
        if(toReplace == null) {
            // Recurse on child statements
            toVisit.getAction().accept(this);
        } else {
            // Replace the statement
            toVisit.setAction(toReplace);
        }
    }

    @Override
    public void visitSeq(Seq toVisit) {
        // A replaced child is not visited again, so statements nested inside either the old or the
        // new statement are left as they are.
        for(int i = 0; i < toVisit.getStatementCount(); ++i) {
            final Statement child = toVisit.getStatement(i);
            final Statement toReplace = hasReplacement(child);
            if(toReplace == null) {
                // Recurse on child statements
                child.accept(this);
            } else {
                // Replace the statement
                toVisit.setStatement(i, toReplace);
            }
        }
    }

    @Override
    public void visitForeach(Foreach toVisit) {
        // The body itself is checked first; a body that is replaced is not descended into.
        final Statement toReplace = hasReplacement(toVisit.getBody());
        if(toReplace == null) {
            // Recurse on child statements
            toVisit.getBody().accept(this);
        } else {
            // Replace the statement
            toVisit.setBody(toReplace);
        }
    }

    @Override
    public void visitIfStmt(IfStmt toVisit) {
        // The then branch is looked up before the null check on else, so the map must tolerate a
        // null key lookup.
        Statement toReplace = hasReplacement(toVisit.getThen());
        if(toReplace == null) {
            // Recurse on child statements
            toVisit.getThen().accept(this);
        } else {
            // Replace the statement
            toVisit.setThen(toReplace);
        }
        // When else is null this looks up null; a match would install a new else branch where none
        // existed.
        toReplace = hasReplacement(toVisit.getElse());
        if(toReplace == null) {
            // Recurse on child statements, the else branch may be absent
            if(toVisit.getElse() != null) {
                toVisit.getElse().accept(this);
            }
        } else {
            // Replace the statement
            toVisit.setElse(toReplace);
        }
    }

    @Override
    public void visitSelect(Select toVisit) {
        // Same rule as for sequences: each alternative is either replaced whole or searched
        // recursively, never both.
        for(int i = 0; i < toVisit.getStatementCount(); ++i) {
            final Statement child = toVisit.getStatement(i);
            final Statement toReplace = hasReplacement(child);
            if(toReplace == null) {
                // Recurse on child statements
                child.accept(this);
            } else {
                // Replace the statement
                toVisit.setStatement(i, toReplace);
            }
        }
    }

    @Override
    public void visitWhileStmt(WhileStmt toVisit) {
        // Same rule as for foreach: the body is either swapped or descended into.
        final Statement toReplace = hasReplacement(toVisit.getBody());
        if(toReplace == null) {
            // Recurse on child statements
            toVisit.getBody().accept(this);
        } else {
            // Replace the statement
            toVisit.setBody(toReplace);
        }
    }

}
