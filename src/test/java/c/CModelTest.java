/*
 * Builds a small C model through the CBuilder singleton and checks containment, field values and
 * fixed classifier ids. It then checks the type comparator on pointers, arrays and typedefs. Two
 * helpers create fresh typedef and array-type objects, so each comparison sees distinct instances
 * that are either structurally equal or different.
 */
package c;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import c.builder.CBuilder;
import c.model.ArrayType;
import c.model.CompilationUnit;
import c.model.FunctionDeclaration;
import c.model.ModelFactory;
import c.model.StatementGroup;
import c.model.TypefDeclaration;
import c.model.UnaryExpression;
import c.model.UnaryOperator;
import c.printer.CTypeComparator;

import org.junit.jupiter.api.Test;

public class CModelTest {

	private final CBuilder b = CBuilder.instance;

	private TypefDeclaration typedef(String name) {
		// Every typedef built here wraps the integer type, so two of them differ only by name.
		TypefDeclaration t = ModelFactory.eINSTANCE.createTypefDeclaration();
		t.setName(name);
		t.setType(b.integerType());
		return t;
	}

	private ArrayType intArray(int size) {
		ArrayType a = b.arrayType(b.integerType());
		// The size is stored as a literal expression. Comparing intArray(100) with intArray(200)
		// shows that the comparator takes this size into account.
		a.setSize(b.literal(size));
		return a;
	}

	@Test
	public void buildsACompilationUnit() {
		CompilationUnit unit = b.compilationUnit();
		unit.getDeclarations().add(b.include("<jni.h>"));
		FunctionDeclaration f = b.fdecl("JNIEXPORT", b.voidType(), "JNICALL", "Java_f", unit);
		f.getArguments().add(b.argumentDecl("p", b.pointerType(b.charType())));
		StatementGroup body = b.block(f);
		// Builds *p = 1: it assigns the literal 1 to the dereference of a reference to the first
		// argument p.
		body.getStatements().add(b.assign(b.dereference(b.reference(f.getArguments().get(0))), b.literal(1)));
		f.getBody().add(body);
		unit.getDeclarations().add(f);

		assertEquals(2, unit.getDeclarations().size());
		// Adding f to the unit's declaration list makes the unit its EMF container.
		assertSame(unit, f.eContainer());
		assertSame(f, body.getOwner());
		assertEquals("JNIEXPORT", ((FunctionDeclaration) unit.getDeclarations().get(1)).getBeforeReturn());
		UnaryExpression deref = (UnaryExpression) b.dereference(b.nullLiteral());
		assertEquals(UnaryOperator.DEREFERENCE, deref.getOperator());
		// the classifier ids the FFI generators switch on
		assertEquals(19, f.eClass().getClassifierID());
		assertEquals(23, unit.eClass().getClassifierID());
		assertEquals(40, body.eClass().getClassifierID());
		assertEquals(41, b.statementGroup(f).eClass().getClassifierID());
	}

	@Test
	public void comparesTypes() {
		CTypeComparator comparator = new CTypeComparator();
		// Equal pointer types compare as 0, and pointers to int and to boolean must give exactly
		// 1.
		assertEquals(0, comparator.compare(b.pointerType(b.integerType()), b.pointerType(b.integerType())));
		assertEquals(1, comparator.compare(b.pointerType(b.integerType()), b.pointerType(b.booleanType())));
		assertTrue(comparator.equals(b.pointerType(b.charType()), b.pointerType(b.charType())));
		assertTrue(comparator.equals(intArray(100), intArray(100)));
		assertFalse(comparator.equals(intArray(100), intArray(200)));
		assertTrue(comparator.equals(typedef("jint"), typedef("jint")));
		assertFalse(comparator.equals(typedef("jint"), typedef("jlong")));
	}
}
