/*
 * Runs a concrete context, a finite state machine, as the environment process of an exploration.
 * link turns each state's outgoing transitions into explorer Transition objects, stored by state
 * index, and getTransitions returns the array for the state held in this behavior's
 * ConcreteContextConfiguration. Each output, informal or action-less transition becomes one
 * Transition. All input transitions of a state are merged into a single Transition that takes a
 * value from the root component's "toContext" queue and picks the target by matching that value.
 * Queues are reached by reflectively calling a "get...Ref" method on the behavior at rootId, so
 * that behavior must be available in the context when link runs, and link must run before
 * getTransitions.
 */
package obp.explorer.runtime.fiacre;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cdl.EventReference;
import obp.event.Event;
import obp.event.Informal;
import obp.event.Input;
import obp.event.Message;
import obp.event.Output;
import obp.event.Value;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.explorer.runtime.util.NameUtil;
import obp.transfo.cc.ConcreteContextCache;
import obp.util.CDLUtil;

import org.xid.basics.serializer.Boost;

public class ConcreteContextBehavior extends ProcessBehavior {

	/**
	 * Reserved name for the start state, accepted by getStateId and printed by
	 * toStringConfiguration whatever the start state's index is.
	 */
	private static final String startStateName = "start";

	/**
	 * Names of non-start states are "s" followed by the state index plus one, so "s1" maps to
	 * index 0; toStringConfiguration prints the same form.
	 */
	private static final Pattern statePattern = Pattern.compile("s([0-9]+)");

	private final ConcreteContext cc;
	/**
	 * Indexed by state index, each row holding that state's transitions; built by link, so
	 * getTransitions fails with a NullPointerException if link has not run.
	 */
	private Transition[][] transitions;

	/**
	 * Index of the behavior that owns the queues; link sets it to 0, and every transition except
	 * the informal ones flags this behavior as modified.
	 */
	private short rootId;

	/**
	 * cc may be null, as with the factory's empty instance; link copes with that by building a
	 * single state with no transitions.
	 */
	public ConcreteContextBehavior(ConcreteContext cc, SymbolsTable symbols) throws Exception {
		super(CDLUtil.envName(), symbols);

		this.cc = cc;
	}

	@Override
	public int getStateId(String name) {
		// The start state resolves to its position in the state list, which need not be 0.
		if (startStateName.equals(name))
			return cc.getStateList().indexOf(cc.getStartState());

		Matcher matcher = statePattern.matcher(name);
		if (!matcher.matches())
			throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");

		// Subtracts one to undo the shift used when printing, so "s4" resolves to index 3; a name that
		// does not match the pattern is rejected above.
		return Integer.valueOf(matcher.group(1)) - 1;
	}

	@Override
	public void link(ExplorationContext context, SymbolsTable symbols) {
		rootId = 0;
		// With no context, or a context without transitions, there is one state row with no
		// transitions, so state 0 can never fire anything.
		if (cc != null && cc.getTransitionCount() != 0) {
			try {

				int stateCount = cc.getStateCount();
				ConcreteContextCache cache = new ConcreteContextCache(cc);
				transitions = new Transition[stateCount][];
				for (int i = 0; i < stateCount; i++) {
					List<Transition> explorerTransitionList = new ArrayList<Transition>();
					List<obp.cc.Transition> ccInputTransitions = new ArrayList<obp.cc.Transition>();
					// A null list means the state has no outgoing transitions and gets an empty
					// row below.
					List<obp.cc.Transition> ccTransitions = cache.getOutTransitions(cc.getState(i));
					if (ccTransitions != null) {
						for (obp.cc.Transition ccTransition : ccTransitions) {
							// Input transitions are only collected here, because a single
							// Transition per state handles all of them after the loop.
							if (isInputTransition(ccTransition))
								ccInputTransitions.add(ccTransition);
							else
								explorerTransitionList.add(createNotInputTransition(context, symbols, ccTransition));
						}
						// This also runs when the state has no input transitions; the result then
						// consumes a queued value without changing state. Null comes back when the
						// root has no "toContext" getter, and nothing is added.
						Transition inputTransition = createInputTransition(context, symbols, cc.getState(i),
								ccInputTransitions);
						if (inputTransition != null) {
							explorerTransitionList.add(inputTransition);
						}
						transitions[i] = explorerTransitionList.toArray(new Transition[explorerTransitionList.size()]);
					} else {
						transitions[i] = new Transition[0];
					}
				}
			} catch (Throwable e) {
				// Wraps every failure, including reflection and ClassCastException errors raised
				// while building transitions, because link declares no checked exceptions.
				throw new RuntimeException(e);
			}
		} else {
			transitions = new Transition[1][];
			transitions[0] = new Transition[0];
		}
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		return ConcreteContextConfiguration.create(cc.getStateList().indexOf(cc.getStartState()));
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		ConcreteContextConfiguration concreteContextConfiguration = (ConcreteContextConfiguration) behaviorConfiguration;
		StringBuilder text = new StringBuilder();
		text.append("context: '" + name + "'");
		text.append(" [@");
		// Prints the start state as "start", and any other state as "s" plus its index plus one,
		// so index 2 prints as "s3"; getStateId reads both forms back.
		if (cc.getState(concreteContextConfiguration.getState()) == cc.getStartState()) {
			text.append(startStateName);
		} else {
			text.append("s");
			text.append(concreteContextConfiguration.getState() + 1);
		}
		text.append("]");
		return text.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		return toStringConfiguration(behaviorConfiguration);
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Only the state index is serialized, as one int, matching writeConfiguration; create
		// picks the short or int subclass again from its value.
		return ConcreteContextConfiguration.create(boost.readInt());
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration processConfiguration) {
		ConcreteContextConfiguration me = (ConcreteContextConfiguration) processConfiguration;
		boost.writeInt(me.getState());
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// This behavior's own configuration sits at slot id, and its state index selects the row
		// built by link.
		ConcreteContextConfiguration concreteContextConfiguration = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
		return transitions[concreteContextConfiguration.getState()];
	}

	private boolean isInputTransition(obp.cc.Transition ccTransition) {
		EventReference action = ccTransition.getAction();
		// A transition with no action is not an input; it becomes an empty transition.
		return action != null && action.getReference().getIs() instanceof Input;
	}

	/**
	 * Builds a transition for an output, an informal event, or no action at all; any other event
	 * kind is rejected with IllegalArgumentException.
	 */
	private Transition createNotInputTransition(ExplorationContext context, SymbolsTable symbols,
			obp.cc.Transition ccTransition) throws Exception {
		int source = cc.getStateList().indexOf(ccTransition.getSource());
		int target = cc.getStateList().indexOf(ccTransition.getTarget());

		if (ccTransition.getAction() != null) {

			Event event = ccTransition.getAction().getReference().getIs();

			if (event instanceof Output) {
				Output output = (Output) event;
				// The message must be a Value; its literal is converted once here, so every firing
				// enqueues the same object.
				Object value = getMessageValue(output.getMessage(), context);
				String queueName = CDLUtil.toQueueName(output.getTo());
				try {
					// Looks up the queue getter with getDeclaredMethod, so the method must be
					// declared on the root behavior's own class; an inherited one is not found.
					ProcessBehavior rootBehavior = (ProcessBehavior) context.getBehavior(rootId);
					Class<? extends ProcessBehavior> rootType = (Class<? extends ProcessBehavior>) rootBehavior.getClass();
					Method method = rootType.getDeclaredMethod("get" + NameUtil.capName(queueName) + "Ref");
					ReferencedArgument<?> queueObject = (ReferencedArgument<?>) method.invoke(rootBehavior);

					Class<?> fieldType = queueObject.getArgumentType();
					// The capacity comes from the program and is captured in the guard of the
					// transition built below.
					int queue_size = context.getProgram().getIoQueueSize(queueName);
					// Picks the transition by the queue's array type; short[] queues take the int
					// path too.
					if (fieldType == boolean[].class) {
						@SuppressWarnings("unchecked")
						final ReferencedArgument<boolean[]> queue = (ReferencedArgument<boolean[]>) queueObject;
						// The literal must unbox to a boolean; any other type makes this cast
						// throw, and link wraps the exception.
						final boolean booleanValue = (Boolean) value;
						return createOutputBooleanSignalTransition(source, target, queue, queue_size, booleanValue);
					} else if (fieldType == int[].class || fieldType == short[].class) {
						@SuppressWarnings("unchecked")
						final ReferencedArgument<int[]> queue = (ReferencedArgument<int[]>) queueObject;
						final int intValue = (Integer) value;
						return createOutputIntSignalTransition(source, target, queue, queue_size, intValue);
					} else {
						@SuppressWarnings("unchecked")
						final ReferencedArgument<Object[]> queue = (ReferencedArgument<Object[]>) queueObject;
						return createOutputObjectSignalTransition(source, target, queue, queue_size, value);
					}

				} catch (NoSuchMethodException e) {
					// A missing getter means the root component declares no such queue.
					throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exist in root component.");
				}

			} else if (event instanceof Informal) {
				String tag = ((Informal) event).getTag();
				// The same tag gets the same id across transitions through the shared symbols
				// table.
				short informalId = getOrCreateInformalId(tag, symbols);
				return createInformalTransition(source, target, informalId);
			} else
				throw new IllegalArgumentException(
						"Event named '" + event.getName() + "' isn't a valid CDL expression.");
		} else
			return createEmptyTransition(source, target);
	}

	/**
	 * Fires whenever the context is in source and only moves it to target, yet it still flags the
	 * root behavior as modified.
	 */
	private Transition createEmptyTransition(int source, int target) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
					boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, target);
				return true;
			}
		};
	}

	/**
	 * The guard needs free space in the queue: with queue_size 2, a queue that already holds 2
	 * values disables the transition. The action enqueues the value, writes the returned array
	 * back into the configuration, and then moves to target.
	 */
	private Transition createOutputBooleanSignalTransition(final int source, final int target,
			final ReferencedArgument<boolean[]> queue, final int queue_size, final boolean signalValue) {

		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
					boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return (me.getState() == source && queue.get(configuration).length < queue_size);
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				// enqueue returns a new array; storing it back with queue.set is what makes the
				// change visible in this configuration.
				queue.set(configuration,
						FiacreQueueUtil.enqueue(id, queue.get(configuration), signalValue, actions));
				ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, target);
				return true;
			}
		};
	}

	/**
	 * Same scheme as the boolean output, for int queues, which also serve short[] queues.
	 */
	private Transition createOutputIntSignalTransition(final int source, final int target,
			final ReferencedArgument<int[]> queue, final int queue_size, final int signalValue) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
					boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source && queue.get(configuration).length < queue_size;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				queue.set(configuration,
						FiacreQueueUtil.enqueue(id, queue.get(configuration), signalValue, actions));

				ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, target);
				return true;
			}
		};
	}

	/**
	 * Same scheme as the boolean output, for queues of objects.
	 */
	private Transition createOutputObjectSignalTransition(final int source, final int target,
			final ReferencedArgument<Object[]> queue, final int queue_size, final Object signalValue) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
					boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return (me.getState() == source && queue.get(configuration).length < queue_size);
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				queue.set(configuration, FiacreQueueUtil.enqueue(id, queue.get(configuration), signalValue, actions));
				ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, target);
				return true;
			}
		};
	}

	/**
	 * Creates the InformalAction once and adds that same instance on each firing.
	 * updateModifiedBehaviors is not overridden here, so the inherited behavior applies instead of
	 * flagging the root.
	 */
	private Transition createInformalTransition(final int source, final int target, final short informalId) {
		final AtomicAction informal = new InformalAction(id, informalId);
		return new Transition(this.id) {

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				actions.add(informal);
				ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, target);
				return true;
			}
		};
	}

	/**
	 * Maps each input's matcher to its target in insertion order, and that order sets the matching
	 * priority. If two matchers are equal as keys, the first one keeps its position and the later
	 * target replaces the value.
	 */
	private Transition createInputTransition(ExplorationContext context, SymbolsTable symbols, State sourceState,
			List<obp.cc.Transition> ccTransitions) throws Exception {
		context.getProgram().getIoQueueSize("toContext");

		LinkedHashMap<obp.explorer.runtime.matcher.Matcher, Integer> signalToState = new LinkedHashMap<obp.explorer.runtime.matcher.Matcher, Integer>();
		int source = cc.getStateList().indexOf(sourceState);
		for (obp.cc.Transition ccTransition : ccTransitions) {
			int target = cc.getStateList().indexOf(ccTransition.getTarget());
			Input input = (Input) ccTransition.getAction().getReference().getIs();

			obp.explorer.runtime.matcher.Matcher messageMatcher = getMessageMatcher(input.getMessage(), context);
			signalToState.put(messageMatcher, target);
		}
		
		ProcessBehavior rootBehavior = (ProcessBehavior) context.getBehavior(rootId);
		Class<? extends ProcessBehavior> rootType = (Class<? extends ProcessBehavior>) rootBehavior.getClass();
		try {
			// Every input reads from the single "toContext" queue of the root, whatever the
			// individual input names.
			Method method = rootType.getDeclaredMethod("get" + NameUtil.capName("toContext") + "Ref");
			ReferencedArgument<?> queueObject = (ReferencedArgument<?>) method.invoke(rootBehavior);

			Class<?> fieldType = queueObject.getArgumentType();
			// The array type of the queue chooses which of the three input transitions is built.
			if (fieldType == int[].class || fieldType == short[].class) {
				@SuppressWarnings("unchecked")
				final ReferencedArgument<int[]> queue = (ReferencedArgument<int[]>) queueObject;
				return createInputIntSignalTransition(source, queue, signalToState);
			} else if (fieldType == boolean[].class) {
				@SuppressWarnings("unchecked")
				final ReferencedArgument<boolean[]> queue = (ReferencedArgument<boolean[]>) queueObject;
				return createInputBooleanSignalTransition(source, queue, signalToState);
			} else {
				@SuppressWarnings("unchecked")
				final ReferencedArgument<Object[]> queue = (ReferencedArgument<Object[]>) queueObject;
				return createInputObjectSignalTransition(source, queue, signalToState);
			}
		} catch (NoSuchMethodException e) {
			// La queue n'existe pas dans le composant racine : pas de transition d'entree
		}
		// Reached only when the root declares no getter for the queue.
		return null;
	}

	/**
	 * Enabled in source while the queue is non-empty. The action takes the first value and
	 * dequeues it, then tries the matchers in order and moves to the target of the first match.
	 * When no matcher accepts the value, it is still consumed and the state stays source. A
	 * matcher that throws is printed and skipped, and the action always reports success.
	 */
	private Transition createInputIntSignalTransition(int source, ReferencedArgument<int[]> queue,
			LinkedHashMap<obp.explorer.runtime.matcher.Matcher, Integer> signalToState) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source && queue.get(configuration).length > 0;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				int[] currentQueue = queue.get(configuration);
				int received = FiacreQueueUtil.first(currentQueue);
				queue.set(configuration, FiacreQueueUtil.dequeue(id, currentQueue, actions));

				for (Map.Entry<obp.explorer.runtime.matcher.Matcher, Integer> entry : signalToState.entrySet()) {
					try {
						if (entry.getKey().match(received)) {
							ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, entry.getValue());
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				return true;
			}
		};
	}

	/**
	 * Boolean-queue version of the int input transition, with the same order of dequeue and
	 * matching.
	 */
	private Transition createInputBooleanSignalTransition(int source, ReferencedArgument<boolean[]> queue,
			LinkedHashMap<obp.explorer.runtime.matcher.Matcher, Integer> signalToState) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source && queue.get(configuration).length > 0;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				boolean[] currentQueue = queue.get(configuration);
				boolean received = FiacreQueueUtil.first(currentQueue);
				queue.set(configuration, FiacreQueueUtil.dequeue(id, currentQueue, actions));

				for (Map.Entry<obp.explorer.runtime.matcher.Matcher, Integer> entry : signalToState.entrySet()) {
					try {
						if (entry.getKey().match(received)) {
							ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, entry.getValue());
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
		};
	}

	/**
	 * Object-queue version of the int input transition, with the same order of dequeue and
	 * matching.
	 */
	private Transition createInputObjectSignalTransition(int source, ReferencedArgument<Object[]> queue,
			LinkedHashMap<obp.explorer.runtime.matcher.Matcher, Integer> signalToState) {
		return new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
				modifiedBehaviors[rootId] = true;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext context) {
				ConcreteContextConfiguration me = (ConcreteContextConfiguration) configuration.behaviorConfigurations[id];
				return me.getState() == source && queue.get(configuration).length > 0;
			}

			@Override
			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
				Object[] currentQueue = queue.get(configuration);
				Object received = FiacreQueueUtil.first(currentQueue);
				queue.set(configuration, FiacreQueueUtil.dequeue(id, currentQueue, actions));

				for (Map.Entry<obp.explorer.runtime.matcher.Matcher, Integer> entry : signalToState.entrySet()) {
					try {
						if (entry.getKey().match(received)) {
							ConcreteContextConfiguration.changeInTo(configuration.behaviorConfigurations, id, entry.getValue());
							break;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return true;
			}
		};
	}

	/**
	 * Only Value messages have a fixed payload; every other message kind is rejected.
	 */
	private Object getMessageValue(Message message, ExplorationContext context) {
		if (message instanceof Value) {
			return LiteralToJavaObject.toJava(((Value) message).getLiteral(), context.getProgram());
		} else {
			throw new IllegalArgumentException(
					"'" + message.getClass().getSimpleName() + "' messages aren't supported with Explorer, use values.");
		}
	}

	/**
	 * Builds the matcher for an input from its Value literal; other message kinds are rejected as
	 * in getMessageValue.
	 */
	private obp.explorer.runtime.matcher.Matcher getMessageMatcher(Message message, ExplorationContext context) {
		if (message instanceof Value) {
			return LiteralToMatcher.toMatcher(((Value) message).getLiteral(), context);
		} else {
			throw new IllegalArgumentException(
					"'" + message.getClass().getSimpleName() + "' messages aren't supported with Explorer, use values.");
		}
	}

	/**
	 * An unknown tag makes the lookup throw IllegalArgumentException, and the tag is then
	 * registered under a new id.
	 */
	private short getOrCreateInformalId(String tag, SymbolsTable symbols) {
		try {
			return symbols.getInformalId(tag);
		} catch (IllegalArgumentException e) {
			return symbols.newInformalId(tag);
		}
	}
}
