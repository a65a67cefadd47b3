package properties.BuchiAutomata.BuchiAutomataModel;

import org.eclipse.emf.ecore.EObject;

import properties.PropositionalLogic.PropositionalLogicModel.Formula;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Guarded Transition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getFrom <em>From</em>}</li>
 *   <li>{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getTo <em>To</em>}</li>
 *   <li>{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getGuard <em>Guard</em>}</li>
 * </ul>
 *
 * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage#getGuardedTransition()
 * @model
 * @generated
 */
public interface GuardedTransition extends EObject {
   /**
    * Returns the value of the '<em><b>From</b></em>' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>From</em>' reference.
    * @see #setFrom(State)
    * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage#getGuardedTransition_From()
    * @generated
    */
   State getFrom();

   /**
    * Sets the value of the '{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getFrom <em>From</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>From</em>' reference.
    * @see #getFrom()
    * @generated
    */
   void setFrom(State value);

   /**
    * Returns the value of the '<em><b>To</b></em>' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>To</em>' reference.
    * @see #setTo(State)
    * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage#getGuardedTransition_To()
    * @generated
    */
   State getTo();

   /**
    * Sets the value of the '{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getTo <em>To</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>To</em>' reference.
    * @see #getTo()
    * @generated
    */
   void setTo(State value);

   /**
    * Returns the value of the '<em><b>Guard</b></em>' containment reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the value of the '<em>Guard</em>' containment reference.
    * @see #setGuard(Formula)
    * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage#getGuardedTransition_Guard()
    * @generated
    */
   Formula getGuard();

   /**
    * Sets the value of the '{@link properties.BuchiAutomata.BuchiAutomataModel.GuardedTransition#getGuard <em>Guard</em>}' containment reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @param value the new value of the '<em>Guard</em>' containment reference.
    * @see #getGuard()
    * @generated
    */
   void setGuard(Formula value);

} // GuardedTransition
