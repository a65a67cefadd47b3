/*
 * Collects the variables that an expression or pattern refers to, by visiting its tree and
 * recording the declaration behind every VarRef reached. Each static entry point creates a fresh
 * visitor, sends it through accept and returns its set, while a null input gives an empty set. In
 * the mode used by findModifiedVariables, array pattern indexes are skipped, so a[i] gives {a}
 * there but {a, i} from findUsedVariables. Literals, constant references and wildcard patterns add
 * nothing.
 */
package obp.fiacre.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.CondExp;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.Exp;
import obp.fiacre.model.ExternalFunctionRef;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.FunctionRef;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PatternExp;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;

public class ExpressionUtil extends ModelVisitor.Stub {

    public static Set<Variable> findUsedVariables(Exp exp) {
        if (exp == null) {
            // Collections.emptySet is immutable, unlike the HashSet returned otherwise, so callers
            // must not add to the result.
            return Collections.emptySet();
        }
        ExpressionUtil visitor = new ExpressionUtil();
        exp.accept(visitor);
        return visitor.getVariableSet();
    }

    public static Set<Variable> findUsedVariables(Pattern pattern) {
        if (pattern == null) {
            return Collections.emptySet();
        }
        ExpressionUtil visitor = new ExpressionUtil();
        pattern.accept(visitor);
        return visitor.getVariableSet();
    }

    public static Set<Variable> findModifiedVariables(Pattern exp) {
        if (exp == null) {
            return Collections.emptySet();
        }
        ExpressionUtil visitor = new ExpressionUtil(true);
        exp.accept(visitor);
        return visitor.getVariableSet();
    }

    /**
     * Holds the declaration behind each VarRef visited; repeats collapse because it is a set.
     */
    private final HashSet<Variable> variableSet;

    /**
     * When true, the index part of an array pattern is not visited.
     */
    private final boolean onlyModified;

    public ExpressionUtil() {
        this(false);
    }

    public ExpressionUtil(boolean onlyModified) {
        super();
        this.variableSet = new HashSet<>();
        this.onlyModified = onlyModified;
    }

    /**
     * Returns the visitor's own set, so further accept calls on the same visitor keep adding to
     * it.
     */
    public HashSet<Variable> getVariableSet() {
        return variableSet;
    }

    @Override
    public void visitVarRef(VarRef toVisit) {
        // The declaration is stored rather than the reference node, so two references to the same
        // declaration count once.
        variableSet.add(toVisit.getDecl());
    }

    @Override
    public void visitUnExp(UnExp toVisit) {
        toVisit.getExp().accept(this);
    }

    @Override
    public void visitBinExp(BinExp toVisit) {
        toVisit.getLeft().accept(this);
        toVisit.getRight().accept(this);
    }

    @Override
    public void visitNatLiteral(NatLiteral toVisit) {

    }

    @Override
    public void visitBoolLiteral(BoolLiteral toVisit) {

    }

    @Override
    public void visitArrayElem(ArrayElem toVisit) {
        toVisit.getArray().accept(this);
        toVisit.getIndex().accept(this);
    }

    @Override
    public void visitRecordElem(RecordElem toVisit) {
        // Only the record expression is visited, so r.f yields the variables of r.
        toVisit.getRecord().accept(this);
    }

    @Override
    public void visitInlineQueue(InlineQueue toVisit) {
        for (Exp elem : toVisit.getElemList()) {
            elem.accept(this);
        }
    }

    @Override
    public void visitInlineArray(InlineArray toVisit) {
        for (Exp elem : toVisit.getElemList()) {
            elem.accept(this);
        }
    }

    @Override
    public void visitInlineRecord(InlineRecord toVisit) {
        for (ValuedField field : toVisit.getValueList()) {
            field.getValue().accept(this);
        }
    }

    @Override
    public void visitConstrExp(ConstrExp toVisit) {
        // A constructor may come without an argument, hence the null check before visiting it.
        if (toVisit.getArg() != null) {
            toVisit.getArg().accept(this);
        }
    }

    @Override
    public void visitConstantRef(ConstantRef toVisit) {
    }

    @Override
    public void visitCondExp(CondExp toVisit) {
        toVisit.getCond().accept(this);
        toVisit.getIft().accept(this);
        toVisit.getIff().accept(this);
    }

    @Override
    public void visitAnyPattern(AnyPattern toVisit) {
        // Do nothing
    }

    @Override
    public void visitArrayPattern(ArrayPattern toVisit) {
        toVisit.getArray().accept(this);
        // The index of a[i] is only read even when a[i] is written to, so in modified mode only
        // the array part counts.
        if (!onlyModified) {
            toVisit.getIndex().accept(this);
        }
    }

    @Override
    public void visitFieldPattern(FieldPattern toVisit) {
        // A field pattern contributes whatever its record part does.
        toVisit.getRecord().accept(this);
    }

    @Override
    public void visitConstrPattern(ConstrPattern toVisit) {
        if (toVisit.getArg() != null) {
            toVisit.getArg().accept(this);
        }
    }

    @Override
    public void visitPatternExp(PatternExp toVisit) {
        // Both the tested expression and the pattern are visited, so variables on either side
        // count.
        toVisit.getExp().accept(this);
        toVisit.getPattern().accept(this);
    }

    @Override
    public void visitFunctionRef(FunctionRef toVisit) {
        // Only the arguments are visited; the reference to the function itself adds nothing.
        for (Exp e : toVisit.getParamList()) {
            e.accept(this);
        }
    }

    @Override
    public void visitExternalFunctionRef(ExternalFunctionRef toVisit) {
        for (Exp e : toVisit.getParamList()) {
            e.accept(this);
        }
    }

}
