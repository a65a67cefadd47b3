/**
 */
package DVE.model.impl;

import DVE.model.Asynchronous;
import DVE.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Asynchronous</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AsynchronousImpl extends SystemTypeImpl implements Asynchronous {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AsynchronousImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ASYNCHRONOUS;
	}

} //AsynchronousImpl
