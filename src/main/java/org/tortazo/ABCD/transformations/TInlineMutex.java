/*
 * Replaces mutex primitives in an ABCD system by synchronous channels and generated mutex
 * processes. runOn fixes the order of the phases. First it drops mutexes local to a process, then
 * it checks or drops mutex parameters by how they are locked and unlocked. It then turns each
 * mutex found in a process into a lock and an unlock output port, and records which instance
 * arguments pass each system mutex variable. Finally, for each shared mutex it adds a mutex
 * process sized to its client count, wires per-client channels to the instance ports, and removes
 * the variable and its old arguments. Later phases read the maps that earlier phases fill.
 */
package org.tortazo.ABCD.transformations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tortazo.ABCD.ABCDReplacer;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.builder.Builder;
import org.tortazo.ABCD.builder.ComplexBuilder;
import org.tortazo.ABCD.compiler.MutexChecker;
import org.tortazo.ABCD.compiler.PrimitiveUtils;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.types.MutexType;

public class TInlineMutex {
	private MutexChecker checker = new MutexChecker();
	private Builder builder;
	ComplexBuilder mutexBuilder;
	/**
	 * Holds the {lock, unlock} ports created for each mutex element of a process; it is looked up
	 * through an argument's formal, so the keys must be the same elements that instance arguments
	 * bind.
	 */
	private Map< TypedElement , Port[] > mutexPortsMap = new LinkedHashMap< TypedElement , Port[] >();
	/**
	 * For each system-level mutex variable, lists the instances that pass it and the argument maps
	 * that do so, in insertion order.
	 */
	private Map< TypedElement , Map< ProcessInstance , List< ArgumentMap > > > mutexUsageMap = 
			new LinkedHashMap< TypedElement , Map< ProcessInstance , List< ArgumentMap > > >();
	/**
	 * Caches generated mutex processes by client count, so that mutexes with the same number of
	 * clients share one declaration.
	 */
	private Map< Integer , ProcessDecl > sizeMutexMap = new LinkedHashMap< Integer , ProcessDecl >();
	private ABCDSystem currentSystem;
	private ChannelTypeDecl mutexChannelType;
	
	public void runOn( ABCDSystem sys ) throws Exception {
		currentSystem = sys;
		removeLocalMutexes();
		processUsagePattern();
		// The first two phases do not use the builder, but inlineMutexAttributes does, so it must
		// exist before that call.
		builder = new Builder( sys.getCoreTypesList() );
		
		mutexBuilder = new ComplexBuilder( sys.getCoreTypesList() );
		inlineMutexAttributes();
		computeUsageMap();
		inlineSharedMutexes();
	}
	
	private void inlineSharedMutexes() throws Exception {
		ABCDReplacer replacer = new ABCDReplacer();
		// A single data-less sync channel type serves every lock and unlock channel; it is added
		// even when no mutex turns out to be shared.
		currentSystem.addChannelTypes( mutexChannelType = builder.syncChannelType( "mutexNone", builder.noneType() ) );
		
		for( TypedElement mutex : mutexUsageMap.keySet() ) {
			int numberClients = computeClients( mutex );
			// A mutex with no client bound through both ports is neither removed nor given a
			// process.
			if ( numberClients == 0 )
				continue;
			
			replacer.addRemove( mutex );
			
			// The first mutex with n clients creates mutex_n, and later ones with n clients reuse
			// it.
			ProcessDecl mutexProcess = sizeMutexMap.get( numberClients );
			if ( mutexProcess == null ) {
				mutexProcess = mutexBuilder.mutex( "mutex_" + numberClients, numberClients );
				sizeMutexMap.put( numberClients , mutexProcess );
			}
			
			ChannelDecl[] chans = createMutexChannels( mutex, numberClients );
			currentSystem.addAllChannels( Arrays.asList( chans ) );
			// The mutex process instance receives all 2*n channels in lock/unlock pair order,
			// matching the client indices used in replaceMutexBindings.
			currentSystem.addCompositionAndOpposite( builder.instance( mutexProcess, chans, null, null ) );

			replaceMutexBindings( mutex, chans, replacer );
		}
		
		// Generated processes are added once, after the loop, so each size appears a single time.
		currentSystem.addAllProcesses( sizeMutexMap.values() );
		// All queued removals (mutex variables and old arguments) are applied in one pass at the
		// end.
		currentSystem.accept( replacer );
	}

	/**
	 * Binds, for each argument whose formal has both ports, the instance's lock and unlock ports
	 * to the next channel pair. useIdx advances only for those arguments, which are exactly the
	 * ones computeClients counted, so it stays below numberClients; e.g. the second client gets
	 * chans[2] and chans[3].
	 */
	private void replaceMutexBindings( TypedElement mutex, ChannelDecl[] chans,
			ABCDReplacer replacer ) {
		Map< ProcessInstance , List<ArgumentMap> > oldBindings = mutexUsageMap.get( mutex );
		int useIdx = 0;
		for ( ProcessInstance instance : oldBindings.keySet() ) {
			for( ArgumentMap arg : oldBindings.get( instance )) {
				// Removal is queued for every argument that passed the mutex, including those
				// skipped just below.
				replacer.addRemove( arg );
				Port[] ports = mutexPortsMap.get( arg.getFormal() );
				// Arguments without both ports are not counted as clients and get no channels.
				if ( ( ports == null ) || ( ports[0] == null ) || ( ports[1] == null ) )
					continue;
				instance.addOutputs( builder.portMap( ports[0] , chans[ 2 * useIdx     ] ) );
				instance.addOutputs( builder.portMap( ports[1] , chans[ 2 * useIdx + 1 ] ) );
				useIdx ++;
			}
		}
	}

	/**
	 * Builds numberPairs lock/unlock pairs at even and odd indices, named from the mutex name and
	 * the pair index; e.g. a mutex m with 2 pairs gives mlock0, munlock0, mlock1, munlock1.
	 */
	private ChannelDecl[] createMutexChannels( TypedElement mutex, int numberPairs ) {
		ChannelDecl[] channels = new ChannelDecl[ numberPairs * 2 ];
		NamedDeclaration theMutex = ( mutex instanceof NamedDeclaration ) ? (NamedDeclaration)mutex : null; 
		for( int i = 0 ; i < numberPairs ; i++ ) {
			channels[ 2 * i ] = builder.syncChannel( theMutex.getName() + "lock" + i , mutexChannelType );
			channels[ 2 * i + 1 ] = builder.syncChannel( theMutex.getName() + "unlock" + i , mutexChannelType );
		}
		return channels;
	}

	/**
	 * Counts the argument maps passing the mutex whose formal has both a lock and an unlock port;
	 * a mutex with no usage entry counts 0.
	 */
	private int computeClients( TypedElement mutex ) {
		Map< ProcessInstance , List<ArgumentMap> > instancesMap = mutexUsageMap.get( mutex ); 
		if ( instancesMap == null )
			return 0;
		int sum = 0;
		for ( List<ArgumentMap> args : instancesMap.values() ) {
			for (ArgumentMap arg : args) {
				Port[] ports = mutexPortsMap.get( arg.getFormal() );
				if ( ( ports != null ) && ( ports[0] != null ) && ( ports[1] != null ) )
					sum++;
			}
		}
		return sum;
	}

	/**
	 * Seeds an empty usage entry for every system variable of mutex type. It then visits each
	 * composition instance's arguments, following references to their declarations, and records
	 * the current instance and argument whenever a mutex-typed variable is reached.
	 */
	private void computeUsageMap() {
		List< VariableDecl > mutexes = sharedMutexes();
		for (VariableDecl mutex : mutexes) {
			mutexUsageMap.put( mutex , new LinkedHashMap< ProcessInstance , List< ArgumentMap > >() );
		}
		
		for( ProcessInstance instance : currentSystem.getCompositionList() ) {
			// Keeps the instance and argument being visited, so that visitVariableDecl, reached
			// through the reference, knows where the mutex was passed.
			instance.accept( new ABCDVisitor.Stub() {
				ProcessInstance currentInstance;
				ArgumentMap currentArgMap;
				
				@Override
				public void visitProcessInstance(ProcessInstance i) {
					currentInstance = i;
					for( ArgumentMap args : i.getArgumentsList() ) {
						args.accept( this );
					}
				}
				
				@Override
				public void visitArgumentMap( ArgumentMap arg ) {
					currentArgMap = arg;
					arg.getActual().accept( this );
				}
				
				@Override
				public void visitReference(Reference ref) {
					ref.getRef().accept( this );
				}
				
				@Override
				public void visitVariableDecl(VariableDecl var) {
					if ( var.getType() instanceof MutexType ) {
						Map< ProcessInstance , List< ArgumentMap > > mutexPerInstance = mutexUsageMap.get( var );
						List< ArgumentMap > args = mutexPerInstance.get( currentInstance );
						if ( args == null ) {
							// Copying into an ArrayList matters: the fixed-size list from
							// Arrays.asList would reject the add on a later use in the same
							// instance.
							mutexPerInstance.put( currentInstance , new ArrayList< ArgumentMap >( Arrays.asList( new ArgumentMap[] { currentArgMap } ) ) );
						} else {
							args.add( currentArgMap );
						}
					}
				}
			});
		}
	}

	private List< VariableDecl > sharedMutexes() {
		List< VariableDecl > list = new ArrayList< VariableDecl >();
		for( VariableDecl var : currentSystem.getVariablesList() ) {
			if ( var.getType() instanceof MutexType )
				list.add( var );
		}
		
		return list;
	}

	private void inlineMutexAttributes() {
		for( ProcessDecl process : currentSystem.getProcessesList() ) {
			// Ports are numbered from 1 within each process, so the first two mutexes of every
			// process get mlock1/munlock1 and mlock2/munlock2.
			int id = 1;
			for( TypedElement mutex : PrimitiveUtils.mutexList( process ) ) {
				mutexPortsMap.put( mutex , inlineMutexIn( mutex , id++ , process ) );
			}
		}
	}

	/**
	 * Replaces each lock statement on the mutex by an output on a new port mlock<id> and each
	 * unlock by an output on munlock<id>. It removes the mutex element, adds both ports to the
	 * process and returns them as {lock, unlock}.
	 */
	private Port[] inlineMutexIn( TypedElement mutex , int id , ProcessDecl process ) {
		ABCDReplacer repl = new ABCDReplacer();
		
		Port lockPort = builder.port( "mlock" + id , builder.noneType() , false );
		List< SpecialTypeStmt > lockList = PrimitiveUtils.lockOnMutex( mutex, process );
		for( Statement stm : lockList ) {
			Statement lock = builder.output( lockPort );
			// Each statement gets its own new output statement; the replacements and the removal
			// take effect only when the process is visited below.
			repl.addReplacement( stm , lock );
		}

		Port unlockPort = builder.port( "munlock" + id , builder.noneType() , false );
		List< SpecialTypeStmt > unlockList = PrimitiveUtils.unlockOnMutex( mutex, process );
		for( Statement stm : unlockList ) {
			Statement lock = builder.output( unlockPort );
			repl.addReplacement( stm , lock );
		}
		
		repl.addRemove( mutex );
		
		process.accept( repl );
		
		process.addPortsAndOpposite( lockPort );
		process.addPortsAndOpposite( unlockPort );
		
		return new Port[] { lockPort , unlockPort };
	}

	/**
	 * Sorts each mutex parameter by how it is used. A lock without any unlock prints an error and
	 * throws. An unlock without any lock prints a warning and queues removal of the parameter and
	 * its unlocks. No use at all queues removal of the parameter, and using both leaves it for
	 * inlining.
	 */
	private void processUsagePattern() throws Exception {
		ABCDReplacer replacer = new ABCDReplacer();
		for( ProcessDecl process: currentSystem.getProcessesList() ) {
			for( ParameterDecl mutex : checker.mutexList( process ) ) {
				List< SpecialTypeStmt > lockList = PrimitiveUtils.lockOnMutex( mutex, process );
				List< SpecialTypeStmt > unlockList = PrimitiveUtils.unlockOnMutex( mutex, process );
				
				boolean nolock = lockList.isEmpty();
				boolean nounlock = unlockList.isEmpty();
				
				if ( ( !nolock ) && ( nounlock ) ) {
					System.err.println( "ERROR: Process " + process.getName() +
							" locks mutex '" + mutex.getName() + "' and does not unlock it" );
					throw new Exception();
				}
				
				if ( (nolock) && (!nounlock) ) {
					System.out.println( "WARNING: Process " + process.getName() +
							" tries to unlocks mutex '" + mutex.getName() + "' but it never locks it" );
					replacer.addRemove( mutex );
					for( Statement s : unlockList ) {
						replacer.addRemove( s );
					}
				}
				
				if ( (nolock) && (nounlock) ) {
					replacer.addRemove( mutex );
				}
			}
		}
		// Removals are applied only after every process is checked, so a thrown exception leaves
		// this phase's removals unapplied.
		currentSystem.accept( replacer );
	}

	/**
	 * Deletes each mutex that the checker reports as local to a process, together with all its
	 * lock and unlock statements, in one replacer pass over the system.
	 */
	private void removeLocalMutexes() {
		ABCDReplacer replacer = new ABCDReplacer();
		for( ProcessDecl process: currentSystem.getProcessesList() ) {
			List< VariableDecl > localM = checker.localMutexList( process );
			for( VariableDecl mutex : localM ) {
				replacer.addRemove( mutex );
				for( Statement lock : PrimitiveUtils.lockOnMutex( mutex, process ) ) {
					replacer.addRemove( lock );
				}
				for( Statement lock : PrimitiveUtils.unlockOnMutex( mutex, process ) ) {
					replacer.addRemove( lock );
				}
			}
		}
		
		currentSystem.accept( replacer );
	}
}
