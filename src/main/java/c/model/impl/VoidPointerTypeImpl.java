/**
 */
package c.model.impl;

import c.model.ModelPackage;
import c.model.VoidPointerType;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Void Pointer Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class VoidPointerTypeImpl extends VoidTypeImpl implements VoidPointerType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VoidPointerTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.VOID_POINTER_TYPE;
	}

} //VoidPointerTypeImpl
