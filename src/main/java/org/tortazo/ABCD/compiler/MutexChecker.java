package org.tortazo.ABCD.compiler;

import java.util.ArrayList;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.types.MutexType;

/** Class that performs check on Mutex types.
 * 	It mainly contains a method 'localMutexList' that returns the list of VariableDecl whose type are Mutex.
 * 
 *
 */
public class MutexChecker {
	/**
	 * This methods checks for locations of mutexes of ProcessDecl elements.
	 *  The method returns the list of VariableDecl elements whose type are mutexes and are declared as process variables.
	 *  Such situation, from a semantic point of view, is not harmful but the
	 *  feature hasn't been included neither in the model checker nor in the interpreter.
	 * 
	 * @param sys The system AST
	 * @return a list of VariableDecl
	 */
	public List<VariableDecl> localMutexList(ABCDSystem sys) {
		// Results are concatenated in process declaration order.
		List<VariableDecl> mutexVars=new ArrayList<VariableDecl>();
		for(ProcessDecl pD : sys.getProcessesList()){
			mutexVars.addAll(localMutexList(pD));
		}
		return mutexVars;
	}
	
	/**
	 * This methods checks for locations of mutexes of ProcessDecl elements.
	 *  The method returns the list of VariableDecl elements whose type are mutexes and are declared as process variables.
	 *  Such situation, from a semantic point of view, is not harmful but the
	 *  feature hasn't been included neither in the model checker nor in the interpreter.
	 * 
	 * @param process The process AST
	 * @return a list of VariableDecl
	 */
	public List<VariableDecl> localMutexList(ProcessDecl process){
		List<VariableDecl> mutexVars=new ArrayList<VariableDecl>();
		for(VariableDecl vD : process.getVariablesList()){
			// No walker is used here: visitVariableDecl forwards only to the declared type, and a
			// variable is collected only when that type itself is dispatched to visitMutexType.
			vD.accept(new ABCDVisitor.Stub(){
				public void visitVariableDecl(VariableDecl toVisit) {
					toVisit.getType().accept(this);
				}
				public void visitMutexType(MutexType toVisit) {
					// The declaration vD is collected, not the MutexType node. This method only
					// reports on standard output; the variable stays in the process.
					mutexVars.add(vD);
					System.out.println("WARNING: local mutex '"+vD.getName()+"' in process "+process.getName()+" will be removed");
				}
			});
		}
		return mutexVars;
	}
	
	/**
	 * This methods checks for non-used mutexes. A mutex is considered non-used when it is neither locked nor unlocked.
	 * The method return the list of mutexes declared as formal parameters that are never used in the system.
	 * 
	 * @param sys The system AST
	 * @return a list of TypedElement
	 */
	public List<TypedElement> unusedMutexList(ABCDSystem sys) {
		List<TypedElement> unusedM=new ArrayList<TypedElement>();
		for(ProcessDecl process : sys.getProcessesList()){
			// This resolves to this class's mutexList, so only formal mutex parameters are
			// checked. Lock and unlock statements are searched only in the process that declares
			// the parameter.
			for(TypedElement mutex : mutexList(process)){
				if((PrimitiveUtils.lockOnMutex(mutex, process)).isEmpty() && (PrimitiveUtils.unlockOnMutex(mutex, process)).isEmpty())
					unusedM.add(mutex);
			}
		}
		return unusedM;
	}
	
	/**
	 * Returns the list of mutexes that are not locked or not unlocked in their process.
	 * Mutexes that are locked and not unlocked are also reported on the error stream.
	 * 
	 * @param sys The system AST
	 * @return a list of ParameterDecl
	 */
	public List<ParameterDecl> incompleteMutexList(ABCDSystem sys) {
		List<ParameterDecl> incompleteM=new ArrayList<ParameterDecl>();
		for(ProcessDecl process : sys.getProcessesList()){
			for(ParameterDecl mutex : mutexList(process)){
				boolean nolock=(PrimitiveUtils.lockOnMutex(mutex, process)).isEmpty();
				boolean nounlock=(PrimitiveUtils.unlockOnMutex(mutex, process)).isEmpty();
				// A mutex that is never locked, including one never used at all, is listed without
				// a message. Such a never-used mutex therefore also appears in unusedMutexList.
				if(!nolock && nounlock)
					System.err.println("Process "+process.getName()+" locks mutex '"+mutex.getName()+"' and does not unlock it");
				if(nolock || nounlock)
					incompleteM.add(mutex);
			}
		}
		return incompleteM;
	}
	
	/**
	 * Return the list of all mutex declared as process formal parameters.
	 * 
	 * @param process The Process AST.
	 * @return a list of ParameterDecl
	 */
	public List<ParameterDecl> mutexList(ProcessDecl process){
		// Parameters are collected in declaration order.
		final List<ParameterDecl> mutexAtt=new ArrayList<ParameterDecl>();
		for(final ParameterDecl aD : process.getParametersList()){
			aD.accept(new ABCDWalker(new ABCDVisitor.Stub(){
				public void visitParameterDecl(ParameterDecl toVisit) {
					toVisit.getType().accept(this);
				}
				public void visitMutexType(MutexType toVisit) {
					mutexAtt.add(aD);
				}
			}));
		}
		return mutexAtt;
	}
	
}
