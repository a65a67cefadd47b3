package DVE.model.impl;

import DVE.model.ArrayLiteral;
import DVE.model.ArrayType;
import DVE.model.Assignment;
import DVE.model.Asynchronous;
import DVE.model.BinaryExpression;
import DVE.model.BinaryOperator;
import DVE.model.BooleanLiteral;
import DVE.model.ByteType;
import DVE.model.ChannelDeclaration;
import DVE.model.ChannelReference;
import DVE.model.CompositeDeclaration;
import DVE.model.ConstantDeclaration;
import DVE.model.Declaration;
import DVE.model.Element;
import DVE.model.Expression;
import DVE.model.FalseLiteral;
import DVE.model.IndexedExpression;
import DVE.model.InputSynchronization;
import DVE.model.IntegerType;
import DVE.model.Literal;
import DVE.model.ModelFactory;
import DVE.model.ModelPackage;
import DVE.model.NamedDeclaration;
import DVE.model.NumberLiteral;
import DVE.model.OutputSynchronization;
import DVE.model.PrefixedReference;
import DVE.model.ProcessReference;
import DVE.model.ProcessStateReference;
import DVE.model.ProcessVariableReference;
import DVE.model.Reference;
import DVE.model.State;
import DVE.model.StateReference;
import DVE.model.Synchronization;
import DVE.model.Synchronous;
import DVE.model.SystemProperties;
import DVE.model.SystemType;
import DVE.model.Transition;
import DVE.model.TrueLiteral;
import DVE.model.Type;
import DVE.model.TypedChannelDeclaration;
import DVE.model.UnaryExpression;
import DVE.model.UnaryOperator;
import DVE.model.VariableDeclaration;
import DVE.model.VariableReference;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated NOT
 */
public class ModelPackageImpl extends EPackageImpl implements ModelPackage {
	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ModelPackageImpl() {
		super("model", ModelFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This manages whether the package has been initialized for not.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * put the package in the package registry.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ModelPackage init() {
		if (isInited) return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage("model");

		// Obtain or create and register package
		ModelPackageImpl theModelPackage = (ModelPackageImpl)(EPackage.Registry.INSTANCE.get("model") instanceof ModelPackageImpl ? EPackage.Registry.INSTANCE.get("model") : new ModelPackageImpl());

		isInited = true;

		// Create package meta-data objects
		theModelPackage.createPackageContents();

		// Initialize created meta-data
		theModelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theModelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("model", theModelPackage);
		return theModelPackage;
	}

	/**
	 * @generated
	 */
	private EClass elementEClass = null;

	/**
	 * @generated
	 */
	private EClass declarationEClass = null;

	/**
	 * @generated
	 */
	private EClass namedDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass compositeDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass systemEClass = null;

	/**
	 * @generated
	 */
	private EClass typeEClass = null;

	/**
	 * @generated
	 */
	private EClass integerTypeEClass = null;

	/**
	 * @generated
	 */
	private EClass byteTypeEClass = null;

	/**
	 * @generated
	 */
	private EClass arrayTypeEClass = null;

	/**
	 * @generated
	 */
	private EClass variableDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass constantDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass channelDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass typedChannelDeclarationEClass = null;

	/**
	 * @generated
	 */
	private EClass processEClass = null;

	/**
	 * @generated
	 */
	private EClass stateEClass = null;

	/**
	 * @generated
	 */
	private EClass transitionEClass = null;

	/**
	 * @generated
	 */
	private EClass synchronizationEClass = null;

	/**
	 * @generated
	 */
	private EClass inputSynchronizationEClass = null;

	/**
	 * @generated
	 */
	private EClass outputSynchronizationEClass = null;

	/**
	 * @generated
	 */
	private EClass systemPropertiesEClass = null;

	/**
	 * @generated
	 */
	private EClass assignmentEClass = null;

	/**
	 * @generated
	 */
	private EClass systemTypeEClass = null;

	/**
	 * @generated
	 */
	private EClass synchronousEClass = null;

	/**
	 * @generated
	 */
	private EClass asynchronousEClass = null;

	/**
	 * @generated
	 */
	private EClass expressionEClass = null;

	/**
	 * @generated
	 */
	private EClass unaryExpressionEClass = null;

	/**
	 * @generated
	 */
	private EClass binaryExpressionEClass = null;

	/**
	 * @generated
	 */
	private EClass referenceEClass = null;

	/**
	 * @generated
	 */
	private EClass variableReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass channelReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass stateReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass prefixedReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processVariableReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass processStateReferenceEClass = null;

	/**
	 * @generated
	 */
	private EClass indexedExpressionEClass = null;

	/**
	 * @generated
	 */
	private EClass literalEClass = null;

	/**
	 * @generated
	 */
	private EClass booleanLiteralEClass = null;

	/**
	 * @generated
	 */
	private EClass trueLiteralEClass = null;

	/**
	 * @generated
	 */
	private EClass falseLiteralEClass = null;

	/**
	 * @generated
	 */
	private EClass numberLiteralEClass = null;

	/**
	 * @generated
	 */
	private EClass arrayLiteralEClass = null;

	/**
	 * @generated
	 */
	private EEnum binaryOperatorEEnum = null;

	/**
	 * @generated
	 */
	private EEnum unaryOperatorEEnum = null;

	/**
	 * Returns the meta object for class '{@link DVE.model.Element <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Element</em>'.
	 * @see DVE.model.Element
	 * @generated
	 */
	public EClass getElement() {
		return elementEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Declaration <em>Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Declaration</em>'.
	 * @see DVE.model.Declaration
	 * @generated
	 */
	public EClass getDeclaration() {
		return declarationEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.NamedDeclaration <em>Named Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Named Declaration</em>'.
	 * @see DVE.model.NamedDeclaration
	 * @generated
	 */
	public EClass getNamedDeclaration() {
		return namedDeclarationEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link DVE.model.NamedDeclaration#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see DVE.model.NamedDeclaration#getName()
	 * @see #getNamedDeclaration()
	 * @generated
	 */
	public EAttribute getNamedDeclaration_Name() {
		return (EAttribute)namedDeclarationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.CompositeDeclaration <em>Composite Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Composite Declaration</em>'.
	 * @see DVE.model.CompositeDeclaration
	 * @generated
	 */
	public EClass getCompositeDeclaration() {
		return compositeDeclarationEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.CompositeDeclaration#getDeclarations <em>Declarations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Declarations</em>'.
	 * @see DVE.model.CompositeDeclaration#getDeclarations()
	 * @see #getCompositeDeclaration()
	 * @generated
	 */
	public EReference getCompositeDeclaration_Declarations() {
		return (EReference)compositeDeclarationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.System <em>System</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>System</em>'.
	 * @see DVE.model.System
	 * @generated
	 */
	public EClass getSystem() {
		return systemEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link DVE.model.System#getProcesses <em>Processes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Processes</em>'.
	 * @see DVE.model.System#getProcesses()
	 * @see #getSystem()
	 * @generated
	 */
	public EReference getSystem_Processes() {
		return (EReference)systemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.System#getProperties <em>Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Properties</em>'.
	 * @see DVE.model.System#getProperties()
	 * @see #getSystem()
	 * @generated
	 */
	public EReference getSystem_Properties() {
		return (EReference)systemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Type <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Type</em>'.
	 * @see DVE.model.Type
	 * @generated
	 */
	public EClass getType() {
		return typeEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.IntegerType <em>Integer Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Integer Type</em>'.
	 * @see DVE.model.IntegerType
	 * @generated
	 */
	public EClass getIntegerType() {
		return integerTypeEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ByteType <em>Byte Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Byte Type</em>'.
	 * @see DVE.model.ByteType
	 * @generated
	 */
	public EClass getByteType() {
		return byteTypeEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ArrayType <em>Array Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Array Type</em>'.
	 * @see DVE.model.ArrayType
	 * @generated
	 */
	public EClass getArrayType() {
		return arrayTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.ArrayType#getElementType <em>Element Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Element Type</em>'.
	 * @see DVE.model.ArrayType#getElementType()
	 * @see #getArrayType()
	 * @generated
	 */
	public EReference getArrayType_ElementType() {
		return (EReference)arrayTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.ArrayType#getSize <em>Size</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Size</em>'.
	 * @see DVE.model.ArrayType#getSize()
	 * @see #getArrayType()
	 * @generated
	 */
	public EReference getArrayType_Size() {
		return (EReference)arrayTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.VariableDeclaration <em>Variable Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Variable Declaration</em>'.
	 * @see DVE.model.VariableDeclaration
	 * @generated
	 */
	public EClass getVariableDeclaration() {
		return variableDeclarationEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.VariableDeclaration#getType <em>Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Type</em>'.
	 * @see DVE.model.VariableDeclaration#getType()
	 * @see #getVariableDeclaration()
	 * @generated
	 */
	public EReference getVariableDeclaration_Type() {
		return (EReference)variableDeclarationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.VariableDeclaration#getInitial <em>Initial</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Initial</em>'.
	 * @see DVE.model.VariableDeclaration#getInitial()
	 * @see #getVariableDeclaration()
	 * @generated
	 */
	public EReference getVariableDeclaration_Initial() {
		return (EReference)variableDeclarationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ConstantDeclaration <em>Constant Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Constant Declaration</em>'.
	 * @see DVE.model.ConstantDeclaration
	 * @generated
	 */
	public EClass getConstantDeclaration() {
		return constantDeclarationEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ChannelDeclaration <em>Channel Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Channel Declaration</em>'.
	 * @see DVE.model.ChannelDeclaration
	 * @generated
	 */
	public EClass getChannelDeclaration() {
		return channelDeclarationEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.TypedChannelDeclaration <em>Typed Channel Declaration</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Typed Channel Declaration</em>'.
	 * @see DVE.model.TypedChannelDeclaration
	 * @generated
	 */
	public EClass getTypedChannelDeclaration() {
		return typedChannelDeclarationEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.TypedChannelDeclaration#getTypes <em>Types</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Types</em>'.
	 * @see DVE.model.TypedChannelDeclaration#getTypes()
	 * @see #getTypedChannelDeclaration()
	 * @generated
	 */
	public EReference getTypedChannelDeclaration_Types() {
		return (EReference)typedChannelDeclarationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.TypedChannelDeclaration#getBufferSize <em>Buffer Size</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Buffer Size</em>'.
	 * @see DVE.model.TypedChannelDeclaration#getBufferSize()
	 * @see #getTypedChannelDeclaration()
	 * @generated
	 */
	public EReference getTypedChannelDeclaration_BufferSize() {
		return (EReference)typedChannelDeclarationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Process <em>Process</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process</em>'.
	 * @see DVE.model.Process
	 * @generated
	 */
	public EClass getProcess() {
		return processEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link DVE.model.Process#getSystem <em>System</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>System</em>'.
	 * @see DVE.model.Process#getSystem()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_System() {
		return (EReference)processEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.Process#getStates <em>States</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>States</em>'.
	 * @see DVE.model.Process#getStates()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_States() {
		return (EReference)processEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.Process#getAccepting <em>Accepting</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Accepting</em>'.
	 * @see DVE.model.Process#getAccepting()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_Accepting() {
		return (EReference)processEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.Process#getCommited <em>Commited</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Commited</em>'.
	 * @see DVE.model.Process#getCommited()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_Commited() {
		return (EReference)processEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Process#getInitial <em>Initial</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Initial</em>'.
	 * @see DVE.model.Process#getInitial()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_Initial() {
		return (EReference)processEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.Process#getTransitions <em>Transitions</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Transitions</em>'.
	 * @see DVE.model.Process#getTransitions()
	 * @see #getProcess()
	 * @generated
	 */
	public EReference getProcess_Transitions() {
		return (EReference)processEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.State <em>State</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>State</em>'.
	 * @see DVE.model.State
	 * @generated
	 */
	public EClass getState() {
		return stateEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Transition <em>Transition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Transition</em>'.
	 * @see DVE.model.Transition
	 * @generated
	 */
	public EClass getTransition() {
		return transitionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Transition#getFrom <em>From</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>From</em>'.
	 * @see DVE.model.Transition#getFrom()
	 * @see #getTransition()
	 * @generated
	 */
	public EReference getTransition_From() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Transition#getTo <em>To</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>To</em>'.
	 * @see DVE.model.Transition#getTo()
	 * @see #getTransition()
	 * @generated
	 */
	public EReference getTransition_To() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Transition#getGuard <em>Guard</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Guard</em>'.
	 * @see DVE.model.Transition#getGuard()
	 * @see #getTransition()
	 * @generated
	 */
	public EReference getTransition_Guard() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Transition#getSync <em>Sync</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Sync</em>'.
	 * @see DVE.model.Transition#getSync()
	 * @see #getTransition()
	 * @generated
	 */
	public EReference getTransition_Sync() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.Transition#getEffect <em>Effect</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Effect</em>'.
	 * @see DVE.model.Transition#getEffect()
	 * @see #getTransition()
	 * @generated
	 */
	public EReference getTransition_Effect() {
		return (EReference)transitionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Synchronization <em>Synchronization</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Synchronization</em>'.
	 * @see DVE.model.Synchronization
	 * @generated
	 */
	public EClass getSynchronization() {
		return synchronizationEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Synchronization#getChannel <em>Channel</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Channel</em>'.
	 * @see DVE.model.Synchronization#getChannel()
	 * @see #getSynchronization()
	 * @generated
	 */
	public EReference getSynchronization_Channel() {
		return (EReference)synchronizationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Synchronization#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @see DVE.model.Synchronization#getValue()
	 * @see #getSynchronization()
	 * @generated
	 */
	public EReference getSynchronization_Value() {
		return (EReference)synchronizationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.InputSynchronization <em>Input Synchronization</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Input Synchronization</em>'.
	 * @see DVE.model.InputSynchronization
	 * @generated
	 */
	public EClass getInputSynchronization() {
		return inputSynchronizationEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.OutputSynchronization <em>Output Synchronization</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Output Synchronization</em>'.
	 * @see DVE.model.OutputSynchronization
	 * @generated
	 */
	public EClass getOutputSynchronization() {
		return outputSynchronizationEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.SystemProperties <em>System Properties</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>System Properties</em>'.
	 * @see DVE.model.SystemProperties
	 * @generated
	 */
	public EClass getSystemProperties() {
		return systemPropertiesEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.SystemProperties#getSystemType <em>System Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>System Type</em>'.
	 * @see DVE.model.SystemProperties#getSystemType()
	 * @see #getSystemProperties()
	 * @generated
	 */
	public EReference getSystemProperties_SystemType() {
		return (EReference)systemPropertiesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.SystemProperties#getProperty <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Property</em>'.
	 * @see DVE.model.SystemProperties#getProperty()
	 * @see #getSystemProperties()
	 * @generated
	 */
	public EReference getSystemProperties_Property() {
		return (EReference)systemPropertiesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Assignment <em>Assignment</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Assignment</em>'.
	 * @see DVE.model.Assignment
	 * @generated
	 */
	public EClass getAssignment() {
		return assignmentEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Assignment#getLhs <em>Lhs</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Lhs</em>'.
	 * @see DVE.model.Assignment#getLhs()
	 * @see #getAssignment()
	 * @generated
	 */
	public EReference getAssignment_Lhs() {
		return (EReference)assignmentEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.Assignment#getRhs <em>Rhs</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Rhs</em>'.
	 * @see DVE.model.Assignment#getRhs()
	 * @see #getAssignment()
	 * @generated
	 */
	public EReference getAssignment_Rhs() {
		return (EReference)assignmentEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.SystemType <em>System Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>System Type</em>'.
	 * @see DVE.model.SystemType
	 * @generated
	 */
	public EClass getSystemType() {
		return systemTypeEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Synchronous <em>Synchronous</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Synchronous</em>'.
	 * @see DVE.model.Synchronous
	 * @generated
	 */
	public EClass getSynchronous() {
		return synchronousEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Asynchronous <em>Asynchronous</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Asynchronous</em>'.
	 * @see DVE.model.Asynchronous
	 * @generated
	 */
	public EClass getAsynchronous() {
		return asynchronousEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Expression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Expression</em>'.
	 * @see DVE.model.Expression
	 * @generated
	 */
	public EClass getExpression() {
		return expressionEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.UnaryExpression <em>Unary Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Unary Expression</em>'.
	 * @see DVE.model.UnaryExpression
	 * @generated
	 */
	public EClass getUnaryExpression() {
		return unaryExpressionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link DVE.model.UnaryExpression#getOperator <em>Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator</em>'.
	 * @see DVE.model.UnaryExpression#getOperator()
	 * @see #getUnaryExpression()
	 * @generated
	 */
	public EAttribute getUnaryExpression_Operator() {
		return (EAttribute)unaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.UnaryExpression#getOperand <em>Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Operand</em>'.
	 * @see DVE.model.UnaryExpression#getOperand()
	 * @see #getUnaryExpression()
	 * @generated
	 */
	public EReference getUnaryExpression_Operand() {
		return (EReference)unaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.BinaryExpression <em>Binary Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Binary Expression</em>'.
	 * @see DVE.model.BinaryExpression
	 * @generated
	 */
	public EClass getBinaryExpression() {
		return binaryExpressionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link DVE.model.BinaryExpression#getOperator <em>Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operator</em>'.
	 * @see DVE.model.BinaryExpression#getOperator()
	 * @see #getBinaryExpression()
	 * @generated
	 */
	public EAttribute getBinaryExpression_Operator() {
		return (EAttribute)binaryExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.BinaryExpression#getOperands <em>Operands</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Operands</em>'.
	 * @see DVE.model.BinaryExpression#getOperands()
	 * @see #getBinaryExpression()
	 * @generated
	 */
	public EReference getBinaryExpression_Operands() {
		return (EReference)binaryExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Reference</em>'.
	 * @see DVE.model.Reference
	 * @generated
	 */
	public EClass getReference() {
		return referenceEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link DVE.model.Reference#getRefName <em>Ref Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ref Name</em>'.
	 * @see DVE.model.Reference#getRefName()
	 * @see #getReference()
	 * @generated
	 */
	public EAttribute getReference_RefName() {
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.VariableReference <em>Variable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Variable Reference</em>'.
	 * @see DVE.model.VariableReference
	 * @generated
	 */
	public EClass getVariableReference() {
		return variableReferenceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link DVE.model.VariableReference#getRef <em>Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see DVE.model.VariableReference#getRef()
	 * @see #getVariableReference()
	 * @generated
	 */
	public EReference getVariableReference_Ref() {
		return (EReference)variableReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ChannelReference <em>Channel Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Channel Reference</em>'.
	 * @see DVE.model.ChannelReference
	 * @generated
	 */
	public EClass getChannelReference() {
		return channelReferenceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link DVE.model.ChannelReference#getRef <em>Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see DVE.model.ChannelReference#getRef()
	 * @see #getChannelReference()
	 * @generated
	 */
	public EReference getChannelReference_Ref() {
		return (EReference)channelReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ProcessReference <em>Process Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process Reference</em>'.
	 * @see DVE.model.ProcessReference
	 * @generated
	 */
	public EClass getProcessReference() {
		return processReferenceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link DVE.model.ProcessReference#getRef <em>Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see DVE.model.ProcessReference#getRef()
	 * @see #getProcessReference()
	 * @generated
	 */
	public EReference getProcessReference_Ref() {
		return (EReference)processReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.StateReference <em>State Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>State Reference</em>'.
	 * @see DVE.model.StateReference
	 * @generated
	 */
	public EClass getStateReference() {
		return stateReferenceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link DVE.model.StateReference#getRef <em>Ref</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Ref</em>'.
	 * @see DVE.model.StateReference#getRef()
	 * @see #getStateReference()
	 * @generated
	 */
	public EReference getStateReference_Ref() {
		return (EReference)stateReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.PrefixedReference <em>Prefixed Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Prefixed Reference</em>'.
	 * @see DVE.model.PrefixedReference
	 * @generated
	 */
	public EClass getPrefixedReference() {
		return prefixedReferenceEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.PrefixedReference#getPrefix <em>Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Prefix</em>'.
	 * @see DVE.model.PrefixedReference#getPrefix()
	 * @see #getPrefixedReference()
	 * @generated
	 */
	public EReference getPrefixedReference_Prefix() {
		return (EReference)prefixedReferenceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ProcessVariableReference <em>Process Variable Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process Variable Reference</em>'.
	 * @see DVE.model.ProcessVariableReference
	 * @generated
	 */
	public EClass getProcessVariableReference() {
		return processVariableReferenceEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ProcessStateReference <em>Process State Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Process State Reference</em>'.
	 * @see DVE.model.ProcessStateReference
	 * @generated
	 */
	public EClass getProcessStateReference() {
		return processStateReferenceEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.IndexedExpression <em>Indexed Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Indexed Expression</em>'.
	 * @see DVE.model.IndexedExpression
	 * @generated
	 */
	public EClass getIndexedExpression() {
		return indexedExpressionEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.IndexedExpression#getBase <em>Base</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Base</em>'.
	 * @see DVE.model.IndexedExpression#getBase()
	 * @see #getIndexedExpression()
	 * @generated
	 */
	public EReference getIndexedExpression_Base() {
		return (EReference)indexedExpressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link DVE.model.IndexedExpression#getIndex <em>Index</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Index</em>'.
	 * @see DVE.model.IndexedExpression#getIndex()
	 * @see #getIndexedExpression()
	 * @generated
	 */
	public EReference getIndexedExpression_Index() {
		return (EReference)indexedExpressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.Literal <em>Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Literal</em>'.
	 * @see DVE.model.Literal
	 * @generated
	 */
	public EClass getLiteral() {
		return literalEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.BooleanLiteral <em>Boolean Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Boolean Literal</em>'.
	 * @see DVE.model.BooleanLiteral
	 * @generated
	 */
	public EClass getBooleanLiteral() {
		return booleanLiteralEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.TrueLiteral <em>True Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>True Literal</em>'.
	 * @see DVE.model.TrueLiteral
	 * @generated
	 */
	public EClass getTrueLiteral() {
		return trueLiteralEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.FalseLiteral <em>False Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>False Literal</em>'.
	 * @see DVE.model.FalseLiteral
	 * @generated
	 */
	public EClass getFalseLiteral() {
		return falseLiteralEClass;
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.NumberLiteral <em>Number Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Number Literal</em>'.
	 * @see DVE.model.NumberLiteral
	 * @generated
	 */
	public EClass getNumberLiteral() {
		return numberLiteralEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link DVE.model.NumberLiteral#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see DVE.model.NumberLiteral#getValue()
	 * @see #getNumberLiteral()
	 * @generated
	 */
	public EAttribute getNumberLiteral_Value() {
		return (EAttribute)numberLiteralEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link DVE.model.ArrayLiteral <em>Array Literal</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Array Literal</em>'.
	 * @see DVE.model.ArrayLiteral
	 * @generated
	 */
	public EClass getArrayLiteral() {
		return arrayLiteralEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link DVE.model.ArrayLiteral#getValues <em>Values</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Values</em>'.
	 * @see DVE.model.ArrayLiteral#getValues()
	 * @see #getArrayLiteral()
	 * @generated
	 */
	public EReference getArrayLiteral_Values() {
		return (EReference)arrayLiteralEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for enum '{@link DVE.model.BinaryOperator <em>Binary Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Binary Operator</em>'.
	 * @see DVE.model.BinaryOperator
	 * @generated
	 */
	public EEnum getBinaryOperator() {
		return binaryOperatorEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link DVE.model.UnaryOperator <em>Unary Operator</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Unary Operator</em>'.
	 * @see DVE.model.UnaryOperator
	 * @generated
	 */
	public EEnum getUnaryOperator() {
		return unaryOperatorEEnum;
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	public ModelFactory getModelFactory() {
		return (ModelFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc -->
	 * This flag records if the meta-model objects have been created or not.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		elementEClass = createEClass(0);

		declarationEClass = createEClass(1);

		namedDeclarationEClass = createEClass(2);
		createEAttribute(namedDeclarationEClass, 0);

		compositeDeclarationEClass = createEClass(3);
		createEReference(compositeDeclarationEClass, 1);

		systemEClass = createEClass(4);
		createEReference(systemEClass, 2);
		createEReference(systemEClass, 3);

		typeEClass = createEClass(5);

		integerTypeEClass = createEClass(6);

		byteTypeEClass = createEClass(7);

		arrayTypeEClass = createEClass(8);
		createEReference(arrayTypeEClass, 0);
		createEReference(arrayTypeEClass, 1);

		variableDeclarationEClass = createEClass(9);
		createEReference(variableDeclarationEClass, 1);
		createEReference(variableDeclarationEClass, 2);

		constantDeclarationEClass = createEClass(10);

		channelDeclarationEClass = createEClass(11);

		typedChannelDeclarationEClass = createEClass(12);
		createEReference(typedChannelDeclarationEClass, 1);
		createEReference(typedChannelDeclarationEClass, 2);

		processEClass = createEClass(13);
		createEReference(processEClass, 2);
		createEReference(processEClass, 3);
		createEReference(processEClass, 4);
		createEReference(processEClass, 5);
		createEReference(processEClass, 6);
		createEReference(processEClass, 7);

		stateEClass = createEClass(14);

		transitionEClass = createEClass(15);
		createEReference(transitionEClass, 0);
		createEReference(transitionEClass, 1);
		createEReference(transitionEClass, 2);
		createEReference(transitionEClass, 3);
		createEReference(transitionEClass, 4);

		synchronizationEClass = createEClass(16);
		createEReference(synchronizationEClass, 0);
		createEReference(synchronizationEClass, 1);

		inputSynchronizationEClass = createEClass(17);

		outputSynchronizationEClass = createEClass(18);

		systemPropertiesEClass = createEClass(19);
		createEReference(systemPropertiesEClass, 0);
		createEReference(systemPropertiesEClass, 1);

		assignmentEClass = createEClass(20);
		createEReference(assignmentEClass, 0);
		createEReference(assignmentEClass, 1);

		systemTypeEClass = createEClass(21);

		synchronousEClass = createEClass(22);

		asynchronousEClass = createEClass(23);

		expressionEClass = createEClass(24);

		unaryExpressionEClass = createEClass(25);
		createEAttribute(unaryExpressionEClass, 0);
		createEReference(unaryExpressionEClass, 1);

		binaryExpressionEClass = createEClass(26);
		createEAttribute(binaryExpressionEClass, 0);
		createEReference(binaryExpressionEClass, 1);

		referenceEClass = createEClass(27);
		createEAttribute(referenceEClass, 0);

		variableReferenceEClass = createEClass(28);
		createEReference(variableReferenceEClass, 1);

		channelReferenceEClass = createEClass(29);
		createEReference(channelReferenceEClass, 1);

		processReferenceEClass = createEClass(30);
		createEReference(processReferenceEClass, 1);

		stateReferenceEClass = createEClass(31);
		createEReference(stateReferenceEClass, 1);

		prefixedReferenceEClass = createEClass(32);
		createEReference(prefixedReferenceEClass, 0);

		processVariableReferenceEClass = createEClass(33);

		processStateReferenceEClass = createEClass(34);

		indexedExpressionEClass = createEClass(35);
		createEReference(indexedExpressionEClass, 0);
		createEReference(indexedExpressionEClass, 1);

		literalEClass = createEClass(36);

		booleanLiteralEClass = createEClass(37);

		trueLiteralEClass = createEClass(38);

		falseLiteralEClass = createEClass(39);

		numberLiteralEClass = createEClass(40);
		createEAttribute(numberLiteralEClass, 0);

		arrayLiteralEClass = createEClass(41);
		createEReference(arrayLiteralEClass, 0);

		// Create enums
		binaryOperatorEEnum = createEEnum(42);
		unaryOperatorEEnum = createEEnum(43);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This flag records if the package has been initialized or not.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("model");
		setNsPrefix("model");
		setNsURI("model");

		// Add supertypes to classes
		declarationEClass.getESuperTypes().add(this.getElement());
		namedDeclarationEClass.getESuperTypes().add(this.getDeclaration());
		compositeDeclarationEClass.getESuperTypes().add(this.getNamedDeclaration());
		systemEClass.getESuperTypes().add(this.getCompositeDeclaration());
		typeEClass.getESuperTypes().add(this.getElement());
		integerTypeEClass.getESuperTypes().add(this.getType());
		byteTypeEClass.getESuperTypes().add(this.getType());
		arrayTypeEClass.getESuperTypes().add(this.getType());
		variableDeclarationEClass.getESuperTypes().add(this.getNamedDeclaration());
		constantDeclarationEClass.getESuperTypes().add(this.getVariableDeclaration());
		channelDeclarationEClass.getESuperTypes().add(this.getNamedDeclaration());
		typedChannelDeclarationEClass.getESuperTypes().add(this.getChannelDeclaration());
		processEClass.getESuperTypes().add(this.getCompositeDeclaration());
		stateEClass.getESuperTypes().add(this.getNamedDeclaration());
		transitionEClass.getESuperTypes().add(this.getDeclaration());
		synchronizationEClass.getESuperTypes().add(this.getElement());
		inputSynchronizationEClass.getESuperTypes().add(this.getSynchronization());
		outputSynchronizationEClass.getESuperTypes().add(this.getSynchronization());
		systemPropertiesEClass.getESuperTypes().add(this.getElement());
		assignmentEClass.getESuperTypes().add(this.getElement());
		systemTypeEClass.getESuperTypes().add(this.getElement());
		synchronousEClass.getESuperTypes().add(this.getSystemType());
		asynchronousEClass.getESuperTypes().add(this.getSystemType());
		expressionEClass.getESuperTypes().add(this.getElement());
		unaryExpressionEClass.getESuperTypes().add(this.getExpression());
		binaryExpressionEClass.getESuperTypes().add(this.getExpression());
		referenceEClass.getESuperTypes().add(this.getExpression());
		variableReferenceEClass.getESuperTypes().add(this.getReference());
		channelReferenceEClass.getESuperTypes().add(this.getReference());
		processReferenceEClass.getESuperTypes().add(this.getReference());
		stateReferenceEClass.getESuperTypes().add(this.getReference());
		prefixedReferenceEClass.getESuperTypes().add(this.getExpression());
		processVariableReferenceEClass.getESuperTypes().add(this.getVariableReference());
		processVariableReferenceEClass.getESuperTypes().add(this.getPrefixedReference());
		processStateReferenceEClass.getESuperTypes().add(this.getStateReference());
		processStateReferenceEClass.getESuperTypes().add(this.getPrefixedReference());
		indexedExpressionEClass.getESuperTypes().add(this.getExpression());
		literalEClass.getESuperTypes().add(this.getExpression());
		booleanLiteralEClass.getESuperTypes().add(this.getLiteral());
		trueLiteralEClass.getESuperTypes().add(this.getBooleanLiteral());
		falseLiteralEClass.getESuperTypes().add(this.getBooleanLiteral());
		numberLiteralEClass.getESuperTypes().add(this.getLiteral());
		arrayLiteralEClass.getESuperTypes().add(this.getLiteral());

		// Initialize classes and features; add operations and parameters
		initEClass(elementEClass, Element.class, "Element", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(declarationEClass, Declaration.class, "Declaration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(namedDeclarationEClass, NamedDeclaration.class, "NamedDeclaration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedDeclaration_Name(), ecorePackage.getEString(), "name", null, 1, 1, NamedDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compositeDeclarationEClass, CompositeDeclaration.class, "CompositeDeclaration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCompositeDeclaration_Declarations(), this.getNamedDeclaration(), null, "declarations", null, 0, -1, CompositeDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(systemEClass, DVE.model.System.class, "System", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSystem_Processes(), this.getProcess(), this.getProcess_System(), "processes", null, 0, -1, DVE.model.System.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getSystem_Properties(), this.getSystemProperties(), null, "properties", null, 1, 1, DVE.model.System.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typeEClass, Type.class, "Type", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(integerTypeEClass, IntegerType.class, "IntegerType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(byteTypeEClass, ByteType.class, "ByteType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(arrayTypeEClass, ArrayType.class, "ArrayType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getArrayType_ElementType(), this.getType(), null, "elementType", null, 1, 1, ArrayType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getArrayType_Size(), this.getExpression(), null, "size", null, 1, 1, ArrayType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableDeclarationEClass, VariableDeclaration.class, "VariableDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableDeclaration_Type(), this.getType(), null, "type", null, 1, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariableDeclaration_Initial(), this.getExpression(), null, "initial", null, 1, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantDeclarationEClass, ConstantDeclaration.class, "ConstantDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(channelDeclarationEClass, ChannelDeclaration.class, "ChannelDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(typedChannelDeclarationEClass, TypedChannelDeclaration.class, "TypedChannelDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTypedChannelDeclaration_Types(), this.getType(), null, "types", null, 0, -1, TypedChannelDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getTypedChannelDeclaration_BufferSize(), this.getExpression(), null, "bufferSize", null, 1, 1, TypedChannelDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processEClass, DVE.model.Process.class, "Process", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcess_System(), this.getSystem(), this.getSystem_Processes(), "system", null, 1, 1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_States(), this.getState(), null, "states", null, 0, -1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getProcess_Accepting(), this.getStateReference(), null, "accepting", null, 0, -1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getProcess_Commited(), this.getStateReference(), null, "commited", null, 0, -1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getProcess_Initial(), this.getStateReference(), null, "initial", null, 1, 1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcess_Transitions(), this.getTransition(), null, "transitions", null, 0, -1, DVE.model.Process.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(stateEClass, State.class, "State", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(transitionEClass, Transition.class, "Transition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTransition_From(), this.getStateReference(), null, "from", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_To(), this.getStateReference(), null, "to", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_Guard(), this.getExpression(), null, "guard", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_Sync(), this.getSynchronization(), null, "sync", null, 1, 1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTransition_Effect(), this.getAssignment(), null, "effect", null, 0, -1, Transition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(synchronizationEClass, Synchronization.class, "Synchronization", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSynchronization_Channel(), this.getChannelReference(), null, "channel", null, 1, 1, Synchronization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSynchronization_Value(), this.getExpression(), null, "value", null, 0, 1, Synchronization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inputSynchronizationEClass, InputSynchronization.class, "InputSynchronization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(outputSynchronizationEClass, OutputSynchronization.class, "OutputSynchronization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(systemPropertiesEClass, SystemProperties.class, "SystemProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSystemProperties_SystemType(), this.getSystemType(), null, "systemType", null, 1, 1, SystemProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSystemProperties_Property(), this.getProcessReference(), null, "property", null, 1, 1, SystemProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentEClass, Assignment.class, "Assignment", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAssignment_Lhs(), this.getExpression(), null, "lhs", null, 1, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAssignment_Rhs(), this.getExpression(), null, "rhs", null, 1, 1, Assignment.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(systemTypeEClass, SystemType.class, "SystemType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(synchronousEClass, Synchronous.class, "Synchronous", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(asynchronousEClass, Asynchronous.class, "Asynchronous", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(expressionEClass, Expression.class, "Expression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(unaryExpressionEClass, UnaryExpression.class, "UnaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUnaryExpression_Operator(), this.getUnaryOperator(), "operator", null, 1, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnaryExpression_Operand(), this.getExpression(), null, "operand", null, 1, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(binaryExpressionEClass, BinaryExpression.class, "BinaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBinaryExpression_Operator(), this.getBinaryOperator(), "operator", null, 1, 1, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBinaryExpression_Operands(), this.getExpression(), null, "operands", null, 2, 2, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(referenceEClass, Reference.class, "Reference", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getReference_RefName(), ecorePackage.getEString(), "refName", null, 1, 1, Reference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableReferenceEClass, VariableReference.class, "VariableReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariableReference_Ref(), this.getVariableDeclaration(), null, "ref", null, 1, 1, VariableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(channelReferenceEClass, ChannelReference.class, "ChannelReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChannelReference_Ref(), this.getChannelDeclaration(), null, "ref", null, 1, 1, ChannelReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processReferenceEClass, ProcessReference.class, "ProcessReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessReference_Ref(), this.getProcess(), null, "ref", null, 1, 1, ProcessReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stateReferenceEClass, StateReference.class, "StateReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStateReference_Ref(), this.getState(), null, "ref", null, 1, 1, StateReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_CONTAINMENT, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(prefixedReferenceEClass, PrefixedReference.class, "PrefixedReference", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPrefixedReference_Prefix(), this.getProcessReference(), null, "prefix", null, 1, 1, PrefixedReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processVariableReferenceEClass, ProcessVariableReference.class, "ProcessVariableReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(processStateReferenceEClass, ProcessStateReference.class, "ProcessStateReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(indexedExpressionEClass, IndexedExpression.class, "IndexedExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getIndexedExpression_Base(), this.getExpression(), null, "base", null, 1, 1, IndexedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getIndexedExpression_Index(), this.getExpression(), null, "index", null, 1, 1, IndexedExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(literalEClass, Literal.class, "Literal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(booleanLiteralEClass, BooleanLiteral.class, "BooleanLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(trueLiteralEClass, TrueLiteral.class, "TrueLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(falseLiteralEClass, FalseLiteral.class, "FalseLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(numberLiteralEClass, NumberLiteral.class, "NumberLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNumberLiteral_Value(), ecorePackage.getEBigInteger(), "value", null, 1, 1, NumberLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(arrayLiteralEClass, ArrayLiteral.class, "ArrayLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getArrayLiteral_Values(), this.getExpression(), null, "values", null, 0, -1, ArrayLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_CONTAINMENT, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(binaryOperatorEEnum, BinaryOperator.class, "BinaryOperator");
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.IMPLY);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.OR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.AND);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BOR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BAND);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.BXOR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.EQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.NEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.LEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.GT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.GEQ);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.SHL);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.SHR);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.PLUS);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MINUS);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MULT);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.DIV);
		addEEnumLiteral(binaryOperatorEEnum, BinaryOperator.MOD);

		initEEnum(unaryOperatorEEnum, UnaryOperator.class, "UnaryOperator");
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.MINUS);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.BNOT);
		addEEnumLiteral(unaryOperatorEEnum, UnaryOperator.NOT);

		// Create resource
		createResource("model");

		// Create annotations
		// http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName
		createEmofAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	protected void createEmofAnnotations() {
		String source = "http://schema.omg.org/spec/MOF/2.0/emof.xml#Property.oppositeRoleName";
		addAnnotation
		  (getNumberLiteral_Value(), 
		   source, 
		   new String[] {
			 "body", "ArrayLiteral"
		   });
	}

}
