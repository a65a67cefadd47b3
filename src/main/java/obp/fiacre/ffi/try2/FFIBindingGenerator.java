/*
 * Generates the C source of a JNI binding library that lets the generated Java program call
 * external C functions declared in a Fiacre model. Each generateBindings call appends one
 * JNIEXPORT wrapper to a shared compilation unit. The wrapper marshals Java arguments into C
 * values, loads and calls the C function through a function pointer, copies written-back arguments
 * to Java, and converts the C result. emitBindings must come last: it adds the extracted types,
 * globals, includes and an unload function ahead of or after the wrappers, then prints the unit to
 * ffi_bindings.c.
 */
package obp.fiacre.ffi.try2;

import c.builder.CBuilder;
import c.model.ArgumentDeclaration;
import c.model.Block;
import c.model.CompilationUnit;
import c.model.Container;
import c.model.Declaration;
import c.model.Expression;
import c.model.FunctionCall;
import c.model.FunctionDeclaration;
import c.model.IncludeDeclaration;
import c.model.MacroCallStmt;
import c.model.Statement;
import c.model.StatementGroup;
import c.model.StructureDereference;
import c.model.Type;
import c.model.UnaryExpression;
import c.model.VariableDeclaration;
import c.model.VariableReference;
import c.printer.CPrinter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.compiler.ProgramGenerator;
import obp.fiacre.ffi.ExtractCTypes;
import obp.fiacre.ffi.FFIBindingGeneratorI;
import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayedType;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.Field;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;

public class FFIBindingGenerator implements FFIBindingGeneratorI {
	/**
	 * Set by toJniType when an Array type is met; reported through hasArray().
	 */
	public boolean hasArray = false;
	/**
	 * Becomes true on the first generateBindings call; while false, emitBindings writes nothing.
	 */
	public boolean usesFFI = false;
	/**
	 * Passed to every type extraction; no code in this class changes it.
	 */
	int currentIdx = 0;
	/**
	 * Accumulates C type declarations across all functions; emitBindings prepends its
	 * typeDeclarations to the unit.
	 */
	ExtractCTypes typeExtractor = new ExtractCTypes();
	/**
	 * Maps Fiacre types to C types, replaced by each generateBindings call, so it reflects only
	 * the function currently being built.
	 */
	public Map<Object, Type> typeMap;

	final CBuilder cBuilder= CBuilder.instance;
	CompilationUnit bindingUnit = cBuilder.compilationUnit();
	/**
	 * The unit's own declaration list: adding to it adds to what CPrinter later emits.
	 */
	List<Declaration> ffiDeclarations = bindingUnit.getDeclarations();

	/**
	 * Supplies the base package, package name and program name used in JNI names and signatures.
	 */
	protected final ProgramGenerator caller;
	private File fiacreFile;
	
	public FFIBindingGenerator(ProgramGenerator caller, File fiacreFile) {
		this.caller = caller;
		this.fiacreFile = fiacreFile;
	}
	
	/**
	 * Let's generate bindings form an external function declaration
	 * @param fct external function decl
	 */
	@Override
	public void generateBindings(ExternalFunctionDecl fct) {
		// Must be set before anything else so that emitBindings later knows there is output to
		// write.
		usesFFI = true;
		typeMap = typeExtractor.extractTypes(fct, currentIdx);
		createFunction(fct);
	}


	/**
	 * Construct JNI wrapper function for the given Fiacre function
	 * @param fct fiacre C-Interface func
	 */
	public void createFunction(ExternalFunctionDecl fct) {
		// The wrapper's C return type comes from toJniType, so primitive results are returned
		// directly and every other result as a jobject.
		FunctionDeclaration cFct = 
				cBuilder.fdecl("JNIEXPORT", 
						toJniType(fct.getReturnType()), 
						"JNICALL", 
						jniFunctionNamed(fct.getName()), 
						bindingUnit);
		List<ArgumentDeclaration> args = cFct.getArguments();
		// The env argument must exist before the body is built, because createJniCall finds "env"
		// by searching the argument list.
		args.add(createEnvArgument());
		args.add(createClsArgument());
		args.add(createObjArgument());
		ffiDeclarations.add(cFct);
		// Runs after the function has been added to the unit, so name lookups that climb to the
		// unit can see it.
		createFunctionBody(fct, cFct);
	}

	
	/**
	 * Construct the body of a JNI function: mainly be copying from JNI arguments to C values,
	 * calling the C function, and copy back the results to the Java equivalent data structures.
	 * 
	 * @param fct the prototype of the C-function as given in the fiacre file
	 * @param cFct the C-function stub
	 */
	void createFunctionBody(ExternalFunctionDecl fct, FunctionDeclaration cFct) {
		TFiacre2CMarshaller marshaller = null;
		// Groups are ordered by index: marshalling and return start at 0 and 1, the call group is
		// later inserted at 1 and unmarshalling at 2, giving marshal, call, unmarshal, return.
		StatementGroup marshallStmts = cBuilder.statementGroup(cFct);
		marshallStmts.getComment().add("marshalling code");
		cFct.getBody().add(marshallStmts);
		StatementGroup returnStmts = cBuilder.statementGroup(cFct);
		returnStmts.getComment().add("return handling statements");
		cFct.getBody().add(returnStmts);
		TypeDecl singleArgType = null;
		if ( fct.getArgCount() > 0) {
			// All arguments are wrapped into one synthesized record so a single marshaller pass
			// fills valueMap, objectMap, indexMap and the type signatures for every argument.
			singleArgType = synthesizeArgumentType(fct);
			// Registers C types for the synthesized record; the returned map is discarded.
			typeExtractor.extractTypes(singleArgType, currentIdx);
			marshaller = new TFiacre2CMarshaller(singleArgType, this, marshallStmts);
			singleArgType.accept(marshaller);
		} else {
			// Without arguments nothing is marshalled; the maps stay empty.
			marshaller = new TFiacre2CMarshaller(null, this, marshallStmts);
		}

		// now call the function with the C parameters gathered in the previous step.
		StatementGroup callFctStmts = cBuilder.statementGroup(cFct);
		callFctStmts.getComment().add("calling c code");
		cFct.getBody().add(1, callFctStmts);

		// The name embeds the pointer syntax, so printing it with the C return type yields a
		// function pointer declaration such as int (*fctHandle)().
		VariableDeclaration fctHandle = cBuilder.variable("(*fctHandle)()", typeMap.get(fct.getReturnType()));
		callFctStmts.getStatements().add(fctHandle);

		MacroCallStmt loadFct = cBuilder.macroCall("LOAD_FCT");
		// Drops the first and last characters of the external name before passing it to LOAD_FCT.
		Expression fctName = cBuilder.literal(fct.getExternalName().subSequence(1, fct.getExternalName().length()-1).toString());
		loadFct.getArguments().add(fctName);
		callFctStmts.getStatements().add(loadFct);


		VariableDeclaration result = cBuilder.variable("cresult", typeMap.get(fct.getReturnType()));
		FunctionCall fctCall = cBuilder.functionCall("(*fctHandle)");
		for (ExternalArgument eArg : fct.getArgList()) {
			// C argument variables are looked up by the argument's Fiacre type object, as recorded
			// by the marshaller.
			VariableDeclaration cArg = marshaller.valueMap.get(eArg.getType());
			VariableReference vRef = cBuilder.reference(cArg);
			Expression cArgExp = vRef;
			// if written, we need to pass the address of the variable
			if (eArg.isWrite()) {
				// Written arguments are passed as &var so the C function can update them for the
				// unmarshalling step.
				Expression argExp = cBuilder.address(vRef);
				cArgExp = argExp;
			}
			fctCall.getArguments().add(cArgExp);
		}
		result.setInitialValue(fctCall);
		callFctStmts.getStatements().add(result);

		// marshall the resulting values into corresponding Java values (if any)
		StatementGroup unmarshallStmts = cBuilder.statementGroup(cFct);
		unmarshallStmts.getComment().add("unmarshalling code");
		cFct.getBody().add(2, unmarshallStmts);
		TC2FiacreMarshaller unmarshaller = new TC2FiacreMarshaller(this, unmarshallStmts);
		unmarshaller.valueMap = marshaller.valueMap;
		unmarshaller.jniTypeSignature = marshaller.jniTypeSignature;
		// The outer object context is the Java object matched to the synthesized record, or null
		// when there are no arguments; it is popped after the loop.
		unmarshaller.jniObjectContext.push(singleArgType == null ? null : marshaller.objectMap.get(singleArgType.getIs()));

		for (ExternalArgument eArg : fct.getArgList()) {
			// unmarshal stuff only if it's changed by the C function
			if (eArg.isWrite()) {
				VariableDeclaration cArg = marshaller.valueMap.get(eArg.getType());
				VariableReference vRef = cBuilder.reference(cArg);

				// The cValueContext pushed here is never popped in this loop.
				unmarshaller.cValueContext.push(vRef);
				if (marshaller.objectMap.get(eArg.getType()) != null) {
					// Arguments that have a Java object of their own are visited with that object
					// on the context stack; both pushes are undone right after the visit so the
					// stacks stay balanced for the next argument.
					unmarshaller.jniObjectContext.push(marshaller.objectMap.get(eArg.getType()));
					// earg2field links the argument to its synthesized field, whose marshaller
					// index selects the JNI field id.
					unmarshaller.jniFieldIdContext.push(marshaller.indexMap.get(earg2field.get(eArg)));
					eArg.getType().accept(unmarshaller);				
					unmarshaller.jniObjectContext.pop();
					unmarshaller.jniFieldIdContext.pop();
				} else {
					unmarshaller.jniFieldIdContext.push(marshaller.indexMap.get(earg2field.get(eArg)));
					eArg.getType().accept(unmarshaller);
					unmarshaller.jniFieldIdContext.pop();
				}
			}
		}
		unmarshaller.jniObjectContext.pop();


		// Non-primitive results need a new Java object: find its class, get the no-argument
		// constructor, construct it, then fill it from cresult.
		if (!isPrimitiveType(fct.getReturnType())) {
			FunctionCall classType = createJniCall("FindClass", returnStmts);
			// FindClass takes the class name, "pkg/T", not the signature "Lpkg/T;".
			classType.getArguments().add(cBuilder.literal(jniSignature(fct.getReturnType(), "").replaceFirst("^L(.*);$", "$1")));
			VariableDeclaration classVar = cBuilder.variable("returnClass", cBuilder.externalType("jclass"), classType );
			returnStmts.getStatements().add(classVar);

			FunctionCall getMethodId = createJniCall("GetMethodID", returnStmts);
			getMethodId.getArguments().add(cBuilder.reference((classVar)));
			getMethodId.getArguments().add(cBuilder.literal("<init>"));
			// "()V" selects the constructor that takes no arguments.
			getMethodId.getArguments().add(cBuilder.literal("()V"));
			VariableDeclaration methodId = cBuilder.variable("methodId", cBuilder.externalType("jmethodID"), getMethodId);
			returnStmts.getStatements().add(methodId);

			FunctionCall newObject = createJniCall("NewObject", returnStmts);
			newObject.getArguments().add(cBuilder.reference(classVar));
			newObject.getArguments().add(cBuilder.reference(methodId));
			VariableDeclaration javaResult = cBuilder.variable("javaResult", toJniType(fct.getReturnType()), newObject);
			returnStmts.getStatements().add(javaResult);


			// A fresh unmarshaller writes into returnStmts, reusing the argument maps, with the
			// new object as target and cresult as source.
			unmarshaller = new TC2FiacreMarshaller( this, returnStmts);
			unmarshaller.valueMap = marshaller.valueMap;
			unmarshaller.jniTypeSignature = marshaller.jniTypeSignature;
			unmarshaller.jniObjectContext.push(javaResult);
			unmarshaller.cValueContext.push(cBuilder.reference(result));
			fct.getReturnType().accept(unmarshaller);
			unmarshaller.jniObjectContext.pop();
			returnStmts.getStatements().add(cBuilder.returnStmt(cBuilder.reference(javaResult)));
		} else { 
			// Primitive results are returned as cresult with no conversion.
			returnStmts.getStatements().add(cBuilder.returnStmt(cBuilder.reference(result)));
		}
	}

	
	/**
	 * Builds (*env)->memberName(env, ...); callers append the remaining arguments. env is found by
	 * climbing from c1 to the enclosing function's arguments.
	 */
	FunctionCall createJniCall(String memberName, Container c1) {
		UnaryExpression envP = cBuilder.dereference(referenceTo("env", c1));
		StructureDereference fctMember = cBuilder.dereference(envP, memberName);
		FunctionCall fCall = cBuilder.functionCall(fctMember );
		fCall.getArguments().add(referenceTo("env", c1));
		return fCall;
	}

	
	/**
	 * Bool, int, nat and interval count as primitive; a TypeId is resolved through its
	 * declaration, and anything else is not primitive.
	 */
	public boolean isPrimitiveType(obp.fiacre.model.Type type) {
		if ((type instanceof BoolType) || (type instanceof IntType) || (type instanceof NatType) || (type instanceof Interval)) {
			return true;
		} else if (type instanceof TypeId) {
			return isPrimitiveType(((TypeId)type).getDecl().getIs());
		}
		return false;
	}
	
	
	/**
	 * Filled by synthesizeArgumentType and never cleared, so entries from earlier functions stay
	 * in it.
	 */
	Map<ExternalArgument, Field> earg2field = new HashMap<ExternalArgument, Field>();
	
	/**
	 * For a function f(a, b) this builds record type arg_f with fields arg0 and arg1 typed like a
	 * and b, recording each argument's field.
	 */
	TypeDecl synthesizeArgumentType(ExternalFunctionDecl fct) {
		Record rec =  new Record();
		int idx = 0;
		for (ExternalArgument eArg : fct.getArgList()) {
			Field field = new Field();
			field.setName("arg"+(idx++));
			field.setType(eArg.getType());
			rec.addField(field);
			earg2field.put(eArg, field);
		}
		TypeDecl tD = new TypeDecl();
		tD.setIs(rec);
		tD.setName("arg_"+fct.getName());
		return tD;
	}

	
	/**
	 * Prepended as one block, so the includes end up first in the emitted file, in the listed
	 * order.
	 */
	public void addIncludes() {
		List<IncludeDeclaration> includes = new ArrayList<IncludeDeclaration>();
		includes.add(cBuilder.include("<stdlib.h>"));
		includes.add(cBuilder.include("<string.h>"));
		includes.add(cBuilder.include("<jni.h>"));
		includes.add(cBuilder.include("<common/loader.h>"));
		includes.add(cBuilder.include("<common/helpers.h>"));
		ffiDeclarations.addAll(0, includes);	
	}

	
	/**
	 * Global variables: the C library handle, the library path and the exception class
	 */
	public void addGlobals(File packagePath ) {
		// Each global is inserted at index 0, so the final order is gExceptionClass, gLibPath,
		// gLibHandle, all placed before the type declarations.
		VariableDeclaration gLibHandle = cBuilder.variable("gLibHandle", cBuilder.voidPointerType(), cBuilder.nullLiteral());
		String ext = ".dylib";
		// Linux builds load libcprims.so; any other OS name gets libcprims.dylib.
		if (System.getProperty("os.name").startsWith("Linux") ) {
			ext = ".so";
		}
		VariableDeclaration gLibPath = cBuilder.variable("gLibPath", cBuilder.arrayType(cBuilder.charType()), 
				cBuilder.literal(fiacreFile.getParent()+"/libcprims" + ext ));
		VariableDeclaration gExceptionClass = cBuilder.variable("gExceptionClass", cBuilder.externalType("jclass"), cBuilder.nullLiteral());
		ffiDeclarations.add(0, gLibHandle);
		ffiDeclarations.add(0, gLibPath);
		ffiDeclarations.add(0, gExceptionClass);
	}

	
	String jniFunctionNamed(String name) {
		// Dots in the base package become underscores as JNI names need; e.g. base a.b, package p,
		// program Prog and name Foo give Java_a_b_p_Prog_primFoo.
		String basePackage = caller.basePackage == null ? "" : caller.basePackage.replaceAll("\\.", "_") + "_"; 
		 return "Java_"+basePackage+caller.packageName+"_"+caller.getProgramName()+"_prim"+name;
	}

	
	private ArgumentDeclaration createEnvArgument() {
		// Declares JNIEnv *env, the first argument of every generated function.
		return cBuilder.argumentDecl("env",cBuilder.pointerType( cBuilder.externalType("JNIEnv")));
	}

	
	private ArgumentDeclaration createClsArgument() {
		return cBuilder.argumentDecl("cls",cBuilder.externalType("jclass"));
	}

	
	private ArgumentDeclaration createObjArgument() {
		return cBuilder.argumentDecl("obj",cBuilder.externalType("jobject"));
	}


	/**
	 * Implement the unload function's body
	 */
	private void addUnloadFunction() {
		// Exported as the prim-prefixed name UnloadLibrary; it takes env and obj and releases the
		// library handle.
		FunctionDeclaration unloader = cBuilder.fdecl("JNIEXPORT", 
				cBuilder.voidType(), 
				"JNICALL", 
				jniFunctionNamed("UnloadLibrary"), 
				bindingUnit);
		List<ArgumentDeclaration> args = unloader.getArguments();
		args.add(createEnvArgument());
		args.add(createObjArgument());
		FunctionCall unloadLibaryCall = cBuilder.functionCall("unloadLibrary");
		// Looks up gLibHandle among the unit's top-level declarations, which addGlobals has
		// already added.
		unloadLibaryCall.getArguments().add(referenceTo("gLibHandle"));
		unloader.getBody().add(unloadLibaryCall);
		ffiDeclarations.add(unloader);
	}

	
	@Override
	public void emitBindings(File f) {
		if (!usesFFI) {
			return;
		}
		// Order matters: types, then globals, then includes are each prepended, so the file reads
		// includes, globals, types, wrappers, and the unload function last.
		ffiDeclarations.addAll(0, typeExtractor.typeDeclarations);
		addGlobals(caller.getDestinationFile());
		addIncludes();
		addUnloadFunction();
		CPrinter cPrinter = new CPrinter();
		String emittedCode = cPrinter.emit(bindingUnit);
		try {
			// Written beside the destination directory f in a sibling bindings folder; mkdir
			// creates only that last directory.
			File theFile = new File(f,"../bindings/ffi_bindings.c");
			theFile.getParentFile().mkdir();
			theFile.createNewFile();
			BufferedWriter bw = new BufferedWriter(new FileWriter(theFile));
			bw.append(emittedCode);
			bw.close();
		} catch (IOException e) {
			// Write failures are printed and not rethrown.
			e.printStackTrace();
		}
	}

	
	/**
	 * Returns the first argument declaration or global variable with matching name
	 * @param declName name of a global variable, or an argument
	 * @return the corresponding argument or global variable's reference.
	 */
	VariableReference referenceTo(String declName) {
		// Searches only top-level declarations of the unit; when nothing matches, null is passed
		// to reference.
		ArgumentDeclaration gLibHandle = findDeclNamed(declName, ArgumentDeclaration.class);
		return cBuilder.reference(gLibHandle);
	}

	VariableReference referenceTo(String declName, Container context) {
		ArgumentDeclaration gLibHandle = findDeclNamed(declName, ArgumentDeclaration.class, context);
		return cBuilder.reference(gLibHandle);
	}


	<T extends Declaration>  T findDeclNamed(String name, Class<T> type) { 
		// Returns the first match in unit order, so an earlier declaration with the same name
		// shadows later ones.
		for (Declaration decl : ffiDeclarations) {
			if (type.isAssignableFrom(decl.getClass()) && decl.getName().equals(name)) {
				return type.cast(decl);
			}
		}
		return null;
	}


	<T extends Declaration> T findDeclNamed(String name, Class<T> type, List<? extends Statement> list) {
		for (Statement decl : list) {
			// The class check happens before the cast, so statements that are not declarations of
			// type T are skipped.
			if (type.isAssignableFrom(decl.getClass()) && ((Declaration)decl).getName().equals(name)) {
				return type.cast(decl);
			}
		}
		return null;
	}


	// Searches the given container and then its owners, classified by EMF classifier id
	<T extends Declaration> T findDeclNamed(String name, Class<T> type, Container context) {
		Declaration decl = null;
		// Returns null when there is no context to search.
		if (context == null && !(context instanceof CompilationUnit)) return null;
		// Each case casts to a container kind: block and statement group search their statements,
		// a function searches its arguments, and on a miss the search moves on to the owner; the
		// compilation unit ends the climb.
		switch (context.eClass().getClassifierID()) {
		case 40:
			decl = findDeclNamed(name, type, ((Block)context).getStatements());
			if (decl == null) return findDeclNamed(name, type, context.getOwner());
			break;
		case 41:
			decl = findDeclNamed(name, type, ((StatementGroup)context).getStatements());
			if (decl == null) return findDeclNamed(name, type, context.getOwner());
			break;
		case 19:
			decl = findDeclNamed(name, type, ((FunctionDeclaration)context).getArguments());
			if (decl == null) return findDeclNamed(name, type, context.getOwner());
			break;
		case 23:
			decl = findDeclNamed(name, type, ((CompilationUnit)context).getDeclarations());
			if (decl == null) return null;
			break;
		default:
			break;
		}
		if (type.isAssignableFrom(decl.getClass()) && decl.getName().equals(name)) {
			return type.cast(decl);
		}
		return null;
	}

	
	public Type toJniType(obp.fiacre.model.Type type) {
		// Uses an empty name map; the map is only passed along in recursion.
		return toJniType(type, Collections.emptyMap());
	}
	
	
	public Type toJniType(obp.fiacre.model.Type type, Map<obp.fiacre.model.Type, Type> typeNames) {
		if (type instanceof BoolType) {
			return cBuilder.booleanType();
		} else if ((type instanceof IntType) || (type instanceof NatType) || (type instanceof Interval)) {
			return cBuilder.integerType();
		} else if (type instanceof TypeId) {
			// Named types are resolved to their definition, so a TypeId for an int maps to the C
			// integer type.
			return toJniType(((TypeId)type).getDecl().getIs(), typeNames);
		} else if (type instanceof Array) {
			// TODO: Fix arrays
			hasArray = true;
			return cBuilder.externalType("jobject");
		} else if (type instanceof Queue) {
			// TODO: Fix lists
			return cBuilder.externalType("jobject");
		} else {
			// Records and any other remaining types are passed as jobject.
			return cBuilder.externalType("jobject");
		}
	}
	
	
	/** 
	 * <p> 
	 * Builds the JNI type signature for a given Fiacre type
	 * <p>
	 * 
	 * Java object types are described by: 
	 * <pre>
	 * ClassName ::= "L" FQ-QuallifiedName ";"
	 * </pre> 
	 * Java arrays by 
	 * <pre>
	 * Type ::= "[" [ TypeDescriptor ]
	 * TypeDescriptor ::= ( BaseType | ObjectType | ArrayType )
	 * ArrayType ::= "[" TypeDescriptor
	 * BaseType ::= (J | I | S | C | B | Z | F | D )
	 * ObjectType ::= L &lt;class-name&gt; ;
	 * </pre>
	*/
	public String jniSignature(obp.fiacre.model.Type type, String name) {
		if (type instanceof BoolType) {
			return "Z";
		} else if ((type instanceof IntType) || (type instanceof NatType) || (type instanceof Interval)) {
			return "I";
		} else if (type instanceof ArrayedType) {
			// Arrayed types prefix "[" to the element signature, e.g. an array of int gives "[I".
			return "["+jniSignature(((ArrayedType)type).getType(), "");
		} else if (type instanceof Record) {
			String basePackage = caller.basePackage == null ? "" : caller.basePackage.replaceAll("\\.", "/") + "/"; 
			// The record's Java class name comes from the name given by the enclosing TypeId,
			// passed through NameUtil.capName.
			String typeName =  NameUtil.capName(name);
			return "L"+basePackage+caller.packageName+"/"+typeName+";";
		} else if (type instanceof TypeId) {
			String tname = ((TypeId)type).getDecl().getName();
			// Passes the declared name down so a record reached through TypeId Point gives
			// L<base>/<package>/ plus the capName of Point and ";".
			return jniSignature(((TypeId)type).getDecl().getIs(), tname); 
		} 
		// Types not handled above yield null.
		return null;
	}

	
	
	@Override
	public boolean hasArray() {
		return hasArray;
	}
}
