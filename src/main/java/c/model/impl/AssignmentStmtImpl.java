/**
 */
package c.model.impl;

import c.model.AssignmentStmt;
import c.model.Expression;
import c.model.ModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Assignment Stmt</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link c.model.impl.AssignmentStmtImpl#getL_value <em>Lvalue</em>}</li>
 *   <li>{@link c.model.impl.AssignmentStmtImpl#getR_value <em>Rvalue</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AssignmentStmtImpl extends StatementImpl implements AssignmentStmt {
	/**
	 * The cached value of the '{@link #getL_value() <em>Lvalue</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getL_value()
	 * @generated
	 * @ordered
	 */
	protected Expression l_value;

	/**
	 * The cached value of the '{@link #getR_value() <em>Rvalue</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getR_value()
	 * @generated
	 * @ordered
	 */
	protected Expression r_value;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AssignmentStmtImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.ASSIGNMENT_STMT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getL_value() {
		return l_value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetL_value(Expression newL_value, NotificationChain msgs) {
		Expression oldL_value = l_value;
		l_value = newL_value;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ASSIGNMENT_STMT__LVALUE, oldL_value, newL_value);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setL_value(Expression newL_value) {
		if (newL_value != l_value) {
			NotificationChain msgs = null;
			if (l_value != null)
				msgs = ((InternalEObject)l_value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ASSIGNMENT_STMT__LVALUE, null, msgs);
			if (newL_value != null)
				msgs = ((InternalEObject)newL_value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ASSIGNMENT_STMT__LVALUE, null, msgs);
			msgs = basicSetL_value(newL_value, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ASSIGNMENT_STMT__LVALUE, newL_value, newL_value));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getR_value() {
		return r_value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetR_value(Expression newR_value, NotificationChain msgs) {
		Expression oldR_value = r_value;
		r_value = newR_value;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.ASSIGNMENT_STMT__RVALUE, oldR_value, newR_value);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setR_value(Expression newR_value) {
		if (newR_value != r_value) {
			NotificationChain msgs = null;
			if (r_value != null)
				msgs = ((InternalEObject)r_value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ASSIGNMENT_STMT__RVALUE, null, msgs);
			if (newR_value != null)
				msgs = ((InternalEObject)newR_value).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.ASSIGNMENT_STMT__RVALUE, null, msgs);
			msgs = basicSetR_value(newR_value, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.ASSIGNMENT_STMT__RVALUE, newR_value, newR_value));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.ASSIGNMENT_STMT__LVALUE:
				return basicSetL_value(null, msgs);
			case ModelPackage.ASSIGNMENT_STMT__RVALUE:
				return basicSetR_value(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ModelPackage.ASSIGNMENT_STMT__LVALUE:
				return getL_value();
			case ModelPackage.ASSIGNMENT_STMT__RVALUE:
				return getR_value();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.ASSIGNMENT_STMT__LVALUE:
				setL_value((Expression)newValue);
				return;
			case ModelPackage.ASSIGNMENT_STMT__RVALUE:
				setR_value((Expression)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ModelPackage.ASSIGNMENT_STMT__LVALUE:
				setL_value((Expression)null);
				return;
			case ModelPackage.ASSIGNMENT_STMT__RVALUE:
				setR_value((Expression)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ModelPackage.ASSIGNMENT_STMT__LVALUE:
				return l_value != null;
			case ModelPackage.ASSIGNMENT_STMT__RVALUE:
				return r_value != null;
		}
		return super.eIsSet(featureID);
	}

} //AssignmentStmtImpl
