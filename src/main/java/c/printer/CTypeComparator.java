/*
 * Decides whether two C type trees from the model have the same structure. equals pushes the
 * second type onto the compareTo stack and dispatches the first through modelSwitch. Each case
 * takes its counterpart from the stack top and requires the counterpart's classifier id to equal a
 * fixed id. For nested parts, a case pushes the counterpart's child, switches on its own child,
 * then pops. The stack is the only state the cases share, so every push is matched by a pop and
 * the stack is empty between top-level calls.
 */
package c.printer;

import c.model.ArrayType;
import c.model.BooleanType;
import c.model.CharType;
import c.model.EnumerationType;
import c.model.Field;
import c.model.IntegerLiteral;
import c.model.IntegerType;
import c.model.PointerType;
import c.model.StructureType;
import c.model.Type;
import c.model.TypefDeclaration;
import c.model.UnionType;
import c.model.VoidPointerType;
import c.model.VoidType;
import c.model.util.ModelSwitch;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

import org.eclipse.emf.ecore.EObject;

public class CTypeComparator implements Comparator<Type> {

	@Override
	public int compare(Type o1, Type o2) {
		// Only equality is computed: equal types give 0 and any other pair gives 1.
		return equals(o1, o2) ? 0 : 1;
	}

	/**
	 * Expects an empty stack on entry. After the single push and pop, the assert checks that it is
	 * empty again, which holds only if every case pops what it pushed.
	 */
	public boolean equals(Type type1, Type type2) {
		compareTo.push(type2);
		boolean eq = modelSwitch.doSwitch(type1);
		compareTo.pop();
		assert(compareTo.size() == 0);
		return eq;
	}

	/**
	 * The top element is the node of the second tree that corresponds to the node of the first
	 * tree being visited; the stack's depth follows the recursion.
	 */
	Stack<EObject> compareTo = new Stack<EObject>();

	// Classifier ids of the model package are compared as raw numbers.
	ModelSwitch<Boolean> modelSwitch = new ModelSwitch<Boolean>() {
		@Override
		public Boolean caseBooleanType(BooleanType object) {
			// Kinds with no inner parts match on the counterpart's classifier id alone.
			return compareTo.peek().eClass().getClassifierID() == 4;
		}

		@Override
		public Boolean caseCharType(CharType object) {
			return compareTo.peek().eClass().getClassifierID() == 3;
		}

		@Override
		public Boolean caseIntegerType(IntegerType object) {
			return compareTo.peek().eClass().getClassifierID() == 5;
		}

		@Override
		public Boolean caseEnumerationType(EnumerationType object1) {
			// A kind mismatch returns before the cast below, so the cast only runs on a
			// counterpart with the expected id.
			boolean eq = compareTo.peek().eClass().getClassifierID() == 7;
			if (!eq) {
				return false;
			}
			EnumerationType object2 = (EnumerationType) compareTo.peek();
			// Names must be both null, or both non-null and equal. The first test rejects exactly
			// one null, and the second only calls equals when neither is null.
			if ((object1.getName() == null && object2.getName() != null) || (object1.getName() != null && object2.getName() == null)) {
				return false;
			} else if (!(object1.getName() == null && object2.getName() == null) && !object1.getName().equals(object2.getName())) {
				return false;
			} else {
				// The underlying type is compared against the counterpart's underlying type placed
				// on the stack top. Popping before the early return keeps the enclosing caller's
				// counterpart on top.
				compareTo.push(object2.getType());
				eq &= doSwitch(object1.getType());
				compareTo.pop();
				if (!eq) {
					return false;
				}
				Map<String, BigInteger> items1 = object1.getItems();
				Map<String, BigInteger> items2 = object2.getItems();
				// Requires equal sizes, plus every key of the first map giving an equal value in
				// the second: {A=0, B=1} against {A=0, B=2} fails at B.
				eq &= items1.size() == items2.size();
				if (!eq) {
					return false;
				}
				for (String key : items1.keySet()) {
					eq &= Objects.equals(items1.get(key), items2.get(key));
					if (!eq) {
						return false;
					}
				}
				return true;
			}
		}

		@Override
		public Boolean casePointerType(PointerType object1) {
			boolean eq = compareTo.peek().eClass().getClassifierID() == 8;
			if (!eq) {
				return false;
			}
			PointerType object2 = (PointerType) compareTo.peek();
			// Recurses through the pointees, so int** against int** recurses twice before reaching
			// the integer case.
			compareTo.push(object2.getPointee());
			eq &= doSwitch(object1.getPointee());
			compareTo.pop();
			if (!eq) {
				return false;
			}
			return true;
		}

		@Override
		public Boolean caseVoidType(VoidType object) {
			return compareTo.peek().eClass().getClassifierID() == 9;
		}

		@Override
		public Boolean caseVoidPointerType(VoidPointerType object) {
			return compareTo.peek().eClass().getClassifierID() == 10;
		}

		@Override
		public Boolean caseArrayType(ArrayType object1) {
			boolean eq = compareTo.peek().eClass().getClassifierID() == 11;
			if (!eq) {
				return false;
			}
			ArrayType object2 = (ArrayType) compareTo.peek();
			compareTo.push(object2.getElementType());
			eq &= doSwitch(object1.getElementType());
			compareTo.pop();
			if (!eq) {
				return false;
			}
			// Sizes are compared by literal value only when both are integer literals; any other
			// size expression on either side makes the arrays unequal.
			if (object1.getSize() instanceof IntegerLiteral && object2.getSize() instanceof IntegerLiteral) {
				IntegerLiteral lit1 = (IntegerLiteral) object1.getSize();
				IntegerLiteral lit2 = (IntegerLiteral) object2.getSize();
				if (!lit1.getValue_2().equals(lit2.getValue_2())) {
					return false;
				}
			} else {
				return false;
			}
			return true;
		}

		@Override
		public Boolean caseField(Field object1) {
			// A field matches when its name matches under the same null rules as for types and its
			// type matches recursively.
			boolean eq = compareTo.peek().eClass().getClassifierID() == 12;
			if (!eq) {
				return false;
			}
			Field object2 = (Field) compareTo.peek();
			if ((object1.getName() == null && object2.getName() != null) || (object1.getName() != null && object2.getName() == null)) {
				return false;
			} else if (!(object1.getName() == null && object2.getName() == null) && !object1.getName().equals(object2.getName())) {
				return false;
			} else {
				compareTo.push(object2.getType());
				eq &= doSwitch(object1.getType());
				compareTo.pop();
				if (!eq) {
					return false;
				}
				return true;
			}
		}

		@Override
		public Boolean caseStructureType(StructureType object1) {
			boolean eq = compareTo.peek().eClass().getClassifierID() == 14;
			if (!eq) {
				return false;
			}
			StructureType object2 = (StructureType) compareTo.peek();
			if ((object1.getName() == null && object2.getName() != null) || (object1.getName() != null && object2.getName() == null)) {
				return false;
			} else if (!(object1.getName() == null && object2.getName() == null) && !object1.getName().equals(object2.getName())) {
				return false;
			} else {
				Map<String, Field> fields1 = object1.getFields();
				Map<String, Field> fields2 = object2.getFields();
				// Fields are looked up by name rather than by position, so with equal counts the
				// iteration order of either map does not affect the result.
				if (fields1.size() != fields2.size()) {
					return false;
				}
				for (Map.Entry<String, Field> entry : fields1.entrySet()) {
					if (fields2.get(entry.getKey()) == null) {
						return false;
					}
					// Each field pair goes through caseField, which checks the name again and then
					// the field type.
					compareTo.push(fields2.get(entry.getKey()));
					eq &= doSwitch(entry.getValue());
					compareTo.pop();
					if (!eq) {
						return false;
					}
				}
				return true;
			}
		}

		@Override
		public Boolean caseUnionType(UnionType object1) {
			boolean eq = compareTo.peek().eClass().getClassifierID() == 15;
			if (!eq) {
				return false;
			}
			StructureType object2 = (StructureType) compareTo.peek();
			if ((object1.getName() == null && object2.getName() != null) || (object1.getName() != null && object2.getName() == null)) {
				return false;
			} else if (!(object1.getName() == null && object2.getName() == null) && !object1.getName().equals(object2.getName())) {
				return false;
			} else {
				// Uses the same member check as for structures: equal counts, every name present
				// in both, and each field pair compared recursively.
				Map<String, Field> fields1 = object1.getFields();
				Map<String, Field> fields2 = object2.getFields();
				if (fields1.size() != fields2.size()) {
					return false;
				}
				for (Map.Entry<String, Field> entry : fields1.entrySet()) {
					if (fields2.get(entry.getKey()) == null) {
						return false;
					}
					compareTo.push(fields2.get(entry.getKey()));
					eq &= doSwitch(entry.getValue());
					compareTo.pop();
					if (!eq) {
						return false;
					}
				}
				return true;
			}
		}

		@Override
		public Boolean caseTypefDeclaration(TypefDeclaration object1) {
			// A type definition matches when the names agree and the defined types are equal
			// recursively.
			boolean eq = compareTo.peek().eClass().getClassifierID() == 16;
			if (!eq) {
				return false;
			}
			TypefDeclaration object2 = (TypefDeclaration) compareTo.peek();
			if ((object1.getName() == null && object2.getName() != null) || (object1.getName() != null && object2.getName() == null)) {
				return false;
			} else if (!(object1.getName() == null && object2.getName() == null) && !object1.getName().equals(object2.getName())) {
				return false;
			} else {
				compareTo.push(object2.getType());
				eq &= doSwitch(object1.getType());
				compareTo.pop();
				if (!eq) {
					return false;
				}
				return true;
			}
		}
	};

}
