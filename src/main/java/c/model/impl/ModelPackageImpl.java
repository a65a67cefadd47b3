/*
 * Builds the Ecore metadata for a model of C source code: the classes for types, declarations,
 * expressions and statements, their attributes and references, and the unary and binary operator
 * enums. The static init() is the entry point: it creates or reuses the package object, fills it
 * in two ordered passes, freezes it and puts it in the global package registry under its namespace
 * URI. createPackageContents() makes each class, enum and feature empty and caches the classes and
 * enums in the fields below. initializePackageContents() then fills in supertypes, names, types,
 * bounds and flags. The feature getters read features back by their position in a class's own
 * feature list, so they depend on the creation order in the first pass.
 */
package c.model.impl;

import c.model.ArgumentDeclaration;
import c.model.ArrayType;
import c.model.AssignmentStmt;
import c.model.BinaryExpression;
import c.model.BinaryOperator;
import c.model.Block;
import c.model.BooleanLiteral;
import c.model.BooleanType;
import c.model.CastExpression;
import c.model.CharType;
import c.model.CompilationUnit;
import c.model.Container;
import c.model.Declaration;
import c.model.EnumerationType;
import c.model.Expression;
import c.model.ExternalType;
import c.model.Field;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.FunctionDeclaration;
import c.model.IfStmt;
import c.model.IncludeDeclaration;
import c.model.IndexedExpression;
import c.model.IntegerLiteral;
import c.model.IntegerType;
import c.model.Literal;
import c.model.MacroCallStmt;
import c.model.MacroDeclaration;
import c.model.ModelFactory;
import c.model.ModelPackage;
import c.model.NamedNode;
import c.model.Node;
import c.model.NullLiteral;
import c.model.PointerType;
import c.model.PreprocessorDirective;
import c.model.PrimitiveType;
import c.model.ReturnStmt;
import c.model.SelectedExpression;
import c.model.SizeOf;
import c.model.Statement;
import c.model.StatementGroup;
import c.model.StringLiteral;
import c.model.StructureDereference;
import c.model.StructureReference;
import c.model.StructureType;
import c.model.Type;
import c.model.TypeDeclaration;
import c.model.TypedNode;
import c.model.TypefDeclaration;
import c.model.UnaryExpression;
import c.model.UnaryOperator;
import c.model.UnionType;
import c.model.VariableDeclaration;
import c.model.VariableReference;
import c.model.VoidPointerType;
import c.model.VoidType;
import c.model.WhileStmt;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
	
	
	/**
	 * Like every classifier field below, this stays null until createPackageContents() runs, so
	 * the getters return null on a package that skipped init().
	 */
	private EClass typeDeclarationEClass = null;

	
	private EClass primitiveTypeEClass = null;

	
	private EClass externalTypeEClass = null;

	
	private EClass charTypeEClass = null;

	
	private EClass booleanTypeEClass = null;

	
	private EClass integerTypeEClass = null;

	
	/**
	 * Holds the entry class that initializePackageContents() binds to Map.Entry with a key and a
	 * value, so the enumeration items list built from it behaves as a string-to-integer map.
	 */
	private EClass string2IntEClass = null;

	
	private EClass enumerationTypeEClass = null;

	
	private EClass pointerTypeEClass = null;

	
	private EClass voidTypeEClass = null;

	
	private EClass voidPointerTypeEClass = null;

	
	private EClass arrayTypeEClass = null;

	
	private EClass fieldEClass = null;

	
	/**
	 * Holds the string-to-Field entry class; the structure fields reference is built from it, so
	 * fields act as a name-keyed map of owned Field objects.
	 */
	private EClass string2FieldEClass = null;

	
	private EClass structureTypeEClass = null;

	
	private EClass unionTypeEClass = null;

	
	private EClass typefDeclarationEClass = null;

	
	private EClass variableDeclarationEClass = null;

	
	private EClass argumentDeclarationEClass = null;

	
	private EClass functionDeclarationEClass = null;

	
	private EClass preprocessorDirectiveEClass = null;

	
	private EClass macroDeclarationEClass = null;

	
	private EClass includeDeclarationEClass = null;

	
	private EClass compilationUnitEClass = null;

	
	private EClass literalEClass = null;

	
	private EClass nullLiteralEClass = null;

	
	private EClass integerLiteralEClass = null;

	
	private EClass booleanLiteralEClass = null;

	
	private EClass stringLiteralEClass = null;

	
	private EClass sizeOfEClass = null;

	
	private EClass functionCallEClass = null;

	
	private EClass unaryExpressionEClass = null;

	
	private EClass binaryExpressionEClass = null;

	
	private EClass indexedExpressionEClass = null;

	
	private EClass selectedExpressionEClass = null;

	
	private EClass variableReferenceEClass = null;

	
	private EClass structureDereferenceEClass = null;

	
	private EClass structureReferenceEClass = null;

	
	private EClass castExpressionEClass = null;

	
	private EClass containerEClass = null;

	
	private EClass blockEClass = null;

	
	private EClass statementGroupEClass = null;

	
	private EClass assignmentStmtEClass = null;

	
	private EClass ifStmtEClass = null;

	
	private EClass whileStmtEClass = null;

	
	private EClass forStmtEClass = null;

	
	private EClass macroCallStmtEClass = null;

	
	private EClass returnStmtEClass = null;

	
	/**
	 * Holds the root class: Container, NamedNode, TypedNode, Type, Expression and Statement all
	 * add it as a supertype, and its comment attribute is the first feature every other class
	 * inherits.
	 */
	private EClass nodeEClass = null;

	
	private EClass namedNodeEClass = null;

	
	private EClass typedNodeEClass = null;

	
	private EClass typeEClass = null;

	
	private EClass expressionEClass = null;

	
	private EClass declarationEClass = null;

	
	private EClass statementEClass = null;

	
	/**
	 * The two enum fields are created after all 55 classes, taking classifier IDs 55 and 56, and
	 * get their literals only in initializePackageContents().
	 */
	private EEnum unaryOperatorEEnum = null;

	
	private EEnum binaryOperatorEEnum = null;

	
	/**
	 * Creates an instance of the model <b>Package</b>.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private ModelPackageImpl() {
		// Passes the package namespace URI and the factory singleton to the Ecore base class, so
		// the package and its factory are linked from construction on.
		super("http://www.ensta-bretagne.fr/c/model", ModelFactory.eINSTANCE);
	}

	
	/**
	 * Whether {@link #init()} has already run.
	 */
	private static boolean isInited = false;

	/**
	 * Creates the model <b>Package</b>, initializing it
	 * if it has not already been initialized.
	 * @return The model <b>Package</b> instance.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ModelPackage init() {
		// The static flag makes every call after the first skip building and return whatever the
		// registry holds under the namespace URI, which is the package put there by the first
		// call.
		if (isInited)
			return (ModelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.ensta-bretagne.fr/c/model");
		// Reuses an instance already in the registry if it is of this class; otherwise the private
		// constructor makes a new one, so at most one package object gets filled in.
		ModelPackageImpl theModelPackage = (ModelPackageImpl) ((EPackage.Registry.INSTANCE
				.get("http://www.ensta-bretagne.fr/c/model") instanceof ModelPackageImpl) ? EPackage.Registry.INSTANCE
				.get("http://www.ensta-bretagne.fr/c/model") : new ModelPackageImpl());
		// The flag is set before the two fill-in passes, so a nested call to init() made while
		// they run returns from the registry instead of starting a second build.
		isInited = true;
		// Must come before initializePackageContents(), which reads every classifier field and
		// looks up features by index; with the order swapped those fields would still be null and
		// the lookups would fail.
		theModelPackage.createPackageContents();
		theModelPackage.initializePackageContents();
		// Mark meta-data to indicate it can't be changed
		theModelPackage.freeze();

		// Registration comes last, after freezing, so the registry entry for the namespace URI
		// points at the complete package.
		EPackage.Registry.INSTANCE.put("http://www.ensta-bretagne.fr/c/model", theModelPackage);
		// The same object is what later calls to init() get back from the registry.
		return theModelPackage;
	}


	@Override
	public EClass getTypeDeclaration() {
		return typeDeclarationEClass;
	}

	@Override
	public EClass getPrimitiveType() {
		return primitiveTypeEClass;
	}

	@Override
	public EClass getExternalType() {
		return externalTypeEClass;
	}

	@Override
	public EClass getCharType() {
		return charTypeEClass;
	}

	@Override
	public EClass getBooleanType() {
		return booleanTypeEClass;
	}

	@Override
	public EClass getIntegerType() {
		return integerTypeEClass;
	}

	@Override
	public EClass getString2Int() {
		return string2IntEClass;
	}

	@Override
	public EAttribute getString2Int_Key() {
		// Index 0 works because createPackageContents() creates key before value for this class;
		// index 1 in the next getter relies on the same order.
		return (EAttribute)string2IntEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getString2Int_Value() {
		return (EAttribute)string2IntEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getEnumerationType() {
		return enumerationTypeEClass;
	}

	@Override
	public EReference getEnumerationType_Type() {
		// This class's own features are type then items in creation order, so type is at 0 and
		// items at 1, even though their feature IDs are 2 and 3 once the inherited comment and
		// name are counted.
		return (EReference)enumerationTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getEnumerationType_Items() {
		return (EReference)enumerationTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPointerType() {
		return pointerTypeEClass;
	}

	@Override
	public EReference getPointerType_Pointee() {
		return (EReference)pointerTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getVoidType() {
		return voidTypeEClass;
	}

	@Override
	public EClass getVoidPointerType() {
		return voidPointerTypeEClass;
	}

	@Override
	public EClass getArrayType() {
		return arrayTypeEClass;
	}

	@Override
	public EReference getArrayType_ElementType() {
		return (EReference)arrayTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getArrayType_Size() {
		return (EReference)arrayTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getField() {
		return fieldEClass;
	}

	@Override
	public EAttribute getField_Position() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getString2Field() {
		return string2FieldEClass;
	}

	@Override
	public EAttribute getString2Field_Key() {
		return (EAttribute)string2FieldEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getString2Field_Value() {
		// Cast to EReference, not EAttribute, because this entry's value was created with
		// createEReference so that it can hold a Field object.
		return (EReference)string2FieldEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStructureType() {
		return structureTypeEClass;
	}

	@Override
	public EReference getStructureType_Fields() {
		// Returns the single reference StructureType declares itself; UnionType declares none and
		// inherits this one through its supertype.
		return (EReference)structureTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getUnionType() {
		return unionTypeEClass;
	}

	@Override
	public EClass getTypefDeclaration() {
		return typefDeclarationEClass;
	}

	@Override
	public EClass getVariableDeclaration() {
		return variableDeclarationEClass;
	}

	@Override
	public EReference getVariableDeclaration_ArraySize() {
		return (EReference)variableDeclarationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getVariableDeclaration_InitialValue() {
		return (EReference)variableDeclarationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getArgumentDeclaration() {
		return argumentDeclarationEClass;
	}

	@Override
	public EClass getFunctionDeclaration() {
		return functionDeclarationEClass;
	}

	@Override
	public EAttribute getFunctionDeclaration_BeforeReturn() {
		return (EAttribute)functionDeclarationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFunctionDeclaration_AfterReturn() {
		return (EAttribute)functionDeclarationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionDeclaration_Arguments() {
		// Index 2 counts only the function class's own features, in creation order: beforeReturn,
		// afterReturn, arguments, body.
		return (EReference)functionDeclarationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getFunctionDeclaration_Body() {
		return (EReference)functionDeclarationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getPreprocessorDirective() {
		return preprocessorDirectiveEClass;
	}

	@Override
	public EClass getMacroDeclaration() {
		return macroDeclarationEClass;
	}

	@Override
	public EAttribute getMacroDeclaration_Arguments() {
		return (EAttribute)macroDeclarationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMacroDeclaration_Body() {
		return (EAttribute)macroDeclarationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIncludeDeclaration() {
		return includeDeclarationEClass;
	}

	@Override
	public EAttribute getIncludeDeclaration_Data() {
		return (EAttribute)includeDeclarationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCompilationUnit() {
		return compilationUnitEClass;
	}

	@Override
	public EReference getCompilationUnit_Declarations() {
		return (EReference)compilationUnitEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getLiteral() {
		return literalEClass;
	}

	@Override
	public EClass getNullLiteral() {
		return nullLiteralEClass;
	}

	@Override
	public EClass getIntegerLiteral() {
		return integerLiteralEClass;
	}

	@Override
	public EAttribute getIntegerLiteral_Value() {
		return (EAttribute)integerLiteralEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBooleanLiteral() {
		return booleanLiteralEClass;
	}

	@Override
	public EAttribute getBooleanLiteral_Value() {
		return (EAttribute)booleanLiteralEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStringLiteral() {
		return stringLiteralEClass;
	}

	@Override
	public EAttribute getStringLiteral_Value() {
		return (EAttribute)stringLiteralEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSizeOf() {
		return sizeOfEClass;
	}

	@Override
	public EReference getSizeOf_Type() {
		return (EReference)sizeOfEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFunctionCall() {
		return functionCallEClass;
	}

	@Override
	public EReference getFunctionCall_FunctionExp() {
		return (EReference)functionCallEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getFunctionCall_CalledFunction() {
		return (EReference)functionCallEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getFunctionCall_Arguments() {
		return (EReference)functionCallEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getUnaryExpression() {
		return unaryExpressionEClass;
	}

	@Override
	public EAttribute getUnaryExpression_Operator() {
		return (EAttribute)unaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUnaryExpression_Operand() {
		return (EReference)unaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getBinaryExpression() {
		return binaryExpressionEClass;
	}

	@Override
	public EAttribute getBinaryExpression_Operator() {
		return (EAttribute)binaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBinaryExpression_Operands() {
		// The operands reference is bounded to exactly two values in initializePackageContents(),
		// so the left and right operands share one list rather than having two named features.
		return (EReference)binaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIndexedExpression() {
		return indexedExpressionEClass;
	}

	@Override
	public EReference getIndexedExpression_Base() {
		return (EReference)indexedExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIndexedExpression_Index() {
		return (EReference)indexedExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSelectedExpression() {
		return selectedExpressionEClass;
	}

	@Override
	public EReference getSelectedExpression_Base() {
		return (EReference)selectedExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSelectedExpression_Member() {
		// The member attribute sits at index 1 because its reference base was created first; the
		// two casts must stay in step with that mixed order.
		return (EAttribute)selectedExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVariableReference() {
		return variableReferenceEClass;
	}

	@Override
	public EReference getVariableReference_RefersTo() {
		return (EReference)variableReferenceEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStructureDereference() {
		return structureDereferenceEClass;
	}

	@Override
	public EClass getStructureReference() {
		return structureReferenceEClass;
	}

	@Override
	public EClass getCastExpression() {
		return castExpressionEClass;
	}

	@Override
	public EReference getCastExpression_Type() {
		return (EReference)castExpressionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCastExpression_Expression() {
		return (EReference)castExpressionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getContainer() {
		return containerEClass;
	}

	@Override
	public EReference getContainer_Owner() {
		// Container is the only class with an owner reference, and it types that reference with
		// Container itself, so containers can point at an enclosing container.
		return (EReference)containerEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBlock() {
		return blockEClass;
	}

	@Override
	public EClass getStatementGroup() {
		return statementGroupEClass;
	}

	@Override
	public EReference getStatementGroup_Statements() {
		return (EReference)statementGroupEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAssignmentStmt() {
		return assignmentStmtEClass;
	}

	@Override
	public EReference getAssignmentStmt_L_value() {
		return (EReference)assignmentStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAssignmentStmt_R_value() {
		return (EReference)assignmentStmtEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getIfStmt() {
		return ifStmtEClass;
	}

	@Override
	public EReference getIfStmt_Condition() {
		return (EReference)ifStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getIfStmt_TrueBranch() {
		return (EReference)ifStmtEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getIfStmt_FalseBranch() {
		return (EReference)ifStmtEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getWhileStmt() {
		return whileStmtEClass;
	}

	@Override
	public EReference getWhileStmt_Condition() {
		return (EReference)whileStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getWhileStmt_Body() {
		return (EReference)whileStmtEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getForStmt() {
		return forStmtEClass;
	}

	@Override
	public EReference getForStmt_Initial() {
		return (EReference)forStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getForStmt_Condition() {
		return (EReference)forStmtEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getForStmt_Step() {
		return (EReference)forStmtEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getForStmt_Body() {
		return (EReference)forStmtEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getMacroCallStmt() {
		return macroCallStmtEClass;
	}

	@Override
	public EReference getMacroCallStmt_CalledMacro() {
		return (EReference)macroCallStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMacroCallStmt_Arguments() {
		return (EReference)macroCallStmtEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getReturnStmt() {
		return returnStmtEClass;
	}

	@Override
	public EReference getReturnStmt_Expression() {
		return (EReference)returnStmtEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	@Override
	public EAttribute getNode_Comment() {
		// Every class inherits this comment attribute through Node; it is feature ID 0 of each
		// class, but index 0 here counts only Node's own features.
		return (EAttribute)nodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNamedNode() {
		return namedNodeEClass;
	}

	@Override
	public EAttribute getNamedNode_Name() {
		return (EAttribute)namedNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTypedNode() {
		return typedNodeEClass;
	}

	@Override
	public EReference getTypedNode_Type() {
		return (EReference)typedNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getType() {
		return typeEClass;
	}

	@Override
	public EClass getExpression() {
		return expressionEClass;
	}

	@Override
	public EClass getDeclaration() {
		return declarationEClass;
	}

	@Override
	public EClass getStatement() {
		return statementEClass;
	}

	@Override
	public EEnum getUnaryOperator() {
		return unaryOperatorEEnum;
	}

	@Override
	public EEnum getBinaryOperator() {
		return binaryOperatorEEnum;
	}

	@Override
	public ModelFactory getModelFactory() {
		// Casts the factory passed to the constructor back to the model's own factory interface.
		return (ModelFactory) getEFactoryInstance();
	}

	/**
	 * Detect if the model <b>Package</b> is already created.
	 * @see #createPackageContents
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the model <b>Package</b>.
	 * This method is guarded to have no affect on any invocation
	 * but its first.
	 * @see #initializePackageContents
	 */
	public void createPackageContents() {
		// Guards against rebuilding: a second call would create fresh classes and replace the
		// field values the rest of the package already points at.
		if (isCreated)
			return;
		// The flag is set before any classifier is made, so a call that re-enters while this pass
		// runs returns at once.
		isCreated = true;
		
		// Create classes and their features
		typeDeclarationEClass = createEClass(0);

		// Classifier IDs run from 0 upward in the same order as the fields are assigned; a new
		// class needs the next ID and a matching field, or the ID ordering no longer lines up with
		// the classifier list.
		primitiveTypeEClass = createEClass(1);

		externalTypeEClass = createEClass(2);

		charTypeEClass = createEClass(3);

		booleanTypeEClass = createEClass(4);

		integerTypeEClass = createEClass(5);

		// String2Int has no supertype, so its own features start at feature ID 0: key is 0 and
		// value is 1.
		string2IntEClass = createEClass(6);
		createEAttribute(string2IntEClass, 0);
		createEAttribute(string2IntEClass, 1);

		// The second argument is the feature ID counted with inherited features: comment (0) and
		// name (1) arrive through TypeDeclaration's supertypes, so type is 2 and items is 3.
		enumerationTypeEClass = createEClass(7);
		createEReference(enumerationTypeEClass, 2);
		createEReference(enumerationTypeEClass, 3);

		// PointerType inherits only comment from Node through Type, so its one reference, pointee,
		// takes feature ID 1.
		pointerTypeEClass = createEClass(8);
		createEReference(pointerTypeEClass, 1);

		voidTypeEClass = createEClass(9);

		voidPointerTypeEClass = createEClass(10);

		arrayTypeEClass = createEClass(11);
		createEReference(arrayTypeEClass, 1);
		createEReference(arrayTypeEClass, 2);

		// Field inherits comment and name from NamedNode and type from TypedNode, IDs 0 to 2, so
		// its position attribute is ID 3.
		fieldEClass = createEClass(12);
		createEAttribute(fieldEClass, 3);

		string2FieldEClass = createEClass(13);
		createEAttribute(string2FieldEClass, 0);
		createEReference(string2FieldEClass, 1);

		structureTypeEClass = createEClass(14);
		createEReference(structureTypeEClass, 2);

		unionTypeEClass = createEClass(15);

		typefDeclarationEClass = createEClass(16);

		// Through ArgumentDeclaration it inherits comment, name and type, IDs 0 to 2; arraySize
		// and initialValue follow as 3 and 4.
		variableDeclarationEClass = createEClass(17);
		createEReference(variableDeclarationEClass, 3);
		createEReference(variableDeclarationEClass, 4);

		argumentDeclarationEClass = createEClass(18);

		// Inherited comment, name, type and owner take IDs 0 to 3, so the four own features run 4
		// to 7; changing their order here also changes the indexes the function getters read.
		functionDeclarationEClass = createEClass(19);
		createEAttribute(functionDeclarationEClass, 4);
		createEAttribute(functionDeclarationEClass, 5);
		createEReference(functionDeclarationEClass, 6);
		createEReference(functionDeclarationEClass, 7);

		preprocessorDirectiveEClass = createEClass(20);

		// MacroDeclaration inherits only comment and name through PreprocessorDirective and
		// Declaration, so its arguments and body are IDs 2 and 3.
		macroDeclarationEClass = createEClass(21);
		createEAttribute(macroDeclarationEClass, 2);
		createEAttribute(macroDeclarationEClass, 3);

		includeDeclarationEClass = createEClass(22);
		createEAttribute(includeDeclarationEClass, 2);

		// Declaration brings comment and name and Container brings owner, IDs 0 to 2, so
		// declarations is ID 3.
		compilationUnitEClass = createEClass(23);
		createEReference(compilationUnitEClass, 3);

		literalEClass = createEClass(24);

		nullLiteralEClass = createEClass(25);

		integerLiteralEClass = createEClass(26);
		createEAttribute(integerLiteralEClass, 1);

		booleanLiteralEClass = createEClass(27);
		createEAttribute(booleanLiteralEClass, 1);

		stringLiteralEClass = createEClass(28);
		createEAttribute(stringLiteralEClass, 1);

		sizeOfEClass = createEClass(29);
		createEReference(sizeOfEClass, 1);

		// Comment comes from Expression and Statement, which share Node, and name from NamedNode,
		// so the three references take IDs 2, 3 and 4.
		functionCallEClass = createEClass(30);
		createEReference(functionCallEClass, 2);
		createEReference(functionCallEClass, 3);
		createEReference(functionCallEClass, 4);

		unaryExpressionEClass = createEClass(31);
		createEAttribute(unaryExpressionEClass, 1);
		createEReference(unaryExpressionEClass, 2);

		// Operator is an attribute and operands a reference, created in that order, so the getters
		// read the operator at index 0 and the operands at index 1.
		binaryExpressionEClass = createEClass(32);
		createEAttribute(binaryExpressionEClass, 1);
		createEReference(binaryExpressionEClass, 2);

		indexedExpressionEClass = createEClass(33);
		createEReference(indexedExpressionEClass, 1);
		createEReference(indexedExpressionEClass, 2);

		// The reference is created before the attribute here, the reverse of the two expression
		// classes above, which is why getSelectedExpression_Base reads index 0.
		selectedExpressionEClass = createEClass(34);
		createEReference(selectedExpressionEClass, 1);
		createEAttribute(selectedExpressionEClass, 2);

		// VariableReference inherits comment and name, so refersTo is ID 2.
		variableReferenceEClass = createEClass(35);
		createEReference(variableReferenceEClass, 2);

		structureDereferenceEClass = createEClass(36);

		structureReferenceEClass = createEClass(37);

		castExpressionEClass = createEClass(38);
		createEReference(castExpressionEClass, 1);
		createEReference(castExpressionEClass, 2);

		// Container inherits only comment from Node, so owner is ID 1.
		containerEClass = createEClass(39);
		createEReference(containerEClass, 1);

		blockEClass = createEClass(40);

		// StatementGroup inherits comment and owner, IDs 0 and 1, so statements is ID 2; Block
		// adds nothing and inherits this list.
		statementGroupEClass = createEClass(41);
		createEReference(statementGroupEClass, 2);

		assignmentStmtEClass = createEClass(42);
		createEReference(assignmentStmtEClass, 1);
		createEReference(assignmentStmtEClass, 2);

		ifStmtEClass = createEClass(43);
		createEReference(ifStmtEClass, 1);
		createEReference(ifStmtEClass, 2);
		createEReference(ifStmtEClass, 3);

		whileStmtEClass = createEClass(44);
		createEReference(whileStmtEClass, 1);
		createEReference(whileStmtEClass, 2);

		forStmtEClass = createEClass(45);
		createEReference(forStmtEClass, 1);
		createEReference(forStmtEClass, 2);
		createEReference(forStmtEClass, 3);
		createEReference(forStmtEClass, 4);

		// MacroCallStmt inherits comment and name, so calledMacro and arguments are IDs 2 and 3.
		macroCallStmtEClass = createEClass(46);
		createEReference(macroCallStmtEClass, 2);
		createEReference(macroCallStmtEClass, 3);

		returnStmtEClass = createEClass(47);
		createEReference(returnStmtEClass, 1);

		// Node has no supertype, so its comment attribute is ID 0 and is the same feature every
		// other class inherits at ID 0.
		nodeEClass = createEClass(48);
		createEAttribute(nodeEClass, 0);

		namedNodeEClass = createEClass(49);
		createEAttribute(namedNodeEClass, 1);

		typedNodeEClass = createEClass(50);
		createEReference(typedNodeEClass, 1);

		// Type, Expression, Declaration and Statement declare no features of their own; they only
		// serve as supertypes and reference targets.
		typeEClass = createEClass(51);

		expressionEClass = createEClass(52);

		declarationEClass = createEClass(53);

		statementEClass = createEClass(54);

		// Create enums
		unaryOperatorEEnum = createEEnum(55);
		// The enum literals are added later, in initializePackageContents(), in a fixed order.
		binaryOperatorEEnum = createEEnum(56);
	}

	/**
	 * Detects if the model <b>Package</b> is already initialized.
	 * @see #initializePackageContents
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the model <b>Package</b> and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * @see #createPackageContents
	 */
	public void initializePackageContents() {
		// Guards against repeating the pass: supertypes and literals are added to lists, so a
		// second run would add each of them again.
		if (isInitialized)
			return;
		// Set before any change, so a re-entrant call during this pass does nothing.
		isInitialized = true;
		
		// Initialize package
		setName("model");
		// The prefix is the short namespace tag used when instances are written out as XML.
		setNsPrefix("model");
		// Must match the URI that init() uses for the registry, since init() looks the package up
		// again by that URI.
		setNsURI("http://www.ensta-bretagne.fr/c/model");
		// Add supertypes to classes
		typeDeclarationEClass.getESuperTypes().add(getType());
		// TypeDeclaration gets both Type and Declaration, so a struct, union, enumeration or
		// typedef can be used where a type is expected and also be listed as a declaration.
		typeDeclarationEClass.getESuperTypes().add(getDeclaration());
		primitiveTypeEClass.getESuperTypes().add(getType());
		// ExternalType is the only primitive type that also takes a name, through NamedNode.
		externalTypeEClass.getESuperTypes().add(getPrimitiveType());
		externalTypeEClass.getESuperTypes().add(getNamedNode());
		charTypeEClass.getESuperTypes().add(getPrimitiveType());
		booleanTypeEClass.getESuperTypes().add(getPrimitiveType());
		integerTypeEClass.getESuperTypes().add(getPrimitiveType());
		enumerationTypeEClass.getESuperTypes().add(getTypeDeclaration());
		pointerTypeEClass.getESuperTypes().add(getType());
		voidTypeEClass.getESuperTypes().add(getPrimitiveType());
		// VoidPointerType derives from VoidType, not from PointerType, so it has no pointee
		// reference.
		voidPointerTypeEClass.getESuperTypes().add(getVoidType());
		arrayTypeEClass.getESuperTypes().add(getType());
		fieldEClass.getESuperTypes().add(getNamedNode());
		fieldEClass.getESuperTypes().add(getTypedNode());
		structureTypeEClass.getESuperTypes().add(getTypeDeclaration());
		// UnionType derives from StructureType and so has the same name-to-Field map without
		// declaring anything.
		unionTypeEClass.getESuperTypes().add(getStructureType());
		typefDeclarationEClass.getESuperTypes().add(getTypeDeclaration());
		typefDeclarationEClass.getESuperTypes().add(getTypedNode());
		// VariableDeclaration derives from ArgumentDeclaration, so a VariableReference, whose
		// refersTo is typed ArgumentDeclaration, can point at either a local variable or a
		// parameter.
		variableDeclarationEClass.getESuperTypes().add(getArgumentDeclaration());
		argumentDeclarationEClass.getESuperTypes().add(getDeclaration());
		argumentDeclarationEClass.getESuperTypes().add(getTypedNode());
		functionDeclarationEClass.getESuperTypes().add(getDeclaration());
		functionDeclarationEClass.getESuperTypes().add(getTypedNode());
		// FunctionDeclaration is a Container, which gives it the owner reference; CompilationUnit
		// and StatementGroup take the same supertype.
		functionDeclarationEClass.getESuperTypes().add(getContainer());
		preprocessorDirectiveEClass.getESuperTypes().add(getDeclaration());
		macroDeclarationEClass.getESuperTypes().add(getPreprocessorDirective());
		includeDeclarationEClass.getESuperTypes().add(getPreprocessorDirective());
		compilationUnitEClass.getESuperTypes().add(getDeclaration());
		compilationUnitEClass.getESuperTypes().add(getContainer());
		literalEClass.getESuperTypes().add(getExpression());
		nullLiteralEClass.getESuperTypes().add(getLiteral());
		integerLiteralEClass.getESuperTypes().add(getLiteral());
		booleanLiteralEClass.getESuperTypes().add(getLiteral());
		stringLiteralEClass.getESuperTypes().add(getLiteral());
		sizeOfEClass.getESuperTypes().add(getExpression());
		functionCallEClass.getESuperTypes().add(getExpression());
		// FunctionCall is both an Expression and a Statement, so a call can sit in a statement
		// list or inside a larger expression.
		functionCallEClass.getESuperTypes().add(getStatement());
		functionCallEClass.getESuperTypes().add(getNamedNode());
		unaryExpressionEClass.getESuperTypes().add(getExpression());
		binaryExpressionEClass.getESuperTypes().add(getExpression());
		indexedExpressionEClass.getESuperTypes().add(getExpression());
		selectedExpressionEClass.getESuperTypes().add(getExpression());
		variableReferenceEClass.getESuperTypes().add(getExpression());
		variableReferenceEClass.getESuperTypes().add(getNamedNode());
		// The two structure access classes add nothing of their own; they differ from each other
		// only by class, sharing base and member from SelectedExpression.
		structureDereferenceEClass.getESuperTypes().add(getSelectedExpression());
		structureReferenceEClass.getESuperTypes().add(getSelectedExpression());
		castExpressionEClass.getESuperTypes().add(getExpression());
		containerEClass.getESuperTypes().add(getNode());
		blockEClass.getESuperTypes().add(getStatementGroup());
		statementGroupEClass.getESuperTypes().add(getStatement());
		statementGroupEClass.getESuperTypes().add(getContainer());
		assignmentStmtEClass.getESuperTypes().add(getStatement());
		// AssignmentStmt is also an Expression, so an assignment can appear wherever an expression
		// is allowed, such as the initial or step slots of a for statement.
		assignmentStmtEClass.getESuperTypes().add(getExpression());
		ifStmtEClass.getESuperTypes().add(getStatement());
		whileStmtEClass.getESuperTypes().add(getStatement());
		forStmtEClass.getESuperTypes().add(getStatement());
		macroCallStmtEClass.getESuperTypes().add(getStatement());
		// MacroCallStmt takes Statement, Expression and NamedNode, the same three roles as
		// FunctionCall.
		macroCallStmtEClass.getESuperTypes().add(getExpression());
		macroCallStmtEClass.getESuperTypes().add(getNamedNode());
		returnStmtEClass.getESuperTypes().add(getStatement());
		namedNodeEClass.getESuperTypes().add(getNode());
		typedNodeEClass.getESuperTypes().add(getNode());
		typeEClass.getESuperTypes().add(getNode());
		expressionEClass.getESuperTypes().add(getNode());
		// Declaration is a Statement as well as a NamedNode, so declarations can appear in
		// statement lists such as a function body or a block.
		declarationEClass.getESuperTypes().add(getNamedNode());
		declarationEClass.getESuperTypes().add(getStatement());
		// Every class in the package reaches Node through at least one path, so each has the
		// comment attribute.
		statementEClass.getESuperTypes().add(getNode());

		// Initialize classes and features; add operations and parameters
		initEClass(typeDeclarationEClass, TypeDeclaration.class, "TypeDeclaration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract classes cannot be instantiated through the factory; only their concrete
		// subclasses can.
		initEClass(primitiveTypeEClass, PrimitiveType.class, "PrimitiveType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(externalTypeEClass, ExternalType.class, "ExternalType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(charTypeEClass, CharType.class, "CharType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanTypeEClass, BooleanType.class, "BooleanType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(integerTypeEClass, IntegerType.class, "IntegerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Binding this class to Map.Entry with features named key and value lets Ecore treat it as
		// a map entry, so the enumeration items reference built on it yields a string-keyed map.
		initEClass(string2IntEClass, Map.Entry.class, "String2Int", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// Lower and upper bounds of 1 mark the key as required and single-valued; the same pattern
		// recurs for most single features in this method.
		initEAttribute(getString2Int_Key(), ecorePackage.getEString(), "key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Uses the big integer data type, so enum item values are not limited to the range of a
		// Java int.
		initEAttribute(getString2Int_Value(), ecorePackage.getEBigInteger(), "value", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(enumerationTypeEClass, EnumerationType.class, "EnumerationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not a containment: the enumeration points at a Type owned elsewhere, and proxy
		// resolution lets that target live in another resource.
		initEReference(getEnumerationType_Type(), getType(), null, "type", null, 1, 1, EnumerationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Containment with bounds 0 and -1, where -1 means no upper limit; the items are owned by
		// the enumeration and marked unordered.
		initEReference(getEnumerationType_Items(), getString2Int(), null, "items", null, 0, -1, EnumerationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(pointerTypeEClass, PointerType.class, "PointerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A pointer refers to its pointee type without owning it, so many pointers can share one
		// Type object.
		initEReference(getPointerType_Pointee(), getType(), null, "pointee", null, 1, 1, PointerType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(voidTypeEClass, VoidType.class, "VoidType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(voidPointerTypeEClass, VoidPointerType.class, "VoidPointerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arrayTypeEClass, ArrayType.class, "ArrayType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getArrayType_ElementType(), getType(), null, "elementType", null, 1, 1, ArrayType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike elementType, the size expression is a containment, so each array type owns its
		// own size expression.
		initEReference(getArrayType_Size(), getExpression(), null, "size", null, 1, 1, ArrayType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Position is a big integer; it is kept as an attribute on the Field in addition to the
		// map key.
		initEAttribute(getField_Position(), ecorePackage.getEBigInteger(), "position", null, 1, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(string2FieldEClass, Map.Entry.class, "String2Field", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getString2Field_Key(), ecorePackage.getEString(), "key", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The entry owns its Field, so a Field's container is the map entry inside the structure's
		// fields list.
		initEReference(getString2Field_Value(), getField(), null, "value", null, 1, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(structureTypeEClass, StructureType.class, "StructureType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Ordered containment with no upper limit, so declaration order of the fields is kept.
		initEReference(getStructureType_Fields(), getString2Field(), null, "fields", null, 0, -1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unionTypeEClass, UnionType.class, "UnionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(typefDeclarationEClass, TypefDeclaration.class, "TypefDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(variableDeclarationEClass, VariableDeclaration.class, "VariableDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both features are optional (lower bound 0) and owned, so a variable may lack an array
		// size, an initial value or both.
		initEReference(getVariableDeclaration_ArraySize(), getExpression(), null, "arraySize", null, 0, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableDeclaration_InitialValue(), getExpression(), null, "initialValue", null, 0, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(argumentDeclarationEClass, ArgumentDeclaration.class, "ArgumentDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(functionDeclarationEClass, FunctionDeclaration.class, "FunctionDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The two text attributes are required single strings, one for each side of the return
		// type.
		initEAttribute(getFunctionDeclaration_BeforeReturn(), ecorePackage.getEString(), "beforeReturn", null, 1, 1, FunctionDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunctionDeclaration_AfterReturn(), ecorePackage.getEString(), "afterReturn", null, 1, 1, FunctionDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Arguments and body are owned ordered lists with no upper bound; both may be empty.
		initEReference(getFunctionDeclaration_Arguments(), getArgumentDeclaration(), null, "arguments", null, 0, -1, FunctionDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFunctionDeclaration_Body(), getStatement(), null, "body", null, 0, -1, FunctionDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(preprocessorDirectiveEClass, PreprocessorDirective.class, "PreprocessorDirective", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(macroDeclarationEClass, MacroDeclaration.class, "MacroDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both macro attributes are string lists with no upper bound; only body is marked
		// unordered.
		initEAttribute(getMacroDeclaration_Arguments(), ecorePackage.getEString(), "arguments", null, 0, -1, MacroDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMacroDeclaration_Body(), ecorePackage.getEString(), "body", null, 0, -1, MacroDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(includeDeclarationEClass, IncludeDeclaration.class, "IncludeDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Data is one required string.
		initEAttribute(getIncludeDeclaration_Data(), ecorePackage.getEString(), "data", null, 1, 1, IncludeDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compilationUnitEClass, CompilationUnit.class, "CompilationUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The compilation unit owns its declarations in order; since Declaration is also a
		// Statement, any declaration kind can be listed here.
		initEReference(getCompilationUnit_Declarations(), getDeclaration(), null, "declarations", null, 0, -1, CompilationUnit.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(literalEClass, Literal.class, "Literal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(nullLiteralEClass, NullLiteral.class, "NullLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(integerLiteralEClass, IntegerLiteral.class, "IntegerLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Integer literal values use the big integer data type, so they are not limited to a Java
		// long.
		initEAttribute(getIntegerLiteral_Value(), ecorePackage.getEBigInteger(), "value", null, 1, 1, IntegerLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(booleanLiteralEClass, BooleanLiteral.class, "BooleanLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBooleanLiteral_Value(), ecorePackage.getEBoolean(), "value", null, 1, 1, BooleanLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringLiteralEClass, StringLiteral.class, "StringLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStringLiteral_Value(), ecorePackage.getEString(), "value", null, 1, 1, StringLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sizeOfEClass, SizeOf.class, "SizeOf", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// SizeOf refers to a Type it does not own, the same way a cast and a pointer do.
		initEReference(getSizeOf_Type(), getType(), null, "type", null, 1, 1, SizeOf.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionCallEClass, FunctionCall.class, "FunctionCall", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both call targets are optional non-owned references, so a call can name its target
		// through an expression, a declaration or neither.
		initEReference(getFunctionCall_FunctionExp(), getExpression(), null, "functionExp", null, 0, 1, FunctionCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFunctionCall_CalledFunction(), getFunctionDeclaration(), null, "calledFunction", null, 0, 1, FunctionCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Call arguments are owned expressions in order, with no upper bound.
		initEReference(getFunctionCall_Arguments(), getExpression(), null, "arguments", null, 0, -1, FunctionCall.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unaryExpressionEClass, UnaryExpression.class, "UnaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The attribute type is the UnaryOperator enum, so only its five literals are valid
		// values.
		initEAttribute(getUnaryExpression_Operator(), getUnaryOperator(), "operator", null, 1, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnaryExpression_Operand(), getExpression(), null, "operand", null, 1, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(binaryExpressionEClass, BinaryExpression.class, "BinaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBinaryExpression_Operator(), getBinaryOperator(), "operator", null, 1, 1, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds of 2 and 2 require exactly two operands; validation reports a binary expression
		// with any other count.
		initEReference(getBinaryExpression_Operands(), getExpression(), null, "operands", null, 2, 2, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(indexedExpressionEClass, IndexedExpression.class, "IndexedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both base and index are required and owned by the indexed expression.
		initEReference(getIndexedExpression_Base(), getExpression(), null, "base", null, 1, 1, IndexedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexedExpression_Index(), getExpression(), null, "index", null, 1, 1, IndexedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(selectedExpressionEClass, SelectedExpression.class, "SelectedExpression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The base expression is owned and required, and member is the accessed name kept as a
		// plain string rather than a reference to a Field.
		initEReference(getSelectedExpression_Base(), getExpression(), null, "base", null, 1, 1, SelectedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSelectedExpression_Member(), ecorePackage.getEString(), "member", null, 1, 1, SelectedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableReferenceEClass, VariableReference.class, "VariableReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// refersTo is optional and non-owned, so a reference can exist before it is linked to the
		// declaration it names.
		initEReference(getVariableReference_RefersTo(), getArgumentDeclaration(), null, "refersTo", null, 0, 1, VariableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(structureDereferenceEClass, StructureDereference.class, "StructureDereference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(structureReferenceEClass, StructureReference.class, "StructureReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(castExpressionEClass, CastExpression.class, "CastExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The target type is shared and not owned, while the cast owns the expression being
		// converted.
		initEReference(getCastExpression_Type(), getType(), null, "type", null, 1, 1, CastExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCastExpression_Expression(), getExpression(), null, "expression", null, 1, 1, CastExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Marked both abstract and an interface; its owner is an optional, non-owned link to
		// another Container.
		initEClass(containerEClass, Container.class, "Container", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getContainer_Owner(), getContainer(), null, "owner", null, 0, 1, Container.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(blockEClass, Block.class, "Block", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(statementGroupEClass, StatementGroup.class, "StatementGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The group owns its statements as an ordered list with no upper bound, and Block inherits
		// it.
		initEReference(getStatementGroup_Statements(), getStatement(), null, "statements", null, 0, -1, StatementGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentStmtEClass, AssignmentStmt.class, "AssignmentStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both sides of an assignment are required owned expressions.
		initEReference(getAssignmentStmt_L_value(), getExpression(), null, "l_value", null, 1, 1, AssignmentStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssignmentStmt_R_value(), getExpression(), null, "r_value", null, 1, 1, AssignmentStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ifStmtEClass, IfStmt.class, "IfStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIfStmt_Condition(), getExpression(), null, "condition", null, 1, 1, IfStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Each branch is an owned ordered statement list, so an empty false branch is simply an
		// empty list.
		initEReference(getIfStmt_TrueBranch(), getStatement(), null, "trueBranch", null, 0, -1, IfStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIfStmt_FalseBranch(), getStatement(), null, "falseBranch", null, 0, -1, IfStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(whileStmtEClass, WhileStmt.class, "WhileStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getWhileStmt_Condition(), getExpression(), null, "condition", null, 1, 1, WhileStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The condition is required while the body list may be empty.
		initEReference(getWhileStmt_Body(), getStatement(), null, "body", null, 0, -1, WhileStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(forStmtEClass, ForStmt.class, "ForStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three loop header slots are required, so a for statement with an empty header part
		// does not validate; initial and step are typed Statement, so an assignment fits there.
		initEReference(getForStmt_Initial(), getStatement(), null, "initial", null, 1, 1, ForStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForStmt_Condition(), getExpression(), null, "condition", null, 1, 1, ForStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForStmt_Step(), getStatement(), null, "step", null, 1, 1, ForStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getForStmt_Body(), getStatement(), null, "body", null, 0, -1, ForStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(macroCallStmtEClass, MacroCallStmt.class, "MacroCallStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The macro is referenced, not owned, and is required, unlike calledFunction on
		// FunctionCall.
		initEReference(getMacroCallStmt_CalledMacro(), getMacroDeclaration(), null, "calledMacro", null, 1, 1, MacroCallStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMacroCallStmt_Arguments(), getExpression(), null, "arguments", null, 0, -1, MacroCallStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(returnStmtEClass, ReturnStmt.class, "ReturnStmt", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The returned expression is required, so a return without a value fails validation.
		initEReference(getReturnStmt_Expression(), getExpression(), null, "expression", null, 1, 1, ReturnStmt.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(nodeEClass, Node.class, "Node", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Comments are a string list with no upper bound, marked unordered.
		initEAttribute(getNode_Comment(), ecorePackage.getEString(), "comment", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// NamedNode is an abstract interface with one required name, so each class mixing it in
		// must have a name to validate.
		initEClass(namedNodeEClass, NamedNode.class, "NamedNode", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedNode_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typedNodeEClass, TypedNode.class, "TypedNode", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The shared type reference of TypedNode is required and non-owned, so fields, typedefs,
		// arguments and functions point at a Type held elsewhere.
		initEReference(getTypedNode_Type(), getType(), null, "type", null, 1, 1, TypedNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Type is an abstract interface with no features, used as the target of every type
		// reference.
		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Expression is abstract, not an interface, and adds no features to Node.
		initEClass(expressionEClass, Expression.class, "Expression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(declarationEClass, Declaration.class, "Declaration", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Statement is abstract with no features; every statement list in the model is typed with
		// it.
		initEClass(statementEClass, Statement.class, "Statement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(unaryOperatorEEnum, UnaryOperator.class, "UnaryOperator");
		// Literals are added in this order, which fixes their order in the enum's literal list.
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.PLUS);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.MINUS);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.NEGATE);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.DEREFERENCE);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.ADDRESS);

		initEEnum(binaryOperatorEEnum, BinaryOperator.class, "BinaryOperator");
		// The binary operators cover arithmetic, comparison, logical, bitwise and shift forms,
		// eighteen literals in all.
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.PLUS);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MINUS);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MULT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.DIV);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MOD);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.EQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.NEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.GT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.GEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LAND);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LOR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BAND);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BOR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BXOR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LSHIFT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.RSHIFT);

		// Create resource
		createResource("http://www.ensta-bretagne.fr/c/model");

		// Create annotations
		// http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName
		createEmofAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName</b>.
	 */
	protected void createEmofAnnotations() {
		// All annotations below share this EMOF source key, which marks them as giving the role
		// name of a property's opposite end.
		String source = "http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName";	
		// The string array is read as alternating key and value pairs: here body holds the role
		// name, unique is false and upper is the unbounded marker.
		addAnnotation
		  (getString2Int_Key(), 
		   source, 
		   new String[] {
			 "body", "EnumerationType",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getString2Int_Key(), 
		   source, 
		   new String[] {
			 "body", "EnumerationType",
			 "unique", "false",
			 "upper", "*"
		   });	
		// This annotation has only the body pair, so it records a role name with no uniqueness or
		// bound details.
		addAnnotation
		  (getString2Int_Value(), 
		   source, 
		   new String[] {
			 "body", "EnumerationType"
		   });	
		addAnnotation
		  (getString2Int_Value(), 
		   source, 
		   new String[] {
			 "body", "EnumerationType"
		   });	
		// Annotations are attached to the feature returned by the getter, so these calls also
		// depend on the feature indexes being right.
		addAnnotation
		  (getString2Field_Key(), 
		   source, 
		   new String[] {
			 "body", "StructureType"
		   });	
		addAnnotation
		  (getString2Field_Key(), 
		   source, 
		   new String[] {
			 "body", "StructureType"
		   });	
		// Each call adds a new annotation to the feature, so a repeated call leaves an extra
		// annotation rather than replacing the earlier one.
		addAnnotation
		  (getMacroDeclaration_Arguments(), 
		   source, 
		   new String[] {
			 "body", "CompilationUnit"
		   });	
		addAnnotation
		  (getMacroDeclaration_Arguments(), 
		   source, 
		   new String[] {
			 "body", "CompilationUnit"
		   });	
		addAnnotation
		  (getIncludeDeclaration_Data(), 
		   source, 
		   new String[] {
			 "body", "CompilationUnit"
		   });	
		addAnnotation
		  (getIncludeDeclaration_Data(), 
		   source, 
		   new String[] {
			 "body", "CompilationUnit"
		   });	
		// Attaches three pairs to the integer literal value attribute, naming FunctionCall as the
		// body value.
		addAnnotation
		  (getIntegerLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "FunctionCall",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getBooleanLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "FunctionCall",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getBooleanLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "FunctionCall",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getStringLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "FunctionCall",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getStringLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "FunctionCall",
			 "unique", "false",
			 "upper", "*"
		   });	
		// The annotation on the shared comment attribute reaches every class, since all of them
		// inherit it through Node.
		addAnnotation
		  (getNode_Comment(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNode_Comment(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		// Annotations on the name attribute likewise apply to every class that takes NamedNode as
		// a supertype.
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });	
		addAnnotation
		  (getNamedNode_Name(), 
		   source, 
		   new String[] {
			 "body", "TypedNode",
			 "unique", "false",
			 "upper", "*"
		   });
	}

} //ModelPackageImpl
