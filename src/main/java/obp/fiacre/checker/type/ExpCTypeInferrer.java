/*
 * Computes types bottom-up on a stack: each visit method evaluates its children, which leave their
 * types on the stack, then pops and checks them and pushes a result type. Entry points reset the
 * stack, visit one expression or pattern and pop the top type. Pops resolve declared-type wrappers
 * to their structure before checking the expected kind. Kind and assignability mismatches throw
 * IllegalArgumentException naming the types involved. Constructor literals become one-constructor
 * unions, which the union rules let a declared union accept.
 */
package obp.fiacre.checker.type;

import java.util.Stack;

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

/**
 * Infers checker types for expressions and patterns.
 */
public class ExpCTypeInferrer extends ModelVisitor.Stub {
    /**
     * Created by clearStack; the visit methods assume it exists, so calling accept before an infer
     * call or clearStack fails.
     */
    private Stack<CType> typeStack;

    public ExpCTypeInferrer() {
    	super();
    }

    //region Public methods

    public void clearStack() {
        // Replacing the stack drops leftovers from an earlier failed inference.
        typeStack = new Stack<CType>();
    }

    public CType infer(Exp exp) {
        clearStack();
        exp.accept(this);
        // Popping as CType rejects no kind but still resolves, so callers get a structural type
        // rather than a wrapper.
        return popType(CType.class);
    }

    public CType infer(Pattern pattern) {
        clearStack();
        pattern.accept(this);
        return popType(CType.class);
    }

    //endregion
    //region Exps

    @Override
    public void visitVarRef(VarRef toVisit) {
        // References push a wrapper of the declared type, which is resolved only when a consumer
        // pops it.
        typeStack.push(new CExisting(toVisit.getDecl().getType()));
    }

    @Override
    public void visitConstantRef(ConstantRef toVisit) {
        typeStack.push(new CExisting(toVisit.getDecl().getType()));
    }

    @Override
    public void visitFunctionRef(FunctionRef toVisit) {
        // Function references, internal and external, push the declared return type.
        typeStack.push(new CExisting(toVisit.getDecl().getReturnType()));
    }

    @Override
    public void visitExternalFunctionRef(ExternalFunctionRef toVisit) {
        typeStack.push(new CExisting(toVisit.getDecl().getReturnType()));
    }

    @Override
    public void visitNatLiteral(NatLiteral toVisit) {
        pushType(CInt.intType);
    }

    @Override
    public void visitBoolLiteral(BoolLiteral toVisit) {
        pushType(CBool.boolType);
    }

    @Override
    public void visitUnExp(UnExp toVisit) {
        toVisit.getExp().accept(this);
        // Kind checks: dequeue keeps the queue type, first gives its element type, empty and full
        // give bool, and length gives int; the dollar operator and minus need int, and not needs
        // bool.
        switch (toVisit.getUnop()) {
            case DEQUEUE: {
                    pushType(popType(CQueue.class));
                }

                break;

            case FIRST: {
                    pushType(popType(CQueue.class).getInner());
                }

                break;

            case UEMPTY:
            case UFULL: {
                    popType(CQueue.class);
                    pushType(CBool.boolType);
                }

                break;

            case UDOLLAR: {
                    popType(CInt.class);
                    pushType(CInt.intType);
                }

                break;

            case LENGTH: {
                    popType(CQueue.class);
                    pushType(CInt.intType);
                }

                break;

            case UMINUS: {
                    pushType(popType(CInt.class));
                }

                break;

            case UNOT: {
                    pushType(popType(CBool.class));
                }

                break;
        }
    }

    @Override
    public void visitBinExp(BinExp toVisit) {
        // Right is visited first, so left lands on top of the stack and is popped first.
        toVisit.getRight().accept(this);
        toVisit.getLeft().accept(this);
        switch (toVisit.getBinOp()) {
            case ENQUEUE:
            case APPEND: {
                    CQueue enqueueLeft = popType(CQueue.class);
                    CType enqueueRight = popType(CType.class);

                    // The element's type must accept the queue's element type; the queue type
                    // passes through unchanged as the result.
                    checksIsAssignable(enqueueRight, enqueueLeft.getInner());

                    pushType(enqueueLeft);
                }

                break;

            case BADD:
            case BDIV:
            case BMINUS:
            case BMOD:
            case BMUL: {
                    // Both operands must resolve to int; nat and interval operands qualify because
                    // they convert to int.
                    popType(CInt.class);
                    popType(CInt.class);
                    pushType(CInt.intType);
                }

                break;

            case BEQ:
            case BNE: {
                    CType leftEq = popType(CType.class);
                    CType rightEq = popType(CType.class);

                    // Equality holds when either side's type accepts the other's, so a constructor
                    // literal compares with a declared union on either side.
                    if (!leftEq.isAssignableFrom(rightEq)) {
                        checksIsAssignable(rightEq, leftEq);
                    }

                    pushType(CBool.boolType);
                }

                break;

            case BGE:
            case BGT:
            case BLE:
            case BLT: {
                    // Comparisons need int on both sides and yield bool.
                    popType(CInt.class);
                    popType(CInt.class);
                    pushType(CBool.boolType);
                }

                break;

            case BAND:
            case BOR: {
                    popType(CBool.class);
                    popType(CBool.class);
                    pushType(CBool.boolType);
                }

                break;
        }
    }

    @Override
    public void visitArrayElem(ArrayElem toVisit) {
        toVisit.getIndex().accept(this);
        // The index is popped before the array is visited, so only one operand sits on the stack
        // at a time.
        popType(CInt.class);
        toVisit.getArray().accept(this);
        CArray array = popType(CArray.class);
        pushType(array.getInner());
    }

    @Override
    public void visitRecordElem(RecordElem toVisit) {
        toVisit.getRecord().accept(this);
        CRecord record = popType(CRecord.class);
        // Throws when the record lacks the named field.
        CType fieldType = record.getField(toVisit.getField());
        pushType(fieldType);
    }

    @Override
    public void visitCondExp(CondExp toVisit) {
        toVisit.getCond().accept(this);
        // The condition must be bool; its type is then discarded.
        popType(CBool.class);

        toVisit.getIft().accept(this);
        CType ift = popType(CType.class);
        toVisit.getIff().accept(this);
        CType iff = popType(CType.class);

        // The else branch must accept the then branch, and the result uses the then-branch type;
        // two literals of different constructors merge into the then-branch union.
        if (ift instanceof CUnion && !iff.isAssignableFrom(ift)
                && toVisit.getIft() instanceof ConstrExp && toVisit.getIff() instanceof ConstrExp
                && !((ConstrExp) toVisit.getIff()).getName().equals(((ConstrExp) toVisit.getIft()).getName())) {
            ConstrExp iffConstr = (ConstrExp) toVisit.getIff();
            CType iffArg = null;
            if (iffConstr.getArg() != null) {
                // The else argument is visited again to get the payload type for the added
                // constructor. Example: if c then A else B(1) turns union{A} into union{A,B of
                // int}; the then-branch union is a fresh literal, so changing it affects nothing
                // else.
                iffConstr.getArg().accept(this);
                iffArg = popType(CType.class);
            }
            ((CUnion) ift).addConstr(iffConstr.getName(), iffArg);
        } else {
            checksIsAssignable(iff, ift);
        }

        pushType(ift);
    }

    @Override
    public void visitConstrExp(ConstrExp toVisit) {
        CType constrType = null;
        if (toVisit.getArg() != null) {
            toVisit.getArg().accept(this);
            constrType = popType(CType.class);
        }

        // Example: B(1) gives union{B of int}, and a bare A gives union{A} with a null payload.
        CUnion union = new CUnion();
        union.addConstr(toVisit.getName(), constrType);
        pushType(union);
    }

    @Override
    public void visitInlineQueue(InlineQueue toVisit) {
        // The shared empty sentinel is compatible with any queue, so an empty literal fits every
        // queue variable.
        pushType(CQueue.empty);
    }

    @Override
    public void visitInlineArray(InlineArray toVisit) {
        int size = toVisit.getElemCount();
        CType[] innerTypes = new CType[size];

        for (int i = 0; i < size; i++) {
            toVisit.getElem(i).accept(this);
            innerTypes[i] = popType(CType.class);

            // todo add check to ensure all elements have same type

        }

        // The array's element type comes from the first element only, and its length is the
        // element count.
        CArray array = new CArray(innerTypes[0], size);
        pushType(array);
    }

    @Override
    public void visitInlineRecord(InlineRecord toVisit) {
        CRecord record = new CRecord();
        for (ValuedField field : toVisit.getValueList()) {
            field.getValue().accept(this);
            CType found = popType(CType.class);
            // Fields keep literal order; the record rules ignore order when checking against a
            // declared record.
            record.addField(field.getField(), found);
        }
        pushType(record);
    }

    //endregion
    //region Patterns

    @Override
    public void visitAnyPattern(AnyPattern toVisit) {
        // The wildcard pattern yields the any type, which every checker type accepts.
        pushType(CAny.anyType);
    }

    @Override
    public void visitArrayPattern(ArrayPattern toVisit) {
        // Array patterns are typed like array access: an int index, an array target, and the
        // element type as the result.
        toVisit.getIndex().accept(this);
        popType(CInt.class);
        toVisit.getArray().accept(this);
        CArray matchedType = popType(CArray.class);
        pushType(matchedType.getInner());
    }

    @Override
    public void visitFieldPattern(FieldPattern toVisit) {
        toVisit.getRecord().accept(this);
        CRecord matchedType = popType(CRecord.class);
        CType fieldType = matchedType.getField(toVisit.getField());
        pushType(fieldType);
    }

    @Override
    public void visitConstrPattern(ConstrPattern toVisit) {
        CType constrType = null;
        if (toVisit.getArg() != null) {
            toVisit.getArg().accept(this);
            constrType = popType(CType.class);
        }

        CUnion union = new CUnion();
        union.addConstr(toVisit.getName(), constrType);
        pushType(union);
    }

    @Override
    public void visitPatternExp(PatternExp toVisit) {
        // Pattern expressions are typed as bool without visiting their parts.
        pushType(CBool.boolType);
    }

    //endregion
    //region Helpers

    private void pushType(CType type) {
        typeStack.push(type);
    }

    private <T extends CType> T popType(Class<T> kind) {
        // Resolving before the kind test makes a declared alias of int pass a CInt check.
        CType type = typeStack.pop().resolve();
        if (!kind.isInstance(type))
            throw new IllegalArgumentException("Type '" + type + "' isn't a '" + kind.getSimpleName() + "'.");

        return kind.cast(type);
    }

    private void checksIsAssignable(CType found, CType expected) {
        // Example: found int and expected bool throws "Expected type 'bool' but found 'int'."
        if (!found.isAssignableFrom(expected))
            throw new IllegalArgumentException("Expected type '" + expected + "' but found '" + found + "'.");
    }

    //endregion

}
