/**
 */
package DVE.model.impl;

import DVE.model.ChannelDeclaration;
import DVE.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Channel Declaration</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ChannelDeclarationImpl extends NamedDeclarationImpl implements ChannelDeclaration {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ChannelDeclarationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CHANNEL_DECLARATION;
	}

} //ChannelDeclarationImpl
