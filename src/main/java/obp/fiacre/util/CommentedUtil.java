/*
 * Reads '@' annotations from the comment lists of model elements. One method tests a single
 * element for an exact annotation. Another walks the statement tree of every transition of a
 * process and collects annotation texts in first-seen order without duplicates, and a third
 * converts one comment string by the same rule.
 */
package obp.fiacre.util;

import java.util.LinkedHashSet;
import java.util.Set;

import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.Commented;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.WhileStmt;

public class CommentedUtil {
    static public boolean containsAnnotation(Commented commented, String annotation) {
        // Only a whole comment matches: with annotation "foo", " @foo " matches after trimming,
        // but "@foo bar" or "@ foo" does not.
        String search = "@" + annotation;
        for (String comment : commented.getCommentList()) {
            if (comment.trim().equals(search)) {
                return true;
            }
        }
        return false;

    }

    public static Set<String> collectAllInformals(ProcessDecl process) {
        Set<String> informals = new LinkedHashSet<>();
        for (Transition transition : process.getTransitionList()) {
            findAll(informals, transition.getAction());
        }
        return informals;
    }

    private static void findAll(Set<String> informals, Statement statement) {
        for (String comment : statement.getCommentList()) {
            // Unlike containsAnnotation, the comment is not trimmed before the check, so " @x" is
            // skipped, while "@ wait " is stored as "wait".
            if (comment.startsWith("@")) {
                informals.add(comment.substring(1).trim());
            }
        }

        // Recursion descends into case rule actions, loop bodies, both if branches and every child
        // of seq and select; any other statement contributes only its own comments.
        if (statement instanceof CaseStmt) {
            for (Rule rule : ((CaseStmt) statement).getRuleList()) {
                findAll(informals, rule.getAction());
            }
        } else if (statement instanceof Foreach) {
            findAll(informals, ((Foreach) statement).getBody());
        } else if (statement instanceof IfStmt) {
            findAll(informals, ((IfStmt) statement).getThen());
            if (((IfStmt) statement).getElse() != null) {
                findAll(informals, ((IfStmt) statement).getElse());
            }
        } else if (statement instanceof Seq) {
            for (Statement one : ((Seq) statement).getStatementList()) {
                findAll(informals, one);
            }
        } else if (statement instanceof Select) {
            for (Statement one : ((Select) statement).getStatementList()) {
                findAll(informals, one);
            }
        } else if (statement instanceof WhileStmt) {
            findAll(informals, ((WhileStmt) statement).getBody());
        }

    }

    /**
     * Return 'input' without its leading '@', trimmed, or null if it doesn't start with '@'.
     */
    public static String informalFromComment(String input) {
        // Applies the same rule as findAll to a single string; a null input yields null.
        if (input != null && input.startsWith("@")) {
            return input.substring(1).trim();
        }
        return null;
    }
}
