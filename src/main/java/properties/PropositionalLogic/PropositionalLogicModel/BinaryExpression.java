/**
 */
package properties.PropositionalLogic.PropositionalLogicModel;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Binary Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link properties.PropositionalLogic.PropositionalLogicModel.BinaryExpression#getLhs <em>Lhs</em>}</li>
 *   <li>{@link properties.PropositionalLogic.PropositionalLogicModel.BinaryExpression#getRhs <em>Rhs</em>}</li>
 * </ul>
 *
 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getBinaryExpression()
 * @model abstract="true"
 * @generated
 */
public interface BinaryExpression extends Formula {
	/**
	 * Returns the value of the '<em><b>Lhs</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Lhs</em>' containment reference.
	 * @see #setLhs(Formula)
	 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getBinaryExpression_Lhs()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Formula getLhs();

	/**
	 * Sets the value of the '{@link properties.PropositionalLogic.PropositionalLogicModel.BinaryExpression#getLhs <em>Lhs</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lhs</em>' containment reference.
	 * @see #getLhs()
	 * @generated
	 */
	void setLhs(Formula value);

	/**
	 * Returns the value of the '<em><b>Rhs</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rhs</em>' containment reference.
	 * @see #setRhs(Formula)
	 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage#getBinaryExpression_Rhs()
	 * @model containment="true" required="true"
	 * @generated
	 */
	Formula getRhs();

	/**
	 * Sets the value of the '{@link properties.PropositionalLogic.PropositionalLogicModel.BinaryExpression#getRhs <em>Rhs</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rhs</em>' containment reference.
	 * @see #getRhs()
	 * @generated
	 */
	void setRhs(Formula value);

} // BinaryExpression
