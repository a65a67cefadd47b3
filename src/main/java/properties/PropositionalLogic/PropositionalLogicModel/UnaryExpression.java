/**
 */
package properties.PropositionalLogic.PropositionalLogicModel;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Unary Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link properties.PropositionalLogic.PropositionalLogicModel.UnaryExpression#getOperand <em>Operand</em>}</li>
 * </ul>
 *
 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getUnaryExpression()
 * @model abstract="true"
 * @generated
 */
public interface UnaryExpression extends Formula {
	/**
	 * Returns the value of the '<em><b>Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operand</em>' containment reference.
	 * @see #setOperand(Formula)
	 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getUnaryExpression_Operand()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Formula getOperand();

	/**
	 * Sets the value of the '{@link properties.PropositionalLogic.PropositionalLogicModel.UnaryExpression#getOperand <em>Operand</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operand</em>' containment reference.
	 * @see #getOperand()
	 * @generated
	 */
	void setOperand(Formula value);

} // UnaryExpression
