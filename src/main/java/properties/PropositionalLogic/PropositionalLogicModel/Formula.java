/**
 */
package properties.PropositionalLogic.PropositionalLogicModel;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getFormula()
 * @model abstract="true"
 * @generated
 */
public interface Formula extends EObject {
} // Formula
