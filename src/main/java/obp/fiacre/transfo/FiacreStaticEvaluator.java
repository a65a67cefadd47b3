/*
 * Reduces a constant expression tree to one literal by visiting it bottom-up, with each visit
 * method leaving its value on a shared stack. Unary and binary visits evaluate and pop their
 * operands first, then push the combined result. A constant reference is followed through its
 * declaration to the declared value expression. When operand kinds do not fit the operator, a
 * message goes to standard error and null is pushed instead of a literal. The static entry point
 * reuses one instance, so all callers share its stack.
 */
package obp.fiacre.transfo;

import java.util.Stack;

import obp.fiacre.model.BinExp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Literal;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.UnExp;

public class FiacreStaticEvaluator extends ModelVisitor.Stub {
	public static Literal evaluate(Exp exp) {
		return instance.eval(exp);
	}

	private static FiacreStaticEvaluator instance = new FiacreStaticEvaluator();

	private Stack<Exp> objectStack = new Stack<Exp>();

	public FiacreStaticEvaluator() {
		super();
	}

	public Literal eval(Exp exp) {
		// The visit is expected to leave one entry on the stack; if nothing was pushed, null is
		// returned instead of popping.
		exp.accept(this);
		if (objectStack.isEmpty())
			return null;
		return pop(Literal.class);
	}

	public <T> T peekObject(Class<T> type) {
		Object node = objectStack.peek();
		return type.cast(node);
	}

	public <T> T pop(Class<T> type) {
		Object node = objectStack.pop();
		return type.cast(node);
	}

	public Exp push(Exp node) {
		objectStack.push(node);
		return node;
	}

	@Override
	public void visitUnExp(UnExp exp) {
		// The operand's value is pushed and immediately popped, so afterwards the stack holds only
		// this node's result above what was there before.
		exp.getExp().accept(this);
		Literal lit = pop(Literal.class);
		Literal result = null;

		switch (exp.getUnop()) {
		case UMINUS:
			if (lit instanceof NatLiteral) {
				result = new NatLiteral();
				((NatLiteral) result).setValue(-((NatLiteral) lit).getValue());
			} else
				System.err.println("Incorrect usage of unary minus on non integer expression");
			break;
		case UNOT:
			if (lit instanceof BoolLiteral) {
				result = new BoolLiteral();
				((BoolLiteral) result).setValue(!((BoolLiteral) lit).isValue());
			} else
				System.err.println("Incorrect negation of non boolean expression");
			break;

		}

		// Null is pushed when the kinds do not match, so each visited node still adds exactly one
		// stack entry.
		push(result);
	}

	static BoolLiteral trueLit() {
		BoolLiteral lit = new BoolLiteral();
		lit.setValue(true);
		return lit;
	}

	/**
	 * Comparisons return these shared instances rather than new literals, so changing one would
	 * change every comparison result.
	 */
	final static BoolLiteral trueLit = trueLit();

	static BoolLiteral falseLit() {
		BoolLiteral lit = new BoolLiteral();
		lit.setValue(false);
		return lit;
	}

	final static BoolLiteral falseLit = falseLit();

	@Override
	public void visitBinExp(BinExp exp) {
		// The left side is evaluated and popped before the right side is visited, so the two pops
		// cannot swap operands.
		exp.getLeft().accept(this);
		Literal lhsl = pop(Literal.class);
		exp.getRight().accept(this);
		Literal rhsl = pop(Literal.class);

		Literal result = null;

		boolean areBoolean = lhsl instanceof BoolLiteral && rhsl instanceof BoolLiteral;
		boolean areInts = lhsl instanceof NatLiteral && rhsl instanceof NatLiteral;

		if (areInts) {
			int lhs = ((NatLiteral) lhsl).getValue();
			int rhs = ((NatLiteral) rhsl).getValue();
			// Plain int arithmetic applies: 7 / 2 gives 3, -7 % 3 gives -1, and a zero right
			// operand for BDIV or BMOD throws ArithmeticException.
			switch (exp.getBinOp()) {
			case BADD:
				result = new NatLiteral();
				((NatLiteral) result).setValue(lhs + rhs);
				break;
			case BMUL:
				result = new NatLiteral();
				((NatLiteral) result).setValue(lhs * rhs);
				break;
			case BDIV:
				result = new NatLiteral();
				((NatLiteral) result).setValue(lhs / rhs);
				break;
			case BMINUS:
				result = new NatLiteral();
				((NatLiteral) result).setValue(lhs - rhs);
				break;
			case BMOD:
				result = new NatLiteral();
				((NatLiteral) result).setValue(lhs % rhs);
				break;
			case BLT:
				result = (lhs < rhs) ? trueLit : falseLit;
				break;
			case BGT:
				result = (lhs > rhs) ? trueLit : falseLit;
				break;
			case BLE:
				result = (lhs <= rhs) ? trueLit : falseLit;
				break;
			case BGE:
				result = (lhs >= rhs) ? trueLit : falseLit;
				break;
			case BNE:
				result = (lhs != rhs) ? trueLit : falseLit;
				break;
			case BEQ:
				result = (lhs == rhs) ? trueLit : falseLit;
				break;
			}

		} else if (areBoolean) {
			boolean lhs = ((BoolLiteral) lhsl).isValue();
			boolean rhs = ((BoolLiteral) rhsl).isValue();
			// Only four operators are handled for booleans; any other operator leaves the result
			// null.
			switch (exp.getBinOp()) {
			case BEQ:
				result = (lhs == rhs) ? trueLit : falseLit;
				break;
			case BNE:
				result = (lhs != rhs) ? trueLit : falseLit;
				break;
			case BAND:
				result = (lhs && rhs) ? trueLit : falseLit;
				break;
			case BOR:
				result = (lhs || rhs) ? trueLit : falseLit;
				break;
			}
		} else {
			// Reached for mixed or null operands, such as a NatLiteral paired with a BoolLiteral.
			System.err.println("Incorrect binary expression");
		}

		push(result);
	}

	@Override
	public void visitConstantDecl(ConstantDecl d) {
		d.getValue().accept(this);
	}

	@Override
	public void visitNatLiteral(NatLiteral l) {
		push(l);
	}

	@Override
	public void visitBoolLiteral(BoolLiteral l) {
		push(l);
	}

	@Override
	public void visitConstantRef(ConstantRef l) {
		// The reference takes the value of its declaration, which visitConstantDecl evaluates.
		l.getDecl().accept(this);
	}

}
