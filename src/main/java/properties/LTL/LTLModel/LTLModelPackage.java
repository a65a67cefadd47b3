package properties.LTL.LTLModel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

import properties.LTL.LTLModel.impl.LTLModelPackageImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see properties.LTL.LTLModel.LTLModelFactory
 * @model kind="package"
 * @generated
 */
public interface LTLModelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "LTLModel";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "LTL";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "LTL";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	LTLModelPackage eINSTANCE = LTLModelPackageImpl.init();

	/**
	 * The meta object id for the '{@link properties.LTL.LTLModel.impl.ReleaseImpl <em>Release</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see properties.LTL.LTLModel.impl.ReleaseImpl
	 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getRelease()
	 * @generated
	 */
	int RELEASE = 0;

	/**
	 * The feature id for the '<em><b>LHS</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELEASE__LHS = 0;

	/**
	 * The feature id for the '<em><b>RHS</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELEASE__RHS = 1;

	/**
	 * The number of structural features of the '<em>Release</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELEASE_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Release</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RELEASE_OPERATION_COUNT = 0;


	/**
	 * The meta object id for the '{@link properties.LTL.LTLModel.impl.UntilImpl <em>Until</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see properties.LTL.LTLModel.impl.UntilImpl
	 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getUntil()
	 * @generated
	 */
	int UNTIL = 1;

	/**
	 * The feature id for the '<em><b>LHS</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNTIL__LHS = 0;

	/**
	 * The feature id for the '<em><b>RHS</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNTIL__RHS = 1;

	/**
	 * The number of structural features of the '<em>Until</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNTIL_FEATURE_COUNT = 2;

	/**
	 * The number of operations of the '<em>Until</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int UNTIL_OPERATION_COUNT = 0;


	/**
	 * The meta object id for the '{@link properties.LTL.LTLModel.impl.EventuallyImpl <em>Eventually</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see properties.LTL.LTLModel.impl.EventuallyImpl
	 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getEventually()
	 * @generated
	 */
	int EVENTUALLY = 2;

	/**
	 * The feature id for the '<em><b>Operand</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EVENTUALLY__OPERAND = 0;

	/**
	 * The number of structural features of the '<em>Eventually</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EVENTUALLY_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Eventually</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EVENTUALLY_OPERATION_COUNT = 0;


	/**
	 * The meta object id for the '{@link properties.LTL.LTLModel.impl.GloballyImpl <em>Globally</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see properties.LTL.LTLModel.impl.GloballyImpl
	 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getGlobally()
	 * @generated
	 */
	int GLOBALLY = 3;

	/**
	 * The feature id for the '<em><b>Operand</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GLOBALLY__OPERAND = 0;

	/**
	 * The number of structural features of the '<em>Globally</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GLOBALLY_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Globally</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GLOBALLY_OPERATION_COUNT = 0;


	/**
	 * The meta object id for the '{@link properties.LTL.LTLModel.impl.NextImpl <em>Next</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see properties.LTL.LTLModel.impl.NextImpl
	 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getNext()
	 * @generated
	 */
	int NEXT = 4;

	/**
	 * The feature id for the '<em><b>Operand</b></em>' feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NEXT__OPERAND = 0;

	/**
	 * The number of structural features of the '<em>Next</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NEXT_FEATURE_COUNT = 1;

	/**
	 * The number of operations of the '<em>Next</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int NEXT_OPERATION_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link properties.LTL.LTLModel.Release <em>Release</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Release</em>'.
	 * @see properties.LTL.LTLModel.Release
	 * @generated
	 */
	EClass getRelease();

	/**
	 * Returns the meta object for class '{@link properties.LTL.LTLModel.Until <em>Until</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Until</em>'.
	 * @see properties.LTL.LTLModel.Until
	 * @generated
	 */
	EClass getUntil();

	/**
	 * Returns the meta object for class '{@link properties.LTL.LTLModel.Eventually <em>Eventually</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Eventually</em>'.
	 * @see properties.LTL.LTLModel.Eventually
	 * @generated
	 */
	EClass getEventually();

	/**
	 * Returns the meta object for class '{@link properties.LTL.LTLModel.Globally <em>Globally</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Globally</em>'.
	 * @see properties.LTL.LTLModel.Globally
	 * @generated
	 */
	EClass getGlobally();

	/**
	 * Returns the meta object for class '{@link properties.LTL.LTLModel.Next <em>Next</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Next</em>'.
	 * @see properties.LTL.LTLModel.Next
	 * @generated
	 */
	EClass getNext();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	LTLModelFactory getLTLModelFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link properties.LTL.LTLModel.impl.ReleaseImpl <em>Release</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see properties.LTL.LTLModel.impl.ReleaseImpl
		 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getRelease()
		 * @generated
		 */
		EClass RELEASE = eINSTANCE.getRelease();

		/**
		 * The meta object literal for the '{@link properties.LTL.LTLModel.impl.UntilImpl <em>Until</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see properties.LTL.LTLModel.impl.UntilImpl
		 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getUntil()
		 * @generated
		 */
		EClass UNTIL = eINSTANCE.getUntil();

		/**
		 * The meta object literal for the '{@link properties.LTL.LTLModel.impl.EventuallyImpl <em>Eventually</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see properties.LTL.LTLModel.impl.EventuallyImpl
		 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getEventually()
		 * @generated
		 */
		EClass EVENTUALLY = eINSTANCE.getEventually();

		/**
		 * The meta object literal for the '{@link properties.LTL.LTLModel.impl.GloballyImpl <em>Globally</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see properties.LTL.LTLModel.impl.GloballyImpl
		 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getGlobally()
		 * @generated
		 */
		EClass GLOBALLY = eINSTANCE.getGlobally();

		/**
		 * The meta object literal for the '{@link properties.LTL.LTLModel.impl.NextImpl <em>Next</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see properties.LTL.LTLModel.impl.NextImpl
		 * @see properties.LTL.LTLModel.impl.LTLModelPackageImpl#getNext()
		 * @generated
		 */
		EClass NEXT = eINSTANCE.getNext();

	}

} //LTLModelPackage
