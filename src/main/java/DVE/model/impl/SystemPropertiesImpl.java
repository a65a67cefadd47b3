/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.ProcessReference;
import DVE.model.SystemProperties;
import DVE.model.SystemType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>System Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link DVE.model.impl.SystemPropertiesImpl#getSystemType <em>System Type</em>}</li>
 *   <li>{@link DVE.model.impl.SystemPropertiesImpl#getProperty <em>Property</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SystemPropertiesImpl extends ElementImpl implements SystemProperties {
	/**
	 * The cached value of the '{@link #getSystemType() <em>System Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystemType()
	 * @generated
	 * @ordered
	 */
	protected SystemType systemType;

	/**
	 * The cached value of the '{@link #getProperty() <em>Property</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperty()
	 * @generated
	 * @ordered
	 */
	protected ProcessReference property;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SystemPropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.SYSTEM_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SystemType getSystemType() {
		return systemType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSystemType(SystemType newSystemType, NotificationChain msgs) {
		SystemType oldSystemType = systemType;
		systemType = newSystemType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE, oldSystemType, newSystemType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemType(SystemType newSystemType) {
		if (newSystemType != systemType) {
			NotificationChain msgs = null;
			if (systemType != null)
				msgs = ((InternalEObject)systemType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE, null, msgs);
			if (newSystemType != null)
				msgs = ((InternalEObject)newSystemType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE, null, msgs);
			msgs = basicSetSystemType(newSystemType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE, newSystemType, newSystemType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ProcessReference getProperty() {
		return property;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetProperty(ProcessReference newProperty, NotificationChain msgs) {
		ProcessReference oldProperty = property;
		property = newProperty;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.SYSTEM_PROPERTIES__PROPERTY, oldProperty, newProperty);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setProperty(ProcessReference newProperty) {
		if (newProperty != property) {
			NotificationChain msgs = null;
			if (property != null)
				msgs = ((InternalEObject)property).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SYSTEM_PROPERTIES__PROPERTY, null, msgs);
			if (newProperty != null)
				msgs = ((InternalEObject)newProperty).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.SYSTEM_PROPERTIES__PROPERTY, null, msgs);
			msgs = basicSetProperty(newProperty, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.SYSTEM_PROPERTIES__PROPERTY, newProperty, newProperty));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE:
				return basicSetSystemType(null, msgs);
			case ModelPackage.SYSTEM_PROPERTIES__PROPERTY:
				return basicSetProperty(null, msgs);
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
			case ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE:
				return getSystemType();
			case ModelPackage.SYSTEM_PROPERTIES__PROPERTY:
				return getProperty();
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
			case ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE:
				setSystemType((SystemType)newValue);
				return;
			case ModelPackage.SYSTEM_PROPERTIES__PROPERTY:
				setProperty((ProcessReference)newValue);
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
			case ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE:
				setSystemType((SystemType)null);
				return;
			case ModelPackage.SYSTEM_PROPERTIES__PROPERTY:
				setProperty((ProcessReference)null);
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
			case ModelPackage.SYSTEM_PROPERTIES__SYSTEM_TYPE:
				return systemType != null;
			case ModelPackage.SYSTEM_PROPERTIES__PROPERTY:
				return property != null;
		}
		return super.eIsSet(featureID);
	}

} //SystemPropertiesImpl
