package obp.fiacre.transfo;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import obp.fiacre.model.Array;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Field;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.model.ValuedField;
import obp.fiacre.util.TypeUtil;

/**
 * This class offers static methods to list all the expressions that corresponds
 * to a given FIACRE types. Given the abstract nature of FIACRE, enumerating all
 * possible instances of a type is far from an obvious task. Integer and
 * Natural types can't be enumerated given that there is 2^32 possible values.
 * In the same way, Interval type with potentially large range values can make
 * the number of possible expressions very large, in a combinatorial explosion
 * kind of way. In the same way, a queue type can only be enumerated when the
 * possible size is limited and can be evaluated statically, this will result
 * into summing all the possibility from the empty queue to a queue with all the
 * same element count as the queue type max size
 * 
 * However when the size of the returned list is reasonable, user of this class
 * should call {@link #enumerateExps(Type)} method for this purpose. A limit of
 * 100000 is set for the maximum number of elements that can be
 * enumerated, with can be increased but bear in mind that it can be very
 * computation intensive. If
 * the type to be enumerate is known to have a large number of enumeration and
 * is not to be enumerated it is recommended to call the
 * {@link #countExp(Type)} method to check the maximum amount of expression
 * available, to avoid spanning a too intensive task to later call
 * {@link #enumerateExps(Type)} which will throw an
 * {@link IllegalArgumentException} in such a case.
 * 
 * @see {@link #countExp(Type)} and {@link #enumerateExps(Type)}
 */
public final class TypeEnumerator extends ModelVisitor.Stub {

	/**
	 * The maximum number of expression that can be enumerated.
	 */
	public static final int MAX_ENUM = 100_000;
	/**
	 * 2^33 = 8589934592 and 2^32 = 4294967296. Both exceed MAX_ENUM, so enumerateExps rejects a
	 * top-level Int or Nat before visiting.
	 */
	public static final BigInteger NUM_INTEGER = BigInteger.ZERO.setBit(33);
	public static final BigInteger NUM_NATURAL = BigInteger.ZERO.setBit(32);

	/**
	 * Method to evaluate the number of expression corresponding to a given type.
	 * Computing the result for an array type or a tuple type can easily hit a
	 * state where a great number of result cannot be exploited and might not be
	 * listed, however this method has a strictly positive linear running time,
	 * hence allowing to check at a minimal cost if the computation of expression
	 * is actually possible. This method is mostly aimed at being paired with the
	 * {@link #enumerateExps(Type)} as to make a testing step in order to ensure
	 * that enumeration is actually possible without consuming undue ressources.
	 * This is particularly the case for type which might not be enumerated such
	 * as {@link IntType} and {@link NatType}
	 * 
	 * @param type
	 *            the type to be evaluate
	 * @return the number of different expressions corresponding the the given type
	 * @see {@link TypeEnumerator#enumerateExps}
	 */
	public static BigInteger countExp(Type type) {
		if (type instanceof IntType)
			return NUM_INTEGER;
		else if (type instanceof NatType)
			return NUM_NATURAL;
		else if (type instanceof BoolType)
			return BigInteger.ONE.add(BigInteger.ONE);
		else if (type instanceof TypeId)
			return countExp(((TypeId) type).getDecl().getIs());
		else if (type instanceof Array) {
			int size = TypeUtil.computeArraySizeExpression(((Array) type).getSize());
			Type subType = ((Array) type).getType();
			// k values per cell give k^size arrays, e.g. 3 Booleans give 2^3 = 8. A negative size
			// makes pow throw ArithmeticException.
			return countExp(subType).pow(size);
		} else if (type instanceof Interval) {
			int max = TypeUtil.computeArraySizeExpression(((Interval) type).getMaxi());
			int min = TypeUtil.computeArraySizeExpression(((Interval) type).getMini());
			// Both bounds are inclusive, so 0..9 counts 10. A max below min gives zero or a
			// negative count.
			int size = max - min + 1;
			return BigInteger.valueOf(size);
		} else if (type instanceof Queue) {
			Type subType = ((Queue) type).getType();
			BigInteger subCount = countExp(subType);
			int size = TypeUtil.computeArraySizeExpression(((Queue) type).getSize());
			BigInteger result = BigInteger.ZERO;
			// queues hold from 0 up to and including size elements
			for (int i = 0; i <= size; i++) {
				// pow(0) is also 1, so this branch matches the general term. A queue of 2 Booleans
				// counts 1 + 2 + 4 = 7.
				if (i == 0)
					result = result.add(BigInteger.ONE);
				else {
					BigInteger current = subCount.pow(i);
					result = result.add(current);
				}
			}
			return result;
		} else if (type instanceof Record) {
			List<Field> fields = ((Record) type).getFieldList();
			BigInteger result = BigInteger.ONE;
			for (Field field : fields) {
				Type subType = field.getType();
				BigInteger subCount = countExp(subType);
				// Product of field counts, e.g. Boolean and 0..2 give 2 * 3 = 6. A record with no
				// fields counts 1.
				result = result.multiply(subCount);
			}
			return result;
		} else if (type instanceof Union) {
			List<Constr> constrs = ((Union) type).getConstrList();
			BigInteger result = BigInteger.ZERO;
			for (Constr constr : constrs) {
				Type subType = constr.getType();
				// A constructor without argument is one value, e.g. A | B of Boolean counts 1 + 2
				// = 3. A union with no constructors counts 0.
				BigInteger subCount = (subType == null) ? BigInteger.ONE : countExp(subType);
				result = result.add(subCount);
			}
			return result;
		}

		throw new IllegalArgumentException("Type " + type.getClass().getSimpleName() + " is unknwown.");
	}

	/**
	 * Static method for generation of all expressions that correspond to a given
	 * type. Note that given the potential number of expressions that this method
	 * may create, memory consumption is potentially growing exponentially and can
	 * surge suddenly, especially in cases where the creation of composed type is
	 * considered. The user of this method is then strongly encouraged to use the
	 * {@link #countExp(Type)} prior to the method call.
	 * 
	 * @param type
	 *            the type to be evaluate
	 * @return the list {@link Exp} values that match the given type
	 */
	public static List<Exp> enumerateExps(Type type) {
		// The limit is checked on the whole type before anything is built. Nested types are not
		// rechecked while visiting.
		if (countExp(type).compareTo(BigInteger.valueOf(MAX_ENUM)) > 0)
			throw new IllegalArgumentException(
			        "Type " + type.getClass().getSimpleName() + " has too many matching expressions to be generated.");
		TypeEnumerator enumerator = new TypeEnumerator();
		type.accept(enumerator);
		return enumerator.getResult();
	}

	/**
	 * Every visit pushes exactly one list, and composite visits pop each child's list right after
	 * visiting it.
	 */
	private final Stack<List<Exp>> expListStack = new Stack<>();

	private List<Exp> getResult() {
		return expListStack.pop();
	}

	/**
	 * A new container, so extending one copy never changes the prefix it was built from or its
	 * siblings.
	 */
	private InlineArray copyExp(InlineArray arrayExp) {
		InlineArray result = new InlineArray();
		int size = arrayExp.getElemCount();
		for (int i = 0; i < size; i++) {
			Exp elem = arrayExp.getElem(i);
			result.addElem(elem);
		}
		return result;
	}

	private InlineRecord copyExp(InlineRecord recordExp) {
		InlineRecord result = new InlineRecord();
		int size = recordExp.getValueCount();
		for (int i = 0; i < size; i++) {
			ValuedField field = recordExp.getValue(i);
			result.addValue(field);
		}
		return result;
	}

	/**
	 * Visit an array in order to create the list of all possible expressions that
	 * can figure in an array of the type of the sub-type of the array
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	// TODO : dodgy algorithm, index and stack are usually better controlled
	// Note : algorithm could be improved by not generating all array and coalescing
	// them, but a cunning design required on how to handle nested Array typing
	@Override
	public void visitArray(Array toVisit) {
		// The sub-type is visited even for size 0. An empty array of Int passes the count check
		// (count 1) but still throws here.
		toVisit.getType().accept(this);
		List<Exp> subTypeExpList = expListStack.pop();
		List<Exp> arrayExpList = new ArrayList<>();
		// Starts from one empty array, and each round extends every prefix by every sub-type
		// value. Two Booleans give [t,t], [t,f], [f,t], [f,f], in that order.
		arrayExpList.add(new InlineArray());
		int size = TypeUtil.computeArraySizeExpression(toVisit.getSize());
		for (int i = 0; i < size; i++) {
			List<Exp> oldArrayExpList = arrayExpList;
			arrayExpList = new ArrayList<>();
			for (Exp oldArrayExp : oldArrayExpList) {
				for (Exp subTypeExp : subTypeExpList) {
					InlineArray arrayExp = copyExp((InlineArray) oldArrayExp);
					arrayExp.addElem(subTypeExp);
					arrayExpList.add(arrayExp);
				}
			}
		}
		expListStack.push(arrayExpList);
	}

	/**
	 * Visit a Boolean type to find the {@link BoolLiteral} that corresponds to
	 * true and false
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitBoolType(BoolType toVisit) {
		// True is listed before false, which fixes the order of every composite built from
		// Booleans.
		List<Exp> expList = new ArrayList<>();
		BoolLiteral expTrue = new BoolLiteral();
		expTrue.setValue(true);
		BoolLiteral expFalse = new BoolLiteral();
		expFalse.setValue(false);
		expList.add(expTrue);
		expList.add(expFalse);
		expListStack.push(expList);
	}

	/**
	 * Visiting the integer type should fail, given that is not explicitly bounded
	 * and can't be enumerated
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitIntType(IntType toVisit) {
		throw new IllegalArgumentException("Integer type can't be enumerated.");
	}

	/**
	 * Visiting the natural type should fail, given that is not explicitly bounded
	 * and can't be enumerated
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitNatType(NatType toVisit) {
		throw new IllegalArgumentException("Natural type can't be enumerated.");
	}

	/**
	 * Visit the interval and generate the list of all the possible expression
	 * corresponding to the given range in the interval.
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitInterval(Interval toVisit) {
		int max = TypeUtil.computeArraySizeExpression(toVisit.getMaxi());
		int min = TypeUtil.computeArraySizeExpression(toVisit.getMini());
		List<Exp> expList = new ArrayList<>();
		// Ascending order. A max below min gives an empty list.
		for (int i = min; i <= max; i++) {
			NatLiteral currentExp = new NatLiteral();
			currentExp.setValue(i);
			expList.add(currentExp);
		}
		expListStack.push(expList);
	}

	/**
	 * Visiting the queue type should fail, given that is not explicitly bounded and
	 * can't be enumerated
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitQueue(Queue toVisit) {
		throw new IllegalArgumentException("Queue type can't be enumerated.");
	}

	private List<ValuedField> getValuedFieldList(Field field) {
		String name = field.getName();
		// The field type is enumerated once, and the resulting ValuedField objects are reused in
		// every record built from them.
		field.getType().accept(this);
		List<Exp> valueExpList = expListStack.pop();
		List<ValuedField> valuedFieldList = new ArrayList<>();
		for (Exp valueExp : valueExpList) {
			ValuedField valuedField = new ValuedField();
			valuedField.setField(name);
			valuedField.setValue(valueExp);
			valuedFieldList.add(valuedField);
		}
		return valuedFieldList;
	}

	/**
	 * Generate an expression for each of the possible values for each of the
	 * possible valued field for each field of a record, as to create the entirety
	 * of expressions corresponding to the given record type through permutation of
	 * all possible fields
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	// TODO : dodgy algorithm, index and stack are usually better controlled
	// TODO : could add phantom field to keep track of what has allready been
	// allocated
	@Override
	public void visitRecord(Record toVisit) {
		List<Exp> expList = new ArrayList<>();
		// Cartesian product over fields in declaration order. A record with no fields yields a
		// single empty InlineRecord.
		expList.add(new InlineRecord());
		List<Field> fields = toVisit.getFieldList();
		for (Field field : fields) {
			List<ValuedField> valuedFieldList = getValuedFieldList(field);
			List<Exp> oldExpList = expList;
			expList = new ArrayList<>();
			for (Exp oldExp : oldExpList) {
				for (ValuedField valuedField : valuedFieldList) {
					InlineRecord recordExp = copyExp((InlineRecord) oldExp);
					recordExp.addValue(valuedField);
					expList.add(recordExp);
				}
			}
		}
		expListStack.push(expList);
	}

	/**
	 * Define the identifier to its type definition as to create the list of all its
	 * enumerated values
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitTypeId(TypeId toVisit) {
		toVisit.getDecl().getIs().accept(this);
	}

	/**
	 * Generate an expression using the associated constructor name for each of the
	 * possible constructors of the union, adding the parameters for the
	 * constructors requiring it
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void visitUnion(Union toVisit) {
		List<Exp> expList = new ArrayList<>();
		for (int i = 0; i < toVisit.getConstrCount(); i++) {
			String name = toVisit.getConstr(i).getName();
			// A null type marks a constructor without argument, giving exactly one expression.
			if (toVisit.getConstr(i).getType() == null) {
				ConstrExp constrExp = new ConstrExp();
				constrExp.setName(name);
				expList.add(constrExp);
			} else {
				// The nested visit pushes its list, which is popped at once to keep the stack
				// balanced.
				toVisit.getConstr(i).getType().accept(this);
				List<Exp> valueExpList = expListStack.pop();
				for (Exp valueExp : valueExpList) {
					ConstrExp constrExp = new ConstrExp();
					constrExp.setName(name);
					constrExp.setArg(valueExp);
					expList.add(constrExp);
				}
			}
		}
		expListStack.push(expList);
	}

}
