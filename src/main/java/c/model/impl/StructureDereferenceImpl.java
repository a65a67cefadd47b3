/**
 */
package c.model.impl;

import c.model.ModelPackage;
import c.model.StructureDereference;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Structure Dereference</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class StructureDereferenceImpl extends SelectedExpressionImpl implements StructureDereference {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected StructureDereferenceImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.STRUCTURE_DEREFERENCE;
	}

} //StructureDereferenceImpl
