/*
 * Generates C source text that reads the Java-side fields of a Fiacre value through JNI calls,
 * appending one declaration per line to codeStream as it walks the type tree. The visitor keeps
 * three parallel stacks: the enclosing Fiacre type, the C name of the current jobject, and the C
 * name of the current jfieldID. Each scalar, record or array visit reads the tops of these stacks
 * to decide which JNI accessor to emit. It records the generated C variable name in valueNameMap.
 * Records and arrays push new contexts before visiting their children and pop them afterwards.
 */
package obp.fiacre.ffi.try0;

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

public class TFiacre2CValues extends ModelVisitor.Stub {

	/**
	 * Maps each visited model node (type, type alias or record field) to the C variable or struct
	 * member that holds its value, so a caller can refer to it after the walk.
	 */
	Map<Object, String> valueNameMap = new HashMap<>();

	/**
	 * Maps the name of a jfieldID variable to the name of the jobject variable it was read from.
	 */
	Map<Object, String> fieldIndex2objectName = new HashMap<>();

	Map<Object, String> field2indexName = new HashMap<>();
	
	/**
	 * Top is the enclosing type; only an ArrayedType on top switches element reads to the JNI
	 * array accessors, and the initial Boolean acts as a "not inside an array" marker.
	 */
	Stack<Object> fcrTypeContext = new Stack<>();
	
	Stack<String> jniObjectContext = new Stack<>();
	
	/**
	 * Name of the jfieldID variable used for the value being visited; starts with "idx00" for the
	 * outermost value.
	 */
	Stack<String> objectIndexStack = new Stack<>();
	
	/**
	 * Set when an unsupported shape (records inside arrays, nested arrays) is met; the walk itself
	 * continues.
	 */
	boolean errorStatus = false;
	
	StringBuilder codeStream = new StringBuilder();
	
	Object root = null;

	/**
	 * When true, even the root record is fetched with GetObjectField and copied into a C struct,
	 * like a nested record.
	 */
	boolean readRoot = false;

	public TFiacre2CValues(String packageName, String objName, Object root) {
		this(packageName, objName, root, false, 0);
	}

	public TFiacre2CValues(String packageName, String objName, Object root, int initialIdx) {
		this(packageName, objName, root, false, initialIdx);
	}
	
	int idx = 0; 
	
	private String packageName;
	
	/**
	 * Seeds every stack with one entry so the first visit can peek without an empty-stack check.
	 */
	public TFiacre2CValues(String packageName, String objName, Object root, boolean readRoot, int initialIdx) {
		jniObjectContext.push(objName);
		fcrTypeContext.push(true);
		this.root = root;
		this.readRoot = readRoot;
		idx = initialIdx;
		this.packageName = packageName;
		objectIndexStack.push("idx00");
	}
	
	/**
	 * Names are numbered from initialIdx upward, e.g. initialIdx 5 gives tmp5, then tmp6, keeping
	 * names unique across several generators that share a numbering.
	 */
	private String newName() {
		return "tmp" + (idx++);
	}

	@Override public void visitBoolType(BoolType toVisit) {
		String myName = newName();
		valueNameMap.put(toVisit, myName);
		// Inside an array, the array's jobject is cast to a jbooleanArray and its elements are
		// pinned as a C pointer instead of reading a single field.
		if(fcrTypeContext.peek() instanceof ArrayedType) {
			codeStream.append("\tjboolean * " + myName + " = (*env)->GetBooleanArrayElements(env, *((jbooleanArray*)(&" + jniObjectContext.peek() + ")), NULL);\n");
		} else {
			String code = "\tjboolean " + myName + " = (*env)->GetBooleanField(env, " + jniObjectContext.peek() + ", " + objectIndexStack.peek() +");\n";
		codeStream.append(code);
		}
		fieldIndex2objectName.put(objectIndexStack.peek(), jniObjectContext.peek());
	}

	private void marshalInt(Type toVisit) {
		String myName = newName();
		valueNameMap.put(toVisit, myName);
		if(fcrTypeContext.peek() instanceof ArrayedType) {
			codeStream.append("\tjint * " + myName + " = (*env)->GetIntArrayElements(env, *((jintArray*)(&" + jniObjectContext.peek() + ")), NULL);\n");
		} else {
			String code = "\tjint " + myName + " = (*env)->GetIntField(env, " + jniObjectContext.peek() + ", " + objectIndexStack.peek() +");\n";
		codeStream.append(code);
		}
		fieldIndex2objectName.put(objectIndexStack.peek(), jniObjectContext.peek());
	}
	
	@Override public void visitIntType(IntType toVisit) {
		marshalInt(toVisit);
	}

	@Override public void visitNatType(NatType toVisit) {
		marshalInt(toVisit);
	}

	@Override public void visitInterval(Interval toVisit) {
		marshalInt(toVisit);
	}

	@Override public void visitRecord(Record toVisit) {
		String myName = newName();
		String myObjName = myName + "Obj";
		String typeName = myName + "_ctype";
		if(fcrTypeContext.peek() instanceof ArrayedType) {
			System.err.println("Arrays with record elements are not supported yet for FFI calls!");
			errorStatus = true;
			return;
		}
		// Since && binds tighter than ||, this is true for any non-root record when a root is
		// given, or whenever readRoot is set; otherwise the current context object already is the
		// record.
		if(root != null && root != toVisit || readRoot) {
			codeStream.append("\tjobject " + myObjName + " = (*env)->GetObjectField(env, " + jniObjectContext.peek() + ", " + objectIndexStack.peek() + ");\n");
		} else {
			codeStream.append("\tjobject " + myObjName + " = " + jniObjectContext.peek() + ";\n");
		}
		fieldIndex2objectName.put(objectIndexStack.peek(), jniObjectContext.peek());
		codeStream.append("\tjclass " + myName + "Class = (*env)->GetObjectClass(env, " + myObjName + ");\n");
		valueNameMap.put(toVisit, myName);
		jniObjectContext.push(myObjName);
		int fieldIdx = 0;
		for(Field field : toVisit.getFieldList()) {
			Java2JniTypeExtractor typer = new Java2JniTypeExtractor();
			typer.packageName = this.packageName;
			field.getType().accept(typer);
			// Field IDs are named after the object plus the field position, e.g. tmp3Obj0,
			// tmp3Obj1, so they stay distinct across records.
			String fieldIdxName = myObjName + fieldIdx;
			codeStream.append("\tjfieldID " + fieldIdxName + " = (*env)->GetFieldID(env, " + myName + "Class, \"" + field.getName() + "\", \"" + typer.jniSignature + "\");\n");
			objectIndexStack.push(fieldIdxName);
			field2indexName.put(field, fieldIdxName);
			// The field's ID is on top of objectIndexStack during this visit, so the field type
			// reads its value through it.
			field.getType().accept(this);
			objectIndexStack.pop();
			fieldIdx++;
		}
		jniObjectContext.pop();
		// Uses the same condition as the fetch above, so only records read through GetObjectField
		// are copied into a tmpN_ctype struct, one member assignment per field.
		if(root != null && root != toVisit || readRoot) {
			codeStream.append("\t" + typeName + " " + myName +  ";\n");
			for(Field field : toVisit.getFieldList()) {
				valueNameMap.put(field, myName + "." + field.getName());
				codeStream.append("\t" + myName + "." +  field.getName() + " = " + valueNameMap.get(field.getType()) + ";\n");
			}
		}
	}

	private void marshalArrayedType(ArrayedType toVisit) {
		String myName = newName();
		String myObjectName = myName + "obj";
		// An array element that is itself arrayed is rejected before any code or name is recorded.
		if(fcrTypeContext.peek() instanceof ArrayedType) {
			System.err.println("Multidimensional arrays are not supported yet for FFI calls!");
			errorStatus = true;
			return;
		}
		valueNameMap.put(toVisit, myName);
		codeStream.append("\tjobject " + myObjectName + " = (*env)->GetObjectField(env, " + jniObjectContext.peek() + ", " + objectIndexStack.peek() + ");\n");
		fieldIndex2objectName.put(objectIndexStack.peek(), jniObjectContext.peek());
		// Pushing the array type makes the element visit emit Get*ArrayElements on tmpNobj rather
		// than a field read.
		fcrTypeContext.push(toVisit);
		jniObjectContext.push(myObjectName);
		toVisit.getType().accept(this);
		jniObjectContext.pop();
		fcrTypeContext.pop();
	}
	
	@Override public void visitArray(Array toVisit) {
		marshalArrayedType(toVisit);
	}

	@Override public void visitUnion(Union toVisit) {
		// currently not supported		
	}

	@Override public void visitQueue(Queue toVisit) {
		marshalArrayedType(toVisit);
	}

	@Override public void visitTypeId(TypeId toVisit) {
		// Duplicating the top lets a named type inherit whether it sits inside an array; the alias
		// then takes the value name of the type it names.
		fcrTypeContext.push(fcrTypeContext.peek());
		toVisit.getDecl().accept(this);
		fcrTypeContext.pop();
		valueNameMap.put(toVisit, valueNameMap.get(toVisit.getDecl()));
	}

	@Override public void visitTypeDecl(TypeDecl toVisit) {
		fcrTypeContext.push(fcrTypeContext.peek());
		toVisit.getIs().accept(this);
		fcrTypeContext.pop();
		valueNameMap.put(toVisit, valueNameMap.get(toVisit.getIs()));
	}
}
