/**
 */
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
import DVE.model.ConstantDeclaration;
import DVE.model.FalseLiteral;
import DVE.model.IndexedExpression;
import DVE.model.InputSynchronization;
import DVE.model.IntegerType;
import DVE.model.ModelFactory;
import DVE.model.ModelPackage;
import DVE.model.NumberLiteral;
import DVE.model.OutputSynchronization;
import DVE.model.ProcessReference;
import DVE.model.ProcessStateReference;
import DVE.model.ProcessVariableReference;
import DVE.model.State;
import DVE.model.StateReference;
import DVE.model.Synchronous;
import DVE.model.SystemProperties;
import DVE.model.Transition;
import DVE.model.TrueLiteral;
import DVE.model.TypedChannelDeclaration;
import DVE.model.UnaryExpression;
import DVE.model.UnaryOperator;
import DVE.model.VariableDeclaration;
import DVE.model.VariableReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

import org.eclipse.emf.ecore.impl.EFactoryImpl;

import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ModelFactory init() {
		try {
			ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory(ModelPackage.eNS_URI);
			if (theModelFactory != null) {
				return theModelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ModelPackage.SYSTEM: return createSystem();
			case ModelPackage.INTEGER_TYPE: return createIntegerType();
			case ModelPackage.BYTE_TYPE: return createByteType();
			case ModelPackage.ARRAY_TYPE: return createArrayType();
			case ModelPackage.VARIABLE_DECLARATION: return createVariableDeclaration();
			case ModelPackage.CONSTANT_DECLARATION: return createConstantDeclaration();
			case ModelPackage.CHANNEL_DECLARATION: return createChannelDeclaration();
			case ModelPackage.TYPED_CHANNEL_DECLARATION: return createTypedChannelDeclaration();
			case ModelPackage.PROCESS: return createProcess();
			case ModelPackage.STATE: return createState();
			case ModelPackage.TRANSITION: return createTransition();
			case ModelPackage.INPUT_SYNCHRONIZATION: return createInputSynchronization();
			case ModelPackage.OUTPUT_SYNCHRONIZATION: return createOutputSynchronization();
			case ModelPackage.SYSTEM_PROPERTIES: return createSystemProperties();
			case ModelPackage.ASSIGNMENT: return createAssignment();
			case ModelPackage.SYNCHRONOUS: return createSynchronous();
			case ModelPackage.ASYNCHRONOUS: return createAsynchronous();
			case ModelPackage.UNARY_EXPRESSION: return createUnaryExpression();
			case ModelPackage.BINARY_EXPRESSION: return createBinaryExpression();
			case ModelPackage.VARIABLE_REFERENCE: return createVariableReference();
			case ModelPackage.CHANNEL_REFERENCE: return createChannelReference();
			case ModelPackage.PROCESS_REFERENCE: return createProcessReference();
			case ModelPackage.STATE_REFERENCE: return createStateReference();
			case ModelPackage.PROCESS_VARIABLE_REFERENCE: return createProcessVariableReference();
			case ModelPackage.PROCESS_STATE_REFERENCE: return createProcessStateReference();
			case ModelPackage.INDEXED_EXPRESSION: return createIndexedExpression();
			case ModelPackage.BOOLEAN_LITERAL: return createBooleanLiteral();
			case ModelPackage.TRUE_LITERAL: return createTrueLiteral();
			case ModelPackage.FALSE_LITERAL: return createFalseLiteral();
			case ModelPackage.NUMBER_LITERAL: return createNumberLiteral();
			case ModelPackage.ARRAY_LITERAL: return createArrayLiteral();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.BINARY_OPERATOR:
				return createBinaryOperatorFromString(eDataType, initialValue);
			case ModelPackage.UNARY_OPERATOR:
				return createUnaryOperatorFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ModelPackage.BINARY_OPERATOR:
				return convertBinaryOperatorToString(eDataType, instanceValue);
			case ModelPackage.UNARY_OPERATOR:
				return convertUnaryOperatorToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DVE.model.System createSystem() {
		SystemImpl system = new SystemImpl();
		return system;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntegerType createIntegerType() {
		IntegerTypeImpl integerType = new IntegerTypeImpl();
		return integerType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ByteType createByteType() {
		ByteTypeImpl byteType = new ByteTypeImpl();
		return byteType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ArrayType createArrayType() {
		ArrayTypeImpl arrayType = new ArrayTypeImpl();
		return arrayType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VariableDeclaration createVariableDeclaration() {
		VariableDeclarationImpl variableDeclaration = new VariableDeclarationImpl();
		return variableDeclaration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ConstantDeclaration createConstantDeclaration() {
		ConstantDeclarationImpl constantDeclaration = new ConstantDeclarationImpl();
		return constantDeclaration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ChannelDeclaration createChannelDeclaration() {
		ChannelDeclarationImpl channelDeclaration = new ChannelDeclarationImpl();
		return channelDeclaration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TypedChannelDeclaration createTypedChannelDeclaration() {
		TypedChannelDeclarationImpl typedChannelDeclaration = new TypedChannelDeclarationImpl();
		return typedChannelDeclaration;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DVE.model.Process createProcess() {
		ProcessImpl process = new ProcessImpl();
		return process;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public State createState() {
		StateImpl state = new StateImpl();
		return state;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Transition createTransition() {
		TransitionImpl transition = new TransitionImpl();
		return transition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public InputSynchronization createInputSynchronization() {
		InputSynchronizationImpl inputSynchronization = new InputSynchronizationImpl();
		return inputSynchronization;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OutputSynchronization createOutputSynchronization() {
		OutputSynchronizationImpl outputSynchronization = new OutputSynchronizationImpl();
		return outputSynchronization;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemProperties createSystemProperties() {
		SystemPropertiesImpl systemProperties = new SystemPropertiesImpl();
		return systemProperties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Assignment createAssignment() {
		AssignmentImpl assignment = new AssignmentImpl();
		return assignment;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Synchronous createSynchronous() {
		SynchronousImpl synchronous = new SynchronousImpl();
		return synchronous;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Asynchronous createAsynchronous() {
		AsynchronousImpl asynchronous = new AsynchronousImpl();
		return asynchronous;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UnaryExpression createUnaryExpression() {
		UnaryExpressionImpl unaryExpression = new UnaryExpressionImpl();
		return unaryExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BinaryExpression createBinaryExpression() {
		BinaryExpressionImpl binaryExpression = new BinaryExpressionImpl();
		return binaryExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VariableReference createVariableReference() {
		VariableReferenceImpl variableReference = new VariableReferenceImpl();
		return variableReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ChannelReference createChannelReference() {
		ChannelReferenceImpl channelReference = new ChannelReferenceImpl();
		return channelReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessReference createProcessReference() {
		ProcessReferenceImpl processReference = new ProcessReferenceImpl();
		return processReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StateReference createStateReference() {
		StateReferenceImpl stateReference = new StateReferenceImpl();
		return stateReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessVariableReference createProcessVariableReference() {
		ProcessVariableReferenceImpl processVariableReference = new ProcessVariableReferenceImpl();
		return processVariableReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessStateReference createProcessStateReference() {
		ProcessStateReferenceImpl processStateReference = new ProcessStateReferenceImpl();
		return processStateReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IndexedExpression createIndexedExpression() {
		IndexedExpressionImpl indexedExpression = new IndexedExpressionImpl();
		return indexedExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BooleanLiteral createBooleanLiteral() {
		BooleanLiteralImpl booleanLiteral = new BooleanLiteralImpl();
		return booleanLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public TrueLiteral createTrueLiteral() {
		TrueLiteralImpl trueLiteral = new TrueLiteralImpl();
		return trueLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FalseLiteral createFalseLiteral() {
		FalseLiteralImpl falseLiteral = new FalseLiteralImpl();
		return falseLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NumberLiteral createNumberLiteral() {
		NumberLiteralImpl numberLiteral = new NumberLiteralImpl();
		return numberLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ArrayLiteral createArrayLiteral() {
		ArrayLiteralImpl arrayLiteral = new ArrayLiteralImpl();
		return arrayLiteral;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BinaryOperator createBinaryOperatorFromString(EDataType eDataType, String initialValue) {
		BinaryOperator result = BinaryOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertBinaryOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public UnaryOperator createUnaryOperatorFromString(EDataType eDataType, String initialValue) {
		UnaryOperator result = UnaryOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertUnaryOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ModelPackage getModelPackage() {
		return (ModelPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ModelPackage getPackage() {
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
