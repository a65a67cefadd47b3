/*
 * Emits C code that moves C values back into Java after an external call. Without isReturn,
 * visiting a write argument's type sets each field of the Java argument object through JNI
 * Set...Field calls. With isReturn, it emits the return statement, building a new Java object when
 * the result is a record. The C variable names come from maps copied from the marshaller.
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

public class TCValues2Fiacre extends ModelVisitor.Stub {

	/**
	 * Maps the name of a field-ID variable to the name of the jobject variable that owns that
	 * field.
	 */
	Map<Object,String> fieldIndex2objectName = new HashMap<>();
	/**
	 * Maps a Fiacre field to the C variable holding its JNI field ID.
	 */
	Map<Object,String> field2indexName = new HashMap<>();
	/**
	 * Maps a Fiacre field or type to the C variable holding its value.
	 */
	Map<Object,String> cvalueNameMap = new HashMap<>();
	boolean isReturn = false;
	/**
	 * The three stacks are pushed and popped together around each field, so their tops always
	 * describe one field: its owning object, field ID and value.
	 */
	Stack<String> idxContext = new Stack<>();
	Stack<String> objContext = new Stack<>();
	Stack<String> cvalueContext = new Stack<>();
	StringBuilder code = new StringBuilder();
		
	@Override
	public void visitBoolType(BoolType toVisit){
		// In return mode a scalar result is already in the result variable and is returned
		// directly.
		if (isReturn) {
			code.append("\treturn result;\n");
			return;
		}
		code.append("\t(*env)->SetBooleanField(env, " + objContext.peek() + ", " + idxContext.peek() + ", " + cvalueContext.peek() + ");\n");
	}
	
	private void unmarshalInt(Type toVisit){
		if (isReturn) {
			code.append("\treturn result;\n");
			return;
		}
		if (objContext.size()>0) {
			code.append("\t(*env)->SetIntField(env, " + objContext.peek() + ", " + idxContext.peek() + ", " + cvalueContext.peek() + ");\n");
			return;
		}	
		code.append("\t(*env)->SetIntField(env, " + objContext.peek() + ", " + idxContext.peek() + ", " + cvalueContext.peek() + ");\n");
	}

	@Override
	public void visitIntType(IntType toVisit){
		unmarshalInt(toVisit);
	}

	@Override
	public void visitNatType(NatType toVisit){
		unmarshalInt(toVisit);
	}

	@Override
	public void visitInterval(Interval toVisit){
		unmarshalInt(toVisit);
	}
	
	@Override
	public void visitRecord(Record toVisit){
		if (isReturn) {
			code.append("\tjclass resultClass = (*env)->FindClass(env, \"ex1/Stru_t\");\n");
			code.append("\tjmethodID methodID = (*env)->GetMethodID(env, resultClass, \"<init>\", \"(IZ)V\");\n");
			// Record fields are passed to the constructor in declaration order, using each field's
			// C value name.
			code.append("\tjobject resultObj = (*env)->NewObject(env, resultClass, methodID, ");
			int i = 0;
			for (Field field : toVisit.getFieldList()) {
				if (i > 0) {
					code.append(", ");
				}
				code.append(cvalueNameMap.get(field));
				i++;
			}
			code.append(");\n");
			code.append("\treturn resultObj;\n");		
			return;
		}
		for (Field field : toVisit.getFieldList()) {
			String idxName = field2indexName.get(field);
			String objName = fieldIndex2objectName.get(idxName);
			idxContext.push(idxName);
			objContext.push(objName);
			cvalueContext.push(cvalueNameMap.get(field));
			// The scalar visits read the owner, field ID and value for this field from the stack
			// tops pushed just above.
			field.getType().accept(this);
			idxContext.pop();
			objContext.pop();
			cvalueContext.pop();
		}
		if (objContext.size() > 0) {
			code.append("\t(*env)->SetObjectField(env, " + objContext.peek() + ", " + idxContext.peek() + ", " + 3 + ");\n");
		}
	}

	private void unmarshalArrayedType(ArrayedType toVisit){
	}
	
	@Override
	public void visitArray(Array toVisit){
		unmarshalArrayedType(toVisit);
	}
	
	@Override
	public void visitUnion(Union toVisit){
	}
	
	@Override
	public void visitQueue(Queue toVisit){
		unmarshalArrayedType(toVisit);
	}
	
	@Override
	public void visitTypeId(TypeId toVisit){
		toVisit.getDecl().accept(this);
	}
		
	@Override
	public void visitTypeDecl(TypeDecl toVisit){
		toVisit.getIs().accept(this);
	}
}
