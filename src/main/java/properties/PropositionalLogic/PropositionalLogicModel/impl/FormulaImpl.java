/**
 */
package properties.PropositionalLogic.PropositionalLogicModel.impl;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.EObjectImpl;

import properties.PropositionalLogic.PropositionalLogicModel.Formula;
import properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class FormulaImpl extends EObjectImpl implements Formula {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PropositionalLogicModelPackage.Literals.FORMULA;
	}

} //FormulaImpl
