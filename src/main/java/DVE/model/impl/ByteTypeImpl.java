/**
 */
package DVE.model.impl;

import DVE.model.ByteType;
import DVE.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Byte Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ByteTypeImpl extends TypeImpl implements ByteType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ByteTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.BYTE_TYPE;
	}

} //ByteTypeImpl
