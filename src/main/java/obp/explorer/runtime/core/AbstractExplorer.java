package obp.explorer.runtime.core;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipOutputStream;

import obp.cc.ConcreteContext;
import obp.explorer.ExplorerResult;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Component;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.EnvFactory;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.ccsl.CCSLBehavior;
import obp.explorer.runtime.ccsl.CCSLConfigurationGraph;
import obp.explorer.runtime.evaluator.ComposedEvaluator;
import obp.explorer.runtime.evaluator.Evaluator;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.EventTester;
import obp.explorer.runtime.obs.EventWatcher;
import obp.explorer.runtime.obs.ObsBehavior;
import obp.explorer.runtime.obs.ObsConfiguration;
import obp.explorer.runtime.obs.ObsTransition;
import obp.explorer.runtime.util.ActionUtil;
import obp.explorer.runtime.util.ConfigurationUtil;
import obp.explorer.runtime.util.EvaluatorUtil;
import obp.result.FinalState;
import obp.util.PredicateUtil;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.serializer.JBoost;

/**
 * Defines the explorer generic behavior.
 *
 */
public abstract class AbstractExplorer implements ExplorationContext,
		Cloneable {

	// the current set of known configurations
	protected Map<Configuration, Configuration> known;

	// the current local list of actions
	public ArrayList<Action> localActionList;

	// the number of localActions executed during the exploration
	public BigInteger actionCount;

	// the configuration output file
	private File configurationOutputFile;

	// the working jboost
	protected JBoost boost;

	/**
	 * super.clone copies every field by reference. The known map, the action list and the observer
	 * flag arrays are copied here, while behaviors, channels and the scratch arrays stay shared
	 * with the original.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		AbstractExplorer theClone = (AbstractExplorer) super.clone();

		// The map copy shares the Configuration objects themselves, so changing one changes it in
		// both explorers.
		theClone.known = known == null ? null : new HashMap<>(known);
		theClone.localActionList = localActionList == null ? null
				: new ArrayList<>(localActionList);
		theClone.localObserverRejectReached = localObserverRejectReached
				.clone();
		theClone.localObserverSuccessReached = localObserverSuccessReached
				.clone();

		// Each cloned executor is pointed back at the clone, so it does not execute into the
		// original explorer.
		theClone.transitionExecutor = (ITransitionExecutor) transitionExecutor.clone();
		theClone.transitionExecutor.setExplorer(theClone);

		theClone.synchronizationExecuter = (SynchronizationExecuter) synchronizationExecuter.clone();
		theClone.synchronizationExecuter.explorer = theClone;

		theClone.activationDetector = (SynchronizationExecuter) activationDetector.clone();
		theClone.activationDetector.explorer = theClone;

		return theClone;
	}

	// the minimum amount of memory to maintain
	private int minimumAvaibleMemory = 50;
	/**
	 * Free memory below 1% of maxMemory counts as exhausted. For example, with a 4 GiB limit the
	 * threshold is about 43 MB. The 50 above becomes minMemory = 50 * 1024 * 1024 = 52,428,800
	 * bytes.
	 */
	private float minimumRatio = 0.01f;
	private boolean stopOnMinimumAvailableMemory;

	// the executers
	protected ITransitionExecutor transitionExecutor = new ExploringTransitionExecutor();
	protected SynchronizationExecuter synchronizationExecuter = new SynchronizationExecuter(
			this);
	private SynchronizationExecuter activationDetector = new SynchronizationExecuter(
			this);

	private BasicFoldingExplorer foldingExplorer = null;

	// the list of behaviors (loaded)
	protected Behavior[] behaviors;

	// the index of first observer behavior
	private int observersStartIndex;

	// the observer movement auxilliary testers
	private Tester[] observerMouvementTesters;

	// the exclusive event tester
	private EventTester eventTester;

	// the reject state reached during the transition
	private boolean[] localObserverRejectReached;
	private boolean rejectReached;

	// the success state reached during the transition
	private boolean[] localObserverSuccessReached;
	private boolean successReached;

	// the list of assert testers
	public Tester[] asserts;

	// the loaded parsed program (the AST)
	private ProgramLoader programLoader;

	// the loaded program
	private Program program;

	// the loaded context
	final ConcreteContext context;

	// the context environment factory
	private final EnvFactory envFactory;

	// the symbols binded and 'directly' accessible from the transitions
	protected SymbolsTable symbols;

	// the list of loaded channels
	private Channel[] channels;

	// the referential of active/inactive channels referenced by
	// channelId. Used intensively to compute invariants and delays.
	private boolean[] actives;

	// the previous activated channels (from the last explored configuration
	// from this one. This referential is dense.
	// used intensively to compute invariants and delays
	private boolean[] previouslyActives;

	private byte[] clockActivations;

	public ExplorerResult results;

	private File ccslFile;

	/** The total number of behavior (of all types). */
	public int behaviorCount;

	// end of initialize definitions...

	// the min and max memory available or the JVM
	public final long minMemory = minimumAvaibleMemory * 1024 * 1024;
	/**
	 * This is read once at construction. Runtime.maxMemory returns Long.MAX_VALUE when there is no
	 * limit, which makes the ratio test in checkMemoryLimit almost always fire.
	 */
	public final long maxMemory = Runtime.getRuntime().maxMemory();

	/** returns the explorer id. */
	public static int getExplorerID() {
		return 0;
	}


	/**
	 * Creates a new explorer from a program loader. The created explorer has no
	 * context, no parameters and no concrete context.
	 *
	 * @param programLoader
	 *            the program loader
	 */
	public AbstractExplorer(ProgramLoader programLoader) {
		this(programLoader, null);
	}

	/**
	 * Creates a new explorer from a program loader and a context. The
	 * environment factory is created from the concrete context.
	 *
	 * @param programLoader
	 *            the program loader
	 * @param context
	 *            the (optional) concrete context
	 */
	public AbstractExplorer(ProgramLoader programLoader, ConcreteContext context) {
		// Without a concrete context there is no environment factory, hence no environment, no
		// observers and an empty assert list.
		this(programLoader, context, null,
				(context == null) ? null : new ConcreteContextEnvFactory(
						context));
	}

	/**
	 * Creates a new explorer from a program loader, a context and an environment
	 * factory.
	 *
	 * @param programLoader
	 *            the program loader
	 * @param context
	 *            the (optional) concrete context
	 * @param envFactory
	 *            the (optional) environment factory
	 */
	public AbstractExplorer(ProgramLoader programLoader,
			ConcreteContext context, EnvFactory envFactory) {
		this(programLoader, context, null, envFactory);
	}

	/**
	 * Creates a new explorer from a program loader, a context, a clock consraint
	 * file and an environment factory.
	 *
	 * @param programLoader
	 *            the program loader
	 * @param context
	 *            the (optional) concrete context
	 * @param envFactory
	 *            the (optional) environment factory
	 * @param ccsl
	 *            the clock constraint file
	 */
	public AbstractExplorer(ProgramLoader programLoader,
			ConcreteContext context, File ccsl, EnvFactory envFactory) {
		this.programLoader = programLoader;
		this.context = context;
		this.envFactory = envFactory;
		this.ccslFile = ccsl;
		// Only the transition executor needs its explorer set here. The two synchronization
		// executers receive this through their constructors.
		transitionExecutor.setExplorer(this);
	}

	/**
	 * The program loader may be set after the constructor.
	 *
	 * @param pL
	 *            the program loader.
	 */
	public void setProgramLoader(ProgramLoader pL) {
		this.programLoader = pL;
	}

	/**
	 * Gets the output configuration file.
	 *
	 * @return the output configuration file.
	 */
	public File getConfigutationOutputFile() {
		return configurationOutputFile;
	}

	/**
	 * The set the output configuration file: all the configurations and all the
	 * actions will be saved.
	 *
	 * @param outputFile
	 *            the optional output file. If the value is null, no file
	 *            recording take place.
	 */
	public void setConfigurationOutputFile(File outputFile) {
		this.configurationOutputFile = outputFile;
	}

	public void setStopOnMinimumAvailableMemory(
			boolean stopOnMinimumAvailableMemory) {
		this.stopOnMinimumAvailableMemory = stopOnMinimumAvailableMemory;
	}

	/**
	 * Initializes the exploration state and the optional configuration output.
	 */
	private void init() {
		// Each preparation starts from a fresh symbols table and an empty known map, so ids and
		// counts restart from zero.
		symbols = SymbolsTable.createInstance();
		createKnown();
		actionCount = BigInteger.ZERO;
		localActionList = null;
		behaviors = null;
		observersStartIndex = 0;
		eventTester = null;
		channels = null;
		actives = null;

		if (configurationOutputFile != null) {
			try {
				// Any failure while opening or initializing the zipped output becomes an
				// IllegalArgumentException naming the file.
				ZipOutputStream stream = new ZipOutputStream(
						new FileOutputStream(configurationOutputFile));
				boost = new JBoost("Explorer", 1);
				boost.initializeZippedWriting(stream, "configurations.txt");
			} catch (Exception e) {
				throw new IllegalArgumentException("Can't write to file '"
						+ configurationOutputFile.getPath() + "'.");
			}
		} else {
			boost = null;
		}

		if (configurationOutputFile != null) {
			// The action list exists only when an output file is set. addAction and
			// clearActionList test the same condition before touching it.
			localActionList = new ArrayList<>();
		}
	}

	protected void createKnown() {
		known = new HashMap<>();
	}


	/**
	 * Ends the exploration.
	 */
	public void endExploration() {
		end();
	}

	/**
	 * Ends the exploration
	 */
	private void end() {

		getProgram().unloadExternalLibrary();

		if (configurationOutputFile != null) {
			// The final record is written with a null configuration, followed by the actions not
			// yet saved, before the stream is closed.
			ConfigurationUtil.write(boost, behaviors, null);
			ActionUtil.writeList(boost, localActionList);
			boost.close();
			boost = null;
		}

		if (configurationOutputFile != null) {
			localActionList = null;
		}

	}

	/**
	 * Creates initial configuration from a given root.
	 *
	 * @param root
	 * @return
	 */
	private Configuration createInitialConfiguration(Component root) {

		// Order of collection fixes the layout: process behaviors, then the optional CCSL
		// behavior, then the optional environment, then observers. observersStartIndex counts
		// everything before the observers. For example, 3 processes, CCSL, an environment and 2
		// observers give observersStartIndex 5 and obsCount 2.
		List<Behavior> behaviorList = new ArrayList<>();

		// collect the behaviors
		root.collectBehaviors(behaviorList);

		observersStartIndex = behaviorList.size();
		symbols.endOfBehaviors();

		if (ccslFile != null) {
			ProcessBehavior ccsl = new CCSLBehavior(
					new CCSLConfigurationGraph(ccslFile), symbols);
			behaviorList.add(ccsl);
			observersStartIndex++;
			symbols.endOfBehaviors();
		}

		if (this.envFactory != null) {
			ProcessBehavior env = this.envFactory.createEnv(this, symbols);
			if (env != null) {
				behaviorList.add(env);
				observersStartIndex++;
				symbols.endOfBehaviors();
			}

			// creates the observers...
			ObsBehavior[] obsBehaviors = this.envFactory.createObservers(this,
					symbols);
			if (obsBehaviors != null) {
				for (ObsBehavior obsBehavior : obsBehaviors) {
					behaviorList.add(obsBehavior);
				}
			}
		}

		behaviors = new Behavior[behaviorList.size()];

		// place each behavior according to their id.
		for (Behavior process : behaviorList) {
			// Behaviors are stored at their own id, so the ids must be exactly 0..n-1. A gap
			// leaves a null slot, and a repeated id overwrites an earlier behavior.
			behaviors[process.id] = process;
		}

		// creates the asserts...
		if (this.envFactory != null) {
			asserts = this.envFactory.createAsserts(this, symbols);
		} else {
			asserts = new Tester[0];
		}

		// collect the channels
		List<Channel> channelList = new ArrayList<>();
		root.collectChannels(channelList);

		channels = new Channel[channelList.size()];
		for (Channel channel : channelList) {
			// Channels follow the same rule: channel ids must cover 0..n-1 exactly once.
			channels[channel.id] = channel;
		}

		// Linking waits until the behavior and channel arrays are complete, so lookups through
		// this during link see every entry.
		for (Behavior process : behaviorList) {
			process.link(this, symbols);
		}

		transitionExecutor.init();
		synchronizationExecuter.init();
		activationDetector.init();

		// obsCount is zero when no environment factory gives observers. The per-observer arrays
		// are then empty.
		int obsCount = behaviors.length - observersStartIndex;

		this.localObserverRejectReached = new boolean[obsCount];
		this.localObserverSuccessReached = new boolean[obsCount];

		this.observerMouvementTesters = new Tester[obsCount];
		for (int i = 0; i < obsCount; i++) {
			this.observerMouvementTesters[i] = this
					.createObserverMovementTester(this.behaviors[i
							+ this.observersStartIndex]);
		}

		// build the event testers
		List<EventWatcher> eventWatchers = new ArrayList<>();
		for (int i = this.observersStartIndex; i < this.behaviors.length; i++) {
			// Every behavior from observersStartIndex on is an observer, so this cast relies on
			// the collection order above.
			eventWatchers.addAll(((ObsBehavior) this.behaviors[i])
					.getEventWatchers());
		}
		this.eventTester = new EventTester(eventWatchers);

		this.actives = new boolean[this.channels.length];
		this.previouslyActives = new boolean[this.channels.length];
		// Clock ids start at 1 in the DBM, so slot i of this array stands for clock i+1.
		this.clockActivations = new byte[symbols.getNumberOfClocks()];

		int numberOfClocks = symbols.getNumberOfClocks();
		short[] initDbm = null;
		// With no clocks the DBM stays null, and the delay and invariant step is skipped.
		if (numberOfClocks > 0) {
			initDbm = DBM.createAllDisable(numberOfClocks);
		}

		BehaviorConfiguration[] configurationArray = new BehaviorConfiguration[symbols
				.getNumberOfBehaviors()];

		Configuration configuration = new Configuration(configurationArray,
				initDbm);

		for (Behavior process : behaviorList) {
			// Initial behavior configurations are created once the Configuration exists, so each
			// can refer to it.
			configurationArray[process.id] = process
					.createInitialConfiguration(configuration);
		}

		if (initDbm != null) {
			this.applyDelayAndInvariant(null, configuration);
		}

		return configuration;
	}

	/**
	 * Returns true if and only if the loaded program has a context.
	 *
	 * @return true if the program has a context, false otherwise.
	 */
	public boolean hasContext(){
		return this.envFactory!=null;
	}

	/**
	 * Creates a tester that will discard the observer configurations:
	 * <p><ul><code><b>( state = &lt;non-behavior&gt; AND process = -1 ) 
	 * || state = start AND process = start</b></code></ul>
	 * @param behavior
	 * @return
	 */
	private Tester createObserverMovementTester(Behavior behavior){
		// p = -1
		short inactiveId = -1;
		Evaluator inactiveEvaluator = EvaluatorUtil.createStateEvaluator(
				this, ObsConfiguration.class, -1);

		// state = start
		int stateId = behavior.getStateId("start");
		Evaluator startEvaluator = EvaluatorUtil.createStateEvaluator(
				this, ObsConfiguration.class, stateId);

		// inactive or at start
		Evaluator[] children = {inactiveEvaluator, startEvaluator};
		ComposedEvaluator evalutator = new ComposedEvaluator(this,
				ComposedEvaluator.Type.Or, children);
		// generate
		return new Tester(evalutator);
	}

	/**
	 * Computes the activated channels from a configuration.
	 *
	 * @param configuration
	 * @param actives
	 *            the resulting active vector
	 */
	private void computeActives(Configuration configuration, boolean[] actives) {

		// Only behaviors before observersStartIndex are scanned, so observers never enable a
		// channel. activationDetector is a separate executer, so this scan leaves the transitions
		// collected by synchronizationExecuter in fireTransitions alone.
		Arrays.fill(actives, false);

		for (short i = 0; i < this.observersStartIndex; i++) {
			ProcessBehavior behavior = (ProcessBehavior) this.behaviors[i];

			for (Transition transition : behavior.getTransitions(configuration)) {
				if (transition.guard(configuration, this)) {
					short channelId = transition.getSynchronisationChannelId();
					if (channelId != -1) {
						this.activationDetector.addTransition(channelId,
								transition);
					}
				}
			}
		}

		this.activationDetector.computeActivations(actives);
	}

	/**
	 * Sets the clock values and the invariants to a configuration.
	 *
	 * @param target
	 */
	public void applyDelayAndInvariant(Configuration source, Configuration target) {

		// The target's DBM is changed in place. previouslyActives, actives and clockActivations
		// are scratch fields that every call overwrites.
		short[] dbm = target.dbm;

		// compute previous actives...
		if (source != null) {
			// With no source, as for the initial configuration, nothing counts as previously
			// active, so every active channel clock restarts at 0.
			this.computeActives(source, this.previouslyActives);
		} else {
			Arrays.fill(this.previouslyActives, false);
		}

		// compute the actives
		this.computeActives(target, this.actives);

		// prepare the new clocks

		Arrays.fill(this.clockActivations, (byte) 2); // at 2: no constraints

		// clock not activated is set at 0
		for (short i = 0; i < this.actives.length; i++) {
			short clockId = this.getChannel(i).clockId;
			if (clockId == -1) continue; // a channel without clock
			this.clockActivations[clockId - 1] = 0;
		}

		// clock enabled
		for (short i = 0; i < this.actives.length; i++) {
			short clockId = this.getChannel(i).clockId;
			if (clockId != -1 && this.actives[i]) {
				if (this.previouslyActives[i]) {
					this.clockActivations[clockId - 1] = 2;
				} else {
					this.clockActivations[clockId - 1] = 1;
				}
			}
		}

		// enable the clocks
		for (short i = 0; i < this.clockActivations.length; i++) {
			switch (this.clockActivations[i]) {
			case 0:
				DBM.disable(dbm, i + 1);
				break;
			case 1:
				DBM.set(dbm, i + 1, 0);
				break;
			case 2: // do nothing...
				break;
			default:
			}
		}

		// The order matters: clocks are reset and disabled before time elapses, and invariants and
		// channel bounds are applied after it, so they constrain the delayed zone.
		DBM.delay(dbm);

		for (int i = 0; i < this.behaviors.length; i++) {
			this.behaviors[i].invariant(target, this);
		}

		for (short i = 0; i < this.actives.length; i++) {
			// bound the clocks of the active channels
			if ((channels[i].clockId != -1) && actives[i]) {
				DBM.andInvariant(dbm, channels[i].clockId, 0,
						channels[i].maxBoundInternal);
			}
		}
	}

	/**
	 * Observe the executed action from a configuration to the next and returns
	 * true if the observation said "Stop".
	 *
	 * @param source
	 * @param actions
	 * @param target
	 * @return the CUT observation.
	 */
	public boolean observe(Configuration source, List<AtomicAction> actions,
			Configuration target) {

		Arrays.fill(this.localObserverRejectReached, false);
		Arrays.fill(this.localObserverSuccessReached, false);
		this.rejectReached = false;
		this.successReached = false;

		boolean stop = false;

		// dispatch the atomic actions to the event testers
		this.eventTester.dispatch(source, actions, target);

		for (int i = this.observersStartIndex; i < this.behaviors.length; i++) {

			int localIndex = i - this.observersStartIndex;
			ObsBehavior behavior = (ObsBehavior) this.behaviors[i];

			// reset the event tester for each observer
			this.eventTester.reset();

			if (behavior.isGreedy) {
				this.advanceObserver(source, target, localIndex, behavior);
			} else {
				this.advanceObserverSynchronously(source, target, localIndex,
						behavior);
			}

			// The observer's configuration is read only after advancing, because firing replaced
			// it with a copy inside target.
			ObsConfiguration me = (ObsConfiguration) target.behaviorConfigurations[i];

			// 'reject' status is checked for each transition
			if (behavior.isReject(me)) {
				this.localObserverRejectReached[localIndex] = true;
				this.rejectReached = true;
			}

			// 'accept' status is checked for each transition
			if (behavior.isSuccess(me)) {
				this.localObserverSuccessReached[localIndex] = true;
				this.successReached = true;
			}

			// A cut from one observer does not stop the others. Every observer is still advanced
			// and checked in this step.
			if (behavior.isCut(me)) {
				stop = true;
			}

		}

		return stop;
	}

	/**
	 * Advances one observer until it can't move (in an asynchronous way).
	 *
	 * @param source
	 * @param target
	 * @param localIndex
	 * @param behavior
	 */
	private void advanceObserver(Configuration source, Configuration target,
			int localIndex, ObsBehavior behavior) {
		boolean keepGoing = true;
		// The first transition that fires, in array order, wins, and the scan then restarts from
		// the first transition. When nothing fires, eventTester.discard() decides whether another
		// round is tried.
		while (keepGoing) {
			boolean transitionFired = false;
			ObsTransition[] transitions = behavior.getTransitions();
			for (int j = 0; j < transitions.length; j++) {
				ObsTransition transition = transitions[j];

				if (transition.guard(source, target)) {
					// if the guard is true, the observer creates a copy
					// on which he tests guard/event/invariant for this
					// transition only.
					short[] newDbm = DBM.copy(target.dbm);

					if (newDbm != null) {
						transition.when(newDbm);
					}

					// if the constraint on the copy is okay (not null and not
					// empty), the transition is executed.
					if (newDbm == null || !DBM.isEmpty(newDbm)) {

						// a transition waiting for an event fires only if
						// that event occurred.
						short[] eventIds = transition.getEventIds();
						// In greedy mode only the first event id of a transition is checked. The
						// synchronous mode below requires every listed event to be present.
						if (eventIds.length != 0
								&& !this.eventTester.testEvent(eventIds[0])) {
							continue; // to the next transition
						}

						// The clock constraint is applied to the real DBM only after the event
						// check passes, so a transition skipped by continue leaves target.dbm
						// unchanged.
						if (target.dbm != null) {
							transition.when(target.dbm);
						}

						// the configuration of the current observerb
						BehaviorConfiguration me = target
								.replaceBehaviorConfigurationByCopy(transition.behaviorId);

						transition.action(target);

						// an inactive observer maintains its movement status.
						// according to invariants, the observer can't do the
						// same movement than in the past.
						boolean[] observerMovement = this.results
								.getObserverMovement();
						// The movement flag is sticky. Once an observer has been seen outside its
						// inactive or start state, it stays true for the whole exploration.
						if (!observerMovement[localIndex]) {
							observerMovement[localIndex] = (!this.observerMouvementTesters[localIndex]
									.test(me));
						}

						transitionFired = true;
						break; // out of forall transitions
					}
				}

			}

			if (!transitionFired) {
				keepGoing = this.eventTester.discard();
			}
		}
	}

	/**
	 * Advances one observer until it can't move (in an synchronous way).
	 *
	 * @param source
	 * @param target
	 * @param localIndex
	 * @param behavior
	 */
	private void advanceObserverSynchronously(Configuration source,
			Configuration target, int localIndex, ObsBehavior behavior) {
		boolean transitionFired = false;
		ObsTransition[] transitions = behavior.getTransitions();
		for (int j = 0; j < transitions.length; j++) {
			ObsTransition transition = transitions[j];

			if (transition.guard(source, target)) {
				// if the guard is true, the observer creates a copy
				// on which he tests guard/event/invariant for this
				// transition only.
				short[] newDbm = DBM.copy(target.dbm);

				if (newDbm != null) {
					transition.when(newDbm);
				}

				// if the constraint on the copy is okay (not null and not
				// empty), the transition is executed.
				if (newDbm == null || !DBM.isEmpty(newDbm)) {
					boolean allNeededEventsArePresent = true;
					for (short eventId : transition.getEventIds()) {
						if (this.eventTester.isTheEventAmongstTheActions(eventId)) {
							allNeededEventsArePresent &= true;
						} else {
							allNeededEventsArePresent &= false;
							break;
						}
					}
					if (allNeededEventsArePresent) {

						if (target.dbm != null) {
							transition.when(target.dbm);
						}

						// the configuration of the current observerb
						BehaviorConfiguration me = target
								.replaceBehaviorConfigurationByCopy(transition.behaviorId);

						transition.action(target);

						// an inactive observer maintains its movement status.
						// according to invariants, the observer can't do the
						// same movement than in the past.
						boolean[] observerMovement = this.results
								.getObserverMovement();
						if (!observerMovement[localIndex]) {
							observerMovement[localIndex] = (!this.observerMouvementTesters[localIndex]
									.test(me));
						}

						// At most one transition fires per step in synchronous mode. This differs
						// from advanceObserver, which keeps looping.
						return; // it moved, so no selfloop possible. Quit.
					}
				}
			}

		}
	}

	/**
	 * Register the executed actions and the target configuration.
	 *
	 * @param source
	 * @param actions
	 * @param target
	 */
	protected abstract void onRegisterActionAndTarget(Configuration source,
			List<AtomicAction> actions, Configuration target);

	/**
	 * Give a new target configuration. In the case of an
	 * <em>existing configuration</em> the source configuration is modified in place
	 * with the computed actions and the configuration reached is returned.
	 *
	 * @param source the source configuration, modified in place
	 * with the executed actions and the target configuration reached.
	 * In the case of an <em>existing configuration</em>.
	 *
	 * @param actions the list of executed actions
	 * @param target the target configuration. In case of an <em>existing configuration</em>
	 * the target configuration must be released (and will be released).
	 */
	public void registerActionAndTarget(Configuration source,
			List<AtomicAction> actions, Configuration target) {

		// When the folding predicate holds, the target itself is not registered. Each
		// configuration produced by the folding exploration is registered instead, with the same
		// source and actions, and may fold again through this recursive call.
		if (this.foldingExplorer != null
				&& this.foldingExplorer.checkFoldingPredicate(target)) {

			this.foldingExplorer.setInitialConfiguration(target);
			this.foldingExplorer.explore();

			// fork the actions and now goes to the next configuration.
			Collection<Configuration> result = this.foldingExplorer.getResult();
			for (Configuration newTarget : result) {
				this.registerActionAndTarget(source, actions, newTarget);
			}

			return;
		}

		Configuration registerTarget = registerNewConfiguration(target);
		Action systemAction = new Action(actions, registerTarget.id);
		this.addAction(systemAction);

		// These flags come from the observe call made for this same step. Only the first
		// configuration id at which each observer rejects or succeeds is kept, and a negative
		// entry means none yet.
		if (this.rejectReached) {
			int[] observerRejectReachedFirstConfiguration = results
					.getObserverRejectReachedFirstConfiguration();
			for (int i = 0; i < localObserverRejectReached.length; i++) {
				if (localObserverRejectReached[i]
						&& observerRejectReachedFirstConfiguration[i] < 0) {
					observerRejectReachedFirstConfiguration[i] = registerTarget.id;
				}
			}
		}

		if (this.successReached) {
			int[] observerSuccessReachedFirstConfiguration = results
					.getObserverSuccessReachedFirstConfiguration();
			for (int i = 0; i < localObserverSuccessReached.length; i++) {
				if (localObserverSuccessReached[i]
						&& observerSuccessReachedFirstConfiguration[i] < 0) {
					observerSuccessReachedFirstConfiguration[i] = registerTarget.id;
				}
			}
		}

		onRegisterActionAndTarget(source, actions, registerTarget);

	}

	/**
	 * Implements on a new configuration that has been reached.
	 * The <tt>newConfiguration</tt> configuration has been registered (see #onRegisterActionAndTarget).
	 * Therefore iIf the implementations stands for <tt>newConfiguration</tt> it must not be released
	 * (if this is the case it will not be released at all in this exploration).
	 *
	 * @param newConfiguration a new configuration ID <code>&gt;= 0</code>.
	 */
	protected abstract void onNewConfiguration(Configuration newConfiguration);

	/**
	 * Implements on a known configuration that has been reached.
	 * @param existingConfiguration an already registered configuration.
	 */
	protected abstract void onExistingConfiguration(Configuration existingConfiguration);

	/**
	 * Registers not visited configuration. if the configuration was already visited the existing
	 * configuration is returned.
	 * @param newConfiguration a potentially new configuration.
	 * @return an existing configuration or the fresh one with its new id.
	 */
	protected Configuration registerNewConfiguration(Configuration newConfiguration) {
		Configuration existingConfiguration = this.getKnown(newConfiguration);
		if (existingConfiguration != null) {
			onExistingConfiguration(existingConfiguration);
			return existingConfiguration;
		}
		// test the asserts...
		// ============================================================
		newConfiguration.id = (int) this.getConfigurationCount();

		if (this.asserts != null) {
			int[] assertsViolatedFirstConfiguration = results
					.getAssertsViolatedFirstConfiguration();
			// Asserts are evaluated only on newly discovered configurations. Each keeps the id of
			// the first configuration that violates it.
			for (int i = 0; i < this.asserts.length; i++) {
				if ((assertsViolatedFirstConfiguration[i] < 0)
						&& !this.asserts[i].test(newConfiguration)) {
					assertsViolatedFirstConfiguration[i] = newConfiguration.id;
				}
			}
		}

		this.addToKnown(newConfiguration);

		onNewConfiguration(newConfiguration);
		return newConfiguration;
	}

	/**
	 * Find a known copy for the given configuration.
	 *
	 * @param newConfiguration
	 * @return the existing configuration
	 */
	protected Configuration getKnown(Configuration newConfiguration){
		return this.known.get(newConfiguration);
	}

	/**
	 * Register a new configuration. The configuration copy must take place
	 * before calling this method.
	 *
	 * @param c
	 *            the new configuration to be registered
	 */
	void addToKnown(Configuration c) {
		this.known.put(c, c);
	}

	/**
	 * Saves the list of accumulated actions and start a new list of actions.
	 *
	 * @param configuration
	 */
	protected void saveConfiguration(Configuration configuration) {
		if (this.boost != null) {
			ConfigurationUtil.write(this.boost, behaviors, configuration);
			ActionUtil.writeList(boost, this.localActionList);
		}
		clearActionList();
	}

	/**
	 * Add the given action to the action list to be used during the configuration
	 * saving. If no output file is GIVEN, only the action count is updated.
	 *
	 * @param action
	 *            the action to be saved or ignored if no file was given.
	 */
	private void addAction(Action action) {
		// The count is a BigInteger, so it cannot overflow however long the exploration runs.
		if (this.configurationOutputFile != null) {
			localActionList.add(action);
		}
		actionCount = actionCount.add(BigInteger.ONE);
	}

	/**
	 * Clears the configuration action list. If no output file is GIVEN, this
	 * method does nothing.
	 */
	private void clearActionList() {
		if (this.configurationOutputFile != null) {
			this.localActionList.clear();
		}
	}

	/**
	 * @return the actionCount
	 */
	public BigInteger getActionCount() {
		return actionCount;
	}

	/**
	 * Initializes the exploration: it prepares and registers the initial
	 * configuration, and creates the folding explorer when the context has a
	 * folding predicate.
	 *
	 */
	public void initializeExploration() {
		Configuration initial = this.prepareExploration();
		// The initial configuration is registered before foldingExplorer is created, so it is
		// never folded.
		this.registerNewConfiguration(initial);
		// behaviorCount equals observersStartIndex, so fireTransitions fires process, CCSL and
		// environment behaviors but never observers.
		this.behaviorCount = this.getProcessBehaviorCount();

		if (this.context != null && this.context.getFoldingPredicate() != null) {
			this.foldingExplorer = new BasicFoldingExplorer(this);
		}

	}

	/**
	 * Implements the end of exploration flag. When this flag is true, the
	 * explore whatever is returned by the <code>getConfigurationXXX</code>.
	 *
	 * @return true is the exploration is complete (and the explored
	 *         configuration is <b>null</b>), false otherwise (and the explored
	 *         configuration is <b>not</b> null).
	 */
	public abstract boolean atEnd();

	/**
	 * Implement the return of the next configuration to fire. The implementation
	 * is responsible of any configuration file management: it must read the
	 * configuration for record or just ignore the configuration.
	 *
	 * @return the optional next configuration.
	 */
	public abstract Configuration nextConfiguration();

	/**
	 * Do one step in the configuration exploration...
	 */
	protected void explorationStep() {

		this.checkMemoryLimit(minMemory, maxMemory, 1000);

		Configuration configuration = nextConfiguration();
		fireTransitions(configuration);
	}

	/**
	 * Fire all transition from the given configuration.
	 *
	 * @param configuration
	 */
	public void fireTransitions(Configuration configuration) {
		// Unsynchronized transitions run immediately. Synchronized ones are only collected, then
		// combined in one pass once every behavior has been scanned.
		for (short i = 0; i < this.behaviorCount; i++) {
			ProcessBehavior behavior = (ProcessBehavior) this.behaviors[i];

			for (Transition transition : behavior.getTransitions(configuration)) {
				if (transition.guard(configuration, this)) {
					short channelId = transition.getSynchronisationChannelId();
					if (channelId == -1) {
						this.transitionExecutor.executeAlone(configuration,
								transition);
					} else {
						this.synchronizationExecuter.addTransition(channelId,
								transition);
					}
				}
			}
		}

		this.synchronizationExecuter.computeSynchronizedTransition(
				configuration, this.transitionExecutor);

		// Saving after all transitions have fired pairs this configuration with exactly the
		// actions it produced, because the list is cleared for the next one.
		saveConfiguration(configuration);
	}

	/**
	 * Implements the loop until the exploration is complete. In a simple
	 * explorer, user must only call:
	 *
	 *
	 * <pre><code>explorer.initializeExploration();
	 * while(!exploration.atEnd()){
	 *   explorer.explorationStep();
	 * }
	 * explorer.endExploration();
	 * </code></pre>
	 *
	 *
	 * @return the complete exploration trace.
	 */
	public ExplorerResult explore() {
		this.initializeExploration();
		long start = System.currentTimeMillis();

		System.err.println("Exploration with: " + this.getClass().getSimpleName());
		System.err.println("The DBM has "+symbols.getNumberOfClocks()+" clocks");

		// Both real and limit-triggered OutOfMemoryError yield an Incomplete result, and the
		// finally block still ends the exploration and closes the output. initializeExploration
		// runs before the try, so a load failure propagates without endExploration.
		try {
			while (!atEnd()) {
				this.explorationStep();
			}
		} catch (OutOfMemoryError e) {
			return onErrorDo(start, e);
		} finally {
			endExploration();
		}

		long delay = System.currentTimeMillis() - start;
		// The elapsed time is converted from milliseconds to seconds: 2500 ms is stored as 2.5.
		results.setDuration(delay / 1000.0);
		results.setConfigurationCount(BigInteger.valueOf(getConfigurationCount()));
		results.setActionCount(getActionCount());

		results.setState(FinalState.Complete);
		return results;
	}

	protected ExplorerResult onErrorDo(long start, OutOfMemoryError e) {
		long delay = System.currentTimeMillis() - start;
		results.setDuration(delay / 1000.0);
		results.setConfigurationCount(BigInteger.valueOf(getConfigurationCount()));
		results.setActionCount(getActionCount());

		results.setState(FinalState.Incomplete);
		System.err.println("Out of memory: " + e.getMessage());
		return results;
	}

	/*
	 * prepare the initial configuration. If the program can't be loaded, an
	 * IllegalArgumentException is thrown.
	 */
	protected Configuration prepareExploration() {

		// initialize the explorer
		init();

		// initialize the program
		Component root;

		try {
			this.program = this.programLoader.loadProgram();
			root = this.program.getRoot(this.symbols);
		} catch (Exception e) {
			throw new IllegalArgumentException(
					DiagnosticUtil.createMessage(e));
		}


		// initialize the runtime
		Configuration initConfiguration = createInitialConfiguration(root);
		results = new ExplorerResult(this.programLoader, this.context,
				this.ccslFile, this.configurationOutputFile);

		// initialize the results
		String[] observerDescriptions = new String[this.behaviors.length
				- this.observersStartIndex];
		for (int i = 0; i < observerDescriptions.length; i++) {
			observerDescriptions[i] = this.behaviors[this.observersStartIndex
					+ i].name;
		}

		String[] assertDescriptions = new String[this.asserts.length];
		for (int i = 0; i < assertDescriptions.length; i++) {
			// Assert i is described by the context's assert i, so both lists must keep the same
			// order.
			assertDescriptions[i] = PredicateUtil
					.printPredicate(this.context.getAssert(i));
		}

		results.initialize(observerDescriptions, assertDescriptions);

		List<AtomicAction> emptyActions = Collections.emptyList();
		// The initial observation passes source == target and no actions, so observers take their
		// initial moves before the initial configuration is registered. It must run after
		// results.initialize, because advancing an observer writes into
		// results.getObserverMovement().
		this.observe(initConfiguration, emptyActions, initConfiguration);

		return initConfiguration;
	}

	private int minimumAvailableMemoryCount = 0;

	/**
	 * Check if the necessary memory to continue the exploration is available.
	 * Every <code>frequency</code> calls, when enabled, an
	 * <code>OutOfMemoryError</code> is thrown if the free memory is below the
	 * minimum amount or below the minimum ratio of the maximum memory.
	 *
	 * @param minimumMemory
	 *            the minimum memory to maintain
	 * @param maxMemory
	 *            the maximum memory of the JVM
	 * @param frequency
	 * @throws OutOfMemoryError
	 */
	protected void checkMemoryLimit(long minimumMemory, long maxMemory,
			int frequency) throws OutOfMemoryError {
		// The counter advances even when the check is disabled. With frequency 1000, memory is
		// sampled on calls 1000, 2000, and so on.
		minimumAvailableMemoryCount++;
		if (stopOnMinimumAvailableMemory
				&& minimumAvailableMemoryCount % frequency == 0) {

			// minimum available memory reached -> stop or trigger error
			long freeMemory = Runtime.getRuntime().freeMemory();
			if (freeMemory < minimumMemory) {
				throw new OutOfMemoryError(
						"Minimum amount of free memory has been reached ("
								+ freeMemory + " octets left).");
			}

			// For example, 40 MB free out of 4 GiB gives a ratio of about 0.0098, which is below
			// 0.01, so the error is thrown.
			float ratio = (float) freeMemory / maxMemory;
			if (ratio < this.minimumRatio) {
				throw new OutOfMemoryError(
						"Minimum ratio of free memory has been reached ("
								+ freeMemory + " octets left).");
			}

		}
	}

	/**
	 * Creates a textual view of the given configuration.
	 *
	 * @param configuration
	 *            the configuration to print
	 * @return the textual view of the configuration
	 */
	public String configurationToString(Configuration configuration) {

		StringBuilder text = new StringBuilder();
		text.append(configuration.id);
		text.append("{\n");

		for (int i = 0; i < behaviors.length; i++) {
			text.append("- ");
			text.append(behaviors[i]
					.toStringConfiguration(configuration.behaviorConfigurations[i]));
			text.append("\n");
		}

		if (configuration.dbm != null) {
			text.append("- Time ");
			text.append(DBM.toConstrainString(configuration.dbm));
			text.append("\n");
		}

		if (channels.length > 0) {
			text.append("- Channels ");
			int length = text.length();
			for (int i = 0; i < channels.length; i++) {
				Channel channel = channels[i];
				// Comparing against the saved length puts a separator only between entries, never
				// before the first.
				if (text.length() > length) {
					text.append(", ");
				}
				text.append(channel.name);
				if (channel.clockId >= 0) {
					text.append("{clock:");
					text.append(channel.clockId);
					text.append("}");
				}
			}
			text.append("\n");
		}

		if (asserts.length > 0) {
			text.append("- Violated asserts: ");
			int length = text.length();
			for (int i = 0; i < asserts.length; i++) {
				if (!asserts[i].test(configuration)) {
					if (text.length() > length) {
						text.append(", ");
					}
					text.append(results.getAssertDescriptions()[i]);
				}
			}

			// An unchanged length means no assert was violated.
			if (text.length() == length) {
				text.append("none");
			}

			text.append("\n");
		}

		text.append("}");

		return text.toString();
	}

	/**
	 * @return the configurationCount
	 */
	public long getConfigurationCount() {
		// The count always equals the next id to be assigned, because ids are given as
		// known.size() before insertion.
		return known.size();
	}

	/**
	 * Returns the underlying set of known configurations.
	 * @return the known underlying set of known configurations.
	 */
	public Set<Configuration> getConfigurationSet() {
		// This is a live view of the keys, so it changes as exploration continues.
		return known.keySet();
	}

	// ====================================================
	// ExplorationContext

	@Override
	public ConcreteContext getContext() {
		return this.context;
	}

	@Override
	public Program getProgram() {
		return this.program;
	}

	@Override
	public Behavior getBehavior(short id) {
		return behaviors[id];
	}

	@Override
	public int getProcessBehaviorCount() {
		// This count includes the CCSL and environment behaviors, everything before the observers.
		return this.observersStartIndex;
	}

	@Override
	public int getBehaviorCount() {
		return this.behaviors.length;
	}

	@Override
	public Channel getChannel(short id) {
		return channels[id];
	}

	@Override
	public int getChannelCount() {
		return channels.length;
	}

	@Override
	public File getCCSLFile() {
		return this.ccslFile;
	}

}
