/**
 */
package properties.BuchiAutomata.BuchiAutomataModel;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Accepting State</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage#getAcceptingState()
 * @model
 * @generated
 */
public interface AcceptingState extends State {
} // AcceptingState
