/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.SystemType;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>System Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class SystemTypeImpl extends ElementImpl implements SystemType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SystemTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SYSTEM_TYPE;
	}

} //SystemTypeImpl
