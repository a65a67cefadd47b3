/*
 * Links each process instance in the system's composition to the process declaration with the same
 * name, then ties its arguments and port connections to that declaration's formal parameters and
 * ports. resolveAndBind first fills a name-keyed map from the declared processes and then calls
 * resolveProcesses, which looks up each unbound instance and runs bindParameters and bindPorts on
 * it. Each actual gets its formal either by position or by formal name. Problems are printed to
 * the error stream and never thrown, so resolution goes on past them.
 */
package org.tortazo.ABCD.compiler;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;

/** Class that performs process instantiations' resolutions.
 * It mainly contains a method 'resolveAndBind' that checks for processes and their parameters.
 * It connects each parameters of process instantiation to real variable.
 * 
 *
 */
public class ProcessResolver {
	private ABCDSystem system;
	/**
	 * Maps process name to declaration in declaration order; a later declaration with the same
	 * name replaces the earlier one.
	 */
	private Map<String,ProcessDecl> processHash;

	/**
	 * Constructor: requires the ABCDSystem and initialize the internal process HashMap.
	 * 
	 * @param system
	 */
	public ProcessResolver(ABCDSystem system) {
		this.system=system;
		// The map starts empty and is only filled by resolveAndBind, so lookups in
		// resolveProcesses depend on that call order.
		processHash=new LinkedHashMap<String, ProcessDecl>();
	}

	/**
	 * This methods performs parameter resolution of process instantiation.
	 * 
	 */
	public void resolveAndBind() {
		// put returns the replaced entry, so a non-null result means a name was declared twice and
		// the last declaration wins.
		for(ProcessDecl pd: system.getProcessesList())
			if(processHash.put(pd.getName(), pd)!=null)
				System.err.println("Multiple definition of process (only the last one is used)"+pd.getName());

		resolveProcesses();
	}

	/*
	 * For each parameter of the ProcessDecl it tries to match the associated argument in ProcessInstance.
	 */
	private void bindParameters(ProcessDecl pD, ProcessInstance pI){
		// On a count mismatch no argument of this instance gets a formal.
		if(pD.getParametersCount()!=pI.getArgumentsCount()){
			System.err.println("The process "+pD.getName()+" expects "+pD.getParametersCount()+" parameters but its instantiation provides "+pI.getArgumentsCount());
		}else if(pD.getParametersCount()>0){
			// The first argument sets the mode for the whole list: named if it carries a formal
			// name, positional otherwise. For (a=x, y) the second argument triggers the mixing
			// error and the method returns, leaving the first one bound.
			boolean hasNamedAssociations=pI.getArguments(0).getFormalName()!=null;
			for(int i=0; i<pD.getParametersCount(); i++){
				String formalName=pI.getArguments(i).getFormalName();
				if(formalName!=null){
					if(!hasNamedAssociations){
						System.err.println("Mixing named and unamed argument mappings during instantiation is not supported");
						return;
					}
					// Named mode ignores position, so for parameters (a, b) and arguments (b=1,
					// a=2) argument 0 is bound to b.
					ParameterDecl param=getNamedDeclaration(pD.getParametersList(), formalName, ParameterDecl.class);
					if(param==null){
						System.err.println("The process '"+pD.getName()+"' does not have a parameter named '"+formalName+"'");
						return;
					}
					pI.getArguments(i).setFormal(param);
				}else{
					if(hasNamedAssociations){
						System.err.println("Mixing named and unamed argument mappings during instantiation is not supported");
						return;
					}
					// Positional mode binds argument i to parameter i.
					pI.getArguments(i).setFormal(pD.getParameters(i));
				}			
			}
		}
	}
	
	/**
	 * Linear search returning the first element whose name matches; the cast only confirms the
	 * element's class.
	 */
	private <T extends NamedDeclaration> T getNamedDeclaration(List<T> elements, String name, Class<T> type){
		for(NamedDeclaration p : elements){
			if(p.getName().equals(name))
				return type.cast(p);
		}
		return null;
	}
	
	/*
	 * For each input and output port of the ProcessDecl it tries to match the associated argument in ProcessInstance.
	 */
	private void bindPorts(ProcessDecl pD, ProcessInstance pI){
		// Splitting by direction keeps declaration order, so positional index i means the i-th
		// input or the i-th output, not the i-th port overall.
		List<Port> inputs=new Vector<Port>();
		List<Port> outputs=new Vector<Port>();
		for(Port p : pD.getPortsList()){
			if(p.isIsInput()){
				inputs.add(p);
			}else{
				outputs.add(p);
			}
		}
		if(inputs.size()!=pI.getInputsCount()){
			System.err.println("The process "+pD.getName()+" expects "+inputs.size()+" input channel but its instantiation provides "+pI.getInputsCount());
		}else if(inputs.size()>0){
			// An error in the input loop only breaks out of that loop, so the output ports are
			// still checked and bound afterwards.
			boolean hasNamedAssociations=pI.getInputs(0).getFormalName()!=null;
			for(int i=0; i<inputs.size(); i++){
				String formalName=pI.getInputs(i).getFormalName();
				if(formalName!=null){
					if(!hasNamedAssociations){
						System.err.println("Mixing named and unamed port mappings during instantiation is not supported");
						break;
					}
					Port port=getNamedDeclaration(inputs, formalName, Port.class);
					if(port==null){
						System.err.println("The process '"+pD.getName()+"' does not have an input port named '"+formalName+"'");
						break;
					}
					pI.getInputs(i).setFormal(port);
				}else{
					if(hasNamedAssociations){
						System.err.println("Mixing named and unamed port mappings during instantiation is not supported");
						break;
					}
					pI.getInputs(i).setFormal(inputs.get(i));
				}			
			}
		}
		// Output ports are counted and checked separately from inputs, so an input mismatch does
		// not stop them from being bound.
		if(outputs.size()!=pI.getOutputsCount()){
			System.err.println("The process "+pD.getName()+" expects "+outputs.size()+" output channel but its instantiation provides "+pI.getOutputsCount());
		}else if(outputs.size()>0){
			boolean hasNamedAssociations=pI.getOutputs(0).getFormalName()!=null;
			for(int i=0; i<outputs.size(); i++){
				String formalName=pI.getOutputs(i).getFormalName();
				if(formalName!=null){
					if(!hasNamedAssociations){
						System.err.println("Mixing named and unamed port mappings during instantiation is not supported");
						return;
					}
					Port port=getNamedDeclaration(outputs, formalName, Port.class);
					if(port==null){
						System.err.println("The process '"+pD.getName()+"' does not have an output port named '"+formalName+"'");
						return;
					}
					pI.getOutputs(i).setFormal(port);
				}else{
					if(hasNamedAssociations){
						System.err.println("Mixing named and unamed port mappings during instantiation is not supported");
						return;
					}
					pI.getOutputs(i).setFormal(outputs.get(i));
				}			
			}
		}
	}

	private void resolveProcesses(){
		ProcessDecl pD;

		for(ProcessInstance pI : system.getCompositionList()){
			// Instances that already have a process are skipped, so calling resolveAndBind again
			// does not bind them a second time.
			if(pI.getProcess()!=null)
				continue;
			pD=processHash.get(pI.getName());
			// An unknown name leaves the instance without a process and moves on to the next one.
			if(pD==null){
				System.err.println("Cannot find process "+pI.getName());
				continue;
			}
			bindParameters(pD, pI);
			bindPorts(pD, pI);
			// The process is set even when binding reported errors.
			pI.setProcess(pD);
		}
	}
}
