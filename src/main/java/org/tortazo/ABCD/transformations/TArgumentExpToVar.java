/*
 * Rewrites each process-instance argument whose actual value is not already a reference to a
 * variable declaration, so that it refers to a fresh variable holding that value. runOn must be
 * the entry point, because it creates the builder before the walk. New variables are collected
 * during the walk and added to the system only after all composition instances are visited.
 */
package org.tortazo.ABCD.transformations;

import java.util.ArrayList;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.builder.Builder;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;

public class TArgumentExpToVar extends ABCDVisitor.Stub {
	private Builder builder;
	private List< VariableDecl > implicitVariables = new ArrayList< VariableDecl >();
	
	public void runOn( ABCDSystem s ) {
		builder = new Builder( s.getCoreTypesList() );
		s.accept( this ); 
	}
	
	@Override
	public void visitABCDSystem(ABCDSystem toVisit) {
		for( ProcessInstance pI : toVisit.getCompositionList() ) {
			pI.accept( this );
		}
		
		toVisit.addAllVariables( implicitVariables );
	}
	
	@Override
	public void visitProcessInstance(ProcessInstance toVisit) {
		for( ArgumentMap aM : toVisit.getArgumentsList() ) {
			aM.accept( this );
		}
	}
	
	/**
	 * Numbers the generated variables v0, v1, … in the order the arguments are visited.
	 */
	int idx = 0;
	
	@Override
	public void visitArgumentMap(ArgumentMap toVisit) {
		if( ( toVisit.getActual() instanceof Reference ) && 
				(((Reference)( toVisit.getActual() )).getRef() instanceof VariableDecl ) ) {
			return;
		}
		
		// The new variable takes the formal parameter's type and receives the old actual
		// expression; e.g. the third rewritten argument yields v2.
		VariableDecl vD = builder.variableDecl( "v" + idx ++, toVisit.getFormal().getType(), toVisit.getActual() );
		implicitVariables.add( vD );
		
		Reference ref = new Reference();
		ref.setRef( vD );
		toVisit.setActual( ref );
	}
}
