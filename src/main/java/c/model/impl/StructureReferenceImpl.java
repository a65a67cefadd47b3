/**
 */
package c.model.impl;

import c.model.ModelPackage;
import c.model.StructureReference;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structure Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StructureReferenceImpl extends SelectedExpressionImpl implements StructureReference {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StructureReferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.STRUCTURE_REFERENCE;
	}

} //StructureReferenceImpl
