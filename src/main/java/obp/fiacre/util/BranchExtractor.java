/*
 * Turns a transition's action into a set of straight-line branches for compilation, each with the
 * conditions that select it and the statements it runs. The recursive extractForCompiler walks the
 * statement tree. Plain statements are appended to the branch in hand. A select, or an if or case
 * that holds a select, wait or communication, copies the branch once per alternative through
 * copyBranch and recurses. A 'to' marks its branch complete so later statements pass it by, and
 * after extraction checkBranch rejects any branch whose communications, waits and 'to' break the
 * per-branch limits.
 */
package obp.fiacre.util;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.Communication;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.PatternExp;
import obp.fiacre.model.PatternStmt;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.UnOp;
import obp.fiacre.model.Variable;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;

public class BranchExtractor {
    /**
     * Extract branches so they can be compiled. Example: if(a) statement1; statement2; else
     * statement3; endif; statement4; statement5; Next state Then: statement1; statement2; statement4;
     * statement5; Next state Else: statement3; statement4; statement5; Next state Do not allow to
     * split branches which modifies variables used in conditions. <br/>
     * 
     * TODO Beware, some case are not implemented, see comment before each throw
     */
    static public Collection<TransitionBranch> extractForCompiler(String source, Transition transition) {
        // The initial branch carries only the source state; every resulting branch descends from
        // it, either by statements appended in place or through copyBranch at a split.
        TransitionBranch initial = new TransitionBranch(source);
        Set<TransitionBranch> branches = extractForCompiler(transition.getAction(), initial);
        // Validation runs only after all branches exist, so one bad path rejects the whole
        // transition with an exception.
        for (TransitionBranch branch : branches) {
            checkBranch(branch);
        }
        return branches;
    }

    /**
     * Returns the branches reached after running statement from current. Non-splitting statements
     * mutate current and return it alone, while splits copy it once per alternative; LinkedHashSet
     * keeps the alternatives in source order.
     */
    static private Set<TransitionBranch> extractForCompiler(Statement statement, TransitionBranch current) {
        if (statement instanceof Foreach) {
            // A loop holding no select, wait or communication is appended whole to the current
            // branch; a loop that holds one is rejected rather than split.
            if (needToBeSplit(statement)) {
                // TODO Implement split into recursive struct
                throw new IllegalArgumentException("Statement 'foreach' cannot contain 'select', 'wait' nor communications statements.");
            } else {
                current.getAction().addStatement(statement);
                return Collections.singleton(current);
            }
        } else if (statement instanceof WhileStmt) {
            if (needToBeSplit(statement)) {
                // TODO Implement split into recursive struct
                throw new IllegalArgumentException("Statement 'while' cannot contain 'select', 'wait' nor communications statements.");
            } else {
                current.getAction().addStatement(statement);
                return Collections.singleton(current);
            }
        } else if (statement instanceof CaseStmt) {
            if (needToBeSplit(statement)) {

                CaseStmt caseStmt = (CaseStmt) statement;
                Exp expression = caseStmt.getExp();
                // Splitting moves this test to the front of the transition as a branch condition,
                // so it must not read a variable the branch's earlier statements already assigned,
                // or it would be evaluated on the value from before that assignment.
                checkExpressionContainsModifiedVariable(current, expression);

                Set<TransitionBranch> result = new LinkedHashSet<>();
                // Each rule gets its own copy of the branch, guarded by 'expression matches the
                // rule lhs'. Its statements are a Seq of a PatternStmt for that lhs followed by
                // the rule action, recursed into so nested splits multiply further; three rules
                // with no nested splits give three branches.
                for (Rule rule : caseStmt.getRuleList()) {
                    TransitionBranch newBranch = copyBranch(current);

                    // Add condition
                    PatternExp patternExp = new PatternExp();
                    patternExp.setExp(expression);
                    patternExp.setPattern(rule.getLhs());
                    newBranch.getConditionList().add(patternExp);

                    // Add statement
                    PatternStmt patternStmt = new PatternStmt();
                    patternStmt.setExp(expression);
                    patternStmt.setPattern(rule.getLhs());
                    Seq ruleSeq = new Seq();
                    ruleSeq.addStatement(patternStmt);
                    ruleSeq.addStatement(rule.getAction());

                    result.addAll(extractForCompiler(ruleSeq, newBranch));
                }
                return result;
            } else {
                // With nothing inside needing a split, the whole case runs inside one branch and
                // stays intact.
                current.getAction().addStatement(statement);
                return Collections.singleton(current);
            }

        } else if (statement instanceof IfStmt) {
            if (needToBeSplit(statement)) {
                IfStmt ifStmt = (IfStmt) statement;
                Exp expression = ifStmt.getCondition();
                checkExpressionContainsModifiedVariable(current, expression);

                Set<TransitionBranch> result = new LinkedHashSet<>();

                // Then
                TransitionBranch thenBranch = copyBranch(current);
                // E.g. 'if c then send end' with no else gives two branches: one with condition c
                // plus the then statements, one with condition not c and nothing new appended.
                thenBranch.getConditionList().add(expression);
                result.addAll(extractForCompiler(ifStmt.getThen(), thenBranch));

                // Then Not
                TransitionBranch elseBranch = copyBranch(current);
                // The else branch is guarded by a unary not wrapped around the same condition
                // expression.
                UnExp notCondition = new UnExp();
                notCondition.setUnop(UnOp.UNOT);
                notCondition.setExp(expression);
                elseBranch.getConditionList().add(notCondition);
                if (ifStmt.getElse() != null) {
                    result.addAll(extractForCompiler(ifStmt.getElse(), elseBranch));
                } else {
                    // With no else, the false path simply continues with the statements already
                    // collected.
                    result.add(elseBranch);
                }
                return result;
            } else {
                current.getAction().addStatement(statement);
                return Collections.singleton(current);
            }
        } else if (statement instanceof Seq) {
            // Statements run left to right, and each branch produced so far is extended
            // independently by the next statement, so counts multiply: a first statement giving 2
            // branches followed by an if giving 2 yields 4. The Seq node itself is not kept; its
            // children are appended one by one.
            Seq seq = (Seq) statement;
            if (seq.getStatementCount() == 0) {
                throw new IllegalArgumentException("Sequence doesn't have children (shoudln't exist).");
            }
            Set<TransitionBranch> currentResult = extractForCompiler(seq.getStatement(0), current);
            for (int i = 1; i < seq.getStatementCount(); i++) {
                Set<TransitionBranch> newResult = new LinkedHashSet<>();
                for (TransitionBranch currentBranch : currentResult) {
                    // Do not add statement already found in a "to".
                    if (currentBranch.isComplete()) {
                        // Statements after a 'to' are thus left out of that path while the other
                        // paths keep growing.
                        newResult.add(currentBranch);
                    } else {

                        newResult.addAll(extractForCompiler(seq.getStatement(i), currentBranch));
                    }
                }
                currentResult = newResult;
            }
            return currentResult;
        } else if (statement instanceof Select) {
            // Every alternative starts from its own copy of the branch, so current itself is never
            // extended by a select; the result gathers the branches of all children.
            Select select = (Select) statement;
            Set<TransitionBranch> result = new LinkedHashSet<>();
            for (Statement child : select.getStatementList()) {
                result.addAll(extractForCompiler(child, copyBranch(current)));
            }
            return result;
        } else if (statement instanceof To) {
            current.getAction().addStatement(statement);
            // We're in a to, we stop creating branch, resulting branches are final
            current.setComplete(true);
            return Collections.singleton(current);
        } else {
            // Every other kind, communications and waits included, is appended to the current
            // branch, which is mutated and returned as the only result.
            current.getAction().addStatement(statement);
            return Collections.singleton(current);
        }
    }

    /**
     * This method check if an expression contains a variable which has been modified by the action of the given branch.
     */
    private static void checkExpressionContainsModifiedVariable(TransitionBranch current, Exp expression) {
        // Compares the variables read by the expression with those assigned anywhere in the
        // branch's action so far; the first overlap raises an exception naming that variable.
        Set<Variable> usedVariables = ExpressionUtil.findUsedVariables(expression);
        Set<Variable> modifiedVariables = StatementUtil.findModifiedVariables(current.getAction());
        for (Variable usedVariable : usedVariables) {
            if (modifiedVariables.contains(usedVariable)) {
                throw new IllegalArgumentException("Variable '" + usedVariable.getName()
                        + "' has been modified, can't split the if statement that uses it.");
            }
        }

    }

    /**
     * Communications and waits are counted with StatementUtil.findAll over the whole branch
     * action; a branch may hold at most one of them in total. The visitor then checks that no 'to'
     * comes before it on any path.
     */
    private static void checkBranch(TransitionBranch branch) {
        Seq seq = branch.getAction();
        List<Communication> comms = StatementUtil.findAll(Communication.class, seq);
        List<Wait> waits = StatementUtil.findAll(Wait.class, seq);

        if (comms.size() > 1) {
            throw new IllegalArgumentException("A transition from state '" + branch.getSource()
                    + "' contains more than one communication, it's forbidden.");
        }
        if (waits.size() > 1) {
            throw new IllegalArgumentException(
                    "A transition from state '" + branch.getSource() + "' contains more than one wait, it's forbidden.");
        }
        if (comms.size() > 0 && waits.size() > 0) {
            throw new IllegalArgumentException("A transition from state '" + branch.getSource()
                    + "' contains both wait and communication, it's forbidden.");
        }

        // A fresh visitor is needed per branch because its toFound flag carries state across the
        // walk.
        ToBeforeWaitOrCommunicationVisitor visitor = new ToBeforeWaitOrCommunicationVisitor();
        branch.getAction().accept(visitor);
    }

    /**
     * Copy the branch and its statements so it can be used in another split branch.
     */
    private static TransitionBranch copyBranch(TransitionBranch branch) {
        // Copy conditions and statement list

        TransitionBranch copy = new TransitionBranch(branch.getSource());
        // Each condition and each top-level statement of the original is added in order to the
        // copy, which lets sibling alternatives diverge after a split.
        for (Exp condition : branch.getConditionList()) {
            copy.getConditionList().add(condition);
        }
        for (Statement statement : branch.getAction().getStatementList()) {
            copy.getAction().addStatement(statement);
        }
        // The completion flag is carried over, so a copy of a branch that already reached a 'to'
        // is still skipped by later statements.
        copy.setComplete(branch.isComplete());
        return copy;
    }

    /**
     * Determine if the given statement need to be split. Statement containing :
     * <li>Select</li>
     * <li>Communication</li>
     * <li>Wait</li>
     * 
     * The search will be done recursively.
     * 
     * @param statement A Statement to check.
     * @return true if needed to be split, false otherwise.
     */
    private static boolean needToBeSplit(Statement statement) {
        // A select, communication or wait found by StatementUtil.findFirst makes the statement a
        // split point; these are the steps that checkBranch allows at most once per branch.
        if (StatementUtil.findFirst(Select.class, statement) != null) {
            return true;

        }
        if (StatementUtil.findFirst(Communication.class, statement) != null) {
            return true;
        }
        if (StatementUtil.findFirst(Wait.class, statement) != null) {
            return true;
        }
        return false;
    }

    /**
     * Walks a branch action in execution order, keeping toFound as whether the path so far has
     * passed a 'to'. A communication or wait reached while it is set raises an exception.
     */
    private static class ToBeforeWaitOrCommunicationVisitor extends ModelVisitor.Stub {
        boolean toFound = false;

        @Override
        public void visitCaseStmt(CaseStmt toVisit) {
            // Each rule starts from the flag as it was before the case, and the flag afterwards is
            // the OR over all rules, so a single rule ending in 'to' is enough to reject a later
            // communication.
            boolean original = toFound;
            boolean result = toFound;
            for (Rule rule : toVisit.getRuleList()) {
                toFound = original;
                rule.getAction().accept(this);
                result |= toFound;
            }
            toFound = result;
        }

        @Override
        public void visitForeach(Foreach toVisit) {
            // The body is visited once, so a 'to' inside it still counts for statements after the
            // loop.
            toVisit.getBody().accept(this);
        }

        @Override
        public void visitIfStmt(IfStmt toVisit) {
            // E.g. 'if c then to s1 else x := 1 end; send' leaves toFound true after the if,
            // because the then part set it, so the send then throws.
            boolean original = toFound;
            boolean result = toFound;
            toVisit.getThen().accept(this);
            result |= toFound;
            if (toVisit.getElse() != null) {
                toFound = original;
                toVisit.getElse().accept(this);
                result |= toFound;
            }
            toFound = result;
        }

        @Override
        public void visitSeq(Seq toVisit) {
            for (Statement statement : toVisit.getStatementList()) {
                statement.accept(this);
            }
        }

        /**
         * Selects are expected to have been split into separate branches by extractForCompiler
         * before any branch reaches this check.
         */
        @Override
        public void visitSelect(Select toVisit) {
            // It shouldn't happen, if it does we're in trouble.
            throw new IllegalArgumentException("Select statement should be split upstream (shoudn't happen contact OBP team).");
        }

        @Override
        public void visitWhileStmt(WhileStmt toVisit) {
            toVisit.getBody().accept(this);
        }

        // The following methods check on communication or wait statement
        // if a "to" has been found, an exception is thrown
        @Override
        public void visitEmission(Emission toVisit) {
            checkToFound();
        }

        @Override
        public void visitReception(Reception toVisit) {
            checkToFound();
        }

        @Override
        public void visitSynchronization(Synchronization toVisit) {
            checkToFound();
        }

        @Override
        public void visitWait(Wait toVisit) {
            checkToFound();
        }

        @Override
        public void visitTo(To toVisit) {
            // The flag stays set for the rest of the path; only visitCaseStmt and visitIfStmt
            // reset it, between their alternatives.
            toFound = true;
        }

        void checkToFound() {
            if (toFound) {
                throw new IllegalArgumentException("Unsupported transition containing a 'to' before a communication or a wait.");
            }
        }
    }
}
