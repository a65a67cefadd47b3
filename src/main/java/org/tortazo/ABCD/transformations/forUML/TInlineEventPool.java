/*
 * Turns each channel whose type uses the event-pool policy into a queue variable that connected
 * processes receive as a parameter. The steps run in a fixed order because each reads maps filled
 * by the one before: channel types give queue types, channels give queue variables, and instance
 * port maps give per-port parameters and owning processes. Those drive the deferred handlers and
 * the rewriting of sends and receives. Removals and replacements are only recorded in the shared
 * replacer and are applied at the very end, so every traversal runs over the unchanged model.
 */
package org.tortazo.ABCD.transformations.forUML;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.tortazo.ABCD.ABCDReplacer;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.builder.Builder;
import org.tortazo.ABCD.builder.ComplexBuilder;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.EventPool;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.statements.DeferredEvent;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.types.Union;

/**
 * Replaces event pool channels by queue variables passed to the processes as parameters.
 */
public class TInlineEventPool{

	protected ABCDSystem currentSystem;

	protected Builder builder;

	private ComplexBuilder defBuilder;

	protected ABCDReplacer replacer = new ABCDReplacer();

	private Map<ChannelTypeDecl,TypeDecl> eventPool2Type = new HashMap<ChannelTypeDecl, TypeDecl>();

	private Map<ChannelDecl, VariableDecl> channel2Variable = new HashMap<ChannelDecl, VariableDecl>();

	/**
	 * Filled once per formal port, so a process instantiated several times gets a single parameter
	 * that all its instances bind.
	 */
	protected Map<Port, ParameterDecl> port2Parameter = new HashMap<Port, ParameterDecl>();

	/**
	 * A process owns a pool when one of its input ports is connected to one; only owning processes
	 * get a deferred handler.
	 */
	protected Map<ProcessDecl, ParameterDecl> processOwnedEventPool = new HashMap<ProcessDecl, ParameterDecl>();
	protected Map<ProcessDecl,Port> processOwnedEventPoolPort = new HashMap<>();


	private Set<ProcessDecl> processesUsingEventPool = new HashSet<ProcessDecl>();

	protected Map<TypeDecl, FunctionDecl> deferHandlerPerEventPoolType = new HashMap<TypeDecl, FunctionDecl>();


	

	public void runOn(ABCDSystem sys) throws Exception {
		this.currentSystem = sys;
		this.builder = new Builder(currentSystem.getCoreTypesList());
		this.defBuilder = new ComplexBuilder(currentSystem.getCoreTypesList());
		inlineEventPools();
	}


	
	private void inlineEventPools() throws Exception {

		processChannelTypes();

		processChannelDeclarations();

		processInstances();
		
		generateDeferredHandler();

		replaceSends();

		replaceReceives();
		
		// Applies the removals and replacements recorded by the earlier steps in one pass.
		currentSystem.accept(replacer);
	}

	
	private void generateDeferredHandler() {
		for(ProcessDecl process : processOwnedEventPool.keySet()) {
			process.accept(new ABCDWalker(new ABCDVisitor.Stub() {
				@Override
				public void visitDeferredEvent(DeferredEvent node) {
					// The pool type comes from the parameter that replaced the deferred event's
					// port, and at most one mask type and handler are made per pool type.
					Type eventPoolType = port2Parameter.get(node.getPort()).getType();
					if(deferHandlerPerEventPoolType.get(eventPoolType) == null) {
						// Create a deferred mask and a deferred handler
						Type t = node.getPort().getType();
						String vocabName = ((TypeDecl) eventPoolType).getName();
						// Aliases are unwrapped down to the union of event kinds; a union with
						// four fields gives a mask of four booleans named deferMask_ followed by
						// the pool type's name.
						while(t instanceof TypeDecl) {
							t = ((TypeDecl)t).getType();
						}
						Union vocab = (Union)t;
						Type boolArr = builder.array(vocab.getFieldsCount(), builder.boolType());
						TypeDecl deferMaskType = builder.typeDecl("deferMask_"+vocabName, boolArr);

						FunctionDecl defHandler = defBuilder.createDeferredHandler(vocabName, vocab, (TypeDecl)eventPoolType, deferMaskType);

						currentSystem.addCoreTypes(boolArr);
						currentSystem.addTypes(deferMaskType);
						currentSystem.addDeclarations(deferMaskType);
						currentSystem.addFunctions(defHandler);

						deferHandlerPerEventPoolType.put((TypeDecl)eventPoolType, defHandler);
					}
				}
			}));
		}
	}

	private void replaceReceives() throws Exception {
		// One receive inliner is built from this object and reused for every transition of every
		// process that uses a pool.
		TInlineEventPoolReceive receiveInliner = new TInlineEventPoolReceive(this);
		for(ProcessDecl process : processesUsingEventPool) {
			for(Transition t : process.getTransitionsList()) {
				receiveInliner.runOn(t);
			}
		}
	}

	private void replaceSends() {
		for(ProcessDecl process : processesUsingEventPool) {
			process.accept(new ABCDWalker(new ABCDVisitor.Stub() {
				@Override
				public void visitProcessDecl(ProcessDecl aNode) {
					for(Transition t : aNode.getTransitionsList()) {
						t.accept(this);
					}
				}
				@Override
				public void visitSendStmt(SendStmt aNode) {
					ParameterDecl param = port2Parameter.get(aNode.getPort());
					Expression value = aNode.getExpression();
					// The send becomes a case that enqueues the value on the pool parameter when
					// the queue is not full; the case has a single item, for the true value.
					Statement stmt = builder.caseStmt(
							builder.not(builder.full(builder.reference(param))),
							builder.caseItem(builder.literal(true), builder.enqueue(param, value))
							);
					replacer.addReplacement(aNode, stmt);
				}
			}));
		}		
	}

	private void processInstances() {
		for(ProcessInstance instance : currentSystem.getCompositionList()) {
			//traverse instance lists.
			instance.accept(new ABCDVisitor.Stub() {

				private ProcessInstance currentInstance;

				@Override
				public void visitProcessInstance(ProcessInstance i) {

					currentInstance = i;

					for(PortMap ins : i.getInputsList()){
						ins.accept(this);						
					}

					for(PortMap outs : i.getOutputsList()){
						outs.accept(this);						
					}					
				}

				// Set by visitChannelDecl while a port map's actual is visited, and reset after
				// each port map so the next one does not inherit it.
				private VariableDecl eventPool = null; 
				@Override
				public void visitPortMap(PortMap arg) {
					arg.getActual().accept(this);

					// Only port maps whose actual resolves to an event-pool channel get here; the
					// map and its formal port give way to an argument.
					if(eventPool != null){
						replacer.addRemove(arg);
						replacer.addRemove(arg.getFormal());

						ParameterDecl param = port2Parameter.get(arg.getFormal());

						if(param == null){
							replacer.addRemove(arg.getFormal());
							param  = builder.parameterDecl(arg.getFormal().getName(), eventPool.getType());
							port2Parameter.put(arg.getFormal(),param);
							currentInstance.getProcess().addParametersAndOpposite(param);

							// Record this process as using an event pool; an input port makes it the owner.
							processesUsingEventPool.add(currentInstance.getProcess());
							if(arg.getFormal().isIsInput()) {
								processOwnedEventPool.put(currentInstance.getProcess(), param);
								processOwnedEventPoolPort.put(currentInstance.getProcess(), (Port)arg.getFormal());
							}								
						} 
						// Each instance binds the shared parameter to its own pool variable, so
						// two instances of one process may use different pools.
						ArgumentMap aM = builder.argumentMap(param, builder.reference(eventPool));
						currentInstance.addArgumentsAndOpposite(aM);
					}
					eventPool = null;
				}

				@Override
				public void visitReference(Reference ref){
					ref.getRef().accept(this);
				}

				@Override
				public void visitChannelDecl(ChannelDecl chan) {
					eventPool = channel2Variable.get(chan);
				}

			}
					);
		}
	}

	private void processChannelDeclarations() {
		// Find EventPool channels
		for(ChannelDecl cD : currentSystem.getChannelsList()){
			TypeDecl type = eventPool2Type.get((ChannelTypeDecl) cD.getType());
			// Channels whose type is not an event-pool channel type have no entry and are left as
			// they are.
			if(type == null) continue;
			replacer.addRemove(cD);
			VariableDecl var = builder.variableDecl(cD.getName(), type, builder.queueLiteral());
			currentSystem.addVariablesAndOpposite(var);
			channel2Variable.put(cD, var);
		}
	}

	private void processChannelTypes() {
		// Find EventPool channels type
		for(ChannelTypeDecl cTD : currentSystem.getChannelTypesList()){
			if(cTD.getSynchronizationPolicy() instanceof EventPool){
				replacer.addRemove(cTD);
				Expression size = ((EventPool) cTD.getSynchronizationPolicy()).getSize();
				// The queue type reuses the channel type's name, pool size and message type, and
				// is registered as a core type, a type and a declaration.
				TypeDecl queueType = builder.queueTypeDecl(cTD.getName(), size, cTD.getType());
				currentSystem.addCoreTypes(queueType.getType());
				currentSystem.addTypes(queueType);
				currentSystem.addDeclarations(queueType);
				eventPool2Type.put(cTD, queueType);					
			}
		}
	}

}
