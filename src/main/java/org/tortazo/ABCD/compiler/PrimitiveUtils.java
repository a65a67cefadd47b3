package org.tortazo.ABCD.compiler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.IntegerLit;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.types.MutexType;
import org.tortazo.ABCD.model.types.SemaphoreType;
import org.tortazo.ABCD.model.types.SpecialType;
import org.tortazo.ABCD.model.types.TimerType;

/** Class that provides various utilities to inspect occurrences of concurrent primitive types.
 * <br>The class offers methods to provide:<ul><li>List of primitive types
 * <li>List of primitive types either formal (<code>ParameterDecl</code>) or local (<code>VariableDecl</code>)</li>
 * <li>List of statements on a concurrent primitive</li>
 * <li> Static correctness of primitive operations selectors </li></ul></br>
 * 
 *
 */
public class PrimitiveUtils {
	
	/**
	 * Selectors are matched against statement selectors with equals, so case matters: "P" and "p"
	 * differ.
	 */
	static final String LOCK	="lock";
	static final String UNLOCK	="unlock";
	static final String P		="P";
	static final String V		="V";
	static final String START	="start";
	static final String STOP	="stop";
	static final String TIMEOUT	="timeout";
	// Kept sorted: checkSelectors uses binary search on these arrays
	static final String[] mutexSelectors={LOCK,UNLOCK};
	/**
	 * Already in String order: "P" sorts before "V".
	 */
	static final String[] semaphoreSelectors={P,V};
	/**
	 * Sorted because "start" and "stop" first differ at index 2, where 'a' precedes 'o', and both
	 * sort before "timeout".
	 */
	static final String[] timerSelectors={START,STOP,TIMEOUT};
	
	/**
	 * Given a mutex and a process this method return 
	 * the list of all lock operations on such mutex performed in the process.
	 * 
	 * @param primitive The mutex
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> lockOnMutex(TypedElement primitive, ProcessDecl process) {
		return statementsOnPrimitive(LOCK, primitive, process);
	}
	
	/**
	 * Given a mutex and a process this method return 
	 * the list of all unlock operations on such mutex performed in the process.
	 * 
	 * @param primitive The mutex
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> unlockOnMutex(TypedElement primitive,	ProcessDecl process) {
		return statementsOnPrimitive(UNLOCK, primitive, process);
	}
	
	/**
	 * Given a semaphore and a process this method return 
	 * the list of all P operations on such semaphore performed in the process.
	 * 
	 * @param primitive The semaphore
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> POnSemaphore(TypedElement primitive, ProcessDecl process) {
		return statementsOnPrimitive(P, primitive, process);
	}
	
	/**
	 * Given a semaphore and a process this method return 
	 * the list of all V operations on such semaphore performed in the process.
	 * 
	 * @param primitive The semaphore
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> VOnSemaphore(TypedElement primitive, ProcessDecl process) {
		return statementsOnPrimitive(V, primitive, process);
	}
	
	/**
	 * Given a timer and a process this method return 
	 * the list of all start operations on such timer performed in the process.
	 * 
	 * @param primitive The timer
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> startOnTimer(TypedElement primitive,ProcessDecl process) {
		return statementsOnPrimitive(START, primitive, process);
	}
	
	/**
	 * Given a timer and a process this method return 
	 * the list of all stop operations on such timer performed in the process.
	 * 
	 * @param primitive The timer
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> stopOnTimer(TypedElement primitive,ProcessDecl process) {
		return statementsOnPrimitive(STOP, primitive, process);
	}
	
	/**
	 * Given a timer and a process this method return 
	 * the list of all timeout operations on such timer performed in the process.
	 * 
	 * @param primitive The timer
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> timeoutOnTimer(TypedElement primitive,ProcessDecl process) {
		return statementsOnPrimitive(TIMEOUT, primitive, process);
	}

	/**
	 * Given a selector, a primitive concurrent data structure and a process this method return 
	 * the list of all statements with that selector performed in the process on such primitive object.
	 * 
	 * @param selector The operation name
	 * @param primitive The primitive object
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> statementsOnPrimitive(
			final String selector, final TypedElement primitive,
			ProcessDecl process) {
		// A receiver of another type gets the immutable Collections.emptyList(), so callers must
		// not add to the result.
		if(!(primitive.getType() instanceof SpecialType))
				return Collections.emptyList();
		
		final List<SpecialTypeStmt> stmtList=new ArrayList<SpecialTypeStmt>();
		// Matches are gathered transition by transition, and in the walker's traversal order
		// within each transition.
		for(Transition t : process.getTransitionsList())
			t.accept(new ABCDWalker(new ABCDVisitor.Stub(){
				public void visitSpecialTypeStmt(SpecialTypeStmt stm) {
					// The receiver is compared by identity. The primitive must be the very
					// declaration object the statement was resolved to; a different object with an
					// equal name matches nothing.
					if((stm.getReceiver()==primitive)&&(stm.getSelector().equals(selector)))
						stmtList.add(stm);
				}
			}));
		return stmtList;
	}
	
	/**
	 * Given a primitive concurrent data structure and a process this method return 
	 * the list of all statements performed in the process that involve such primitive object.
	 * 
	 * 
	 * @param primitive The primitive object
	 * @param process The ProcessDecl AST
	 * @return a list of SpecialTypeStmt AST
	 */
	public static List<SpecialTypeStmt> statementsOnPrimitive(
			final TypedElement primitive,
			ProcessDecl process) {
		
		if(!(primitive.getType() instanceof SpecialType))
			return Collections.emptyList();
		
		final List<SpecialTypeStmt> stmtList=new ArrayList<SpecialTypeStmt>();
		for(Transition t : process.getTransitionsList())
			t.accept(new ABCDWalker(new ABCDVisitor.Stub(){
				public void visitSpecialTypeStmt(SpecialTypeStmt stm) {
					// Same identity rule as above, but every selector is accepted.
					if((stm.getReceiver()==primitive))
						stmtList.add(stm);
				}
			}));
		return stmtList;
	}
	
	/**
	 * Checks the correctness of the operations' selectors and throws an exception if any is wrong.
	 * 
	 * @param sys The system AST
	 * @throws Exception if at least one selector is not understood by its receiver
	 */
	public static void checkSelectors(ABCDSystem sys) throws Exception{
		// A mutable literal serves as the error flag because the anonymous visitor can only
		// capture effectively final locals. 0 means no error, 1 means at least one.
		final IntegerLit error=new IntegerLit();
		error.setValue(0);
		// The whole system is walked before throwing, so every unknown selector is reported, not
		// only the first.
		sys.accept(new ABCDWalker(new ABCDVisitor.Stub(){
			public void visitSpecialTypeStmt(SpecialTypeStmt stm) {
				// Receivers of any other type pass unchecked.
				if(stm.getReceiver().getType() instanceof MutexType){
					if(Arrays.binarySearch(mutexSelectors, stm.getSelector())<0){
						System.err.println("Mutex '"+stm.getReceiver().getName()+"' does not understand '"+stm.getSelector()+"' operation");
						error.setValue(1);
					}
				}else if(stm.getReceiver().getType() instanceof SemaphoreType){
					if(Arrays.binarySearch(semaphoreSelectors, stm.getSelector())<0){
						System.err.println("Semaphore '"+stm.getReceiver().getName()+"' does not understand '"+stm.getSelector()+"' operation");
						error.setValue(1);
					}
				}else if(stm.getReceiver().getType() instanceof TimerType){
					if(Arrays.binarySearch(timerSelectors, stm.getSelector())<0){
						System.err.println("Timer '"+stm.getReceiver().getName()+"' does not understand '"+stm.getSelector()+"' operation");
						error.setValue(1);
					}
				}
			}
		}));
		// The exception carries no message; the details exist only on the error stream.
		if(error.getValue()==1)
			throw new Exception();

	}
	/**
	 * Lists all parameters of a process whose type is mutex.
	 * 
	 * @param process The ProcessDecl AST
	 * @return a list of TypedElement
	 */
	public static List<TypedElement> mutexList(ProcessDecl process) {
		// Unlike timerList, this returns formal parameters only.
		return primitiveList(process, MutexType.class);
	}
	
	/**
	 * Lists all parameters of a process whose type is semaphore.
	 * 
	 * @param process The ProcessDecl AST
	 * @return a list of TypedElement
	 */
	public static List<TypedElement> semaphoreList(ProcessDecl process) {
		return primitiveList(process, SemaphoreType.class);
	}
	
	/**
	 * Lists all parameters and local variables of a process whose type is timer.
	 * 
	 * @param process The ProcessDecl AST
	 * @return a list of TypedElement
	 */
	public static List<TypedElement> timerList(ProcessDecl process) {
		// Timers are the only primitives whose local variables are included as well.
		return primitiveList(process, TimerType.class);
	}
	
	/**
	 * Lists all local timer of a process.
	 * 
	 * @param process The ProcessDecl AST
	 * @return a list of VariableDecl
	 */
	public static List<VariableDecl> localTimerList(ProcessDecl process) {
		List<VariableDecl> primitiveList=new ArrayList<VariableDecl>();
		for(VariableDecl aD : process.getVariablesList())
			if(aD.getType() instanceof TimerType)
				primitiveList.add(aD);
		return primitiveList;
	}
	/**
	 * List all parameters of the process whose type is T.
	 * 
	 * @param <T> The type of the primitive
	 * @param process The ProcessDecl AST
	 * @param type The class of the AST object
	 * @return The list of TypedElement such as ParameterDecl and (only for timers) VariableDecl
	 */
	public static <T extends SpecialType> List<TypedElement> primitiveList(ProcessDecl process, Class<T> type) {
		List<TypedElement> primitiveList=new ArrayList<TypedElement>();
		// Parameters come first, then local variables for timers, each in declaration order.
		for(ParameterDecl aD : process.getParametersList())
			if(type.isInstance(aD.getType()))
					primitiveList.add(aD);
		// This is an exact class match, so passing a subclass of TimerType returns parameters
		// only.
		if(type.equals(TimerType.class)){
			for(VariableDecl aD : process.getVariablesList()){
				if(type.isInstance(aD.getType()))
					primitiveList.add(aD);
			}
		}
		return primitiveList;
	}

}
