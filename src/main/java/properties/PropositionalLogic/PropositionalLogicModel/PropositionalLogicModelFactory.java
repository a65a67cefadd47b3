/**
 */
package properties.PropositionalLogic.PropositionalLogicModel;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see properties.PropositionalLogic.PropositionalLogicModel.PropositionalLogicModelPackage
 * @generated
 */
public interface PropositionalLogicModelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PropositionalLogicModelFactory eINSTANCE = properties.PropositionalLogic.PropositionalLogicModel.impl.PropositionalLogicModelFactoryImpl.init();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	PropositionalLogicModelPackage getPropositionalLogicModelPackage();

} //PropositionalLogicModelFactory
