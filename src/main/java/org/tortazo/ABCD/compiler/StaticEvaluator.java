/*
 * Folds an expression into a single literal at compile time by walking it as a visitor over a
 * stack of values. Each visit leaves exactly one entry on the stack for the node it handled: a
 * literal, a rebuilt array or record literal, or null when the node cannot be reduced. Parent
 * visits pop the entries of their children, combine them and push their own result. eval starts
 * the walk and pops the final entry. The static evaluate method routes every call through one
 * shared instance and its stack.
 */
package org.tortazo.ABCD.compiler;

import java.util.Stack;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.expressions.ArrayLit;
import org.tortazo.ABCD.model.expressions.BinaryExp;
import org.tortazo.ABCD.model.expressions.BooleanLit;
import org.tortazo.ABCD.model.expressions.FalseLit;
import org.tortazo.ABCD.model.expressions.FieldLiteral;
import org.tortazo.ABCD.model.expressions.IndexedExp;
import org.tortazo.ABCD.model.expressions.IntegerLit;
import org.tortazo.ABCD.model.expressions.RecordLit;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.expressions.SelectedExp;
import org.tortazo.ABCD.model.expressions.TrueLit;
import org.tortazo.ABCD.model.expressions.UnaryExp;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Literal;

/** Static evaluator is an utility class which performs compile time
 *  evaluation of expressions. The simplest case in when an expression
 *  may be reduced to a single literal.
 * 
 *
 */
public class StaticEvaluator extends ABCDVisitor.Stub{
	/**
	 * One evaluator instance serves every call to evaluate.
	 */
	private static StaticEvaluator instance=new StaticEvaluator();
	/**
	 * Holds intermediate results. A null entry means the subtree could not be reduced, and it
	 * travels up to the parent.
	 */
	private Stack<Expression> objectStack= new Stack<Expression>();
	
	/**
	 * Invoking the evaluate method will perform as much reduction as possible of
	 * the expression and for some cases return a single literal.
	 * 
	 * Returns null if no reduction can be performed.
	 * 
	 * @param exp The expression to reduce
	 * @return the resulting literal, or null
	 */
	public static Literal evaluate(Expression exp){
		return instance.eval(exp);
	}

	/**
	 * The result is null when nothing was pushed or when the pushed entry is null. For 1+2*3 the
	 * walk pushes 7 and eval returns it.
	 */
	public Literal eval(Expression exp){
		exp.accept(this);
		if(objectStack.isEmpty())
			return null;
		// pop with Literal.class needs the top entry to be a Literal or null, otherwise the cast
		// fails.
		return pop(Literal.class);
	}

	public <T> T peekObject(Class<T> type) {
		Object node=objectStack.peek();
		return type.cast(node);
	}

	public <T> T pop(Class<T> type){
		Object node=objectStack.pop();
		return type.cast(node);
	}

	public Expression push(Expression node) {
		objectStack.push(node);
		return node;		
	}
	
	public void visitUnaryExp(UnaryExp exp){
		exp.getOperand().accept(this);
		Literal lit=pop(Literal.class);
		Literal result=null;
		// A null or wrongly typed operand leaves result null, so null is pushed. Example: an
		// operand of 5 with UMINUS gives IntegerLit -5.
		switch(exp.getOperator()){
			case UMINUS:
				if(lit instanceof IntegerLit){
					result=new IntegerLit();
					((IntegerLit)result).setValue(-((IntegerLit)lit).getValue());
				}else{
					System.err.println("Incorrect usage of unary minus on non integer expression");
				}
				break;
			// Negation swaps TrueLit and FalseLit by building a new literal of the opposite class.
			case UNOT:
				if(lit instanceof BooleanLit){
					if(lit instanceof TrueLit)
						result = new FalseLit();
					else
						result = new TrueLit();
				}else{
					System.err.println("Incorrect negation of non boolean expression");
				}
			default:
				break;
		}
		push(result);
	}
	
	public void visitBinaryExp(BinaryExp exp){
		// Both operands are reduced and popped in order, left first.
		exp.getOperands(0).accept(this);
		Literal lhsl=pop(Literal.class);
		exp.getOperands(1).accept(this);
		Literal rhsl=pop(Literal.class);
		Literal result=null;
		
		// Both operands must be the same kind. An int mixed with a bool, or a null operand,
		// reaches the error branch and pushes null.
		boolean areBoolean=((lhsl instanceof BooleanLit) && (rhsl instanceof BooleanLit));
		boolean areInts=((lhsl instanceof IntegerLit) && (rhsl instanceof IntegerLit));
		if(areInts){
			int lhs=((IntegerLit)lhsl).getValue();
			int rhs=((IntegerLit)rhsl).getValue();
			// Int arithmetic follows Java int rules: results wrap on overflow, BDIV truncates
			// toward zero (-7/2 gives -3), BMOD takes the sign of lhs (-7%3 gives -1), and a zero
			// rhs in BDIV or BMOD throws ArithmeticException. An operator with no case here, such
			// as BAND on ints, leaves result null.
			switch(exp.getOperator()){
				case BADD:
					result=new IntegerLit();
					((IntegerLit)result).setValue(lhs+rhs);
					break;
				case BDIV:
					result=new IntegerLit();
					((IntegerLit)result).setValue(lhs/rhs);
					break;
				case BEQ:
					result=(lhs==rhs)?new TrueLit():new FalseLit();
					break;
				case BGE:
					result=(lhs>=rhs)?new TrueLit():new FalseLit();
					break;
				case BGT:
					result=(lhs>rhs)?new TrueLit():new FalseLit();
					break;
				case BLE:
					result=(lhs<=rhs)?new TrueLit():new FalseLit();
					break;
				case BLT:
					result=(lhs<rhs)?new TrueLit():new FalseLit();
					break;
				case BMINUS:
					result=new IntegerLit();
					((IntegerLit)result).setValue(lhs-rhs);
					break;
				case BMOD:
					result=new IntegerLit();
					((IntegerLit)result).setValue(lhs%rhs);
					break;
				case BMUL:
					result=new IntegerLit();
					((IntegerLit)result).setValue(lhs*rhs);
					break;
				case BNE:
					result=(lhs!=rhs)?new TrueLit():new FalseLit();
					break;
			}
		}else if(areBoolean){
			boolean lhs=(lhsl instanceof TrueLit);
			boolean rhs=(rhsl instanceof TrueLit);
			switch(exp.getOperator()){
				case BEQ:
					result=(lhs==rhs)?new TrueLit():new FalseLit();
					break;
				case BNE:
					result=(lhs!=rhs)?new TrueLit():new FalseLit();
					break;
				case BAND:
					result=(lhs&&rhs)?new TrueLit() : new FalseLit();
					break;
				case BNAND:
					result=(lhs&&rhs)?new FalseLit() : new TrueLit();
					break;
				case BNOR:
					result=(!lhs&&!rhs)?new TrueLit() : new FalseLit();
					break;
				case BOR:
					result=(!lhs&&!rhs)?new FalseLit() : new TrueLit();
					break;
				case BXOR:
					// True only when exactly one side is true: true XOR false gives TrueLit, true
					// XOR true gives FalseLit.
					result=(!lhs&&!rhs)||(lhs&&rhs)?new FalseLit() : new TrueLit();
					break;
			}
		}else{
			System.err.println("Incorrect binary expression");
		}
		push(result);
	}
	
	public void visitIndexedExp(IndexedExp exp){
		// The index is reduced before the prefix. The prefix must fold to an ArrayLit and the
		// index to an IntegerLit, otherwise null is pushed.
		exp.getIndex().accept(this);
		Literal idx=pop(Literal.class);
		exp.getPrefix().accept(this);
		Literal prefix=pop(Literal.class);
		if(idx==null || prefix==null || (!(idx instanceof IntegerLit) || !(prefix instanceof ArrayLit))){
			push(null);
			return;
		}
		// The selected element is visited in turn, so it pushes its own reduced value as the
		// result of this node.
		Expression idxExp=((ArrayLit)prefix).getValue(((IntegerLit)idx).getValue());
		idxExp.accept(this);
	}

	public void visitSelectedExp(SelectedExp exp) {
		exp.getPrefix().accept(this);
		Literal prefix=pop(Literal.class);
		if(prefix==null || !(prefix instanceof RecordLit)){
			push(null);
			return;
		}
		boolean found=false;
		// Fields are searched by name and the first match is used; a missing field pushes null.
		for(FieldLiteral fl : ((RecordLit)prefix).getValueList()){
			if(fl.getName().equals(exp.getSelector())){
				fl.getValue().accept(this);
				found=true;
				break;
			}
		}
		if(!found)
			push(null);
	}

	public void visitReference(Reference exp) {
		// Reduces the referenced declaration itself. Through visitConstantDecl, a reference to a
		// constant yields the constant's folded value.
		exp.getRef().accept(this);
	}

	public void visitConstantDecl(ConstantDecl d) {
		d.getValue().accept(this);
	}

	public void visitArrayLit(ArrayLit exp) {
		// Builds a new array from the reduced elements, so [1+2, 4] becomes [3, 4]. If any element
		// reduces to null, the whole array becomes null.
		ArrayLit result=new ArrayLit();
		for(Expression e : exp.getValueList()){
			e.accept(this);
			Literal item=pop(Literal.class);
			if(item==null){
				push(null);
				return;
			}
			result.addValue(item);
		}
		push(result);
	}

	public void visitRecordLit(RecordLit exp) {
		RecordLit result=new RecordLit();
		for(FieldLiteral f : exp.getValueList()){
			f.accept(this);
			// visitFieldLiteral pushes a FieldLiteral, which is why this pop uses that class
			// instead of Literal.
			FieldLiteral item=pop(FieldLiteral.class);
			if(item==null){
				push(null);
				return;
			}
			result.addValue(item);
		}
		push(result);
	}

	public void visitFieldLiteral(FieldLiteral f) {
		f.getValue().accept(this);
		Literal v=pop(Literal.class);
		if(v==null){
			push(null);
			return;
		}
		// Pushes a new field that keeps the original name and holds the reduced value.
		FieldLiteral result=new FieldLiteral();
		result.setValue(v);
		result.setName(f.getName());
		push(result);
	}

	public void visitIntegerLit(IntegerLit l) {
		// Literals are already reduced and are pushed as they are, so callers receive the original
		// node, not a copy.
		push(l);
	}

	public void visitTrueLit(TrueLit l) {
		push(l);
	}

	public void visitFalseLit(FalseLit l) {
		push(l);
	}
	
}
