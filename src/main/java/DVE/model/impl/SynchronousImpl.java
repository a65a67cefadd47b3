/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.Synchronous;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Synchronous</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SynchronousImpl extends SystemTypeImpl implements Synchronous {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SynchronousImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SYNCHRONOUS;
	}

} //SynchronousImpl
