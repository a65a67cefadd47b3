/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.OutputSynchronization;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Output Synchronization</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class OutputSynchronizationImpl extends SynchronizationImpl implements OutputSynchronization {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected OutputSynchronizationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.OUTPUT_SYNCHRONIZATION;
	}

} //OutputSynchronizationImpl
