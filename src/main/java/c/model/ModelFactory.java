/*
 * Declares the EMF factory for the C model, with one create method for each node kind: types,
 * declarations, literals, expressions and statements. The shared eINSTANCE is obtained from
 * ModelFactoryImpl.init() when the interface is first initialised, and CBuilder does all its node
 * creation through it. getModelPackage returns the ModelPackage paired with this factory.
 */
package c.model;

import c.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ModelFactory extends EFactory {

	ModelFactory eINSTANCE = ModelFactoryImpl.init();
	
	ExternalType createExternalType();
	
	CharType createCharType();
	
	BooleanType createBooleanType();
	
	IntegerType createIntegerType();
	
	EnumerationType createEnumerationType();
	
	PointerType createPointerType();
	
	VoidType createVoidType();
	
	VoidPointerType createVoidPointerType();
	
	ArrayType createArrayType();
	
	Field createField();
	
	StructureType createStructureType();
	
	UnionType createUnionType();
	
	TypefDeclaration createTypefDeclaration();
	
	VariableDeclaration createVariableDeclaration();
	
	ArgumentDeclaration createArgumentDeclaration();
	
	FunctionDeclaration createFunctionDeclaration();
	
	MacroDeclaration createMacroDeclaration();
	
	IncludeDeclaration createIncludeDeclaration();
	
	CompilationUnit createCompilationUnit();
	
	NullLiteral createNullLiteral();
	
	IntegerLiteral createIntegerLiteral();
	
	BooleanLiteral createBooleanLiteral();
	
	StringLiteral createStringLiteral();
	
	SizeOf createSizeOf();
	
	FunctionCall createFunctionCall();
	
	UnaryExpression createUnaryExpression();
	
	BinaryExpression createBinaryExpression();
	
	IndexedExpression createIndexedExpression();
	
	VariableReference createVariableReference();
	
	StructureDereference createStructureDereference();
	
	StructureReference createStructureReference();
	
	CastExpression createCastExpression();
	
	/**
	 * Block and StatementGroup have separate create methods even though Block extends
	 * StatementGroup, so the concrete type records which one was asked for.
	 */
	Block createBlock();
	
	StatementGroup createStatementGroup();
	
	AssignmentStmt createAssignmentStmt();
	
	IfStmt createIfStmt();
	
	WhileStmt createWhileStmt();
	
	ForStmt createForStmt();
	
	MacroCallStmt createMacroCallStmt();
	
	ReturnStmt createReturnStmt();
	
	ModelPackage getModelPackage();

} // ModelFactory
