/*
 * Clones the process of every composed instance that has at least one input bound to a
 * non-blocking asynchronous channel, so each such instance gets its own process declaration. The
 * visitor walks instance, input port map, channel, channel type and synchronization policy, and
 * raises a flag when the policy is non-blocking. The system visit first collects the flagged
 * instances, then clones and rebinds each one.
 */
package org.tortazo.ABCD.transformations;

import java.util.ArrayList;
import java.util.List;

import org.tortazo.ABCD.ABCDCloner;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.expressions.Reference;

public class TInstNonBlockingComm extends ABCDVisitor.Stub{

	private List<ProcessInstance> instancesNonBlockingInput = new ArrayList<ProcessInstance>();
	private boolean nonBlockingChannel;

	
	public void visitABCDSystem(ABCDSystem toVisit){
		for(ProcessInstance pI : toVisit.getCompositionList())
			pI.accept(this);
		
		int counter = 0;
		// A process used by several flagged instances is cloned once per instance, named with a
		// running counter; for example, two instances of P become P0 and P1.
		for(ProcessInstance pI : instancesNonBlockingInput){			
			ProcessDecl newProcess = ABCDCloner.clone(pI.getProcess());
			newProcess.setName(newProcess.getName() + counter++);
			toVisit.addProcesses(newProcess);
			pI.setProcess(newProcess);
			
			// Formals are matched by position, so the i-th argument map is bound to the clone's
			// i-th parameter.
			for(int i = 0; i < pI.getArgumentsCount(); i++){
				pI.getArguments(i).setFormal(null);
				pI.getArguments(i).setFormal(newProcess.getParameters(i));
			}
			
			List<Port> inputs = new ArrayList<Port>();
			List<Port> outputs = new ArrayList<Port>();
			
			for(Port p : newProcess.getPortsList())
				if(p.isIsInput())
					inputs.add(p);
				else
					outputs.add(p);
			
			// The i-th input map is bound to the i-th input port in the clone's port-list order,
			// and outputs likewise, so the instance's maps must follow that order.
			for(int i = 0; i < pI.getInputsCount(); i++){
				pI.getInputs(i).setFormal(null);
				pI.getInputs(i).setFormal(inputs.get(i));
			}
		
			for(int i = 0; i < pI.getOutputsCount(); i++){
				pI.getOutputs(i).setFormal(null);
				pI.getOutputs(i).setFormal(outputs.get(i));
			}
		}
	}

	public void visitProcessInstance(ProcessInstance toVisit){
		for(PortMap pM : toVisit.getInputsList()){
			// Reset before each map so that one map's result does not carry over to the next; the
			// break adds an instance at most once.
			nonBlockingChannel = false;
			pM.accept(this);
			if(nonBlockingChannel){
				instancesNonBlockingInput.add(toVisit);
				break;
			}
		}
	}

	public void visitPortMap(PortMap toVisit){
		if((toVisit.getActual() instanceof Reference) && (((Reference) toVisit.getActual()).getRef() instanceof ChannelDecl)){
			((ChannelDecl) ((Reference) toVisit.getActual()).getRef()).getType().accept(this);
		} else {
			System.err.println("TInstNonBlockingComm: unexpected actual in portmap");
		}
	}

	public void visitChannelTypeDecl(ChannelTypeDecl toVisit){
		toVisit.getSynchronizationPolicy().accept(this);
	}
	
	public void visitAsynchronous(Asynchronous toVisit){
		if(!toVisit.isIsBlocking()){
			nonBlockingChannel = true;
		}
	}
}
