/**
 */
package DVE.model.impl;

import DVE.model.Expression;
import DVE.model.ModelPackage;
import DVE.model.Type;
import DVE.model.TypedChannelDeclaration;

import java.util.Collection;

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
 * An implementation of the model object '<em><b>Typed Channel Declaration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link DVE.model.impl.TypedChannelDeclarationImpl#getTypes <em>Types</em>}</li>
 *   <li>{@link DVE.model.impl.TypedChannelDeclarationImpl#getBufferSize <em>Buffer Size</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TypedChannelDeclarationImpl extends ChannelDeclarationImpl implements TypedChannelDeclaration {
	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTypes()
	 * @generated
	 * @ordered
	 */
	protected EList<Type> types;

	/**
	 * The cached value of the '{@link #getBufferSize() <em>Buffer Size</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBufferSize()
	 * @generated
	 * @ordered
	 */
	protected Expression bufferSize;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected TypedChannelDeclarationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.TYPED_CHANNEL_DECLARATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Type> getTypes() {
		if (types == null) {
			types = new EObjectContainmentEList<Type>(Type.class, this, ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES);
		}
		return types;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Expression getBufferSize() {
		return bufferSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBufferSize(Expression newBufferSize, NotificationChain msgs) {
		Expression oldBufferSize = bufferSize;
		bufferSize = newBufferSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE, oldBufferSize, newBufferSize);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setBufferSize(Expression newBufferSize) {
		if (newBufferSize != bufferSize) {
			NotificationChain msgs = null;
			if (bufferSize != null)
				msgs = ((InternalEObject)bufferSize).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE, null, msgs);
			if (newBufferSize != null)
				msgs = ((InternalEObject)newBufferSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE, null, msgs);
			msgs = basicSetBufferSize(newBufferSize, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE, newBufferSize, newBufferSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES:
				return ((InternalEList<?>)getTypes()).basicRemove(otherEnd, msgs);
			case ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE:
				return basicSetBufferSize(null, msgs);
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
			case ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES:
				return getTypes();
			case ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE:
				return getBufferSize();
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
			case ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES:
				getTypes().clear();
				getTypes().addAll((Collection<? extends Type>)newValue);
				return;
			case ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE:
				setBufferSize((Expression)newValue);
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
			case ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES:
				getTypes().clear();
				return;
			case ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE:
				setBufferSize((Expression)null);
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
			case ModelPackage.TYPED_CHANNEL_DECLARATION__TYPES:
				return types != null && !types.isEmpty();
			case ModelPackage.TYPED_CHANNEL_DECLARATION__BUFFER_SIZE:
				return bufferSize != null;
		}
		return super.eIsSet(featureID);
	}

} //TypedChannelDeclarationImpl
