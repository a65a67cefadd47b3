/*
 * Parses an infix condition string made of identifiers, the word true, the operator words OU and
 * ET, and brackets into a tree of SNCFBooleanOr and SNCFBooleanAnd nodes, resolving each
 * identifier through the master builder. tokenize splits the text, and getBooleanExp walks the
 * tokens once, throwing IllegalArgumentException at the first misplaced token. The caseX methods
 * share three pieces of state: currentOp is the operator at the current bracket depth, lastBuilt
 * is an operand not yet attached, and stack holds the operators of enclosing brackets. Operators
 * have no precedence: switching between OU and ET wraps everything so far, so expressions group
 * left to right.
 */
package zalvavio.parser;

import java.util.ArrayList;
import java.util.List;

import zalvavio.model.AbstractSNCFBooleanOp;
import zalvavio.model.SNCFBooleanAnd;
import zalvavio.model.SNCFBooleanExp;
import zalvavio.model.SNCFBooleanOr;

/**
 * This class builds a SNCFBooleanExp from its String representation. To do this, this builder has to be linked to a
 * master builder resolving the condition identifiers into already known (and built) variables
 * <p>
 *
 * @see SNCFBooleanExp
 * @see DCO2SNCFBuilder
 */
class SNCFBooleanExpBuilder {

    /**
     * Each pattern both pads brackets in tokenize and must match a whole token in getBooleanExp,
     * so OU, ET and true are recognised only as standalone tokens, never inside a longer
     * identifier.
     */
    private static final String OPEN_REGEX = "\\(";
    private static final String CLOSE_REGEX = "\\)";
    private static final String OR_REGEX = "OU";
    private static final String AND_REGEX = "ET";
    private static final String TRUE_REGEX = "true";

    /**
     * Padding each bracket with spaces makes "(A)" split into "(", "A", ")" even when the input
     * has no spaces.
     */
    private static final String OPEN_SPACED = " ( ";
    private static final String CLOSE_SPACED = " ) ";
    /**
     * Only the space character separates tokens, and a run of spaces counts as one separator.
     */
    private static final String SPACES_REGEX = "[ ]+";

    private static final String UNEXPECTED_TOKEN = "Unexpected token : ";
    private static final String ILLEGAL_CONDITION_IDENTIFIER = "Illegal condition identifier : ";
    private static final String END_OF_EXP = "<END>";

    /**
     * Resolves condition identifiers to test variables; a null answer makes the identifier
     * illegal.
     */
    private final DCO2SNCFBuilder masterBuilder;

    SNCFBooleanExpBuilder(DCO2SNCFBuilder masterBuilder) {
        this.masterBuilder = masterBuilder;
    }

    /**
     * Example: "(A OU B)" becomes " ( A OU B ) ", is trimmed to "( A OU B )", then splits into (,
     * A, OU, B, ). Trimming first keeps a leading empty token out of the array.
     */
    private static String[] tokenize(String rawExp) {
        String[] result = rawExp.replaceAll(OPEN_REGEX, OPEN_SPACED).replaceAll(CLOSE_REGEX, CLOSE_SPACED).trim()
                .split(SPACES_REGEX);

        // Splitting a blank string yields one empty token; returning no tokens keeps it from being
        // resolved as an identifier.
        return result.length == 1 && result[0].isEmpty() ? new String[0] : result;
    }

    // Operators enclosing the currently open brackets, innermost last
    private final List<AbstractSNCFBooleanOp> stack = new ArrayList<>();

    /**
     * Operator collecting arguments at the current bracket depth, or null until the first OU or ET
     * at this depth.
     */
    private AbstractSNCFBooleanOp currentOp;
    /**
     * Only left non-null while currentOp is null, because appendLastBuilt clears it as soon as an
     * operator exists.
     */
    private SNCFBooleanExp lastBuilt;

    /**
     * Parse state lives in instance fields, so each getBooleanExp call starts by clearing it.
     */
    private void init() {
        stack.clear();
        currentOp = null;
        lastBuilt = null;
    }

    /**
     * The open operator if any, else the lone pending operand, else EMPTY, which is what empty
     * brackets and a token-free input produce.
     */
    private SNCFBooleanExp getCurrentResult() {
        return currentOp == null ? lastBuilt == null ? SNCFBooleanExp.EMPTY : lastBuilt : currentOp;
    }

    /**
     * operatorExpected is true after an operand or a closing bracket, and false at the start,
     * after an opening bracket and after OU or ET. Each branch checks it first, so operands and
     * operators must alternate.
     */
    public SNCFBooleanExp getBooleanExp(String rawExp) {
        init();

        boolean operatorExpected = false;

        for (String token : tokenize(rawExp)) {
            if (token.matches(OPEN_REGEX)) {
                if (operatorExpected)
                    throw new IllegalArgumentException(UNEXPECTED_TOKEN + token);
                caseOPEN();
            } else if (token.matches(CLOSE_REGEX)) {
                // Rejects a close with no matching open, or one right after an operator that still
                // lacks its right operand, as in "(A ET)".
                if (stack.isEmpty() || !operatorExpected && getCurrentResult().isOp())
                    throw new IllegalArgumentException(UNEXPECTED_TOKEN + token);
                caseCLOSE();
                // A closed bracket counts as an operand, so the next token must be an operator or
                // another close.
                operatorExpected = true;
            } else if (token.matches(OR_REGEX)) {
                if (!operatorExpected)
                    throw new IllegalArgumentException(UNEXPECTED_TOKEN + token);
                caseOR();
                operatorExpected = false;
            } else if (token.matches(AND_REGEX)) {
                if (!operatorExpected)
                    throw new IllegalArgumentException(UNEXPECTED_TOKEN + token);
                caseAND();
                operatorExpected = false;
            } else {
                if (operatorExpected)
                    throw new IllegalArgumentException(UNEXPECTED_TOKEN + token);
                // The word true is accepted as an operand and stands for SNCFBooleanExp.EMPTY.
                if (token.matches(TRUE_REGEX)) {
                    caseTRUE();
                } else if (!caseIDENT(token)) {
                    throw new IllegalArgumentException(ILLEGAL_CONDITION_IDENTIFIER + token);
                }
                operatorExpected = true;
            }
        }
        // Fails on unclosed brackets such as "(()" or a trailing operator such as "A ET";
        // otherwise the top-level result is returned.
        if (!stack.isEmpty() || !operatorExpected && getCurrentResult().isOp())
            throw new IllegalArgumentException(UNEXPECTED_TOKEN + END_OF_EXP);
        return getCurrentResult();
    }

    /**
     * Saves the enclosing operator, possibly null, and starts a new depth. lastBuilt is already
     * null here, because an opening bracket can only follow the start, another opening bracket or
     * an operator.
     */
    private void caseOPEN() {
        stack.add(currentOp);
        currentOp = null;
    }

    /**
     * Example: in "A ET (B OU C)" the inner Or(B, C) becomes lastBuilt, And(A) is popped, and
     * appending gives And(A, Or(B, C)). If the popped operator is null, the bracket's result stays
     * pending in lastBuilt.
     */
    private void caseCLOSE() {
        lastBuilt = getCurrentResult();
        currentOp = stack.remove(stack.size() - 1);
        appendLastBuilt();
    }

    /**
     * An existing Or is reused, so "A OU B OU C" gives one Or with three arguments. An existing
     * And becomes the first argument of a new Or, so "A ET B OU C" gives Or(And(A, B), C).
     */
    private void caseOR() {
        if (currentOp == null) {
            currentOp = new SNCFBooleanOr();
        } else if (currentOp.isAnd()) {
            SNCFBooleanOr newOp = new SNCFBooleanOr();
            newOp.addArgument(currentOp);
            currentOp = newOp;
        }
        // Attaches an operand still pending, such as A in "A OU B", which was built before any
        // operator existed.
        appendLastBuilt();
    }

    /**
     * Mirror of caseOR with And and Or swapped, so "A OU B ET C" gives And(Or(A, B), C).
     */
    private void caseAND() {
        if (currentOp == null) {
            currentOp = new SNCFBooleanAnd();
        } else if (currentOp.isOr()) {
            SNCFBooleanAnd newOp = new SNCFBooleanAnd();
            newOp.addArgument(currentOp);
            currentOp = newOp;
        }
        appendLastBuilt();
    }

    private void caseTRUE() {
        lastBuilt = SNCFBooleanExp.EMPTY;
        appendLastBuilt();
    }

    /**
     * Returns false when the master builder has no variable for the token; the caller then throws.
     */
    private boolean caseIDENT(String token) {
        lastBuilt = masterBuilder.getBooleanTestVariable(token);
        if (lastBuilt == null)
            return false;
        appendLastBuilt();
        return true;
    }

    /**
     * Operands are attached at once when an operator is open; otherwise they wait for the next
     * operator, a closing bracket or the end of parsing.
     */
    private void appendLastBuilt() {
        if (lastBuilt != null && currentOp != null) {
            currentOp.addArgument(lastBuilt);
            lastBuilt = null;
        }
    }

    /**
     * Runs sample expressions through a DCO2SNCFBuilder and prints each result or error message.
     */
    private static void printBooleanExpParserTests() {
        String[] tests = {
                "*true",
                "",
                "()",
                "(())",
                "*Unexpected Tokens",
                "(()",
                "())",
                "ET",
                "OU",
                "IND_A_Actif ET OU IND_A_Inactif",
                "IND_A_Actif ET",
                "(IND_A_Actif ET)",
                "IND_A_Actif IND_B_Inactif",
                "*Wrong identifiers",
                "_A_Actif",
                "IND_A",
                "IND__Actif",
                "ACT_INIT",
                "*Accessing variables too early (not 100% defined yet)",
                "IND_B_Inactif",
                "IND_C_Inactif",
                "*Regulars",
                "IND_B_Actif",
                "(IND_C_Actif)",
                "( (IND_E_Actif ))",
                "() OU ()",
                "() OU IND_B_Inactif",
                "IND_F_Actif ET ()",
                "IND_A_Actif OU IND_A_Inactif",
                "IND_A_Actif ET IND_A_Inactif",
                "( IND_A_Actif OU IND_B_Actif )",
                "( ( IND_A_Actif OU IND_B_Inactif ) )",
                "IND_A_Actif OU ( IND_B_Inactif OU IND_C_Inactif)",
                "( IND_A_Actif OU IND_B_Inactif ) OU IND_C_Inactif",
                "( IND_A_Actif ET IND_B_Inactif) ET IND_C_Inactif",
                "IND_A_Actif ET ( IND_B_Inactif ET IND_C_Inactif )",
                "*More than 2 arguments",
                "IND_A_Actif OU IND_B_Inactif OU IND_C_Inactif",
                "IND_A_Actif ET IND_B_Inactif ET IND_C_Inactif",
                "(IND_A_Actif OU IND_B_Actif ) ET ( IND_C_Inactif OU IND_D_Actif) ET IND_E_Inactif",
                "( IND_A_Actif ET IND_B_Actif ) OU ( IND_C_Inactif ET IND_D_Actif ) OU IND_E_Inactif",
                "*Priority",
                "IND_A_Actif ET IND_B_Inactif OU IND_C_Inactif",
                "IND_A_Actif OU IND_B_Inactif ET IND_C_Inactif",
                "*Mixed",
                "(IND_A_Actif OU IND_B_Actif) ET ( IND_C_Actif ET IND_D_Inactif OU IND_E_Inactif) ET IND_F_Inactif",
                "( IND_A_Actif ET IND_B_Actif ) OU ( IND_C_Actif OU IND_D_Inactif ET IND_E_Inactif ) OU IND_F_Inactif",
                "( IND_A_Actif ET IND_B_Actif ) OU ( IND_C_Actif OU IND_D_Inactif ET IND_E_Inactif ) ET IND_F_Inactif",
        };
        DCO2SNCFBuilder builder = new DCO2SNCFBuilder();
        for (String test : tests) {
            // Entries starting with '*' are printed as section headings instead of being parsed.
            if (!test.isEmpty() && test.charAt(0) == '*') {
                System.out.println();
                System.out.println();
                System.out.println(test);
                System.out.println();
                continue;
            }
            System.out.println(".dco           : " + test);
            // A parse error is printed and the run continues with the next sample.
            try {
                SNCFBooleanExp result = builder.getBooleanExp(test);
                System.out.println("SNCFBooleanExp : " + result);
            } catch (IllegalArgumentException e) {
                System.out.println("IllegalArgumentException \"" + e.getMessage() + "\"");
            }
        }
    }

    /**
     * Only runs the printed sample parses.
     */
    public static void main(String[] args) {
        printBooleanExpParserTests();
    }
}
