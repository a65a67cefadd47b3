/*
 * Builds nodes of the C model through one shared ModelFactory, so callers can create each
 * function, statement, type or expression with a single call. Each method asks the factory for a
 * node, copies its arguments into that node's attributes and returns it. Helpers such as mult,
 * plus or inc go through binaryExpression, and inc also goes through literal. Apart from binary
 * operands, no method here inserts a node into a list: declarations, arguments, bodies and call
 * arguments must be added by the caller through the returned node's list getters. Only fdecl,
 * block and statementGroup set an owner link.
 */
package c.builder;

import c.model.ArgumentDeclaration;
import c.model.ArrayType;
import c.model.AssignmentStmt;
import c.model.BinaryExpression;
import c.model.BinaryOperator;
import c.model.BooleanType;
import c.model.CastExpression;
import c.model.CharType;
import c.model.CompilationUnit;
import c.model.Container;
import c.model.Expression;
import c.model.ExternalType;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.FunctionDeclaration;
import c.model.IncludeDeclaration;
import c.model.IndexedExpression;
import c.model.IntegerLiteral;
import c.model.IntegerType;
import c.model.Literal;
import c.model.MacroCallStmt;
import c.model.ModelFactory;
import c.model.PointerType;
import c.model.ReturnStmt;
import c.model.SizeOf;
import c.model.Statement;
import c.model.StatementGroup;
import c.model.StringLiteral;
import c.model.StructureDereference;
import c.model.StructureReference;
import c.model.Type;
import c.model.UnaryExpression;
import c.model.UnaryOperator;
import c.model.VariableDeclaration;
import c.model.VariableReference;
import c.model.VoidPointerType;
import c.model.VoidType;

import java.math.BigInteger;

public class CBuilder {
	
	/**
	 * Shared instance; the builder keeps no per-call state, so reusing it across callers does not
	 * mix nodes up.
	 */
	public static final CBuilder instance = new CBuilder();
	
	/**
	 * Every create call below goes through this one factory, the model's eINSTANCE.
	 */
	ModelFactory cFactory = ModelFactory.eINSTANCE;
	
	public CompilationUnit compilationUnit() {
		return cFactory.createCompilationUnit();
	}
	
	public IncludeDeclaration include(String hinc) {
		IncludeDeclaration inc = cFactory.createIncludeDeclaration();
		inc.setData(hinc);
		return inc;
	}
	
	/**
	 * Sets the free text placed before and after the return type, the name, the owning container
	 * and the return type. Arguments and body are not touched here and are filled through
	 * getArguments and getBody.
	 */
	public FunctionDeclaration fdecl(String beforeReturn, Type returnType, 
			String afterReturn, String name, Container owner) {
		FunctionDeclaration cFct = cFactory.createFunctionDeclaration();
		
		cFct.setBeforeReturn(beforeReturn);
		cFct.setAfterReturn(afterReturn);
		cFct.setName(name);
		cFct.setOwner(owner);
		cFct.setType(returnType);
		
		return cFct;
	}
	
	public ExternalType externalType(String name) {
		ExternalType eType = cFactory.createExternalType();
		eType.setName(name);
		return eType;
	}
	
	public PointerType pointerType(Type baseType) {
		PointerType type = cFactory.createPointerType();
		type.setPointee(baseType);
		return type;
	}
	
	/**
	 * The three variable overloads differ only in how many of name, type and initial value they
	 * set. Attributes that are not passed stay as the factory created them, and no overload sets
	 * the array size.
	 */
	public VariableDeclaration variable(String name) {
		VariableDeclaration var = cFactory.createVariableDeclaration();
		var.setName(name);
		return var;
	}
	
	public VariableDeclaration variable(String name, Type type) {
		VariableDeclaration var = cFactory.createVariableDeclaration();
		var.setName(name);
		var.setType(type);
		return var;
	}
	
	public VariableDeclaration variable(String name, Type type, Expression initial) {
		VariableDeclaration var = cFactory.createVariableDeclaration();
		var.setName(name);
		var.setType(type);
		var.setInitialValue(initial);
		return var;
	}
	
	/**
	 * Operands are appended left then right. For example, minus(a, b) gives operands [a, b] under
	 * MINUS, meaning a - b. Swapping the arguments changes the meaning for MINUS, DIV, MOD, RSHIFT
	 * and the comparisons.
	 */
	public BinaryExpression binaryExpression(Expression lhs, BinaryOperator op, Expression rhs) {
		BinaryExpression bExp = cFactory.createBinaryExpression();
		bExp.setOperator(op);
		bExp.getOperands().add(lhs);
		bExp.getOperands().add(rhs);
		return bExp;
	}
	
	public BinaryExpression mult(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.MULT, rhs);
	}
	
	public BinaryExpression plus(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.PLUS, rhs);
	}
	
	public BinaryExpression minus(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.MINUS, rhs);
	}
	
	public BinaryExpression div(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.DIV, rhs);
	}
	
	public BinaryExpression mod(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.MOD, rhs);
	}
	
	public BinaryExpression rshift(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.RSHIFT, rhs);
	}
	
	public BinaryExpression lt(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.LT, rhs);
	}
	
	public BinaryExpression leq(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.LEQ, rhs);
	}
	
	public BinaryExpression gt(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.GT, rhs);
	}
	
	public BinaryExpression geq(Expression lhs, Expression rhs) {
		return binaryExpression(lhs, BinaryOperator.GEQ, rhs);
	}
	
	/**
	 * Returns the expression lhs + 1, with operands [lhs, literal 1] under PLUS. It assigns
	 * nothing, so a for step that increments i needs assign(i, inc(i)).
	 */
	public BinaryExpression inc(Expression lhs) {
		return plus(lhs, literal(1));
	}
	
	public UnaryExpression address(Expression operand) {
		UnaryExpression dRef = cFactory.createUnaryExpression();
		dRef.setOperator(UnaryOperator.ADDRESS);
		dRef.setOperand(operand);
		return dRef;
	}
	
	/**
	 * Unary dereference of an expression; the two-argument overload below instead builds a member
	 * selection as a StructureDereference.
	 */
	public UnaryExpression dereference(Expression exp) {
		UnaryExpression re = cFactory.createUnaryExpression();
		re.setOperator(UnaryOperator.DEREFERENCE);
		re.setOperand(exp);
		return re;
	}
	
	public StructureDereference dereference(Expression base, String memberName) {
		StructureDereference member = cFactory.createStructureDereference();
		member.setBase(base);
		member.setMember(memberName);
		return member;
	}
	
	/**
	 * Takes an ArgumentDeclaration, so function arguments and VariableDeclaration instances, which
	 * extend it, can both be referenced. The reference links the declaration object instead of
	 * holding a name.
	 */
	public VariableReference reference(ArgumentDeclaration var) {
		VariableReference c1 = cFactory.createVariableReference();
		c1.setRefersTo(var);
		return c1;
	}
	
	public StructureReference reference(Expression base, String memberName) {
		StructureReference lexp = cFactory.createStructureReference();
		lexp.setBase(base);
		lexp.setMember(memberName);
		return lexp;
	}
	
	public IndexedExpression indexed(Expression base, Expression index) {
		IndexedExpression iExp = cFactory.createIndexedExpression();
		iExp.setBase(base);
		iExp.setIndex(index);
		return iExp;
	}
	
	/**
	 * Three ways to name the callee: an arbitrary expression, a plain name string, or a linked
	 * declaration. Each overload sets only its own one, and the caller fills the argument list.
	 */
	public FunctionCall functionCall(Expression fctExp) {
		FunctionCall fCall = cFactory.createFunctionCall();
		fCall.setFunctionExp(fctExp);
		return fCall;
	}
	
	public FunctionCall functionCall(String name) {
		FunctionCall fCall = cFactory.createFunctionCall();
		fCall.setName(name);
		return fCall;
	}
	
	public FunctionCall functionCall(FunctionDeclaration decl) {
		FunctionCall fCall = cFactory.createFunctionCall();
		fCall.setCalledFunction(decl);
		return fCall;
	}
	
	public CastExpression cast(Type type, Expression exp) {
		CastExpression cExp = cFactory.createCastExpression();
		cExp.setExpression(exp);
		cExp.setType(type);
		return cExp;
	}
	
	public Literal literal(String s) {
		StringLiteral sLit = cFactory.createStringLiteral();
		sLit.setValue(s);
		return sLit;
	}
	
	/**
	 * The int is widened with BigInteger.valueOf, so any int value carries over exactly; for
	 * example, -1 becomes BigInteger -1.
	 */
	public Literal literal(int i) {
		IntegerLiteral iLit = cFactory.createIntegerLiteral();
		iLit.setValue(BigInteger.valueOf(i));
		return iLit;
	}
	
	public MacroCallStmt macroCall(String name) {
		MacroCallStmt mC = cFactory.createMacroCallStmt();
		mC.setName(name);
		return mC;
	}
	
	public Expression sizeOf(Type type) {
		SizeOf sizeOf = cFactory.createSizeOf();
		sizeOf.setType(type);
		return sizeOf;
	}
	
	public AssignmentStmt assign(Expression lhs, Expression rhs) {
		AssignmentStmt a = cFactory.createAssignmentStmt();
		a.setL_value(lhs);
		a.setR_value(rhs);
		return a;
	}
	
	/**
	 * Sets the three header parts only; the loop body is filled afterwards through getBody.
	 */
	public ForStmt forStmt(Statement initial, Expression condition, Statement step) {
		ForStmt forS = cFactory.createForStmt();
		forS.setInitial(initial);
		forS.setCondition(condition);
		forS.setStep(step);
		return forS;
	}
	
	public ReturnStmt returnStmt(Expression returnExp) {
		ReturnStmt rS = cFactory.createReturnStmt();
		rS.setExpression(returnExp);
		return rS;
	}
	
	/**
	 * Both block and statementGroup return StatementGroup. However, block asks the factory for a
	 * Block, a StatementGroup subtype, so callers can tell the two apart by their runtime type.
	 */
	public StatementGroup block(Container owner) {
		StatementGroup sG = cFactory.createBlock();
		sG.setOwner(owner);
		return sG;
	}
	
	public StatementGroup statementGroup(Container owner) {
		StatementGroup sG = cFactory.createStatementGroup();
		sG.setOwner(owner);
		return sG;
	}
	
	public VoidPointerType voidPointerType() {
		return cFactory.createVoidPointerType();
	}
	
	public CharType charType() {
		return cFactory.createCharType();
	}
	
	public ArrayType arrayType(Type elementType) {
		ArrayType aT = cFactory.createArrayType();
		aT.setElementType(elementType);
		return aT;
	}
	
	public Expression nullLiteral() {
		return cFactory.createNullLiteral();
	}
	
	public ArgumentDeclaration argumentDecl(String name) {
		ArgumentDeclaration argD = cFactory.createArgumentDeclaration();
		argD.setName(name);
		return argD;
	}

	public ArgumentDeclaration argumentDecl(String name, Type type) {
		ArgumentDeclaration argD = cFactory.createArgumentDeclaration();
		argD.setName(name);
		argD.setType(type);
		return argD;
	}
	
	public VoidType voidType() {
		return cFactory.createVoidType();
	}
	
	public BooleanType booleanType() {
		return cFactory.createBooleanType();
	}
	
	public IntegerType integerType() {
		return cFactory.createIntegerType();
	}
	
}
