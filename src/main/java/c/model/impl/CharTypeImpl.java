/**
 */
package c.model.impl;

import c.model.CharType;
import c.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Char Type</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class CharTypeImpl extends PrimitiveTypeImpl implements CharType {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CharTypeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CHAR_TYPE;
	}

} //CharTypeImpl
