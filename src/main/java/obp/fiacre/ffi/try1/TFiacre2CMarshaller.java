/*
 * Walks a Fiacre type model as a visitor and emits C statements that use JNI calls to read a Java
 * object graph into C values, appending reads to marshallStmts and matching array release calls to
 * releaseStmts. Records fetch their jobject and jclass, then visit each field, which looks up a
 * jfieldID and reads the field's value. Arrays and queues fetch their Java array object and, for
 * non-primitive elements, malloc a C buffer filled inside an emitted for loop. Context travels
 * down through parallel stacks (Fiacre node, current jobject, jclass, field ID or loop index),
 * while results come back up through valueMap, objectMap and jniTypeSignature, keyed by model
 * node.
 */
package obp.fiacre.ffi.try1;

import c.builder.CBuilder;
import c.model.AssignmentStmt;
import c.model.CastExpression;
import c.model.Expression;
import c.model.ExternalType;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.IndexedExpression;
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

public class TFiacre2CMarshaller extends ModelVisitor.Stub {

	/**
	 * Supplies the shared name counter, the JNI "env" and "obj" references, the Fiacre-to-C type
	 * map and package names used in signatures.
	 */
	FFIBindingGenerator client;
	
	
	/**
	 * Taken from client in the constructor, so every node emitted here comes from the same builder
	 * as the client's own code.
	 */
	CBuilder cBuilder;
	
	/**
	 * Current targets for emitted code; both are swapped for nested groups while an array's for
	 * loop is built and restored afterwards.
	 */
	StatementGroup marshallStmts;
	StatementGroup releaseStmts;
	
	
	// Naming stack for naming and allocation management ...
	Stack<String> absoluteNameStack = new Stack<String>();
	
	// Context management stuff (walking down the abstract syntax tree)
	Stack<Object> fcrContext = new Stack<Object>();
	
	/**
	 * Tops of these stacks describe the Java container being read: its jobject variable, its
	 * jclass variable, and the jfieldID (or, inside an array, the loop index variable) used to
	 * reach the current element.
	 */
	Stack<VariableDeclaration> jniObjectContext = new Stack<VariableDeclaration>();
	Stack<VariableDeclaration> jniClassContext = new Stack<VariableDeclaration>();
	Stack<VariableDeclaration> jniFieldIdContext = new Stack<VariableDeclaration>();
	/**
	 * Position of the field being visited within its record, used only to name its jfieldID
	 * variable.
	 */
	Stack<Integer> jniIndexContext = new Stack<Integer>();
	
	// Global data carried up the abstract syntax tree to pass information computed at the bottom
	Map<Object, VariableDeclaration> valueMap = new HashMap<Object, VariableDeclaration>();
	
	/**
	 * Record node to the jobject variable holding the Java object it was read from.
	 */
	Map<Object, VariableDeclaration> objectMap = new HashMap<Object, VariableDeclaration>();
	/**
	 * Field node to the jfieldID variable declared for it.
	 */
	Map<Object, VariableDeclaration> indexMap = new HashMap<Object, VariableDeclaration>();
	/**
	 * Keyed by the dotted path built by getAbsoluteName, e.g. "T.rec." for the record declared as
	 * T.
	 */
	Map<String, VariableDeclaration> absoluteName2object = new HashMap<String, VariableDeclaration>();
	Map<String, VariableDeclaration> absoluteName2index = new HashMap<String, VariableDeclaration>();
	
	
	/**
	 * JNI type signature computed for each visited node: "Z" for booleans, "I" for the integer
	 * kinds, "L...;" for records and "[" plus the element signature for arrays.
	 */
	Map<Object, String> jniTypeSignature = new HashMap<Object, String>();
	
	/**
	 * The node whose jobject is the generated function's "obj" parameter; when null, every record
	 * is read from "obj". visitTypeDecl narrows a TypeDecl root to its body so visitRecord can
	 * match it.
	 */
	private Object root;
	
	
	public TFiacre2CMarshaller(Object root, FFIBindingGenerator client, StatementGroup marshallStmts, StatementGroup releaseStmts) {
		super();
		this.client = client;
		this.root = root;
		this.marshallStmts = marshallStmts;
		this.releaseStmts = releaseStmts;
		this.cBuilder = client.cBuilder;
	}
	
	private String newName() {
		// Uses the client's counter so names stay unique across marshallers sharing that client; a
		// counter of 5 yields "tmp5" and leaves the counter at 6.
		return "tmp" + client.currentIdx++;
	}
	
	/**
	 * Builds a call (*env)->memberName(env, ...) to a JNI environment function.
	 * 
	 * @param memberName the JNI environment function to call
	 * @return the call, with env already added as first argument
	 */
	FunctionCall createJniCall(String memberName) {
		// env appears twice because JNI C functions are reached through (*env) and also take the
		// environment pointer as their first argument.
		UnaryExpression envP = cBuilder.dereference(client.referenceTo("env", marshallStmts));
		StructureDereference fctMember = cBuilder.dereference(envP, memberName);
		FunctionCall fCall = cBuilder.functionCall(fctMember);
		fCall.getArguments().add(client.referenceTo("env", marshallStmts));
		return fCall;
	}

	
	/**
	 * Declares one C variable holding the primitive read: a pointer from Get<Type>ArrayElements
	 * when the enclosing node is an array, otherwise the scalar from Get<Type>Field on the current
	 * object and field ID.
	 */
	private void marshallPrimitiveType(Type toVisit, String typeName) {
		// Here, we add a variable for the value ...
		VariableDeclaration var = cBuilder.variable(newName());

		// Capitalize
		String TypeName = typeName.substring(0,1).toUpperCase() + typeName.substring(1);
		
		// Capitalized type name stays on the naming stack only while this method runs, so it never
		// reaches a recorded absolute name.
		absoluteNameStack.push(TypeName);
		
		ExternalType baseType = cBuilder.externalType("j" + typeName);
		
		// Inside an array, the whole Java array is fetched at once, so each element visit reads
		// the entire primitive array rather than one element.
		if (inArrayContext() != null) {
			
			var.setType(cBuilder.pointerType(baseType));
			FunctionCall fCall = createJniCall("Get" + TypeName + "ArrayElements");
			
			var.setInitialValue(fCall);

			// the enclosing array object, reinterpreted as a typed JNI array
			VariableReference vRef = cBuilder.reference(jniObjectContext.peek());
			// The jobject of the enclosing array is reinterpreted through its address as the typed
			// array, i.e. *(jintArray*)&tmp3_o for an int array held in tmp3_o.
			UnaryExpression dRef = cBuilder.address(vRef);
			
			CastExpression cExp = cBuilder.cast(cBuilder.pointerType(cBuilder.externalType("j" + typeName + "Array")), dRef); 
			UnaryExpression dRefArray = cBuilder.dereference(cExp); 
			
			fCall.getArguments().add(dRefArray);
			// NULL as isCopy, since the generated code does not need to know whether JNI copied
			// the elements.
			fCall.getArguments().add(cBuilder.nullLiteral());

			FunctionCall releaseArrayCall = createJniCall("Release" + TypeName + "ArrayElements");
			releaseArrayCall.getArguments().add(EcoreUtil.copy(dRefArray)); // the jarray
			// The released pointer is the local variable unless an enclosing non-primitive array
			// pushed the C slot where this pointer gets stored, e.g. tmp2_cvalue[tmp2_idx]; that
			// slot is reused because the release code runs in separate loops where the local is
			// not declared.
			releaseArrayCall.getArguments().add(releaseValueStack.size() < 1 ? cBuilder.reference(var) : EcoreUtil.copy(releaseValueStack.peek())); // the elements
			// Mode 0 asks JNI to copy the elements back to the Java array and free the buffer.
			releaseArrayCall.getArguments().add(cBuilder.literal(0));
			
			releaseStmts.getStatements().add(releaseArrayCall);
			
		} else {
			var.setType(baseType);
			FunctionCall fCall = createJniCall("Get" + TypeName + "Field");
			var.setInitialValue(fCall);

			// object, fieldIdx ...
			fCall.getArguments().add(cBuilder.reference(jniObjectContext.peek()));
			fCall.getArguments().add(cBuilder.reference(jniFieldIdContext.peek()));
		}		

		marshallStmts.getStatements().add(var);
		valueMap.put(toVisit, var);
		// Every non-boolean primitive maps to "I", matching the single int path used for IntType,
		// NatType and Interval.
		jniTypeSignature.put(toVisit, (typeName.equals("boolean") ? "Z" : "I"));

		absoluteNameStack.pop();
	}
	
	
	/**
	 * Joins the naming stack with a trailing dot after each part, so ["T", "rec", "x"] gives
	 * "T.rec.x.", and an empty stack gives "".
	 */
	private String getAbsoluteName() {
		String result = "";
		for (String s : absoluteNameStack) {
			result += s + ".";
		}
		return result;
	}

	@Override
	public void visitBoolType(BoolType toVisit) {
		marshallPrimitiveType(toVisit, "boolean");
	}
	
	/**
	 * Int, nat and interval types are all read as a Java int.
	 */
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
		
		absoluteNameStack.push(toVisit.getName());
		
		FunctionCall gfiCall = createJniCall("GetFieldID");
		// Named after the object variable and field position, e.g. "tmp3_o1" for the second field
		// of the record whose object is tmp3_o.
		VariableDeclaration fidxVar = cBuilder.variable(jniObjectContext.peek().getName() + jniIndexContext.peek(), cBuilder.externalType("jfieldID"), gfiCall);
		gfiCall.getArguments().add(cBuilder.reference(jniClassContext.peek()));
		// The signature argument is appended only after the type visit, because jniTypeSignature
		// for the field's type is filled during that visit.
		gfiCall.getArguments().add(cBuilder.literal(toVisit.getName()));
		
		marshallStmts.getStatements().add(fidxVar);
		
		jniFieldIdContext.push(fidxVar);
		toVisit.getType().accept(this);
		jniFieldIdContext.pop();
		
		gfiCall.getArguments().add(cBuilder.literal(jniTypeSignature.get(toVisit.getType())));

		// The field shares the value variable of its type, which is what visitRecord assigns into
		// the C struct.
		valueMap.put(toVisit, valueMap.get(toVisit.getType()));
		indexMap.put(toVisit, fidxVar);
		
		// Recorded while the field name is still on the stack, so the key ends with the field
		// name, e.g. "T.rec.x.".
		absoluteName2index.put(getAbsoluteName(), fidxVar);
		
		absoluteNameStack.pop();
	}

	@Override
	public void visitRecord(Record toVisit) {
		// A record reads a jobject, then its jclass, then each field through GetFieldID, and
		// finally, unless it is the root, copies field values into a C struct variable.
		absoluteNameStack.push("rec");
		String myName = newName();
		
		VariableDeclaration objVar = cBuilder.variable(myName + "_o", cBuilder.externalType("jobject"));
		
		// Take the next object and get it ...
		
		if (root == null || root == toVisit) {
			// The root record is not fetched but taken directly from the generated function's
			// "obj" parameter.
			objVar.setInitialValue(client.referenceTo("obj", marshallStmts));
		} else {
			// Get the object
			FunctionCall fCall = null;
			if (inArrayContext() == null) {
				fCall = createJniCall("GetObjectField");
			} else {
				fCall = createJniCall("GetObjectArrayElement");
			}
			
			objVar.setInitialValue(fCall);

			// object, fieldIdx ...
			fCall.getArguments().add(cBuilder.reference(jniObjectContext.peek()));
			// In an array context this is the loop index pushed by marshalArrayedType, serving as
			// the element index for GetObjectArrayElement.
			fCall.getArguments().add(cBuilder.reference(jniFieldIdContext.peek()));
		}
		marshallStmts.getStatements().add(objVar);

		// now get the java type
		FunctionCall gocCall = createJniCall("GetObjectClass");
		VariableDeclaration classVar = cBuilder.variable(myName + "_t", cBuilder.externalType("jclass"), gocCall);
		gocCall.getArguments().add(cBuilder.reference(objVar));
		marshallStmts.getStatements().add(classVar);
		
		String basePackage = client.caller.basePackage == null ? "" : client.caller.basePackage.replaceAll("\\.", "/") + "/"; 
		// The cast requires the record to be reached through a TypeDecl that is on top of
		// fcrContext.
		String typeName = NameUtil.capName(((TypeDecl) fcrContext.peek()).getName());
		// With basePackage "a.b", packageName "p" and declaration "point", the signature is
		// "La/b/p/" followed by NameUtil.capName("point") and ";".
		jniTypeSignature.put(toVisit, "L" + basePackage + client.caller.packageName + "/"  + typeName + ";");
		
		
		fcrContext.push(toVisit);
		jniObjectContext.push(objVar); 
		jniClassContext.push(classVar);
		
		int fieldIdx = 0;
		for (Field field : toVisit.getFieldList()) {
			// Each field gets its own index, so 0, 1, 2 for a three-field record, giving distinct
			// jfieldID variable names.
			jniIndexContext.push(fieldIdx); // we don't visit the index variable ...
			field.accept(this);
			jniIndexContext.pop();
			fieldIdx++;
		}
		
		fcrContext.pop();
		jniObjectContext.pop(); 
		jniClassContext.pop();

		// The root record gets no C struct and no valueMap entry; its field values remain
		// reachable through valueMap per field.
		if (root != null && root != toVisit) {
			// finally build the record and assign the fields at the outer level
			VariableDeclaration rVar = cBuilder.variable(myName, client.typeMap.get(toVisit));
			marshallStmts.getStatements().add(rVar);

			for (Field field : toVisit.getFieldList()) {
				// field-wise assignments
				marshallStmts.getStatements().add(cBuilder.assign(cBuilder.reference(cBuilder.reference(rVar), field.getName()), cBuilder.reference(valueMap.get(field))));
			}
			
			valueMap.put(toVisit, rVar);
		}
		
		objectMap.put(toVisit, objVar);
		
		absoluteName2object.put(getAbsoluteName(), objVar);
		
		absoluteNameStack.pop();
	}
	
	/**
	 * Save the enclosing statement groups while an array's loop bodies become the current targets.
	 */
	Stack<StatementGroup> marshallStack = new Stack<StatementGroup>();
	Stack<StatementGroup> releaseStack = new Stack<StatementGroup>();
	
	/**
	 * Holds, per nested non-primitive array, the C expression where the current element's value is
	 * stored, e.g. tmp2_cvalue[tmp2_idx]; primitive element reads release through the top entry.
	 */
	Stack<Expression> releaseValueStack = new Stack<Expression>();
	
	private void marshalArrayedType(ArrayedType toVisit) {
		
		absoluteNameStack.push("arr");
		// Marks the client as generating array code.
		client.hasArray = true;
		
		

		// First ensure we can access the right object
		String myName = newName();
		
		FunctionCall gofCall = null;
		if (inArrayContext() == null) {
			gofCall = createJniCall("GetObjectField");
		} else {
			gofCall = createJniCall("GetObjectArrayElement");
		}
			
		VariableDeclaration objVar = cBuilder.variable(myName + "_o", cBuilder.externalType("jobject"), gofCall);
		
		// The same call serves both cases: a field read when the container is a record, an element
		// read at the loop index when it is an array.
		gofCall.getComment().add("in array");
		gofCall.getArguments().add(cBuilder.reference(jniObjectContext.peek()));
		gofCall.getArguments().add(cBuilder.reference(jniFieldIdContext.peek()));

		marshallStmts.getStatements().add(objVar);
		
		// release statements of this array go into their own block
		releaseStack.push(releaseStmts);
		
		// Release code for this array goes in a fresh block nested in the enclosing release group,
		// and a copy of the jobject declaration is placed first so the block can refer to it.
		releaseStmts = cBuilder.block(releaseStack.peek().getOwner());
		releaseStack.peek().getStatements().add(releaseStmts);
		
		releaseStmts.getStatements().add(EcoreUtil.copy(objVar));
		
		
		// array access
		int sizeArray = ((NatLiteral) FiacreStaticEvaluator.evaluate(toVisit.getSize())).getValue();
		
		if (!isPrimitiveType(toVisit.getType())) {
			// Object values[]
			FunctionCall malloc = cBuilder.functionCall("malloc");
			// the size
			malloc.getArguments().add(cBuilder.mult(cBuilder.literal(sizeArray), getCArraySize(toVisit.getType(), client.typeMap, false)));

			VariableDeclaration valueHolder = cBuilder.variable(myName + "_cvalue", getCType(toVisit, client.typeMap), malloc);
			marshallStmts.getStatements().add(valueHolder);
			
			VariableDeclaration sizeA = cBuilder.variable(myName + "_size", cBuilder.integerType(), cBuilder.literal(sizeArray));
			marshallStmts.getStatements().add(sizeA);
			releaseStmts.getStatements().add(EcoreUtil.copy(sizeA));
			
			VariableDeclaration fID = cBuilder.variable(myName + "_idx", cBuilder.integerType(), cBuilder.literal(0));

			if (inArrayContext() == null) {
				IndexedExpression iExp = cBuilder.indexed(cBuilder.reference(valueHolder), cBuilder.reference(fID));
				releaseValueStack.push(iExp);
			} else {
				// Nested arrays extend the outer slot expression, e.g.
				// tmp2_cvalue[tmp2_idx][tmp4_idx].
				IndexedExpression iExp = cBuilder.indexed(releaseValueStack.peek(), cBuilder.reference(fID));
				releaseValueStack.push(iExp);
			}
			
			// loop-wise assignments
			ForStmt forS = cBuilder.forStmt(fID, cBuilder.lt(cBuilder.reference(fID), cBuilder.reference(sizeA)), cBuilder.assign(cBuilder.reference(fID), cBuilder.inc(cBuilder.reference(fID))));
			// Copied before any body is added, so the marshall and release loops end up with
			// separate bodies.
			ForStmt releaseForS = EcoreUtil.copy(forS);

			marshallStack.push(marshallStmts);
			marshallStmts = cBuilder.statementGroup(marshallStack.peek().getOwner());
			forS.getBody().add(marshallStmts);
			
			releaseStack.push(releaseStmts);
			releaseStmts = cBuilder.statementGroup(releaseStack.peek().getOwner());
			releaseForS.getBody().add(releaseStmts);
			
			
			// The loop index takes the field ID's place, so element visits use it as the array
			// index.
			jniFieldIdContext.push(fID);
			fcrContext.push(toVisit);
			jniObjectContext.push(objVar);
			
			toVisit.getType().accept(this);
		
			jniFieldIdContext.pop();
			
			VariableReference vRef = cBuilder.reference(valueHolder);
			// Stores the element's value in this iteration's slot of the C buffer.
			AssignmentStmt idAssign = cBuilder.assign(cBuilder.indexed(vRef, cBuilder.reference(fID)), cBuilder.reference(valueMap.get(toVisit.getType())));
			marshallStmts.getStatements().add(idAssign);
			
			valueMap.put(toVisit, valueHolder);
			
			marshallStmts = marshallStack.pop();
			marshallStmts.getStatements().add(forS);
			
			releaseStmts = releaseStack.pop();
			releaseStmts.getStatements().add(releaseForS);
			
			releaseValueStack.pop();
		} else {
			fcrContext.push(toVisit);
			jniObjectContext.push(objVar);
			
			toVisit.getType().accept(this);
			// For primitive elements, the element visit already fetched the whole array, so its
			// pointer is this array's value.
			valueMap.put(toVisit, valueMap.get(toVisit.getType()));			
		}
		// Pops the block pushed before the element branch, returning release code to the enclosing
		// group.
		releaseStmts = releaseStack.pop();
		
		fcrContext.pop();
		jniObjectContext.pop();

		// An int array gives "[I", and an array of records gives "[L...;".
		jniTypeSignature.put(toVisit, "[" + jniTypeSignature.get(toVisit.getType()));
		
		absoluteNameStack.pop();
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
		// Queues are marshalled exactly like arrays, using their declared size.
		marshalArrayedType(toVisit);
	}
	

	@Override
	public void visitTypeId(TypeId toVisit) {
		// Pushed so that inArrayContext sees the array two entries below the TypeDecl pushed next.
		fcrContext.push(toVisit);
		toVisit.getDecl().accept(this);
		jniTypeSignature.put(toVisit, jniTypeSignature.get(toVisit.getDecl()));
		fcrContext.pop();			

		valueMap.put(toVisit, valueMap.get(toVisit.getDecl()));
		objectMap.put(toVisit, objectMap.get(toVisit.getDecl()));
	}
	

	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		absoluteNameStack.push(toVisit.getName());
		fcrContext.push(toVisit);
		// Narrows a root TypeDecl to its body so the record inside it matches root in visitRecord.
		if (root == toVisit) {
			root = toVisit.getIs();
		}
		toVisit.getIs().accept(this);

		jniTypeSignature.put(toVisit, jniTypeSignature.get(toVisit.getIs()));
		
		fcrContext.pop();
		valueMap.put(toVisit, valueMap.get(toVisit.getIs()));
		objectMap.put(toVisit, objectMap.get(toVisit.getIs()));
		
		absoluteNameStack.pop();
	}

	/**
	 * Returns the array directly enclosing the current node, either on top of fcrContext or, for
	 * an element named through a type, in the [Array, TypeId, TypeDecl] pattern where it sits
	 * third from the top; returns null otherwise, including for an empty stack.
	 */
	public ArrayedType inArrayContext() {
		if (fcrContext.size() < 1) {
			return null;
		}
		if (fcrContext.peek() instanceof ArrayedType) {
			return (ArrayedType) fcrContext.peek();
		} else {
			if (fcrContext.size() < 3) {
				return null;
			}
			if (fcrContext.peek() instanceof TypeDecl && fcrContext.get(fcrContext.size() - 3) instanceof ArrayedType) {
				return (ArrayedType) fcrContext.get(fcrContext.size() - 3);
			}
			return null;
		}
	}

	/**
	 * Follows TypeId declarations, so a named int type counts as primitive.
	 */
	public boolean isPrimitiveType(Type type) {
		if (type instanceof BoolType || type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return true;
		} else if (type instanceof TypeId) {
			return isPrimitiveType(((TypeId) type).getDecl().getIs());
		} else {
			return false;
		}
	}

	/**
	 * Arrays map to C array types of their element's C type. Records and other kinds come from
	 * client.typeMap, and unions yield null.
	 */
	public c.model.Type getCType(Type type, Map<Object, c.model.Type> typeMap) {
		if (type instanceof BoolType) {
			return cBuilder.booleanType();
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cBuilder.integerType();
		} else if (type instanceof ArrayedType) {
			return cBuilder.arrayType(getCType(((ArrayedType)type).getType(), typeMap));
		} else if (type instanceof TypeId){
			return getCType(((TypeId) type).getDecl().getIs(), typeMap);
		} else if (type instanceof Union) {
			// TODO: Replace this by a ctoc-unallocated element/marker and remove final returns
			return null;
		} else {
			return client.typeMap.get(type);
		}
	}
	
	/**
	 * Strips every array level down to the innermost element, so an array of arrays of bool gives
	 * the boolean type.
	 */
	public c.model.Type getCArrayElementType(Type type, Map<Object, c.model.Type> typeMap) {
		if (type instanceof BoolType) {
			return cBuilder.booleanType();
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cBuilder.integerType();
		} else if (type instanceof ArrayedType) {
			return getCArrayElementType(((ArrayedType)type).getType(), typeMap);
		} else if (type instanceof TypeId){
			return getCArrayElementType(((TypeId) type).getDecl().getIs(), typeMap);
		} else if (type instanceof Union) {
			// TODO: Replace this by a ctoc-unallocated element/marker and remove final returns
			return null;
		} else {
			return client.typeMap.get(type);
		}
	}
	
	/**
	 * With fullSize, an array is size times its element's size all the way down, e.g. 3 * 4 *
	 * sizeof(int). Without it, an array of primitives counts as one pointer.
	 */
	public Expression getCArraySize(Type type, Map<Object, c.model.Type> typeMap, boolean fullSize) {
		if (type instanceof BoolType) {
			return cBuilder.sizeOf(cBuilder.booleanType());
		} else if (type instanceof IntType || type instanceof NatType || type instanceof Interval) {
			return cBuilder.sizeOf(cBuilder.integerType());
		} else if (type instanceof ArrayedType) {
			if (!fullSize && isPrimitiveType(((ArrayedType) type).getType())) {
				return cBuilder.sizeOf(cBuilder.voidPointerType());
			} else {
				return cBuilder.mult(cBuilder.literal(((NatLiteral) FiacreStaticEvaluator.evaluate(((ArrayedType) type).getSize())).getValue()), getCArraySize(((ArrayedType)type).getType(), typeMap, fullSize));
			}
		} else if (type instanceof TypeId){
			return getCArraySize(((TypeId) type).getDecl().getIs(), typeMap, fullSize);
		} else if (type instanceof Union) {
			// TODO: Replace this by a ctoc-unallocated element/marker and remove final returns
			return null;
		} else {
			// sizeOf here ...
			return cBuilder.sizeOf(client.typeMap.get(type));
		}
	}
}
