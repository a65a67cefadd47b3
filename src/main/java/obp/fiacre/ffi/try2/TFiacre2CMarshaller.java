package obp.fiacre.ffi.try2;

import c.builder.CBuilder;
import c.model.ArrayType;
import c.model.AssignmentStmt;
import c.model.CastExpression;
import c.model.Expression;
import c.model.ExternalType;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.Statement;
import c.model.StatementGroup;
import c.model.StructureDereference;
import c.model.UnaryExpression;
import c.model.VariableDeclaration;
import c.model.VariableReference;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayedType;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Field;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.transfo.FiacreStaticEvaluator;

import org.eclipse.emf.ecore.util.EcoreUtil;

class TFiacre2CMarshaller extends ModelVisitor.Stub {
	FFIBindingGenerator client;
	CBuilder cB;

	// holds the result
	StatementGroup marshallStmts;

	Stack<Object> fcrContext = new Stack<>();
	Stack<VariableDeclaration> jniObjectContext = new Stack<>();
	Stack<VariableDeclaration> jniClassContext = new Stack<>();
	Stack<VariableDeclaration> jniFieldIdContext = new Stack<>();
	Stack<Integer> jniIndexContext = new Stack<>();
	Stack<Integer> arraySizeContext = new Stack<>();

	// For each Fiacre expression/declaration, holds the name of the
	// local/temporary variable holding the value after unmarshalling Maps from the
	// Fiacre model object to the C expression (name)
	Map<Object, VariableDeclaration> valueMap = new HashMap<>();

	// for record, holds the name of the local/temporary variable holding the
	// corresponding JNI object (jobject)
	Map<Object, VariableDeclaration> objectMap = new HashMap<>();

	// For Fiacre field declaration, holds the name of the variable holding the
	// corresponding JNI field index (jfieldID)
	Map<Object, VariableDeclaration> indexMap = new HashMap<>();

	// For array type, holds the JNI type signature string
	Map<Object, String> jniTypeSignature = new HashMap<>();

	private Object root;

	public TFiacre2CMarshaller(Object root, FFIBindingGenerator ffiBindingGenerator,
			StatementGroup marshallStmts) {
		this.client = ffiBindingGenerator;
		this.root = root;
		this.marshallStmts = marshallStmts;
		this.cB = ffiBindingGenerator.cBuilder;
	}
	
	/**
	 * Names come from a counter kept on the generator, so they stay unique across every marshaller
	 * that shares it.
	 */
	private String newName() {
		return "tmp" + (client.currentIdx++);
	}

	FunctionCall createJniCall(String memberName) {
		UnaryExpression envP = cB.dereference(client.referenceTo("env", marshallStmts));
		StructureDereference fctMember = cB.dereference(envP, memberName);
		FunctionCall fCall = cB.functionCall(fctMember);
		// JNI functions are reached through the env table and take env as their first argument.
		fCall.getArguments().add(client.referenceTo("env", marshallStmts)); // first argument always env because we call
																	// a
																	// member function
		return fCall;
	}

	void addTo(Statement stmt, StatementGroup group) {
		group.getStatements().add(stmt);
	}

	void marshallAdd(Statement stmt) {
		addTo(stmt, marshallStmts);
	}

	private void marshallPrimitiveType(Type toVisit, String typeName) {
		VariableDeclaration var = cB.variable(newName());
		String TypeName = typeName.substring(0, 1).toUpperCase() + typeName.substring(1);
		ExternalType baseType = cB.externalType("j" + typeName);
		// Inside an array the Java value is a primitive array, so its elements are copied into a
		// malloc'd C buffer of arraySize elements rather than read as one field.
		if (inArrayContext() != null) {
			// BEGIN static jint *java_pi_implicants_extdecl = (*env)->GetIntArrayElements(
			// env, (struct IntArray *) pi_implicants_extdecl, 0);
			var.setType(cB.pointerType(baseType));
			FunctionCall fCall = createJniCall("Get" + TypeName + "ArrayElements");
			VariableReference vRef = cB.reference(jniObjectContext.peek());
			// cast vRef to struct
			UnaryExpression dRef = cB.address(vRef);
			CastExpression cExp = cB.cast(cB.pointerType(cB.externalType("j" + typeName + "Array")), dRef);
			UnaryExpression dRefArray = cB.dereference(cExp);
			fCall.getArguments().add(dRefArray);
			fCall.getArguments().add(cB.nullLiteral());
			VariableDeclaration javaVar = cB.variable("java" + var.getName(), cB.pointerType(baseType), fCall);
			marshallAdd(javaVar);

			// BEGIN pi_implicants_extdecl = malloc(arraySize * sizeof(int));
			Expression sizeExp = cB.mult(cB.literal(arraySizeContext.peek()), cB.sizeOf(baseType));
			FunctionCall malloc = cB.functionCall("malloc");
			malloc.getArguments().add(sizeExp);
			var.setInitialValue(malloc);
			marshallAdd(var);

			// BEGIN memcpy(pi_implicants_extdecl, java_pi_implicants_extdecl,
			// arraySize*sizeof(jint)) END;
			FunctionCall memcpy = cB.functionCall("memcpy");
			memcpy.getArguments().add(cB.reference(var));
			memcpy.getArguments().add(cB.reference(javaVar));
			// The size expression is copied because a model node can have only one container;
			// reusing sizeExp would move it out of the malloc call.
			memcpy.getArguments().add(EcoreUtil.copy(sizeExp));
			marshallAdd(memcpy);

			// (*env)->ReleaseIntArrayElements(env, (struct IntArray *) urgency_extdecl,
			// java_urgency_extdecl, 0);
			FunctionCall releaseArrayCall = createJniCall("Release" + TypeName + "ArrayElements");
			// Same reason: dRefArray already belongs to the Get call's argument list.
			releaseArrayCall.getArguments().add(EcoreUtil.copy(dRefArray));
			releaseArrayCall.getArguments().add(cB.reference(javaVar));
			// Mode 0 copies back and frees the JNI buffer; the C data has already been copied out
			// by memcpy above.
			releaseArrayCall.getArguments().add(cB.literal(0));
			marshallAdd(releaseArrayCall);
		} else {
			// jshort tmp1 = (*env)->GetPShortField(env, i.o, i.fi1);
			var.setType(baseType);
			FunctionCall fCall = createJniCall("Get" + TypeName + "Field");
			var.setInitialValue(fCall);
			fCall.getArguments().add(cB.reference(jniObjectContext.peek()));
			fCall.getArguments().add(cB.reference(jniFieldIdContext.peek()));
			marshallStmts.getStatements().add(var);
		}
		valueMap.put(toVisit, var);
		// Only boolean and the int-mapped types reach this method, so every other primitive is
		// signed as "I".
		jniTypeSignature.put(toVisit, typeName.equals("boolean") ? "Z" : "I"); // types are boolean and int only at the
																				// moment

	}

	@Override
	public void visitBoolType(BoolType toVisit) {
		marshallPrimitiveType(toVisit, "boolean");
	}

	private void marshalInt(Type toVisit) {
		marshallPrimitiveType(toVisit, "int");
	}

	@Override
	public void visitIntType(IntType toVisit) {
		marshalInt(toVisit);
	}

	@Override
	public void visitNatType(NatType toVisit) {
		marshalInt(toVisit);
	}

	@Override
	public void visitInterval(Interval toVisit) {
		marshalInt(toVisit);
	}

	@Override
	public void visitField(Field toVisit) {
		// static jfieldID fid0 = (*env)->GetFieldID(env, t0_0, "i", "B");
		FunctionCall gfiCall = createJniCall("GetFieldID");
		// The field id variable is named after the owning object variable plus the field position,
		// for example tmp3_o1 for the second field of tmp3_o.
		VariableDeclaration fidxVar = cB.variable(jniObjectContext.peek().getName() + jniIndexContext.peek(),
				cB.externalType("jfieldID"), gfiCall);
		gfiCall.getArguments().add(cB.reference(jniClassContext.peek()));
		gfiCall.getArguments().add(cB.literal(toVisit.getName()));
		marshallStmts.getStatements().add(fidxVar);
		jniFieldIdContext.push(fidxVar);
		toVisit.getType().accept(this);
		jniFieldIdContext.pop();
		// The signature argument is added only after the field's type has been visited, since that
		// visit records the signature this call needs.
		gfiCall.getArguments().add(cB.literal(jniTypeSignature.get(toVisit.getType())));
		// The field shares the variable of its type's value, so the record assembly below can look
		// values up by field.
		valueMap.put(toVisit, valueMap.get(toVisit.getType()));
		indexMap.put(toVisit, fidxVar);
	}

	/**
	 * jobject o = (($type$)obj)->$name$;
	 * java.lang.Object o = ()->$name$;
	 * \tjclass t = (*env)->GetObjectClass(env, o);
	 * '''
	 * $FOR field : record.vField SEPARATOR '\n'$
	 * let j$field.name$ = (*env)->GetIntField(env, o, (*env)->GetFieldID(env, t, "$field.name$", "I"));
	 * $ENDFOR$
	 * '''
	 */
	@Override
	public void visitRecord(Record toVisit) {
		String myName = newName();
		// jobject tmp0_o = (($type$)obj)->$name$;
		VariableDeclaration objVar = cB.variable(myName + "_o", cB.externalType("jobject"));
		// Only nested records are read out of the enclosing object or array; the root record is
		// the incoming obj parameter itself.
		if (root != null && root != toVisit) {
			FunctionCall fCall = null;
			if (inArrayContext() == null) {
				fCall = createJniCall("GetObjectField");
			} else {
				fCall = createJniCall("GetObjectArrayElement");
			}
			objVar.setInitialValue(fCall);
			fCall.getArguments().add(cB.reference(jniObjectContext.peek()));
			fCall.getArguments().add(cB.reference(jniFieldIdContext.peek()));

		} else {
			objVar.setInitialValue(client.referenceTo("obj", marshallStmts));
		}
		marshallStmts.getStatements().add(objVar);

		// tmp_t = ((*env)->GetObjectClass(env, obj));
		FunctionCall gocCall = createJniCall("GetObjectClass");
		VariableDeclaration classVar = cB.variable(myName + "_t", cB.externalType("jclass"), gocCall);
		gocCall.getArguments().add(cB.reference(objVar));
		marshallStmts.getStatements().add(classVar);
		// The class signature is built from the package path with dots turned to slashes, for
		// example base a.b with package p and type node gives "La/b/p/Node;".
		String basePackage = client.caller.basePackage == null ? ""
				: client.caller.basePackage.replaceAll("\\.", "/") + "/";
		// The enclosing context entry must be the TypeDecl that names this record; an anonymous
		// record here fails the cast.
		String typeName = NameUtil.capName(((TypeDecl)fcrContext.peek()).getName());
		jniTypeSignature.put(toVisit, "L" + basePackage + client.caller.packageName + "/" + typeName + ";");
		fcrContext.push(toVisit);
		jniObjectContext.push(objVar);
		jniClassContext.push(classVar);
		int fieldIdx = 0;
		// Fields are visited with the record's object and class on top of the stacks and their
		// position on the index stack, which visitField uses for the field id name.
		for (Field field : toVisit.getFieldList()) {
			jniIndexContext.push(fieldIdx); 
			field.accept(this);
			jniIndexContext.pop();
			fieldIdx++;
		}

		fcrContext.pop();
		jniObjectContext.pop();
		jniClassContext.pop();
		// The root record gets no C struct variable here, so valueMap holds no entry for it.
		if (root != null && root != toVisit) {
			// struct node tmp0 = {urgency_extdecl, pi_implicants_extdecl};
			VariableDeclaration rVar = cB.variable(myName, client.typeMap.get(toVisit));
			marshallStmts.getStatements().add(rVar);
			for (Field field : toVisit.getFieldList()) {
				marshallStmts.getStatements().add(
						cB.assign(cB.reference(cB.reference(rVar), field.getName()), cB.reference(valueMap.get(field))));
			}
			valueMap.put(toVisit, rVar);
		} 

		objectMap.put(toVisit, objVar);
	}

	/**
	 * This holds the outer statement groups while the body of an array loop is being generated.
	 */
	Stack<StatementGroup> marshallStack = new Stack<>();
	/**
	 * 
	 * for (int idx = 0; idx < size; idx++) { jobject tmp_o = (jobject)
	 * (*env)->GetObjectArrayElement(env, obj, idx); jclass tmp_t = ((*env)->
	 * GetObjectClass(env, tmp_o)); ...
	 *		value[idx] = th ...
	 * }
	 * 
	 * created in a shared StatementGroup to be inserted in a For statement
	 */
	private void marshalArrayedType(ArrayedType toVisit) {
		client.hasArray = true;
		String myName = newName();
		
		FunctionCall gofCall = null;
		if (inArrayContext() == null) {
			gofCall = createJniCall("GetObjectField");
		} else {
			gofCall = createJniCall("GetObjectArrayElement");
		}
		VariableDeclaration objVar = cB.variable(myName + "_o", cB.externalType("jobject"), gofCall);
		gofCall.getComment().add("in array");
		gofCall.getArguments().add(cB.reference(jniObjectContext.peek()));
		gofCall.getArguments().add(cB.reference(jniFieldIdContext.peek()));
		marshallStmts.getStatements().add(objVar);
		// The array size must statically evaluate to a NatLiteral; any other result fails with a
		// ClassCastException. The value is fixed into the generated code, so a size of 3 yields
		// malloc(3 * element size) and a loop bound of 3.
		int sizeArray = ((NatLiteral) FiacreStaticEvaluator.evaluate(toVisit.getSize())).getValue();
		arraySizeContext.push(sizeArray);
		
		if (!isPrimitiveType(toVisit.getType())) {
			// malloc array buffer
			// long long * tmp_o = malloc (size * sizeof(long long *));
			FunctionCall malloc = cB.functionCall("malloc");
			// Record slots are sized as the whole struct; nested array slots are sized as a
			// pointer, for example 3 * sizeof(void *) for three elements.
			c.model.Type elemCType = getCType(toVisit.getType(), client.typeMap);
			Expression elemSize = (elemCType == null || elemCType instanceof ArrayType)
					? cB.sizeOf(cB.voidPointerType()) : cB.sizeOf(elemCType);
			malloc.getArguments().add(cB.mult(cB.literal(sizeArray), elemSize));
			VariableDeclaration valueHolder = cB.variable(myName + "_cvalue", getCType(toVisit, client.typeMap), malloc);
			marshallStmts.getStatements().add(valueHolder);

			VariableDeclaration sizeA = cB.variable(myName + "_size", cB.integerType(), cB.literal(sizeArray));
			marshallStmts.getStatements().add(sizeA);
			VariableDeclaration fID = cB.variable(myName + "_idx", cB.integerType(), cB.literal(0));

			// create for scheleton
			ForStmt forS = cB.forStmt(fID, cB.lt(cB.reference(fID), cB.reference(sizeA)),
					cB.assign(cB.reference(fID), cB.inc(cB.reference(fID))));
			// Element statements are generated into a fresh group placed in the loop body; the
			// outer group is saved here and restored before the loop itself is appended, so
			// per-element code runs once per index.
			marshallStack.push(marshallStmts);
			marshallStmts = cB.statementGroup(marshallStack.peek().getOwner());
			forS.getBody().add(marshallStmts);
			
			// Inside the loop the loop index variable stands in for the field id, so nested
			// GetObjectArrayElement calls receive the index as their second argument.
			jniFieldIdContext.push(fID);
			// visit array contents
			fcrContext.push(toVisit);
			jniObjectContext.push(objVar);
			toVisit.getType().accept(this);
			// Only the field id is popped here; the array size, the fcrContext and
			// jniObjectContext entries pushed above are popped after both branches, keeping the
			// stacks balanced on either path.
			jniFieldIdContext.pop();

			// assign each elem of result array
			// tmp_o[tmp_array_index] = ....;
			VariableReference vRef = cB.reference(valueHolder);
			AssignmentStmt idAssign = cB.assign(
					cB.indexed(vRef,
					cB.reference(fID)),
					cB.reference(valueMap.get(toVisit.getType())));
			marshallStmts.getStatements().add(idAssign);
			valueMap.put(toVisit, valueHolder);
			// The loop is added to the outer group only after the assignment has been appended to
			// its body.
			marshallStmts = marshallStack.pop();
			marshallStmts.getStatements().add(forS);
		} else {
			fcrContext.push(toVisit);
			jniObjectContext.push(objVar);
			
			toVisit.getType().accept(this);
			valueMap.put(toVisit, valueMap.get(toVisit.getType())); // boolean and real primitive types are manipulated
																	// as is
		}
		arraySizeContext.pop();
		fcrContext.pop();	
		jniObjectContext.pop();
		// The element signature must be recorded before this line, which is why the element type
		// is visited first; an int array gives "[I", and an array of int arrays gives "[[I".
		jniTypeSignature.put(toVisit, "[" + jniTypeSignature.get(toVisit.getType()));
		
	}

	

	@Override
	public void visitArray(Array toVisit) {
		marshalArrayedType(toVisit);
	}

	@Override
	public void visitUnion(Union toVisit) {
		
	}

	@Override
	public void visitQueue(Queue toVisit) {
		marshalArrayedType(toVisit);
	}

	@Override
	public void visitTypeId(TypeId toVisit) {
		fcrContext.push(toVisit);
		toVisit.getDecl().accept(this);
		jniTypeSignature.put(toVisit, jniTypeSignature.get(toVisit.getDecl()));
		fcrContext.pop();
		valueMap.put(toVisit, valueMap.get(toVisit.getDecl()));
		objectMap.put(toVisit, objectMap.get(toVisit.getDecl()));
	}

	/*
	 * public static void trampoline8(void *kernel, void *local, demo_in_param obj,
	 * demo_out_param_t result) {
	 * 
	 * // demo_out_param result obtainedObj =
	 * (($type$)obj)->$name$; // => o // demo_out_param
	 * o2 = (($typeName$)r)->$field.name$; jclass t = ((*env)->GetObjectClass(env,
	 * o)); jfieldID i = (*env)->GetFieldID(env, t, "i", "B");
	 * jbyte tmp0 = (*env)->GetByteField(env, o, i); ...
	 * demo_out_param o = ...
	 * 
	 * 
	 * (((demo_out_param)result)->outValue) = th
	 * ...
	 * (((demo_out_param)result)->x) = o2.x ... }
	 * 
	 */
	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		fcrContext.push(toVisit);
		// Once root is reset to the declared type, the record visit can recognise itself as the
		// root.
		if (root == toVisit) {
			root = toVisit.getIs();
		}
		toVisit.getIs().accept(this);
		// A declaration and the TypeId that refers to it share the signature and variables of the
		// underlying type, so callers can look them up by whichever node they hold.
		jniTypeSignature.put(toVisit, jniTypeSignature.get(toVisit.getIs()));
		fcrContext.pop();
		valueMap.put(toVisit, valueMap.get(toVisit.getIs()));
		objectMap.put(toVisit, objectMap.get(toVisit.getIs()));
	}

	/**
	 * 
	 * @return the ArrayedType enclosing type or null if none of any
	 */
	public ArrayedType inArrayContext() {
		// Callers use this to choose between JNI field access and array-element access, so the
		// context stack must already hold the enclosing ArrayedType when element types are
		// visited.
		if (fcrContext.size() < 1)
			return null;
		if (fcrContext.peek() instanceof ArrayedType)
			return (ArrayedType)fcrContext.peek();
		if (fcrContext.size() < 3)
			return null;
		// A primitive element reached through a TypeId sits two levels below the array: the stack
		// reads [..., ArrayedType, TypeId, TypeDecl], so the enclosing array is found at size - 3.
		if (fcrContext.peek() instanceof TypeDecl && fcrContext.get(fcrContext.size() - 3) instanceof ArrayedType) {
			return (ArrayedType)fcrContext.get(fcrContext.size() - 3);
		}
		return null;
	}

	/**
	 * 
	 * @param type
	 * @return true -> type is primitive int or bool
	 */
	public boolean isPrimitiveType(Type type) {
		// Intervals and naturals count as primitive because they map to jint.
		if (type instanceof BoolType || type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return true;
		} else if (type instanceof TypeId) {
			return isPrimitiveType(((TypeId) type).getDecl().getIs());
		}
		return false;
	}

	/**
	 * 
	 * @param type
	 * @return type
	 */
	public c.model.Type getCType(Type type, Map<Object, c.model.Type> typeMap) {
		if (type instanceof BoolType) {
			return cB.booleanType();
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cB.integerType();
		} else if (type instanceof ArrayedType) { // Array or Queue
			return cB.arrayType(getCType(((ArrayedType) type).getType(), typeMap));
		} else if (type instanceof TypeId) {
			return getCType(((TypeId) type).getDecl().getIs(), typeMap);
		} else if (type instanceof Union) {
			return null; // TODO
		} else { // Record
			return client.typeMap.get(type); 
		}
	}

	/**
	 * 
	 * @param type
	 * @return Array element type
	 */
	public c.model.Type getCArrayElementType(Type type, Map<Object, c.model.Type> typeMap) {
		if (type instanceof BoolType) {
			return cB.booleanType();
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cB.integerType();
		} else if (type instanceof ArrayedType) { // Array or Queue
			return getCArrayElementType(((ArrayedType) type).getType(), typeMap);

		} else if (type instanceof TypeId) {
			return getCArrayElementType(((TypeId) type).getDecl().getIs(), typeMap);
		} else if (type instanceof Union) {
			return null; // TODO
		} else { // Record
			return client.typeMap.get(type);
		}
	}

	public Expression getCArraySize(Type type, Map<Object, c.model.Type> typeMap, boolean fullSize) {
		if (type instanceof BoolType) {
			return cB.sizeOf(cB.booleanType());
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cB.sizeOf(cB.integerType());
		} else if (type instanceof ArrayedType) { // Array or Queue
			// Without fullSize, an array of primitive elements is measured as one pointer;
			// otherwise sizes multiply through the nesting, for example 3 x 4 ints gives 3 * 4 *
			// sizeof(int).
			if (!fullSize) {
				if (isPrimitiveType(((ArrayedType) type).getType())) {
					// raw array or pointer to queue/struct
					return cB.sizeOf(cB.voidPointerType());
				}
			}
			return cB.mult(
					cB.literal(((NatLiteral) FiacreStaticEvaluator.evaluate(((ArrayedType) type).getSize())).getValue()),
					getCArraySize(((ArrayedType) type).getType(), typeMap, fullSize));

		} else if (type instanceof TypeId) {
			return getCArraySize(((TypeId) type).getDecl().getIs(), typeMap, fullSize);
		} else if (type instanceof Union) {
			return null; // TODO
		} else { // Record
			return cB.sizeOf(client.typeMap.get(type));

		}

	}
}
