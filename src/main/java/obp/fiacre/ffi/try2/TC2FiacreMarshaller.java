package obp.fiacre.ffi.try2;

import c.builder.CBuilder;
import c.model.Expression;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.Statement;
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
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.transfo.FiacreStaticEvaluator;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * TC2FiacreMarshaller traverses a Fiacre TypeDecl to generate 
 * unmarshalling C code which converts C arguments to JNI ones in the scope of
 * the provided StatementGroup unmarshallStmts.
 *
 */
  class TC2FiacreMarshaller extends ModelVisitor.Stub {
  	// the generator client provides the shared naming counter and type map
  	// used to compose the resulting C code.
    FFIBindingGenerator client;

    // transcription code is outputted in this group
    StatementGroup marshallStmts;

    // builder used to create the C model elements
    CBuilder cB;

    // those contexts record named elements for reuse in embedded forms

    // carry the enclosing Fiacre types (type ids, declarations, records, arrays)
    // from inner (top) to outer
    Stack<Object> tdeclContext = new Stack<Object>();

    // value variables recorded per Fiacre type
    Map<Object, VariableDeclaration> valueMap = new HashMap<Object, VariableDeclaration>();

    // carry accessible variable on JNI object (after getting ref with GetObjectField)
    // from inner (top) to outer
    Stack<VariableDeclaration> jniObjectContext = new Stack<VariableDeclaration>();

    // carry accessible variable on fieldIDs (after getting it with GetFieldID)
    // from inner (top) to outer
    Stack<VariableDeclaration> jniFieldIdContext = new Stack<VariableDeclaration>();

    // record the current indexed of field in the FCR struct
    // from immediate to termination in the FCR struct
    Stack<Integer> jniIndexContext = new Stack<Integer>();

    // those contexts record formal array specificities for reuse in embedded forms
    
    // carry the array sizes from inner to outer
    Stack<Integer> arraySizeContext = new Stack<Integer>();

    // carry the C value expressions from inner to outer
    Stack<Expression> cValueContext = new Stack<Expression>();

    Map<Object, String> jniTypeSignature = new HashMap<Object,String>();

    /**
     * The generated C code is appended to the given group, and naming and type lookup go through
     * the generator, so several marshallers share one name counter.
     */
    public TC2FiacreMarshaller(FFIBindingGenerator ffiBindingGenerator, StatementGroup unmarshallStmts) {
    	client = ffiBindingGenerator;
    	marshallStmts = unmarshallStmts;
    	cB = ffiBindingGenerator.cBuilder;
    }
    
    /**
     * Names are unique because the counter on the generator is shared; for example a counter at 3
     * gives "tmp3" and moves to 4.
     */
    private String newName() {
    	return "tmp" + client.currentIdx++;
    }
    
    /**
     * Every generated call has the form (*env)->memberName(env, ...); callers append the remaining
     * arguments after env.
     */
    FunctionCall createJniCall(String memberName) {		
    	// we compute: (*env)-> 
		UnaryExpression envP = cB.dereference(client.referenceTo("env", marshallStmts));
		
		// we compute: memberName calls to (*env)->member_name(...
		StructureDereference fctMember = cB.dereference(envP, memberName);
		FunctionCall fCall = cB.functionCall(fctMember);
		
		// add all call arguments
		fCall.getArguments().add(client.referenceTo("env", marshallStmts));
		return fCall;
	}

	public void unmarshallPrimitiveType(obp.fiacre.model.Type toVisit, String type) {
		// boolean type is in JNI jboolean representing an unsigned 8 bit value
		// integer type is in JNI jint used with 32 bits value
		
		if(inArrayContext() == null) {
		    // Outside an array the value is a single field of the current JNI object, so
		    // Set<type>Field takes the object, the field ID and the C value.
		    FunctionCall sbfCall = createJniCall("Set" + type + "Field");
			sbfCall.getArguments().add(cB.reference(jniObjectContext.peek()));
			sbfCall.getArguments().add(cB.reference(jniFieldIdContext.peek()));
			sbfCall.getArguments().add(cValueContext.peek());
			marshallAdd(sbfCall);
		} else {
			// Inside an array one region call writes all elements at once from the C value, so no
			// per-element loop is generated for primitive elements.
			FunctionCall sarCall = createJniCall("Set" + type + "ArrayRegion");
			sarCall.getArguments().add(cB.reference(jniObjectContext.peek()));
			// fill from index 0
			sarCall.getArguments().add(cB.literal(0));
			// size of array expected to be passed
			sarCall.getArguments().add(cB.literal(arraySizeContext.peek()));
			sarCall.getArguments().add(cValueContext.peek());
			marshallAdd(sarCall);
		}
	}
    
	@Override
	public void visitBoolType(BoolType toVisit) {		
		unmarshallPrimitiveType(toVisit, "Boolean");
	}
	
	private void marshalInt(obp.fiacre.model.Type toVisit) {
		unmarshallPrimitiveType(toVisit, "Int");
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
		// a struct member C is composed in C leading to:
		// <Expression>.<fieldName>
		StructureReference strA = cB.reference(EcoreUtil.copy(cValueContext.peek()), toVisit.getName());
        
		// first, compute the field ID:
		// jfieldID _fidx = GetFieldID(env, class(cl), <fname>, <tjni>);
		// tjni is the JNI type name of the field
		FunctionCall gfiCall = createJniCall("GetFieldID");

        // we declare a new variable exposing the jFiled
		VariableDeclaration fidxVar = cB.variable(newName() + "_f" + jniIndexContext.peek(), cB.externalType("jfieldID"), gfiCall);
		
		// compute class(cl)
		FunctionCall classType = createJniCall("FindClass");
		// The class signature is looked up for the innermost enclosing type, so the record or type
		// id must be pushed on tdeclContext before its fields are visited. FindClass takes the
		// class name, "pkg/T", not the signature "Lpkg/T;".
		classType.getArguments().add(cB.literal(jniTypeSignature.get(tdeclContext.peek()).replaceFirst("^L(.*);$", "$1")));
		gfiCall.getArguments().add(classType);
		
		// compute field name
		gfiCall.getArguments().add(cB.literal(toVisit.getName()));
		
		// compute field JNI signature
		gfiCall.getArguments().add(cB.literal(jniTypeSignature.get(toVisit.getType())));
		
		// add the statement to the group
		marshallStmts.getStatements().add(fidxVar);

		// case of primitive and array types
		if(isPrimitiveType(toVisit.getType()) || isArray(toVisit.getType())) {
			// Primitive and array fields are set by ID on the current object, so only the field ID
			// and the C member access are pushed; no GetObjectField is issued.
			cValueContext.push(strA);
			jniFieldIdContext.push(fidxVar);
			toVisit.getType().accept(this);
			jniFieldIdContext.pop();
			cValueContext.pop();
			return;
		}

		// case of field containing an object:
		// jobject _o = GetObjectField(env, <obj>, _fid);
		// we retreive the jobject reference using GetObjectField
		FunctionCall gofCall = createJniCall("GetObjectField");
		gofCall.getArguments().add(cB.reference(jniObjectContext.peek()));
		gofCall.getArguments().add(cB.reference(fidxVar));
		VariableDeclaration objVar = cB.variable(newName() + "_o", cB.externalType("jobject"), gofCall);

        // we are now in context in which manipulate fields from the object 
		marshallAdd(objVar);
		// Nested fields are read on the sub-object, so it becomes the current JNI object until
		// this field is done.
		jniObjectContext.push(objVar);
		
		// current C value becomes the field access
		cValueContext.push(strA);
		
		// recursive call for the embedded type
		toVisit.getType().accept(this);

		// leave the environnement
		cValueContext.pop();
		jniObjectContext.pop();
	}
	
	@Override
	public void visitRecord(Record toVisit) {						
		// the record becomes the containing type of its fields
		tdeclContext.push(toVisit);
		
		// Each field builds its member access from a copy, so the same parent expression is reused
		// for every field without being shared.
		Expression exp = EcoreUtil.copy(cValueContext.peek());
		int fieldIdx = 0;
		for(Field field : toVisit.getFieldList()) {
			cValueContext.push(exp);
			// The field index only shapes the generated field ID variable name, e.g. "tmp4_f2" for
			// the third field.
			jniIndexContext.push(fieldIdx);
			field.accept(this);
			jniIndexContext.pop();
			cValueContext.pop();
			fieldIdx++;
		}
		
		// leave the environnement
		tdeclContext.pop();
	}
	
	
	void addTo(Statement stmt, StatementGroup group) {
		group.getStatements().add(stmt);
	}

	void marshallAdd(Statement stmt) {
		addTo(stmt, marshallStmts);
	}

	// marshall stack holds the pile of group to recompute.
	// this is mandatory due to the need to translate loops,
	// which itself contains at least two statements.
	Stack<StatementGroup> marshallStack = new Stack<StatementGroup>();
	
	private void marshalArrayedType(ArrayedType toVisit) {
		client.hasArray = true;
		
		// a unique name for this array
		String myName = newName();
		
		// compute the array size
		int sizeArray = ((NatLiteral) FiacreStaticEvaluator.evaluate(toVisit.getSize())).getValue();
		arraySizeContext.push(sizeArray);
		
		// an array of <jtype>:
	    // j<prim>Array arr = New<prim>Array(size)
		// jobjectArray arr = NewObjectArray(size, class(type), NULL)
		// and its declaration
		VariableDeclaration jArray;
		
		// case of field containing an object array: 
		if(!isPrimitiveType(toVisit.getType())) {
			// the class is for the requested type
			FunctionCall classType = createJniCall("FindClass");
			classType.getArguments().add(cB.literal(jniTypeSignature.get(toVisit.getType())));

			// we declare a new variable holding the array
			FunctionCall objectArrayCall = createJniCall("NewObjectArray");
			objectArrayCall.getArguments().add(cB.literal(sizeArray));

			objectArrayCall.getArguments().add(classType);
			objectArrayCall.getArguments().add(cB.nullLiteral());
			jArray = cB.variable(myName + "_jvalue", cB.externalType("jobjectArray"), objectArrayCall);
		} else {
			// we declare a new variable holding the array
			FunctionCall objectArrayCall = createJniCall("New" + (isBooleanType(toVisit.getType()) ? "Boolean": "Int") + "Array");
			objectArrayCall.getArguments().add(cB.literal(sizeArray));

			jArray = cB.variable(myName + "_jvalue", cB.externalType("j" + (isBooleanType(toVisit.getType()) ? "boolean": "int") + "Array"), objectArrayCall);
		}
		// we are now in context in which manipulate fields from the object 
		marshallAdd(jArray);
		// we need then to associate this value to jFied through SetObjectField
		// in an array context, SetObjectArrayElement is used instead
		FunctionCall sofCall = null;
		Expression result;
		
		// A nested array is stored as one element of the enclosing object array, indexed by the
		// loop variable held on jniFieldIdContext.
		if(inArrayContext() == null) {
			sofCall = createJniCall("SetObjectField");
			result = EcoreUtil.copy(cValueContext.peek());
		} else {
			sofCall = createJniCall("SetObjectArrayElement");
			result = cB.indexed(EcoreUtil.copy(cValueContext.peek()),
					cB.reference(jniFieldIdContext.peek()));
		}
		sofCall.getComment().add("in array");
		
		sofCall.getArguments().add(cB.reference(jniObjectContext.peek()));
		sofCall.getArguments().add(cB.reference(jniFieldIdContext.peek()));
		sofCall.getArguments().add(cB.reference(jArray));
		marshallAdd(sofCall);
		
		// case of field containing an object array:
		// loop over the elements for marshalling
		if(!isPrimitiveType(toVisit.getType())) {
			// The element loop reads from result, the C value of this array, and walks indices 0
			// to size-1 with a C for loop.
			VariableDeclaration vRes = cB.variable(myName + "_r", getCType(toVisit, client.typeMap), result);
			marshallAdd(vRes);
			VariableDeclaration sizeA = cB.variable(myName + "_size", cB.integerType(), cB.literal(sizeArray));
			marshallAdd(sizeA);
			VariableDeclaration fID = cB.variable(myName + "_idx", cB.integerType(), cB.literal(0));
			ForStmt forS = cB.forStmt(fID, 
					cB.lt(cB.reference(fID), cB.reference(sizeA)), 
					cB.assign(cB.reference(fID), cB.inc(cB.reference(fID))));
			// Statements of the element type go into a fresh group that becomes the loop body; the
			// outer group is restored before the loop is appended after its body is built.
			marshallStack.push(marshallStmts);
			marshallStmts = cB.statementGroup(marshallStack.peek().getOwner());
			forS.getBody().add(marshallStmts);
			jniFieldIdContext.push(fID);
	
	        // we are now in context in which manipulate fields from the object 
			tdeclContext.push(toVisit);
			jniObjectContext.push(jArray);
			
			// current C value becomes the array value
			cValueContext.push(result);
			
			// recursive call for the embedded type
			toVisit.getType().accept(this);
	
			// leave the environnement
			cValueContext.pop();
			jniFieldIdContext.pop();
			// marshallStmts must be restored before adding the loop, otherwise the loop would be
			// placed inside its own body.
			marshallStmts = marshallStack.pop();
			marshallAdd(forS);
		} else {
	        // we are now in context in which manipulate fields from the object 
			tdeclContext.push(toVisit);
			jniObjectContext.push(jArray);
			
			// current C value becomes the array value
			cValueContext.push(result);
			
			// recursive call for the embedded type
			toVisit.getType().accept(this);

			// leave the environnement
			cValueContext.pop();
			// A primitive array reuses whatever value variable was recorded for its element type.
			valueMap.put(toVisit, valueMap.get(toVisit.getType()));
		}
		
		// The local reference to the new array is released after it is stored, so that local
		// references do not build up in deep or repeated conversions.
		FunctionCall delRef = createJniCall("DeleteLocalRef");
		delRef.getArguments().add(cB.reference(jArray));
		marshallAdd(delRef);

		// leave the environnement
		arraySizeContext.pop();
		// These pops mirror the pushes above in reverse, keeping all context stacks balanced for
		// the caller.
		tdeclContext.pop();
		jniObjectContext.pop();		
	}

	@Override
	public void visitArray(Array toVisit) {
		marshalArrayedType(toVisit);
	}

	@Override
	public void visitUnion(Union toVisit) {
		// unions are not supported
	}

	@Override
	public void visitQueue(Queue toVisit) {
		marshalArrayedType(toVisit);
	}


	@Override
	public void visitTypeId(TypeId toVisit) {
		// typedef has two cases: record or raw type

		// declare a reference to the id so that Fiacre type check 
		// is reused in transcription (notably size of arrays which must be fixed)
		tdeclContext.push(toVisit);

		// The TypeId is pushed first so that a declaration reached through it still sees the
		// enclosing array in inArrayContext.
		toVisit.getDecl().accept(this);	

		// leave type discipline
		tdeclContext.pop();
	}


	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
        // typedef has two cases: record or raw type
 
		// declare a reference to the decl so that Fiacre type check 
		// is reused in transcription (notably size of arrays which must be fixed)
		tdeclContext.push(toVisit);

		// by default visit its subtype
		toVisit.getIs().accept(this);	

		// leave type discipline
		tdeclContext.pop();
	}
	
	public ArrayedType inArrayContext() {
		// we expect to be in such context:
		// [Queue | Array]
		// or
		// [Queue | Array]
		//  TypeId
		//   TypeDecl
		// if not, then we must return null;
		if(tdeclContext.size() < 1) return null;
		// The innermost enclosing entry decides the mode; an ArrayedType on top means a primitive
		// element is written straight into a JNI array.
		if(tdeclContext.peek() instanceof ArrayedType) return (ArrayedType) tdeclContext.peek();
		// The other accepted shape is array, then TypeId, then TypeDecl, so at least three entries
		// are needed; with fewer, the value is not inside an array.
		if(tdeclContext.size() < 3) return null;
		// Index size-3 reaches two entries below the top, which is where the array sits when its
		// element type is named through a TypeId and its TypeDecl.
		if(!(tdeclContext.peek() instanceof TypeDecl) || !(tdeclContext.get(tdeclContext.size()-3) instanceof ArrayedType)) return null;
		return (ArrayedType) tdeclContext.get(tdeclContext.size()-3);
	}

	/**
	 * Type ids are resolved through their declaration, so a named int or bool counts as primitive.
	 */
	public boolean isPrimitiveType(obp.fiacre.model.Type type) {
		// bool | int | nat | [..]
		if(type instanceof BoolType && !(type instanceof Interval) || type instanceof IntType || type instanceof NatType 
				|| type instanceof Interval)
			return true;
		if (type instanceof TypeId)
			return isPrimitiveType(((TypeId) type).getDecl().getIs());
		return false;
	}

	public boolean isBooleanType(obp.fiacre.model.Type type) {
        // bool
		if(type instanceof BoolType)
			return true;
		if (type instanceof TypeId)
			return isBooleanType(((TypeId) type).getDecl().getIs());
		return false;
	}
	
	/**
	 * Both Array and Queue count here, so an arrayed field is set by its field ID on the current object.
	 */
	public boolean isArray(obp.fiacre.model.Type type) {
		// bool | int | nat | [..]
		if(type instanceof BoolType && !(type instanceof Interval) || type instanceof IntType || type instanceof NatType 
				|| type instanceof Interval)
			return false;
		if (type instanceof TypeId)
			return isArray(((TypeId) type).getDecl().getIs());
		if(type instanceof ArrayedType)
			return true;
		return false;
	}

	/**
	 * Named types resolve to their underlying declaration; records and other types fall back to
	 * the generator's type map, and a Union gives null.
	 */
	public c.model.Type getCType(obp.fiacre.model.Type type, Map<Object, c.model.Type> typeMap) {
		if(type instanceof BoolType)
			return cB.booleanType();
		if (type instanceof IntType || type instanceof NatType || type instanceof Interval)
			return cB.integerType();
		if (type instanceof ArrayedType) {
			return cB.arrayType(getCType(((ArrayedType) type).getType(), typeMap));
		}
		if (type instanceof TypeId)
			return getCType(((TypeId) type).getDecl().getIs(), typeMap);
		if(type instanceof Union)
			return null;
		return client.typeMap.get(type);
	}
}
