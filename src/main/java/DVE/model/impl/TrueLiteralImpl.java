/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.TrueLiteral;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>True Literal</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class TrueLiteralImpl extends BooleanLiteralImpl implements TrueLiteral {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TrueLiteralImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.TRUE_LITERAL;
	}

} //TrueLiteralImpl
