/*
 * Declares the EMF factory that builds model objects. It has one create method per instantiable
 * type, while abstract bases such as Expression, Reference and Synchronization get none. The
 * shared instance eINSTANCE comes from ModelFactoryImpl.init(), and getModelPackage returns the
 * package that describes these types.
 */
package DVE.model;

import DVE.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ModelFactory extends EFactory {
	/**
	 * Interface fields are implicitly static and final, so init() runs once when ModelFactory is
	 * first initialized, and every caller shares its result.
	 */
	ModelFactory eINSTANCE = ModelFactoryImpl.init();
	
	System createSystem();
	
	IntegerType createIntegerType();
	
	ByteType createByteType();
	
	ArrayType createArrayType();
	
	VariableDeclaration createVariableDeclaration();
	
	ConstantDeclaration createConstantDeclaration();
	
	ChannelDeclaration createChannelDeclaration();
	
	TypedChannelDeclaration createTypedChannelDeclaration();
	
	Process createProcess();
	
	State createState();
	
	Transition createTransition();
	
	InputSynchronization createInputSynchronization();
	
	OutputSynchronization createOutputSynchronization();
	
	SystemProperties createSystemProperties();
	
	Assignment createAssignment();
	
	Synchronous createSynchronous();
	
	Asynchronous createAsynchronous();
	
	UnaryExpression createUnaryExpression();
	
	BinaryExpression createBinaryExpression();
	
	VariableReference createVariableReference();
	
	ChannelReference createChannelReference();
	
	ProcessReference createProcessReference();
	
	StateReference createStateReference();
	
	ProcessVariableReference createProcessVariableReference();
	
	ProcessStateReference createProcessStateReference();
	
	IndexedExpression createIndexedExpression();
	
	BooleanLiteral createBooleanLiteral();
	
	TrueLiteral createTrueLiteral();
	
	FalseLiteral createFalseLiteral();
	
	NumberLiteral createNumberLiteral();
	
	ArrayLiteral createArrayLiteral();
	
	ModelPackage getModelPackage();
}
