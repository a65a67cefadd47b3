/*
 * Translates a model expression tree into a Java source fragment by visiting each node and
 * appending text to one shared StringBuilder. Each generateFor entry point sets the mode, resets
 * the buffer and seeds a stack of expected checker types with the target type. Visitors push the
 * type a subexpression must produce and pop it afterwards, so literals such as inline arrays,
 * records and union constructors read the Java type to instantiate from the top of the stack. The
 * owning ProgramGenerator supplies program and type names, the dependency manager for imports, the
 * variable analyser and the pattern generator. Since buffer, stack and mode are instance fields
 * reset on each call, an instance can run only one generation at a time.
 */
package obp.fiacre.compiler;

import java.util.Map;
import java.util.Stack;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CAny;
import obp.fiacre.checker.type.CArray;
import obp.fiacre.checker.type.CBool;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.checker.type.CQueue;
import obp.fiacre.checker.type.CRecord;
import obp.fiacre.checker.type.CType;
import obp.fiacre.checker.type.CTypeUtil;
import obp.fiacre.checker.type.CUnion;
import obp.fiacre.checker.type.ExpCTypeInferrer;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BinOp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.CondExp;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.Exp;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionRef;
import obp.fiacre.model.FunctionRef;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.PatternExp;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.fiacre.util.TypeUtil;

public class ExpressionGenerator extends ModelVisitor.Stub {
	
	/**
	 * Decides how variable references are qualified: in Composition every local variable gets a
	 * "me." prefix, in Behavior only configuration variables do, in Function none do.
	 */
	public enum Mode {
		Composition,
		Behavior,
		Function
	}
	
	/**
	 * Infers types straight from subexpressions where the expected type on the stack is not
	 * enough: queue capacity for full, operand type for equality and the subject type of a
	 * pattern.
	 */
	private final ExpCTypeInferrer inferrer = new ExpCTypeInferrer();
	private final ProgramGenerator caller;
	/**
	 * Output for the current call; init replaces it, and visitPatternExp swaps it out and back
	 * while generating a pattern subject.
	 */
	private StringBuilder java;
	/**
	 * The top is the type the node being visited must produce; each visitor pops what it pushes,
	 * so the stack is back to the seed type when a visit returns.
	 */
	private Stack<CType> typeStack;
	private Mode generationMode;
	
	public ExpressionGenerator(ProgramGenerator caller) {
		this.caller = caller;
	}
	
	public Map<Type, String> getTypeNames() {
		return caller.getTypeNames();
	}
	
	/**
	 * Must run before any visit, because the visitors assume a non-null buffer and a non-empty
	 * stack.
	 */
	private void init(CType type) {
		java = new StringBuilder();
		typeStack = new Stack<CType>();
		pushType(type);
	}
	
	public String generateForBehavior(CType type, Exp exp) {
		generationMode = Mode.Behavior;
		init(type);
		exp.accept(this);
		return java.toString();
	}
	
	public String generateForFunction(CType type, Exp exp) {
		generationMode = Mode.Function;
		init(type);
		exp.accept(this);
		return java.toString();
	}
	
	public String generateForComposition(CType type, Exp exp) {
		generationMode = Mode.Composition;
		init(type);
		exp.accept(this);
		return java.toString();
	}
	
	/**
	 * True only for a reference to an argument declared by reference, or a record field reached
	 * through one, so r.f with r a ref argument counts but an array element does not. Queue
	 * operations on such values get the extra id and actions arguments.
	 */
	private boolean isSharedVariable(Exp exp) {
		if(exp instanceof VarRef) {
			Variable decl = ((VarRef)exp).getDecl();
			if(decl instanceof ArgumentVariable) {
				return ((ArgumentVariable)decl).isRef();
			}
		} else if(exp instanceof RecordElem) {
			return isSharedVariable(((RecordElem)exp).getRecord());
		}
		return false;
	}

	@Override
	public void visitUnExp(UnExp toVisit) {
		java.append(" ");
		switch (toVisit.getUnop()) {
		case UEMPTY:
			// Empty and length read only .length, so the operand is expected as a queue of any
			// element type.
			pushType(new CQueue(CAny.anyType));
			java.append("(");
			toVisit.getExp().accept(this);
			java.append(".length == 0)");
			popType();
			break;
		case LENGTH:
			pushType(new CQueue(CAny.anyType));
			java.append("(");
			toVisit.getExp().accept(this);
			java.append(".length)");
			popType();
			break;
		case FIRST:
			// First yields one element, so the operand must be a queue whose element type is
			// whatever the surrounding context expects.
			pushType(new CQueue(peekType()));
			// Called only for its effect on the dependency manager; its result is ignored and the
			// short class name is written directly.
			caller.getDependencyManager().getShortName("obp.explorer.runtime.fiacre.FiacreQueueUtil");
			java.append("FiacreQueueUtil.first(");
			toVisit.getExp().accept(this);
			java.append(")");
			popType();
			break;
		case UFULL:
			// Capacity comes from the operand's inferred queue type, not the stack: a queue of
			// size 4 gives "(q.length >= 4 )"; any other type throws.
			CType found = inferrer.infer(toVisit.getExp()).resolve();
			if(!(found instanceof CQueue)) {
				throw new IllegalArgumentException("Type '"+found+"' isn't a 'CQueue'.");
			}
			CQueue queueFound = (CQueue) found;
			pushType(found);
			java.append("(");
			toVisit.getExp().accept(this);
			java.append(".length >= ");
			java.append(queueFound.getSize());
			java.append(" )");
			popType();
			break;
		case DEQUEUE:
			// On a shared queue this yields FiacreQueueUtil.dequeue(id, q, actions), otherwise
			// FiacreQueueUtil.dequeue(q); nothing is pushed, so the operand is generated against
			// the current expected type.
			boolean registerAction = isSharedVariable(toVisit.getExp());
			caller.getDependencyManager().getShortName("obp.explorer.runtime.fiacre.FiacreQueueUtil");
			java.append("FiacreQueueUtil.dequeue(");
			if(registerAction) {
				java.append("id, ");
			}
			
			toVisit.getExp().accept(this);
			if(registerAction) {
				java.append(", actions");
			}
			java.append(")");
			break;
		case UMINUS:
			java.append("- (");
			toVisit.getExp().accept(this);
			java.append(")");
			break;
		case UNOT:
			java.append("!(");
			toVisit.getExp().accept(this);
			java.append(")");
			break;
		// The operand is emitted as is, with no wrapping.
		case UDOLLAR:
			toVisit.getExp().accept(this);
			break;
		}
	}

	@Override
	public void visitBinExp(BinExp toVisit) {
		BinOp op = toVisit.getBinOp();
		if(op == BinOp.APPEND || op == BinOp.ENQUEUE) {
			caller.getDependencyManager().getShortName("obp.explorer.runtime.fiacre.FiacreQueueUtil");
			java.append("FiacreQueueUtil.");
			switch (op) {
			case APPEND:
				java.append("append");
				break;
			case ENQUEUE:
				java.append("enqueue");
				break;
			default:
				break;
			}
			// Same id and actions wrapping as dequeue, decided by the left operand only.
			boolean registerAction = isSharedVariable(toVisit.getLeft());
			java.append("(");
			if(registerAction) {
				java.append("id, ");
			}
			toVisit.getLeft().accept(this);
			java.append(",");
			// The current expected type must resolve to a queue, or peekType throws; the right
			// operand is then built as one element of it.
			pushType(peekType(CQueue.class).getInner());
			toVisit.getRight().accept(this);
			popType();
			if(registerAction) {
				java.append(", actions");
			}
			java.append(")");
		} else if(op != BinOp.BEQ && op != BinOp.BNE){
			// Both operands are parenthesised so the source grouping survives Java precedence,
			// e.g. a+b*c gives "(a) + ((b) * (c))".
			java.append("(");
			toVisit.getLeft().accept(this);
			java.append(") ");
			switch(op) {
			case BADD:
				java.append("+");
				break;
			case BMINUS:
				java.append("-");
				break;
			case BMUL:
				java.append("*");
				break;
			case BDIV:
				java.append("/");
				break;
			case BMOD:
				java.append("%");
				break;
			case BAND:
				java.append("&&");
				break;
			case BOR:
				java.append("||");
				break;
			default:
				break;
			case BGE:
				java.append(">=");
				break;
			case BGT:
				java.append(">");
				break;
			case BLE:
				java.append("<=");
				break;
			case BLT:
				java.append("<");
				break;
			}
			java.append(" (");
			toVisit.getRight().accept(this);
			java.append(")");
		} else {
			// Equality takes its type from the left operand by inference. Arrays and queues
			// compare contents with Arrays.equals, or deepEquals when the element type needs it.
			// Generated classes use equals, and anything else uses == or !=. For BNE the call form
			// is negated with " == false", e.g. "Arrays.equals(a,b) == false".
			CType leftType = inferrer.infer(toVisit.getLeft()).resolve();
			CType inner = null;
			if(leftType instanceof CArray) {
				inner = ((CArray)leftType).getInner();
			} else if(leftType instanceof CQueue){
				inner = ((CQueue)leftType).getInner();
			}
			// Pushing the left type makes both sides, including a literal on the right, get built
			// against that type.
			pushType(leftType);
			if(inner != null) {
				caller.getDependencyManager().getShortName("java.util.Arrays");
				java.append("Arrays.");
				if(CTypeUtil.needDeepMethod(inner)) {
					java.append("deepEquals");
				} else {
					java.append("equals");
				}
				java.append("(");
				toVisit.getLeft().accept(this);
				java.append(",");
				toVisit.getRight().accept(this);
				java.append(")");
				if(op == BinOp.BNE) {
					java.append(" == false");
				}
			} else if(CTypeUtil.isGeneratedClassType(leftType)) {
				// left.equals(right)
				toVisit.getLeft().accept(this);
				java.append(".equals(");
				toVisit.getRight().accept(this);
				java.append(")");
				if(op == BinOp.BNE) {
					java.append(" == false");
				}
			} else {
				toVisit.getLeft().accept(this);
				if(op == BinOp.BEQ) {
					java.append(" == ");					
				} else {
					java.append(" != ");
				}
				toVisit.getRight().accept(this);				
			}
			popType();
		}
	}

	@Override
	public void visitFunctionRef(FunctionRef toVisit) {
		// Calls the static method on the program class named after the function with a lowercase
		// first letter, and each argument is built against its declared parameter type.
		java.append(caller.getProgramName());
		java.append(".");
		java.append(NameUtil.uncapName(toVisit.getDecl().getName()));
		java.append("(");

		// A separator goes in whenever the buffer has grown past the opening parenthesis, which
		// puts one before every argument except the first.
		int length = java.length();
		int idx = 0;
		for(Exp param : toVisit.getParamList()) {
			if(java.length() > length) {
				java.append(", ");
			}	
			pushType(new CExisting(toVisit.getDecl().getArg(idx++).getType()));
			param.accept(this);
			popType();
		}
		java.append(")");
	}

	@Override
	public void visitExternalFunctionRef(ExternalFunctionRef toVisit) {
		// The call sits inside an anonymous AbstractCallable that is invoked at once, so several
		// statements can run in expression position. The params object is created as an inner
		// instance of the running program taken from context.
		String contextClass = "(("+caller.getProgramName()+")context.getProgram())";
		String paramClass = caller.getProgramName()+"."+NameUtil.capName(toVisit.getDecl().getName())+"Params";
		String rTypeS=TypeUtil.toJavaDeclaration(toVisit.getDecl().getReturnType(),caller.getTypeNames());
		// A generic type argument can't be primitive, so boolean and int return types are boxed.
		if(rTypeS.equals("boolean")) {
			rTypeS="Boolean";
		} else if(rTypeS.equals("int")) {
			rTypeS="Integer";
		}
		java.append("((new AbstractCallable<"+rTypeS+">() {\n\t@Override\n\tpublic "+rTypeS+" call() {\n\t\t"+paramClass+" toto = "+contextClass+".new "+NameUtil.capName(toVisit.getDecl().getName())+"Params(");
		int length = java.length();
		int idx = 0;
		for(Exp param : toVisit.getParamList()) {
			if(java.length() > length) {
				java.append(", ");
			}
			pushType(new CExisting(toVisit.getDecl().getArg(idx++).getType()));
			param.accept(this);
			popType();
		}
		java.append(");\n");
		java.append("\t\t"+rTypeS+" result = "+caller.getProgramName()+"."+NameUtil.uncapName(toVisit.getDecl().getName())+"(toto);\n");
		
		
		// copy the values of written arguments back from toto
		idx = 0;
		// For each argument flagged as written, the actual parameter is assigned from the params
		// field at the same position, e.g. a written second argument x gives "x=toto.arg1;".
		for(ExternalArgument eArg : toVisit.getDecl().getArgList()) {
			if(eArg.isWrite()) {
				pushType(new CExisting(toVisit.getDecl().getArg(idx).getType()));
				java.append("\t\t");
				toVisit.getParam(idx).accept(this);
				java.append("=toto.arg"+idx+";\n");
				popType();
			}
			++idx;
		}
		java.append("\t\treturn result;\n\t\t}\n}");
		java.append(").call())");
	}

	@Override
	public void visitBoolLiteral(BoolLiteral toVisit) {
		java.append(toVisit.isValue());
	}

	@Override
	public void visitNatLiteral(NatLiteral toVisit) {
		java.append(toVisit.getValue());
	}

	@Override
	public void visitCondExp(CondExp toVisit) {
		toVisit.getCond().accept(this);
		java.append(" ? ");
		// The condition is built against the current type, and both branches against the type
		// expected of the whole conditional.
		pushType(peekType());
		toVisit.getIft().accept(this);
		java.append(" : ");
		toVisit.getIff().accept(this);
		popType();
	}

	@Override
	public void visitConstantRef(ConstantRef toVisit) {
		// Constants are static members of the program class with a capitalised name.
		java.append(caller.getProgramName());
		java.append(".");
		java.append(NameUtil.capName(toVisit.getDecl().getName()));
	}

	@Override
	public void visitVarRef(VarRef toVisit) {
		if(toVisit.getDecl() instanceof LocalVariable) {
			LocalVariable local = (LocalVariable) toVisit.getDecl();
			// && binds tighter than ||, so Composition prefixes every local, while Behavior
			// prefixes only configuration variables; non-local declarations are never prefixed.
			if(caller.getVariableAnalyser().isConfigurationVariable(local) && generationMode == Mode.Behavior 
				|| generationMode == Mode.Composition) {
				java.append("me.");
			}
		}
		java.append(NameUtil.uncapName(toVisit.getDecl().getName()));
	}

	@Override
	public void visitConstrExp(ConstrExp toVisit) {
		// The union comes from the expected type, so a constructor can only be generated where the
		// context supplies one. Output is "new <UnionType>.<Constr>(arg)", and arg is built
		// against the constructor's payload type.
		CUnion cType = peekType(CUnion.class);
		TypeDecl decl = CTypeUtil.findType(cType,caller.getCTypeMap());
		java.append("new ");
		java.append(TypeUtil.toJavaDeclaration(decl.getIs(),getTypeNames()));
		java.append(".");
		java.append(NameUtil.capName(toVisit.getName()));
		java.append("(");
		if(toVisit.getArg() != null) {
			pushType(cType.getConstr(toVisit.getName()));
			toVisit.getArg().accept(this);
			popType();
		}
		java.append(")");
	}

	@Override
	public void visitInlineArray(InlineArray toVisit) {
		// The base Java type is the innermost element type once arrays and queues are stripped:
		// bool becomes boolean, int becomes int, and anything else the declared type's Java name.
		// The brackets are counted from the nesting of the element type.
		CArray cArray = peekType(CArray.class);
		CType cInner = CTypeUtil.arrayOrQueueOf(cArray.getInner());
		String type = null;
		if(cInner.isAssignableFrom(CBool.boolType)) {
			type = "boolean";
		} else if(cInner.isAssignableFrom(CInt.intType)) {
			type = "int";
		} else {
			TypeDecl decl = CTypeUtil.findType(cInner,caller.getCTypeMap());
			type = TypeUtil.toJavaDeclaration(decl.getIs(),getTypeNames());
		}
		java.append("new ");
		java.append(type);
		int dimension = CTypeUtil.arrayOrQueueDimension(cArray.getInner());
		for(int i = 0;i<dimension;++i) {
			java.append("[]");
		}
		java.append(" {");
		pushType(cArray.getInner());
		for(int i = 0;i<toVisit.getElemCount();++i) {
			if(i > 0) {
				java.append(", ");
			}
			Exp elem = toVisit.getElem(i);
			// Java array initialisers nested in one new expression are written as bare braces, so
			// nested literals go through the inner helpers instead of their visitors.
			if(elem instanceof InlineArray) {
				innerInlineArray((InlineArray)elem);
			} else if(elem instanceof InlineQueue) {
				innerInlineQueue((InlineQueue)elem);
			} else {
				elem.accept(this);
			}
		}
		popType();
		java.append("}");
	}

	@Override
	public void visitInlineQueue(InlineQueue toVisit) {
		// Queues are produced as Java arrays the same way as inline arrays, which is why the queue
		// operators above read .length.
		CQueue cQueue = peekType(CQueue.class);
		CType cInner = CTypeUtil.arrayOrQueueOf(cQueue.getInner());
		String type = null;
		if(cInner.isAssignableFrom(CBool.boolType)) {
			type = "boolean";
		} else if(cInner.isAssignableFrom(CInt.intType)) {
			type = "int";
		} else {
			TypeDecl decl = CTypeUtil.findType(cInner,caller.getCTypeMap());
			type = TypeUtil.toJavaDeclaration(decl.getIs(),getTypeNames());
		}
		java.append("new ");
		java.append(type);
		int dimension = CTypeUtil.arrayOrQueueDimension(cQueue.getInner());
		for(int i = 0;i<dimension;++i) {
			java.append("[]");
		}
		java.append(" {");
		pushType(cQueue.getInner());
		for(int i = 0;i<toVisit.getElemCount();++i) {
			if(i > 0) {
				java.append(", ");
			}
			Exp elem = toVisit.getElem(i);
			if(elem instanceof InlineArray) {
				innerInlineArray((InlineArray)elem);
			} else if(elem instanceof InlineQueue) {
				innerInlineQueue((InlineQueue)elem);
			} else {
				elem.accept(this);
			}
		}
		popType();
		java.append("}");
	}
	
	private void innerInlineArray(InlineArray toVisit) {
		// The enclosing literal must already have pushed this nested array's type; the elements
		// are then built against its element type.
		CArray cArray = peekType(CArray.class);
		java.append("{");
		pushType(cArray.getInner());
		for(int i = 0;i<toVisit.getElemCount();++i) {
			if(i > 0) {
				java.append(", ");
			}
			Exp elem = toVisit.getElem(i);
			if(elem instanceof InlineArray) {
				innerInlineArray((InlineArray)elem);
			} else if(elem instanceof InlineQueue) {
				innerInlineQueue((InlineQueue)elem);
			} else {
				elem.accept(this);
			}
		}
		popType();
		java.append("}");
	}
	
	private void innerInlineQueue(InlineQueue toVisit) {
		// Same contract as innerInlineArray, with a queue type expected on top of the stack.
		CQueue cQueue = peekType(CQueue.class);
		java.append("{");
		pushType(cQueue.getInner());
		for(int i = 0;i<toVisit.getElemCount();++i) {
			if(i > 0) {
				java.append(", ");
			}
			Exp elem = toVisit.getElem(i);
			if(elem instanceof InlineArray) {
				innerInlineArray((InlineArray)elem);
			} else if(elem instanceof InlineQueue) {
				innerInlineQueue((InlineQueue)elem);
			} else {
				elem.accept(this);
			}
		}
		popType();
		java.append("}");
	}
	

	@Override
	public void visitInlineRecord(InlineRecord toVisit) {
		// Constructor arguments follow the field order of the checker type, not the literal's
		// order: for fields x,y the literal {y=2, x=1} gives "new P(1,2)". Each value is found by
		// field name, and a field with no value throws.
		CRecord cType = peekType(CRecord.class);
		TypeDecl decl = CTypeUtil.findType(cType,caller.getCTypeMap());
		String type = getTypeNames().get(decl.getIs());
		java.append("new ");
		java.append(type);
		java.append("(");
		boolean first = true;
		for(String field : cType.getFieldList()) {			
			if(!first) {
				java.append(",");
			}
			pushType(cType.getField(field));
			boolean found = false;
			for(ValuedField valued : toVisit.getValueList()) {
				if(valued.getField().equals(field)) {
					valued.getValue().accept(this);
					found = true;
					break;
				}
			}
			if(!found) {
				throw new IllegalArgumentException("Inline record doesn't set value for all fields.");
			}
			popType();
			first = false;
		}
		java.append(")");
	}

	@Override
	public void visitArrayElem(ArrayElem toVisit) {
		toVisit.getArray().accept(this);
		java.append("[");
		toVisit.getIndex().accept(this);
		java.append("]");
	}

	@Override
	public void visitRecordElem(RecordElem toVisit) {
		// Field names get a lowercase first letter.
		toVisit.getRecord().accept(this);
		java.append(".");
		java.append(NameUtil.uncapName(toVisit.getField()));
		
	}

	@Override
	public void visitPatternExp(PatternExp toVisit) {
		// The subject is generated into a separate buffer so its text can be handed to the pattern
		// generator; the outer buffer is restored before the condition is appended.
		StringBuilder oldJava = java;
		java = new StringBuilder();
		
		// The subject's type is inferred rather than taken from the stack, because the stack holds
		// the type of the match result, not of the subject.
		CType cType = inferrer.infer(toVisit.getExp());
		pushType(cType);
		toVisit.getExp().accept(this);
		popType();
		String expression = java.toString();
		
		String condition = caller.getPatternGenerator().generateCondition(cType, expression, toVisit.getPattern());
		java = oldJava;
		java.append(condition);
	}

	private void pushType(CType type) {
		typeStack.push(type);
	}
	
	private CType popType() {
		return popType(CType.class);
	}
	
	/**
	 * The type is resolved before the kind check, so an alias that resolves to a queue passes a
	 * CQueue check; the entry is removed even when the check then throws.
	 */
	private <T extends CType> T popType(Class<T> kind) {
		CType type = typeStack.pop().resolve();
		if(!kind.isInstance(type)) {
			throw new IllegalArgumentException("Type '"+type+"' isn't a '"+kind.getSimpleName()+"'.");
		}
		return kind.cast(type);
	}

	private CType peekType() {
		return peekType(CType.class);
	}
	
	/**
	 * Same check as popType but leaves the stack unchanged; callers use it to read the type the
	 * enclosing context expects.
	 */
	private <T extends CType> T peekType(Class<T> kind) {
		CType type = typeStack.peek().resolve();
		if(!kind.isInstance(type)) {
			throw new IllegalArgumentException("Type '"+type+"' isn't a '"+kind.getSimpleName()+"'.");
		}
		return kind.cast(type);
	}

}
