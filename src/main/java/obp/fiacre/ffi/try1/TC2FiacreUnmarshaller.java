package obp.fiacre.ffi.try1;

import c.builder.CBuilder;
import c.model.Expression;
import c.model.FunctionCall;
import c.model.StatementGroup;
import c.model.StructureDereference;
import c.model.StructureReference;
import c.model.UnaryExpression;
import c.model.VariableDeclaration;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayedType;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Field;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Visits a Fiacre type tree and appends JNI Set<Type>Field calls to unmarshallStmts, one per
 * primitive leaf that is not inside an array or queue. The name, object, index, value and type
 * stacks are pushed and popped in pairs so each visit leaves them as it found them.
 */
public class TC2FiacreUnmarshaller extends ModelVisitor.Stub {
	FFIBindingGenerator client;
	StatementGroup unmarshallStmts;
	CBuilder cBuilder;
	// Map from Fiacre:Type to C:VariableDeclaration
	Map<Object, VariableDeclaration> valueMap = new HashMap<Object, VariableDeclaration>();

	// Map from absolute name to corresponding index in Fiacre component
	Map<String, VariableDeclaration> absoluteName2index = new HashMap<String, VariableDeclaration>();
	// Map from absolute name to corresponding object in Fiacre component
	Map<String, VariableDeclaration> absoluteName2object = new HashMap<String, VariableDeclaration>();

	// A stack of encountered names in order to keep track of the absolute name
	Stack<String> absoluteNameStack = new Stack<String>();

	// object (shared-variable, action or port) which is being processed
	Stack<VariableDeclaration> objectContext = new Stack<VariableDeclaration>();

	// index which is being created/checked/consumed
	Stack<VariableDeclaration> indexContext = new Stack<VariableDeclaration>();

	// value which is being created/checked/consumed
	Stack<Expression> valueContext = new Stack<Expression>();

	// Stack of Fiacre types currently being visited
	Stack<Object> fcrContext = new Stack<Object>();

	public TC2FiacreUnmarshaller(FFIBindingGenerator client, StatementGroup unmarshallStmts) {
		super();
		this.client = client;
		this.unmarshallStmts = unmarshallStmts;
		this.cBuilder = client.cBuilder;
	}

	FunctionCall createJniCall(String memberName) {
		// The C call has the form (*env)->member(env, ...), so env is both dereferenced and passed
		// as the first argument.
		UnaryExpression envP = cBuilder.dereference(client.referenceTo("env", unmarshallStmts));
		StructureDereference fctMember = cBuilder.dereference(envP, memberName);
		FunctionCall fCall = cBuilder.functionCall(fctMember);
		fCall.getArguments().add(client.referenceTo("env", unmarshallStmts));
		return fCall;
	}

	/**
	 * Every element is followed by a dot, e.g. ["T", "rec"] gives "T.rec."; an empty stack gives
	 * "".
	 */
	private String getAbsoluteName() {
		String result = "";
		for (String s : absoluteNameStack)
			result += s + ".";
		return result;
	}

	public void unmarshallPrimitiveType(Type toVisit, String type) {
		absoluteNameStack.push(type);
		// Inside an array or queue no call is emitted, so array elements produce no statements
		// here.
		if (inArrayContext() == null) {
			FunctionCall sbfCall = createJniCall("Set" + type + "Field");
			// objectContext and indexContext must not be empty here, or peek throws
			// EmptyStackException.
			sbfCall.getArguments().add(cBuilder.reference(objectContext.peek()));
			sbfCall.getArguments().add(cBuilder.reference(indexContext.peek()));
			// A pushed value expression takes priority; valueMap is consulted only when
			// valueContext is empty, and a missing entry yields a reference to null.
			if (valueContext.size() > 0)
				// If we have pushed an expression then use it
				sbfCall.getArguments().add(valueContext.peek());
			else
				// otherwise get variable declaration from valueMap and pass
				// a reference to it
				sbfCall.getArguments().add(cBuilder.reference(valueMap.get(toVisit)));
			unmarshallStmts.getStatements().add(sbfCall);
		}
		// The type name pushed above is not read within this method; it is popped so the path is
		// restored for the caller.
		absoluteNameStack.pop();
	}

	public void visitBoolType(BoolType toVisit) {
		unmarshallPrimitiveType(toVisit, "Boolean");
	}

	private void marshalInt(Type toVisit) {
		unmarshallPrimitiveType(toVisit, "Int");
	}

	public void visitIntType(IntType toVisit) {
		marshalInt(toVisit);
	}

	public void visitNatType(NatType toVisit) {
		marshalInt(toVisit);
	}

	public void visitInterval(Interval toVisit) {
		marshalInt(toVisit);
	}

	public void visitField(Field toVisit) {
		absoluteNameStack.push(toVisit.getName()); // pushing field name
		// The lookup key is the dotted path including the field name, e.g. "T.rec.x." for field x
		// of record type T. A missing key pushes null.
		indexContext.push(this.absoluteName2index.get(getAbsoluteName()));
		// The parent value expression is copied because an EMF object can belong to only one
		// container. Reusing it would move it out of the earlier call it was added to.
		StructureReference strA = cBuilder.reference(EcoreUtil.copy(valueContext.peek()), toVisit.getName());
		valueContext.push(strA);
		toVisit.getType().accept(this);		
		valueContext.pop();
		indexContext.pop();
		absoluteNameStack.pop();
	}

	public void visitRecord(Record toVisit) {
		fcrContext.push(toVisit);
		absoluteNameStack.push("rec");
		// The object is looked up under the path ending in "rec.", so entries in
		// absoluteName2object must be keyed the same way.
		objectContext.push(absoluteName2object.get(getAbsoluteName()));
		// One copy is taken per record and pushed for every field; visitField copies it again
		// before wrapping, so this copy itself is never attached to the output.
		Expression exp = EcoreUtil.copy(valueContext.peek());
		for (Field field : toVisit.getFieldList()) {
			valueContext.push(exp);
			field.accept(this);
			valueContext.pop();
		}
		// end of the record -> popping
		objectContext.pop();
		absoluteNameStack.pop();
		fcrContext.pop();
	}

	private void unmarshalArrayedType(ArrayedType toVisit) {
		fcrContext.push(toVisit);
		toVisit.getType().accept(this);
		fcrContext.pop();
	}

	public void visitArray(Array toVisit) {
		unmarshalArrayedType(toVisit);
	}

	public void visitUnion(Union toVisit) {
		// Union types are not supported
	}

	public void visitQueue(Queue toVisit) {
		unmarshalArrayedType(toVisit);
	}

	public void visitTypeId(TypeId toVisit) {
		fcrContext.push(toVisit);
		toVisit.getDecl().accept(this);
		fcrContext.pop();
	}

	public void visitTypeDecl(TypeDecl toVisit) {
		fcrContext.push(toVisit);
		absoluteNameStack.push(toVisit.getName());
		toVisit.getIs().accept(this);
		absoluteNameStack.pop();
		fcrContext.pop();
	}

	/**
	 * Test if marshaller is currently processing an array.
	 * 
	 * @return Returns the array Type, or null if not in an array context.
	 */
	public ArrayedType inArrayContext() {
		// must have at least one element
		if (fcrContext.size() < 1)
			return null;
		// Check if we are directly in an array context (not declared through
		// type decl)
		if (fcrContext.peek() instanceof ArrayedType)
			return (ArrayedType) fcrContext.peek();
		// Check enclosing levels, e.g. fields of a record that is an array element
		for (int i = fcrContext.size() - 1; i >= 0; i--)
			if (fcrContext.get(i) instanceof ArrayedType)
				return (ArrayedType) fcrContext.get(i);

		// Fiacre 'type is [ X ]' creates two levels after the switch to the
		// array part
		if (fcrContext.size() < 3)
			return null;

		// Reached only when the top is not an ArrayedType and the stack holds at least three
		// entries. Example: [Array, TypeId, TypeDecl] returns the Array two levels below the
		// TypeDecl.
		if (fcrContext.peek() instanceof TypeDecl && fcrContext.get(fcrContext.size() - 3) instanceof ArrayedType)
			return (ArrayedType) fcrContext.get(fcrContext.size() - 3);
		return null;
	}

	/**
	 * Test if encountered type is an Array or an alias for one.
	 */
	public boolean isArray(Type type) {
		if (type instanceof BoolType)
			return false;
		if (type instanceof IntType)
			return false;
		if (type instanceof NatType)
			return false;
		if (type instanceof Interval)
			return false;

		// Follows the alias to its declared type. A Queue, Record or Union returns false, as does
		// a TypeId naming a Queue.
		if (type instanceof TypeId)
			return isArray(((TypeId) type).getDecl().getIs());

		if (type instanceof Array)
			return true;
		return false;
	}
}
