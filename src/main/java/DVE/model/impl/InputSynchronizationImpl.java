/**
 */
package DVE.model.impl;

import DVE.model.InputSynchronization;
import DVE.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Input Synchronization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class InputSynchronizationImpl extends SynchronizationImpl implements InputSynchronization {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected InputSynchronizationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.INPUT_SYNCHRONIZATION;
	}

} //InputSynchronizationImpl
