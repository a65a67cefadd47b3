/*
 * One walk records each type declaration whose type is a timer, semaphore or mutex and retypes the
 * variables that use it. A second pass then removes the recorded declarations.
 */
package org.tortazo.ABCD.transformations;

import java.util.LinkedHashMap;
import java.util.Map;

import org.tortazo.ABCD.ABCDReplacer;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.types.MutexType;
import org.tortazo.ABCD.model.types.SemaphoreType;
import org.tortazo.ABCD.model.types.SpecialType;
import org.tortazo.ABCD.model.types.TimerType;

/**
 * Replaces, in variable declarations, type declarations that stand for
 * primitive types (timer, semaphore, mutex) by the primitive type itself,
 * and removes those type declarations from the AST.
 */
public class TInlinePrimitiveTypes {
	public void runOn( ABCDSystem s ) {
		final Map< TypeDecl , SpecialType > primitiveTypes = new LinkedHashMap< TypeDecl , SpecialType >();
		final ABCDReplacer replacer = new ABCDReplacer();
		
		// Because primitiveTypes fills as declarations are visited, a type declaration must be
		// walked before any variable that uses it; a variable visited earlier keeps its declared
		// type.
		s.accept( new ABCDWalker( new ABCDVisitor.Stub() {
			private boolean isPrimitive = false;
			private SpecialType cannonicalType = null;

			@Override
			public void visitTypeDecl(TypeDecl toVisit) {
				// The flag is reset for each declaration, so it reflects only that declaration's
				// type; cannonicalType may hold an older value but is read only when the flag is
				// set.
				isPrimitive = false;
				toVisit.getType().accept( this );
				if ( isPrimitive ) {
					primitiveTypes.put( toVisit , cannonicalType  );
					replacer.addRemove( toVisit );
				}
			}
			
			@Override
			public void visitTimerType(TimerType toVisit) {
				isPrimitive = true;
				cannonicalType = toVisit;
			}
			
			@Override
			public void visitSemaphoreType(SemaphoreType toVisit) {
				isPrimitive = true;
				cannonicalType = toVisit;
			}
			
			@Override
			public void visitMutexType(MutexType toVisit) {
				isPrimitive = true;
				cannonicalType = toVisit;
			}
			
			@Override
			public void visitVariableDecl(VariableDecl toVisit) {
				// A type that is not a recorded primitive declaration yields null, and the
				// variable is left unchanged.
				SpecialType theSpecial = primitiveTypes.get( toVisit.getType() );
				if ( theSpecial != null ) {
					toVisit.setType( theSpecial );
				}
			}
		} ) );
		
		// Removal runs as a separate pass after the walk, once every variable has been retyped.
		s.accept( replacer );
	}

}
