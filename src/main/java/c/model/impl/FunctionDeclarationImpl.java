/**
 */
package c.model.impl;

import c.model.ArgumentDeclaration;
import c.model.Container;
import c.model.FunctionDeclaration;
import c.model.ModelPackage;
import c.model.Statement;
import c.model.Type;
import c.model.TypedNode;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Function Declaration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getName <em>Name</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getType <em>Type</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getBeforeReturn <em>Before Return</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getAfterReturn <em>After Return</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getArguments <em>Arguments</em>}</li>
 *   <li>{@link c.model.impl.FunctionDeclarationImpl#getBody <em>Body</em>}</li>
 * </ul>
 *
 * @generated
 */
public class FunctionDeclarationImpl extends NodeImpl implements FunctionDeclaration {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected Type type;

	/**
	 * The cached value of the '{@link #getOwner() <em>Owner</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOwner()
	 * @generated
	 * @ordered
	 */
	protected Container owner;

	/**
	 * The default value of the '{@link #getBeforeReturn() <em>Before Return</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeReturn()
	 * @generated
	 * @ordered
	 */
	protected static final String BEFORE_RETURN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBeforeReturn() <em>Before Return</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBeforeReturn()
	 * @generated
	 * @ordered
	 */
	protected String beforeReturn = BEFORE_RETURN_EDEFAULT;

	/**
	 * The default value of the '{@link #getAfterReturn() <em>After Return</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterReturn()
	 * @generated
	 * @ordered
	 */
	protected static final String AFTER_RETURN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAfterReturn() <em>After Return</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAfterReturn()
	 * @generated
	 * @ordered
	 */
	protected String afterReturn = AFTER_RETURN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getArguments() <em>Arguments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getArguments()
	 * @generated
	 * @ordered
	 */
	protected EList<ArgumentDeclaration> arguments;

	/**
	 * The cached value of the '{@link #getBody() <em>Body</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBody()
	 * @generated
	 * @ordered
	 */
	protected EList<Statement> body;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FunctionDeclarationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.FUNCTION_DECLARATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.FUNCTION_DECLARATION__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Type getType() {
		if (type != null && type.eIsProxy()) {
			InternalEObject oldType = (InternalEObject)type;
			type = (Type)eResolveProxy(oldType);
			if (type != oldType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.FUNCTION_DECLARATION__TYPE, oldType, type));
			}
		}
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Type basicGetType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setType(Type newType) {
		Type oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.FUNCTION_DECLARATION__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Container getOwner() {
		if (owner != null && owner.eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject)owner;
			owner = (Container)eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.FUNCTION_DECLARATION__OWNER, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Container basicGetOwner() {
		return owner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOwner(Container newOwner) {
		Container oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.FUNCTION_DECLARATION__OWNER, oldOwner, owner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getBeforeReturn() {
		return beforeReturn;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBeforeReturn(String newBeforeReturn) {
		String oldBeforeReturn = beforeReturn;
		beforeReturn = newBeforeReturn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.FUNCTION_DECLARATION__BEFORE_RETURN, oldBeforeReturn, beforeReturn));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getAfterReturn() {
		return afterReturn;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAfterReturn(String newAfterReturn) {
		String oldAfterReturn = afterReturn;
		afterReturn = newAfterReturn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.FUNCTION_DECLARATION__AFTER_RETURN, oldAfterReturn, afterReturn));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<ArgumentDeclaration> getArguments() {
		if (arguments == null) {
			arguments = new EObjectContainmentEList<ArgumentDeclaration>(ArgumentDeclaration.class, this, ModelPackage.FUNCTION_DECLARATION__ARGUMENTS);
		}
		return arguments;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<Statement> getBody() {
		if (body == null) {
			body = new EObjectContainmentEList<Statement>(Statement.class, this, ModelPackage.FUNCTION_DECLARATION__BODY);
		}
		return body;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.FUNCTION_DECLARATION__ARGUMENTS:
				return ((InternalEList<?>)getArguments()).basicRemove(otherEnd, msgs);
			case ModelPackage.FUNCTION_DECLARATION__BODY:
				return ((InternalEList<?>)getBody()).basicRemove(otherEnd, msgs);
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
			case ModelPackage.FUNCTION_DECLARATION__NAME:
				return getName();
			case ModelPackage.FUNCTION_DECLARATION__TYPE:
				if (resolve) return getType();
				return basicGetType();
			case ModelPackage.FUNCTION_DECLARATION__OWNER:
				if (resolve) return getOwner();
				return basicGetOwner();
			case ModelPackage.FUNCTION_DECLARATION__BEFORE_RETURN:
				return getBeforeReturn();
			case ModelPackage.FUNCTION_DECLARATION__AFTER_RETURN:
				return getAfterReturn();
			case ModelPackage.FUNCTION_DECLARATION__ARGUMENTS:
				return getArguments();
			case ModelPackage.FUNCTION_DECLARATION__BODY:
				return getBody();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ModelPackage.FUNCTION_DECLARATION__NAME:
				setName((String)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__TYPE:
				setType((Type)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__OWNER:
				setOwner((Container)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__BEFORE_RETURN:
				setBeforeReturn((String)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__AFTER_RETURN:
				setAfterReturn((String)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__ARGUMENTS:
				getArguments().clear();
				getArguments().addAll((Collection<? extends ArgumentDeclaration>)newValue);
				return;
			case ModelPackage.FUNCTION_DECLARATION__BODY:
				getBody().clear();
				getBody().addAll((Collection<? extends Statement>)newValue);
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
			case ModelPackage.FUNCTION_DECLARATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ModelPackage.FUNCTION_DECLARATION__TYPE:
				setType((Type)null);
				return;
			case ModelPackage.FUNCTION_DECLARATION__OWNER:
				setOwner((Container)null);
				return;
			case ModelPackage.FUNCTION_DECLARATION__BEFORE_RETURN:
				setBeforeReturn(BEFORE_RETURN_EDEFAULT);
				return;
			case ModelPackage.FUNCTION_DECLARATION__AFTER_RETURN:
				setAfterReturn(AFTER_RETURN_EDEFAULT);
				return;
			case ModelPackage.FUNCTION_DECLARATION__ARGUMENTS:
				getArguments().clear();
				return;
			case ModelPackage.FUNCTION_DECLARATION__BODY:
				getBody().clear();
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
			case ModelPackage.FUNCTION_DECLARATION__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ModelPackage.FUNCTION_DECLARATION__TYPE:
				return type != null;
			case ModelPackage.FUNCTION_DECLARATION__OWNER:
				return owner != null;
			case ModelPackage.FUNCTION_DECLARATION__BEFORE_RETURN:
				return BEFORE_RETURN_EDEFAULT == null ? beforeReturn != null : !BEFORE_RETURN_EDEFAULT.equals(beforeReturn);
			case ModelPackage.FUNCTION_DECLARATION__AFTER_RETURN:
				return AFTER_RETURN_EDEFAULT == null ? afterReturn != null : !AFTER_RETURN_EDEFAULT.equals(afterReturn);
			case ModelPackage.FUNCTION_DECLARATION__ARGUMENTS:
				return arguments != null && !arguments.isEmpty();
			case ModelPackage.FUNCTION_DECLARATION__BODY:
				return body != null && !body.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Statement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TypedNode.class) {
			switch (derivedFeatureID) {
				case ModelPackage.FUNCTION_DECLARATION__TYPE: return ModelPackage.TYPED_NODE__TYPE;
				default: return -1;
			}
		}
		if (baseClass == Container.class) {
			switch (derivedFeatureID) {
				case ModelPackage.FUNCTION_DECLARATION__OWNER: return ModelPackage.CONTAINER__OWNER;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Statement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == TypedNode.class) {
			switch (baseFeatureID) {
				case ModelPackage.TYPED_NODE__TYPE: return ModelPackage.FUNCTION_DECLARATION__TYPE;
				default: return -1;
			}
		}
		if (baseClass == Container.class) {
			switch (baseFeatureID) {
				case ModelPackage.CONTAINER__OWNER: return ModelPackage.FUNCTION_DECLARATION__OWNER;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", beforeReturn: ");
		result.append(beforeReturn);
		result.append(", afterReturn: ");
		result.append(afterReturn);
		result.append(')');
		return result.toString();
	}

} //FunctionDeclarationImpl
