package properties.BuchiAutomata.BuchiAutomataModel;

import org.eclipse.emf.ecore.EFactory;

import properties.BuchiAutomata.BuchiAutomataModel.impl.BuchiAutomataModelFactoryImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see properties.BuchiAutomata.BuchiAutomataModel.BuchiAutomataModelPackage
 * @generated
 */
public interface BuchiAutomataModelFactory extends EFactory {
   /**
    * The singleton instance of the factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @generated
    */
   BuchiAutomataModelFactory eINSTANCE = BuchiAutomataModelFactoryImpl.init();

   /**
    * Returns a new object of class '<em>State</em>'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return a new object of class '<em>State</em>'.
    * @generated
    */
   State createState();

   /**
    * Returns a new object of class '<em>Accepting State</em>'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Accepting State</em>'.
    * @generated
    */
   AcceptingState createAcceptingState();

   /**
    * Returns a new object of class '<em>Guarded Transition</em>'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Guarded Transition</em>'.
    * @generated
    */
   GuardedTransition createGuardedTransition();

   /**
    * Returns a new object of class '<em>Automaton</em>'.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return a new object of class '<em>Automaton</em>'.
    * @generated
    */
   Automaton createAutomaton();

   /**
    * Returns the package supported by this factory.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    *
    * @return the package supported by this factory.
    * @generated
    */
   BuchiAutomataModelPackage getBuchiAutomataModelPackage();

} //BuchiAutomataModelFactory
