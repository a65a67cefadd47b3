/*
 * Works out three things for one Fiacre type: its JNI C type name, its JNI type signature, and the
 * suffix of the Get/Set...Field call that accesses it. Scalars set all three and mark the type
 * primitive. Arrays and queues first visit their element type and then wrap its results, and type
 * references resolve through their declarations. Types with no handler keep the jobject defaults.
 */
package obp.fiacre.ffi.try0;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.model.Array;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;

class Java2JniTypeExtractor extends ModelVisitor.Stub {

	String jniType = "jobject";
	String jniSignature = "???object???";
	String jniGetter = "Object";

	boolean isPrimitive = false;
	boolean isArray = false;
	String packageName;
	
	@Override
	public void visitBoolType(BoolType toVisit){
		jniType = "jboolean";
		jniSignature = "Z";
		jniGetter = "Boolean";
		isPrimitive = true;
	}
	
	@Override
	public void visitIntType(IntType toVisit){
		jniType = "jint";
		jniSignature = "I";
		jniGetter = "Int";
		isPrimitive = true;
	}

	@Override
	public void visitNatType(NatType toVisit){
		jniType = "jint";
		jniSignature = "I";
		jniGetter = "Int";
		isPrimitive = true;
	}

	@Override
	public void visitInterval(Interval toVisit){
		jniType = "jint";
		jniSignature = "I";
		jniGetter = "Int";
		isPrimitive = true;
	}
	
	@Override
	public void visitArray(Array toVisit){
		toVisit.getType().accept(this);
		jniType = jniType + "Array";
		jniSignature = "[" + jniSignature;
		jniGetter = jniGetter + "Array";
		isPrimitive = false;
		isArray = true;
	}

	@Override
	public void visitQueue(Queue toVisit){
		// Queues are Java arrays too, so they map like an array of their element type.
		toVisit.getType().accept(this);
		jniType = jniType + "Array";
		jniSignature = "[" + jniSignature;
		jniGetter = jniGetter + "Array";
		isPrimitive = false;
		isArray = true;
	}
	
	@Override
	public void visitTypeId(TypeId toVisit){
		toVisit.getDecl().accept(this);
	}
		
	@Override
	public void visitTypeDecl(TypeDecl toVisit){
		// A named record maps to a Java class under packageName whose name is the capitalized type
		// name. The JNI type stays jobject.
		if (toVisit.getIs() instanceof Record) {
			String typeName = NameUtil.capName(toVisit.getName());
			jniSignature = "L" + packageName + "/" + typeName + ";";
		} else {
			toVisit.getIs().accept(this);
		}
	}
	
	
}
