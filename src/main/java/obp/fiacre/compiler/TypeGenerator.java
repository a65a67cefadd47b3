/*
 * Generates Java source for Fiacre record and union type declarations, writing one file per
 * declaration through the content handler shared with the calling ProgramGenerator. A record
 * becomes a class with one attribute per field, together with constructors, a Boost write method,
 * equals, hashCode and toString. A union becomes an outer class that holds one nested class per
 * constructor, plus a copy dispatcher. The public helpers (initial value, copy, Boost read and
 * write, equals and hashCode fragments) recurse through named types, arrays and queues, and they
 * append their statements to whichever file is open. Imports that a snippet needs are registered
 * with the dependency manager while the snippet is produced, and they are emitted only when the
 * file is closed.
 */
package obp.fiacre.compiler;

import java.util.Map;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.model.Array;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Constr;
import obp.fiacre.model.Field;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.DependencyManager;
import org.xid.basics.generation.java.Java;
import org.xid.basics.generation.java.JavaContentHandler;

/**
 * Holds no state beyond the caller and its content handler; the type-name map, dependency manager
 * and expression generator are fetched from the caller on every use.
 */
public class TypeGenerator {

	private final ProgramGenerator caller;
	private final JavaContentHandler content;

	public TypeGenerator(ProgramGenerator caller) {
		this.caller = caller;
		this.content = caller.getContent();
	}

	public DependencyManager getDependencyManager() {
		return caller.getDependencyManager();
	}

	/**
	 * Maps model types to the Java class names used in emitted declarations, constructor calls and
	 * union copy calls.
	 */
	public Map<Type, String> getTypeNames() {
		return caller.getTypeNames();
	}

	public ExpressionGenerator getExpressionGenerator() {
		return this.caller.getExpressionGenerator();
	}

	/**
	 * Only Record and Union right-hand sides produce a file; any other declared type produces
	 * nothing here.
	 */
	public void createTypeClass(TypeDecl typeDecl) {

		// The capName form of the declared name is used both as the class name and as the file
		// name.
		String typeName = NameUtil.capName(typeDecl.getName());

		if (typeDecl.getIs() instanceof Record) {
			createRecordClass(typeName, (Record) typeDecl.getIs());
		} else if (typeDecl.getIs() instanceof Union) {
			createUnionClass(typeName, (Union) typeDecl.getIs());
		}
	}

	private void createRecordClass(String typeName, Record record) {
		// Cleared before the file begins, so that imports registered while generating the previous
		// file are not emitted again here.
		getDependencyManager().clear();
		String fileName = typeName + ".java";
		content.beginFile(fileName);
		// Marks where imports go; generateImports near the end fills this spot, so every
		// getShortName call for the body must happen before that point.
		content.markImports();

		// Registers BoostObject so that its short name is imported; the record class extends it.
		getDependencyManager().getShortName("org.xid.basics.serializer.BoostObject");
		content.beginClass(4, typeName, null, "BoostObject");

		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			String declaredType = TypeUtil.toJavaDeclaration(f.getType(), caller.getTypeNames());
			content.beginAttribute(4, declaredType, fieldName);
			content.endAttribute(fieldName);
		}

		// Members are emitted in this order: attributes, constructors, writeToBoost,
		// equals/hashCode, then toString.
		generateRecordConstructors(typeName, record);

		generateRecordWriteMethod(typeName, record);

		generateRecordEqualsAndHashCode(typeName, record);

		generateRecordToString(typeName, record);

		content.endClass(typeName);

		caller.generateImports();
		content.endFile(fileName);
	}

	/**
	 * Emits a no-arg constructor, an all-fields constructor, a copy constructor and a Boost
	 * constructor. The all-fields one is skipped for a record with no fields because its signature
	 * would then clash with the no-arg constructor.
	 */
	private void generateRecordConstructors(String typeName, Record record) {
		// initializer constructor
		content.beginMethod(4, null, typeName, null, new Java.Parameter[0]);
		// field initialization
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			// Each field starts from generateJavaInitialValue, for example false for a bool field
			// or 0 for an int field.
			content.codeln(0, "this." + fieldName + " = " + generateJavaInitialValue(f.getType(), caller.getTypeNames()) + ";");
		}
		content.endMethod(typeName);

		// value constructor
		if (record.getFieldCount() > 0) {
			// Parameters follow the declaration order of the fields, so the generated constructor
			// takes its values in that order.
			Java.Parameter[] parameters = new Java.Parameter[record.getFieldCount()];
			for (int i = 0; i < record.getFieldCount(); i++) {
				Field f = record.getField(i);
				String declaration = TypeUtil.toJavaDeclaration(f.getType(), getTypeNames());
				String name = NameUtil.uncapName(f.getName());
				parameters[i] = new Java.Parameter(0, declaration, name);
			}
			content.beginMethod(4, null, typeName, null, parameters);
			for (Java.Parameter p : parameters) {
				content.codeln(0, "this." + p.name + " = " + p.name + ";");
			}
			content.endMethod(typeName);
		}

		// copy constructor
		content.beginMethod(4, null, typeName, null, new Java.Parameter[]{new Java.Parameter(0, typeName, "other")});
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			// copyCode allocates new arrays and calls copy constructors or the union copy, so the
			// new record shares no arrays or nested generated objects with the source.
			copyCode(0, f.getType(), "this." + fieldName, "other." + fieldName);
		}
		content.endMethod(typeName);

		// Boost serialization constructor.
		content.beginMethod(4, null, typeName, null, new Java.Parameter[]{new Java.Parameter(0, "Boost", "boost")});
		// The object is registered with the Boost before any field is read. Fields are then read
		// in declaration order, which must match the write order in writeToBoost.
		content.codeln(0, "boost.register(this);");
		for (Field f : record.getFieldList()) {
			String fieldName = "this." + NameUtil.uncapName(f.getName());
			boostReadCode(0, f.getType(), fieldName);
		}
		content.endMethod(typeName);
	}

	/**
	 * Writes fields in the same declaration order that the Boost constructor reads them;
	 * reordering either one alone would break deserialization.
	 */
	private void generateRecordWriteMethod(String typeName, Record record) {
		getDependencyManager().getShortName("org.xid.basics.serializer.Boost");
		content.beginMethod(4, "void", "writeToBoost", null, new Java.Parameter[]{new Java.Parameter(0, "Boost", "boost")});
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			boostWriteCode(0, f.getType(), fieldName);
		}
		content.endMethod("writeToBoost");
	}

	private void generateRecordEqualsAndHashCode(String typeName, Record record) {
		// equals
		content.annotation("Override", null);
		// The generated method casts to the record class into a local named other; each field
		// check emitted by generateEqualsCode returns false on the first mismatch.
		content.beginMethod(4, "boolean", "equals", null, new Java.Parameter[]{new Java.Parameter(0, "Object", "object")});
		content.codeln(0, "if (object instanceof " + typeName + ") {");
		content.codeln(1, typeName + " other = (" + typeName + ") object;");
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			Type type = f.getType();
			generateEqualsCode(fieldName, type);
		}
		content.codeln(1, "return true;");
		content.codeln(0, "}");
		content.codeln(0, "return false;");
		content.endMethod("equals");

		// hashCode
		content.annotation("Override", null);
		content.beginMethod(4, "int", "hashCode", null, new Java.Parameter[0]);
		// Each field folds into total as total*37 + fieldHash. For a single int field x = 5 this
		// gives 17*37 + 5 = 634.
		content.codeln(0, "int total = 17;");
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			generateHashcodeCode(fieldName, f.getType());
		}
		content.codeln(0, "return total;");
		content.endMethod("hashCode");
	}

	private void generateRecordToString(String typeName, Record record) {
		// toString
		content.beginMethod(4, "String", "toString", null, new Java.Parameter[0]);
		content.codeln(0, "StringBuilder text = new StringBuilder();");
		content.codeln(0, "text.append(\"{\");");
		boolean first = true;
		for (Field f : record.getFieldList()) {
			String fieldName = NameUtil.uncapName(f.getName());
			// Produces text such as {a=1,b=true}. The comma is written only before the second and
			// later fields, and the label is the model field name as declared, not the uncapName
			// form.
			content.codeln(0, "text.append(\"" + (first ? "" : ",") + f.getName() + "=\");");
			// The appended expression comes from TypeUtil, which may register imports of its own
			// through the dependency manager.
			content.codeln(0, "text.append(" + TypeUtil.generateToStringCode(fieldName, f.getType(), getDependencyManager()) + ");");
			first = false;
		}
		content.codeln(0, "text.append(\"}\");");
		content.codeln(0, "return text.toString();");
		content.endMethod("toString");
	}

	/**
	 * Each constructor becomes a nested class that extends the union's outer class; the shared
	 * copy method is emitted after all of the nested classes.
	 */
	private void createUnionClass(String typeName, Union union) {
		getDependencyManager().clear();
		String fileName = typeName + ".java";
		content.beginFile(fileName);
		content.markImports();

		getDependencyManager().getShortName("org.xid.basics.serializer.BoostObject");
		content.beginClass(36, typeName, null, "BoostObject");
		for (int i = 0; i < union.getConstrCount(); i++) {
			Constr constr = union.getConstr(i);
			String constrName = NameUtil.capName(constr.getName());
			content.beginClass(12, constrName, typeName, null);

			// A constructor without an argument type gets no value attribute, and every
			// value-related statement below is skipped for it.
			if (constr.getType() != null) {
				String declaredType = TypeUtil.toJavaDeclaration(constr.getType(), getTypeNames());
				content.beginAttribute(4, declaredType, "value");
				content.endAttribute("value");
			}

			generateConstrConstructors(constr);

			generateConstrReadWriteMethod(i, constr);

			generateConstrEqualsAndHashCode(constr);

			generateConstrToString(constr);

			content.endClass(constrName);
		}

		generateUnionCopyMethod(typeName, union);

		content.endClass(typeName);
		caller.generateImports();
		content.endFile(fileName);
	}

	/**
	 * Mirrors the record constructors, using the single value attribute in place of fields; only
	 * constructors that carry a value get the one-argument value constructor.
	 */
	private void generateConstrConstructors(Constr constr) {
		// empty constructor
		String constrName = NameUtil.capName(constr.getName());
		content.beginMethod(4, null, constrName, null, new Java.Parameter[0]);
		if (constr.getType() != null) {
			content.codeln(0, "this.value = " + generateJavaInitialValue(constr.getType(), caller.getTypeNames()) + ";");
		}
		content.endMethod(constrName);

		// value constructor
		if (constr.getType() != null) {
			String declaredType = TypeUtil.toJavaDeclaration(constr.getType(), getTypeNames());
			content.beginMethod(4, null, constrName, null, new Java.Parameter[]{new Java.Parameter(0, declaredType, "value")});
			content.codeln(0, "this.value = value;");
			content.endMethod(constrName);
		}

		// copy constructor
		content.beginMethod(4, null, constrName, null, new Java.Parameter[]{new Java.Parameter(0, constrName, "other")});
		if (constr.getType() != null) {
			copyCode(0, constr.getType(), "this.value", "other.value");
		}
		content.endMethod(constrName);

		// Boost serialization constructor.
		content.beginMethod(4, null, constrName, null, new Java.Parameter[]{new Java.Parameter(0, "Boost", "boost")});
		// As for records, registration with the Boost comes before the value is read.
		content.codeln(0, "boost.register(this);");
		if (constr.getType() != null) {
			boostReadCode(0, constr.getType(), "this.value");
		}
		content.endMethod(constrName);
	}

	private void generateConstrReadWriteMethod(int index, Constr constr) {
		getDependencyManager().getShortName("org.xid.basics.serializer.Boost");
		// Write method.
		content.beginMethod(4, "void", "writeToBoost", null, new Java.Parameter[]{new Java.Parameter(0, "Boost", "boost")});
		if (constr.getType() != null) {
			boostWriteCode(0, constr.getType(), "value");
		}
		content.endMethod("write");
	}

	private void generateConstrEqualsAndHashCode(Constr constr) {
		String constrName = NameUtil.capName(constr.getName());
		// equals method.
		content.annotation("Override", null);
		content.beginMethod(4, "boolean", "equals", null, new Java.Parameter[]{new Java.Parameter(0, "Object", "object")});
		// A constructor carrying a value compares that value with the same field checks that
		// records use.
		if (constr.getType() != null) {
			content.codeln(0, "if (object instanceof " + constrName + ") {");
			content.codeln(1, constrName + " other = (" + constrName + ") object;");
			String fieldName = NameUtil.uncapName("value");
			generateEqualsCode(fieldName, constr.getType());
			content.codeln(1, "return true;");
			content.codeln(0, "}");
			content.codeln(0, "return false;");
		} else {
			// Without a value, any instance of exactly this nested class is equal, and null or
			// other classes are not.
			content.codeln(0, "return object != null && object.getClass() == " + constrName + ".class;");
		}
		content.endMethod("equals");

		// hashCode method.
		content.annotation("Override", null);
		content.beginMethod(4, "int", "hashCode", null, new Java.Parameter[0]);
		// The seed is drawn when the code is generated, so it is a fixed constant inside one
		// generated file but changes from one generator run to the next.
		int seed = (int) (Math.random() * 1000003);
		content.codeln(0, "int total = " + seed + ";");
		if (constr.getType() != null) {
			String fieldName = NameUtil.uncapName("value");
			generateHashcodeCode(fieldName, constr.getType());
		}
		content.codeln(0, "return total;");
		content.endMethod("hashCode");
	}

	private void generateConstrToString(Constr constr) {
		// toString
		content.beginMethod(4, "String", "toString", null, new Java.Parameter[0]);
		content.codeln(0, "StringBuilder text = new StringBuilder();");
		// Produces {Name} for a constructor without a value and {Name@...} when the value is
		// appended.
		content.codeln(0, "text.append(\"{" + constr.getName() + "\");");
		if (constr.getType() != null) {
			content.codeln(0, "text.append(\"@\");");
			content.codeln(0, "text.append(" + TypeUtil.generateToStringCode("value", constr.getType(), getDependencyManager()) + ");");
		}
		content.codeln(0, "text.append(\"}\");");
		content.codeln(0, "return text.toString();");
		content.endMethod("toString");
	}
	/**
	 * The generated copy returns null for null and dispatches on the exact runtime class to that
	 * constructor's copy constructor. It throws IllegalArgumentException for any class not in the
	 * list.
	 */
	private void generateUnionCopyMethod(String typeName, Union union) {
		content.beginMethod(12, typeName, "copy", null, new Java.Parameter[]{new Java.Parameter(0, typeName, "other")});
		// The null test opens the chain, so each constructor branch below can be written as an
		// else-if.
		content.codeln(0, "if (other == null) {");
		content.codeln(1, "return null;");
		content.codeln(0, "}");
		for (int i = 0; i < union.getConstrCount(); i++) {
			Constr constr = union.getConstr(i);
			String constrName = NameUtil.capName(constr.getName());
			content.codeln(0, "else if ( other.getClass() == " + constrName + ".class ) {");
			content.codeln(1, "return new " + constrName + "((" + constrName + ") other);");
			content.codeln(0, "}");
		}
		content.codeln(0, "throw new IllegalArgumentException(\"Unknown constructor for '" + typeName + "'.\");");

		content.endMethod("copy");
	}

	/**
	 * Returns Java expression text rather than a value; root is true so that a top-level array
	 * literal gets its "new <declaration>" prefix.
	 */
	public String generateJavaInitialValue(Type type, Map<Type, String> typeNames) {
		return javaInitialValueInternal(true, type, typeNames);
	}

	private String javaInitialValueInternal(boolean root, Type type, Map<Type, String> typeNames) {

		if (type instanceof BoolType) {
			return "false";

		} else if (type instanceof IntType || type instanceof NatType) {
			return "0";

		} else if (type instanceof Interval) {
			// We return the left bound of the Interval
			return caller.getExpressionGenerator().generateForBehavior(CInt.intType, ((Interval) type).getMini());

		} else if (type instanceof TypeId) {
			// A named type is resolved to its declaration; root becomes true again, so an array
			// behind a name is written as a complete array creation expression.
			return javaInitialValueInternal(true, ((TypeId) type).getDecl().getIs(), typeNames);

		} else if (type instanceof Array) {
			Array array = (Array) type;
			// The size is computed while generating, and the element initializer is repeated that
			// many times. For example, three bools at the root give new
			// <declaration>{false,false,false}.
			int size = TypeUtil.computeArraySizeExpression(array.getSize());
			String childInitial = javaInitialValueInternal(false, array.getType(), typeNames);
			StringBuilder code = new StringBuilder();
			// Nested arrays are written as bare brace lists inside the outer initializer, so a 2
			// by 2 int array gives new <declaration>{{0,0},{0,0}}.
			if (root) {
				code.append("new ");
				code.append(TypeUtil.toJavaDeclaration(type, typeNames));
			}
			code.append("{");
			for (int i = 0; i < size; i++) {
				if (i > 0) {
					code.append(",");
				}
				code.append(childInitial);
			}
			code.append("}");
			return code.toString();

		} else if (type instanceof Queue) {
			// Queue have an internal dynamic array.
			StringBuilder code = new StringBuilder();
			code.append("new ");
			code.append(TypeUtil.toJavaDeclaration(type, typeNames));
			// A queue starts empty, as a zero-length array.
			code.append("{}");
			return code.toString();

		} else if (type instanceof Union) {
			// In Java a union is an abstract class whith each type as inner class.
			Union union = (Union) type;
			// The initial union value is the first constructor built with its no-arg constructor.
			// For a union U with constructors a and b, this gives new U.A().
			Constr constr1 = union.getConstr(0);
			String constr1Name = NameUtil.capName(constr1.getName());
			// The inital value is the init of first Union constr.
			return "new " + typeNames.get(type) + "." + constr1Name + "()";

		} else {
			// Records and any remaining types are built with the no-arg constructor of the class
			// named in typeNames.
			return "new " + typeNames.get(type) + "()";
		}
	}

	/**
	 * Emits statements that store a copy of rightVariable into leftVariable, indented by level;
	 * the level also selects the loop variable for arrays and queues.
	 */
	public void copyCode(int level, Type type, String leftVariable, String rightVariable) {
		// Named types are resolved first, so the branches below see the underlying array, queue,
		// union or record.
		type = TypeUtil.referencedType(type);

		if (TypeUtil.isPrimitiveJavaType(type)) {
			// No need to copy sinpe primitive values are passed by value.
			content.codeln(level, leftVariable + " = " + rightVariable + ";");

		} else if (type instanceof Array) {
			// Arrays have a fixed size given by the array type.
			Array array = ((Array) type);
			// Only the outer length is given, and dimension-1 unsized brackets follow; the
			// recursive copy of each element allocates the inner levels.
			int dimension = TypeUtil.arrayOrQueueDimension(array.getType());
			Type immediateType = TypeUtil.arrayOrQueueOf(array.getType());
			StringBuilder newCode = new StringBuilder();
			newCode.append(leftVariable);
			newCode.append(" = new ");
			newCode.append(TypeUtil.toJavaDeclaration(immediateType, getTypeNames()));
			newCode.append("[");
			// The length comes from the array type's size expression, while the loop below runs to
			// rightVariable.length.
			newCode.append(getExpressionGenerator().generateForBehavior(CInt.intType, array.getSize()));
			newCode.append("]");
			for (int i = 0; i < dimension-1; i++) {
				newCode.append("[]");
			}
			newCode.append(";");
			content.codeln(level, newCode.toString());

			// The loop variable is keyed on level, and the recursive call passes level+1 for the
			// nested loop.
			char iName = ProgramGenerator.levelIterVariableName(level);
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + rightVariable + ".length; " + iName + "++) {");
			copyCode(level + 1, array.getType(), leftVariable + "[" + iName + "]", rightVariable + "[" + iName + "]");
			content.codeln(level, "}");

		} else if (type instanceof Queue) {
			// Copy internal dynamic array.
			Queue queue = (Queue) type;
			int dimension = TypeUtil.arrayOrQueueDimension(queue.getType());
			Type immediateType = TypeUtil.arrayOrQueueOf(queue.getType());
			StringBuilder newCode = new StringBuilder();
			newCode.append(leftVariable);
			newCode.append(" = new ");
			newCode.append(TypeUtil.toJavaDeclaration(immediateType, getTypeNames()));
			newCode.append("[");
			// A queue's length is taken from the source, because queues are arrays whose length
			// varies.
			newCode.append(rightVariable+".length");
			newCode.append("]");
			for (int i = 0; i < dimension-1; i++) {
				newCode.append("[]");
			}
			newCode.append(";");
			content.codeln(level, newCode.toString());

			char iName = ProgramGenerator.levelIterVariableName(level);
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + rightVariable + ".length; " + iName + "++) {");
			copyCode(level + 1, ((Queue)type).getType(), leftVariable + "[" + iName + "]", rightVariable + "[" + iName + "]");
			content.codeln(level, "}");

		} else if (type instanceof Union) {
			// Unions go through the generated static copy, which picks the matching constructor
			// class and passes null through unchanged.
			content.codeln(level, leftVariable + " = " + getTypeNames().get(type) + ".copy(" + rightVariable + ");");

		} else {
			// Other types require a copy constructor.
			content.codeln(level, leftVariable + " = new " + getTypeNames().get(type) + "(" + rightVariable + ");");
		}
	}

	/**
	 * Emits statements that read variableName from a Boost named boost; the order of reads must
	 * mirror boostWriteCode for the same type.
	 */
	public void boostReadCode(int level, Type type, String variableName) {
		if (type instanceof BoolType) {
			content.codeln(level, variableName + " = boost.readBoolean();");

		} else if (type instanceof IntType || type instanceof NatType) {
			content.codeln(level, variableName + " = boost.readInt();");

		} else if (type instanceof Interval) {
			content.codeln(level, variableName + " = boost.readInt();");

		} else if (type instanceof TypeId) {
			// Named types are unwrapped here by following the declaration, rather than through
			// TypeUtil.referencedType.
			Type immediateType = ((TypeId) type).getDecl().getIs();
			boostReadCode(level, immediateType, variableName);

		} else if (type instanceof Array) {
			Array array = (Array) type;
			int dimension = TypeUtil.arrayOrQueueDimension(array.getType());
			Type immediateType = TypeUtil.arrayOrQueueOf(array.getType());
			StringBuilder newCode = new StringBuilder();
			newCode.append(variableName);
			newCode.append(" = new ");
			newCode.append(TypeUtil.toJavaDeclaration(immediateType, getTypeNames()));
			newCode.append("[");
			// Arrays carry no length in the stream, so they are allocated from the declared size
			// and then filled element by element.
			newCode.append(getExpressionGenerator().generateForBehavior(CInt.intType, array.getSize()));
			newCode.append("]");
			for (int i = 0; i < dimension-1; i++) {
				newCode.append("[]");
			}
			newCode.append(";");
			content.codeln(level, newCode.toString());

			char iName = ProgramGenerator.levelIterVariableName(level);
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + variableName + ".length; " + iName + "++) {");
			boostReadCode(level+1, ((Array) type).getType(), variableName+"["+iName+"]");
			content.codeln(level, "}");

		} else if (type instanceof Queue) {
			Queue queue = (Queue) type;
			int dimension = TypeUtil.arrayOrQueueDimension(queue.getType());
			Type immediateType = TypeUtil.arrayOrQueueOf(queue.getType());
			StringBuilder newCode = new StringBuilder();
			newCode.append(variableName);
			newCode.append(" = new ");
			newCode.append(TypeUtil.toJavaDeclaration(immediateType, getTypeNames()));
			newCode.append("[");
			newCode.append(getExpressionGenerator().generateForBehavior(CInt.intType, queue.getSize()));
			newCode.append("]");
			for (int i = 0; i < dimension-1; i++) {
				newCode.append("[]");
			}
			newCode.append(";");
			content.codeln(level, newCode.toString());

			char iName = ProgramGenerator.levelIterVariableName(level);
			StringBuilder innerDims = new StringBuilder();
			for (int i = 0; i < dimension-1; i++) {
				innerDims.append("[]");
			}
			// The queue length is read from the stream, matching the writeInt of the length that
			// boostWriteCode emits before the elements.
			content.codeln(level, variableName + " = new " + TypeUtil.toJavaDeclaration(immediateType, getTypeNames()) + "[boost.readInt()]" + innerDims + ";");
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + variableName + ".length; " + iName + "++) {");
			boostReadCode(level+1, queue.getType(), variableName+"["+iName+"]");
			content.codeln(level, "}");

		} else {
			// Any other type is read as an object of the class named in typeNames.
			content.codeln(level, variableName + " = boost.readObject(" + getTypeNames().get(type) + ".class);");
		}
	}

	public void boostWriteCode(int level, Type type, String variableName) {
		if (type instanceof BoolType) {
			content.codeln(level, "boost.writeBoolean(" + variableName + ");");

		} else if (type instanceof IntType || type instanceof NatType) {
			content.codeln(level, "boost.writeInt(" + variableName + ");");

		} else if (type instanceof Interval) {
			content.codeln(level, "boost.writeInt(" + variableName + ");");

		} else if (type instanceof TypeId) {
			Type immediateType = ((TypeId) type).getDecl().getIs();
			boostWriteCode(level, immediateType, variableName);

		} else if (type instanceof Array) {
			// Arrays are written without a length prefix, because the reader allocates them from
			// the declared size.
			char iName = ProgramGenerator.levelIterVariableName(level);
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + variableName + ".length; " + iName + "++) {");
			boostWriteCode(level+1, ((Array) type).getType(), variableName+"["+iName+"]");
			content.codeln(level, "}");

		} else if (type instanceof Queue) {
			char iName = ProgramGenerator.levelIterVariableName(level);
			// Queues are prefixed with their current length so that the reader can allocate an
			// array of the right size.
			content.codeln(level, "boost.writeInt(" + variableName + ".length);");
			content.codeln(level, "for (int " + iName + "=0; " + iName + "<" + variableName + ".length; " + iName + "++) {");
			boostWriteCode(level+1, ((Queue) type).getType(), variableName+"["+iName+"]");
			content.codeln(level, "}");

		} else {
			// Remaining types, including records and unions, are written as objects.
			content.codeln(level, "boost.writeObject(" + variableName + ");");
		}
	}

	/**
	 * Emits one statement at indent 1 that returns false when this field differs from other's
	 * field; it relies on a local named other in the generated equals.
	 */
	public void generateEqualsCode(String name, Type type) {
		type = TypeUtil.referencedType(type);
		if (type instanceof Array) {
			Array array = (Array) type;
			getDependencyManager().getShortName("java.util.Arrays");
			// needDeepMethod chooses Arrays.deepEquals for element types that need it, and
			// Arrays.equals otherwise.
			if (TypeUtil.needDeepMethod(array.getType())) {
				content.codeln(1, "if (!Arrays.deepEquals(" + name + ", other." + name + ")) return false;");
			} else {
				content.codeln(1, "if (!Arrays.equals(" + name + ", other." + name + ")) return false;");
			}

		} else if (type instanceof Queue) {
			Queue queue = (Queue) type;
			getDependencyManager().getShortName("java.util.Arrays");
			if (TypeUtil.needDeepMethod(queue.getType())) {
				content.codeln(1, "if (!Arrays.deepEquals(" + name + ", other." + name + ")) return false;");
			} else {
				content.codeln(1, "if (!Arrays.equals(" + name + ", other." + name + ")) return false;");
			}

		} else  if (type instanceof Union) {
			// A null union value equals only null; a non-null value delegates to the equals of its
			// constructor class.
			content.codeln(1, "if ( " + name + " == null && other." + name + " != null) return false;");
			content.codeln(1, "if ( " + name + " != null && !" + name + ".equals(other." + name + ")) return false;");

		} else if (TypeUtil.isGeneratedClassType(type)) {
			// Generated classes are compared with their own equals.
			content.codeln(1, "if (!" + name + ".equals(other." + name + ")) return false;");

		} else {
			// The remaining types are compared with !=.
			content.codeln(1, "if (" + name + " != other." + name + ") return false;");
		}
	}

	/**
	 * Emits one statement that folds this field into the generated local total as total*37 + hash.
	 */
	public void generateHashcodeCode(String name, Type type) {
		type = TypeUtil.referencedType(type);
		if (type instanceof Array) {
			Array array = (Array) type;
			getDependencyManager().getShortName("java.util.Arrays");
			if (TypeUtil.needDeepMethod(array.getType())) {
				content.codeln(0, "total = total * 37 + Arrays.deepHashCode("+name+");");
			} else {
				content.codeln(0, "total = total * 37 + Arrays.hashCode("+name+");");
			}

		} else if (type instanceof Queue) {
			Queue queue = (Queue) type;
			getDependencyManager().getShortName("java.util.Arrays");
			if (TypeUtil.needDeepMethod(queue.getType())) {
				content.codeln(0, "total = total * 37 + Arrays.deepHashCode("+name+");");
			} else {
				content.codeln(0, "total = total * 37 + Arrays.hashCode("+name+");");
			}

		} else  if (type instanceof Union) {
			// A null union value contributes 0.
			content.codeln(0, "total = total * 37 + (" + name + " == null ? 0 : "+name+".hashCode());");
			
		} else if (TypeUtil.isGeneratedClassType(type)) {
			content.codeln(0, "total = total * 37 + " + name + ".hashCode();");

		} else if (type instanceof BoolType) {
			// A boolean counts as 1 or 0, because a boolean cannot be added to an int in Java.
			content.codeln(0, "total = total * 37 + (" + name + "? 1 : 0);");

		} else {
			// Int, nat and interval values are added directly, so a field value of 3 with total 17
			// yields 17*37 + 3 = 632.
			content.codeln(0, "total = total * 37 + " + name + ";");
		}
	}
}
