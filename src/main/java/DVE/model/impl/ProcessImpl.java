/**
 */
package DVE.model.impl;

import DVE.model.ModelPackage;
import DVE.model.State;
import DVE.model.StateReference;
import DVE.model.Transition;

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
 * An implementation of the model object '<em><b>Process</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link DVE.model.impl.ProcessImpl#getSystem <em>System</em>}</li>
 *   <li>{@link DVE.model.impl.ProcessImpl#getStates <em>States</em>}</li>
 *   <li>{@link DVE.model.impl.ProcessImpl#getAccepting <em>Accepting</em>}</li>
 *   <li>{@link DVE.model.impl.ProcessImpl#getCommited <em>Commited</em>}</li>
 *   <li>{@link DVE.model.impl.ProcessImpl#getInitial <em>Initial</em>}</li>
 *   <li>{@link DVE.model.impl.ProcessImpl#getTransitions <em>Transitions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ProcessImpl extends CompositeDeclarationImpl implements DVE.model.Process {
	/**
	 * The cached value of the '{@link #getSystem() <em>System</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSystem()
	 * @generated
	 * @ordered
	 */
	protected DVE.model.System system;

	/**
	 * The cached value of the '{@link #getStates() <em>States</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStates()
	 * @generated
	 * @ordered
	 */
	protected EList<State> states;

	/**
	 * The cached value of the '{@link #getAccepting() <em>Accepting</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAccepting()
	 * @generated
	 * @ordered
	 */
	protected EList<StateReference> accepting;

	/**
	 * The cached value of the '{@link #getCommited() <em>Commited</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommited()
	 * @generated
	 * @ordered
	 */
	protected EList<StateReference> commited;

	/**
	 * The cached value of the '{@link #getInitial() <em>Initial</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInitial()
	 * @generated
	 * @ordered
	 */
	protected StateReference initial;

	/**
	 * The cached value of the '{@link #getTransitions() <em>Transitions</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTransitions()
	 * @generated
	 * @ordered
	 */
	protected EList<Transition> transitions;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ProcessImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ModelPackage.Literals.PROCESS;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DVE.model.System getSystem() {
		if (system != null && system.eIsProxy()) {
			InternalEObject oldSystem = (InternalEObject)system;
			system = (DVE.model.System)eResolveProxy(oldSystem);
			if (system != oldSystem) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ModelPackage.PROCESS__SYSTEM, oldSystem, system));
			}
		}
		return system;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DVE.model.System basicGetSystem() {
		return system;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSystem(DVE.model.System newSystem, NotificationChain msgs) {
		DVE.model.System oldSystem = system;
		system = newSystem;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.PROCESS__SYSTEM, oldSystem, newSystem);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystem(DVE.model.System newSystem) {
		if (newSystem != system) {
			NotificationChain msgs = null;
			if (system != null)
				msgs = ((InternalEObject)system).eInverseRemove(this, ModelPackage.SYSTEM__PROCESSES, DVE.model.System.class, msgs);
			if (newSystem != null)
				msgs = ((InternalEObject)newSystem).eInverseAdd(this, ModelPackage.SYSTEM__PROCESSES, DVE.model.System.class, msgs);
			msgs = basicSetSystem(newSystem, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PROCESS__SYSTEM, newSystem, newSystem));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<State> getStates() {
		if (states == null) {
			states = new EObjectContainmentEList<State>(State.class, this, ModelPackage.PROCESS__STATES);
		}
		return states;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<StateReference> getAccepting() {
		if (accepting == null) {
			accepting = new EObjectContainmentEList<StateReference>(StateReference.class, this, ModelPackage.PROCESS__ACCEPTING);
		}
		return accepting;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<StateReference> getCommited() {
		if (commited == null) {
			commited = new EObjectContainmentEList<StateReference>(StateReference.class, this, ModelPackage.PROCESS__COMMITED);
		}
		return commited;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StateReference getInitial() {
		return initial;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInitial(StateReference newInitial, NotificationChain msgs) {
		StateReference oldInitial = initial;
		initial = newInitial;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ModelPackage.PROCESS__INITIAL, oldInitial, newInitial);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInitial(StateReference newInitial) {
		if (newInitial != initial) {
			NotificationChain msgs = null;
			if (initial != null)
				msgs = ((InternalEObject)initial).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ModelPackage.PROCESS__INITIAL, null, msgs);
			if (newInitial != null)
				msgs = ((InternalEObject)newInitial).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ModelPackage.PROCESS__INITIAL, null, msgs);
			msgs = basicSetInitial(newInitial, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ModelPackage.PROCESS__INITIAL, newInitial, newInitial));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Transition> getTransitions() {
		if (transitions == null) {
			transitions = new EObjectContainmentEList<Transition>(Transition.class, this, ModelPackage.PROCESS__TRANSITIONS);
		}
		return transitions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.PROCESS__SYSTEM:
				if (system != null)
					msgs = ((InternalEObject)system).eInverseRemove(this, ModelPackage.SYSTEM__PROCESSES, DVE.model.System.class, msgs);
				return basicSetSystem((DVE.model.System)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ModelPackage.PROCESS__SYSTEM:
				return basicSetSystem(null, msgs);
			case ModelPackage.PROCESS__STATES:
				return ((InternalEList<?>)getStates()).basicRemove(otherEnd, msgs);
			case ModelPackage.PROCESS__ACCEPTING:
				return ((InternalEList<?>)getAccepting()).basicRemove(otherEnd, msgs);
			case ModelPackage.PROCESS__COMMITED:
				return ((InternalEList<?>)getCommited()).basicRemove(otherEnd, msgs);
			case ModelPackage.PROCESS__INITIAL:
				return basicSetInitial(null, msgs);
			case ModelPackage.PROCESS__TRANSITIONS:
				return ((InternalEList<?>)getTransitions()).basicRemove(otherEnd, msgs);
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
			case ModelPackage.PROCESS__SYSTEM:
				if (resolve) return getSystem();
				return basicGetSystem();
			case ModelPackage.PROCESS__STATES:
				return getStates();
			case ModelPackage.PROCESS__ACCEPTING:
				return getAccepting();
			case ModelPackage.PROCESS__COMMITED:
				return getCommited();
			case ModelPackage.PROCESS__INITIAL:
				return getInitial();
			case ModelPackage.PROCESS__TRANSITIONS:
				return getTransitions();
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
			case ModelPackage.PROCESS__SYSTEM:
				setSystem((DVE.model.System)newValue);
				return;
			case ModelPackage.PROCESS__STATES:
				getStates().clear();
				getStates().addAll((Collection<? extends State>)newValue);
				return;
			case ModelPackage.PROCESS__ACCEPTING:
				getAccepting().clear();
				getAccepting().addAll((Collection<? extends StateReference>)newValue);
				return;
			case ModelPackage.PROCESS__COMMITED:
				getCommited().clear();
				getCommited().addAll((Collection<? extends StateReference>)newValue);
				return;
			case ModelPackage.PROCESS__INITIAL:
				setInitial((StateReference)newValue);
				return;
			case ModelPackage.PROCESS__TRANSITIONS:
				getTransitions().clear();
				getTransitions().addAll((Collection<? extends Transition>)newValue);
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
			case ModelPackage.PROCESS__SYSTEM:
				setSystem((DVE.model.System)null);
				return;
			case ModelPackage.PROCESS__STATES:
				getStates().clear();
				return;
			case ModelPackage.PROCESS__ACCEPTING:
				getAccepting().clear();
				return;
			case ModelPackage.PROCESS__COMMITED:
				getCommited().clear();
				return;
			case ModelPackage.PROCESS__INITIAL:
				setInitial((StateReference)null);
				return;
			case ModelPackage.PROCESS__TRANSITIONS:
				getTransitions().clear();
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
			case ModelPackage.PROCESS__SYSTEM:
				return system != null;
			case ModelPackage.PROCESS__STATES:
				return states != null && !states.isEmpty();
			case ModelPackage.PROCESS__ACCEPTING:
				return accepting != null && !accepting.isEmpty();
			case ModelPackage.PROCESS__COMMITED:
				return commited != null && !commited.isEmpty();
			case ModelPackage.PROCESS__INITIAL:
				return initial != null;
			case ModelPackage.PROCESS__TRANSITIONS:
				return transitions != null && !transitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ProcessImpl
