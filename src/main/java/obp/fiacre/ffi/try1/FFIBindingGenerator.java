/*
 * Builds one C compilation unit of JNI wrappers, one wrapper per Fiacre extern function, and
 * writes it out as ffi_bindings.c. For each function, generateBindings builds a wrapper with the
 * JNI env, cls and obj arguments. Its arguments are wrapped into a synthetic record, which
 * TFiacre2CMarshaller turns into C locals. The wrapper then loads and calls the native function,
 * and TC2FiacreUnmarshaller copies write arguments back. The marshaller and unmarshaller share
 * value, object and index maps through this class. emitBindings must come last: it prepends type
 * declarations, globals and includes, appends the unload function and prints the unit, and does
 * nothing if no extern function was seen.
 */
package obp.fiacre.ffi.try1;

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
import c.model.Type;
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

import obp.fiacre.compiler.ProgramGenerator;
import obp.fiacre.ffi.ExtractCTypes;
import obp.fiacre.ffi.FFIBindingGeneratorI;
import obp.fiacre.model.Array;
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
	 * Set by toJniType when an Array type is converted.
	 */
	public boolean hasArray = false;
	
	/**
	 * Set by generateBindings; emitBindings writes nothing while it is false.
	 */
	public boolean usesFFI = false;
	
	int currentIdx;
	
	ExtractCTypes typeExtractor = new ExtractCTypes();
	
	public Map<Object, Type> typeMap;
	
	final CBuilder cBuilder = CBuilder.instance;
	
	CompilationUnit bindingUnit = cBuilder.compilationUnit();
	
	/**
	 * Live list of the unit's top-level declarations; adding to it changes what CPrinter emits.
	 */
	List<Declaration> ffiDeclarations = bindingUnit.getDeclarations();
	
	protected final ProgramGenerator caller;

	private File fiacreFile;
	
	public FFIBindingGenerator(ProgramGenerator caller, File fiacreFile) {
		this.caller = caller;
		this.fiacreFile = fiacreFile;
	}
	
	/**
	 * Generate JNI bindings to native functions.
	 *
	 * @param fct The Fiacre extern function declaration
	 */
	@Override
	public void generateBindings(ExternalFunctionDecl fct) {
		// The extracted C types replace typeMap on every call, so it only reflects the latest
		// function.
		usesFFI = true;
		typeMap = typeExtractor.extractTypes(fct, currentIdx);
		createFunction(fct);
	}
	
	public void createFunction(ExternalFunctionDecl fct) {
		// Produces a signature of the form JNIEXPORT ret JNICALL name(JNIEnv *env, jclass cls,
		// jobject obj), with the return type mapped by toJniType.
		FunctionDeclaration cFct = cBuilder.fdecl("JNIEXPORT", toJniType(fct.getReturnType()), "JNICALL", 
				jniFunctionNamed(fct.getName()), bindingUnit);
		List<ArgumentDeclaration> args = cFct.getArguments();
		args.add(createEnvArgument());
		args.add(createClsArgument());
		args.add(createObjArgument());
		ffiDeclarations.add(cFct);
		createFunctionBody(fct, cFct);		
	}

	/**
	 * Groups are inserted by position: marshalling and release are appended first, then the call
	 * is put at index 1 and unmarshalling at index 2. The final body order is marshalling, call,
	 * unmarshalling, release, return.
	 */
	void createFunctionBody(ExternalFunctionDecl fct, FunctionDeclaration cFct) {
		TFiacre2CMarshaller marshaller = null;
		StatementGroup marshallStmts = cBuilder.statementGroup(cFct);
		marshallStmts.getComment().add("marshalling code");
		cFct.getBody().add(marshallStmts);
		StatementGroup releaseStmts = cBuilder.statementGroup(cFct);
		releaseStmts.getComment().add("release statements");
		cFct.getBody().add(releaseStmts);
		// synthesize arg type & marshall arguments
		TypeDecl singleArgType = null;
		if(fct.getArgCount() > 0) {
			singleArgType = synthesizeArgumentType(fct);
			// extract all types
			typeExtractor.extractTypes(singleArgType, currentIdx);
			marshaller = new TFiacre2CMarshaller(singleArgType, this, marshallStmts, releaseStmts);
			singleArgType.accept(marshaller);
		}
		// add call
		StatementGroup callFctStmts = cBuilder.statementGroup(cFct);
		callFctStmts.getComment().add("calling c code");
		cFct.getBody().add(1, callFctStmts);
		VariableDeclaration fctHandle = cBuilder.variable("(*fctHandle)()", toJniType(fct.getReturnType()));
		callFctStmts.getStatements().add(fctHandle);
		MacroCallStmt loadFct = cBuilder.macroCall("LOAD_FCT");
		// Drops the first and last character of the external name, e.g. a seven-character quoted
		// name like "\"cfun\"" becomes cfun.
		Expression fctName = cBuilder.literal(fct.getExternalName().subSequence(1, fct.getExternalName().length() - 1).toString());
		loadFct.getArguments().add(fctName);
		callFctStmts.getStatements().add(loadFct);
		VariableDeclaration result = cBuilder.variable("result", toJniType(fct.getReturnType()));
		FunctionCall fctCall = cBuilder.functionCall("(*fctHandle)");
		for(ExternalArgument eArg : fct.getArgList()) {
			VariableDeclaration cArg = marshaller.valueMap.get(eArg.getType());
			VariableReference vRef = cBuilder.reference(cArg);
			Expression argExp = vRef;
			// Write arguments are passed by address so the C function can update them and the
			// unmarshaller can read the new values.
			if(eArg.isWrite()) {
				argExp = cBuilder.address(vRef);
			}
			fctCall.getArguments().add(argExp);
		}
		result.setInitialValue(fctCall);
		callFctStmts.getStatements().add(result);
		// unmarshall stmts
		StatementGroup unmarshallStmts = cBuilder.statementGroup(cFct);
		unmarshallStmts.getComment().add("unmarshalling code");
		cFct.getBody().add(2, unmarshallStmts);
		TC2FiacreUnmarshaller unmarshaller = new TC2FiacreUnmarshaller(this, unmarshallStmts);
		// functions without arguments have nothing to unmarshall
		if(marshaller != null) {
			unmarshaller.valueMap = marshaller.valueMap;
			unmarshaller.objectContext.push(marshaller.objectMap.get(singleArgType.getIs()));
			unmarshaller.absoluteName2index = marshaller.absoluteName2index;
			unmarshaller.absoluteName2object = marshaller.absoluteName2object;
			unmarshaller.absoluteNameStack.push(singleArgType.getName());
			unmarshaller.absoluteNameStack.push("rec");
			for(ExternalArgument eArg : fct.getArgList()) {
				// Only write arguments are copied back to Java; read-only arguments need no
				// unmarshalling.
				if(eArg.isWrite()) {
					VariableDeclaration cArg = marshaller.valueMap.get(eArg.getType());
					VariableReference vRef = cBuilder.reference(cArg);
					unmarshaller.valueContext.push(vRef);
					unmarshaller.absoluteNameStack.push(earg2field.get(eArg).getName());
					unmarshaller.indexContext.push(marshaller.indexMap.get(earg2field.get(eArg)));
					eArg.getType().accept(unmarshaller);
					unmarshaller.indexContext.pop();
					unmarshaller.absoluteNameStack.pop();
				}
			}
			unmarshaller.absoluteNameStack.pop();
			unmarshaller.absoluteNameStack.pop();
			unmarshaller.objectContext.pop();
		}
		// return the result
		cFct.getBody().add(cBuilder.returnStmt(cBuilder.reference(result)));
	}

	/**
	 * Filled by synthesizeArgumentType and read when unmarshalling, to find each argument's field
	 * name and field index.
	 */
	Map<ExternalArgument, Field> earg2field = new HashMap<>();
	
	/**
	 * Wraps the arguments into one record so they can be marshalled as a single object; e.g.
	 * extern f with two arguments gives type arg_f with fields arg0 and arg1 holding the argument
	 * types.
	 */
	TypeDecl synthesizeArgumentType(ExternalFunctionDecl fct) {
		Record rec = new Record();
		int idx = 0;
		for(ExternalArgument eArg : fct.getArgList()) {
			Field field = new Field();
			field.setName("arg" + (idx++));
			field.setType(eArg.getType());
			rec.addField(field);
			earg2field.put(eArg, field);
		}
		TypeDecl tD = new TypeDecl();
		tD.setIs(rec);
		tD.setName("arg_" + fct.getName());
		return tD;
	}
	
	public void addIncludes() {
		List<IncludeDeclaration> includes = new ArrayList<>();
		includes.add(cBuilder.include("<stdlib.h>"));
		includes.add(cBuilder.include("<string.h>"));
		includes.add(cBuilder.include("<jni.h>"));
		includes.add(cBuilder.include("<common/loader.h>"));
		includes.add(cBuilder.include("<common/helpers.h>"));
		// Inserted at position 0, so the includes end up before every other declaration.
		ffiDeclarations.addAll(0, includes);
	}
	
	public void addGlobals(File packagePath) {
		VariableDeclaration gLibHandle = cBuilder
				.variable("gLibHandle", cBuilder.voidPointerType(), cBuilder.nullLiteral());
		VariableDeclaration gLibPath = cBuilder.variable("gLibPath", cBuilder
				.arrayType(cBuilder.charType()), cBuilder.literal(fiacreFile.getParent() + "/libcprims.dylib"));
		VariableDeclaration gExceptionClass = cBuilder.variable("gExceptionClass", 
				cBuilder.externalType("jclass"), cBuilder.nullLiteral());
		// Each global is inserted at position 0, so the printed order is gExceptionClass,
		// gLibPath, gLibHandle.
		ffiDeclarations.add(0, gLibHandle);
		ffiDeclarations.add(0,gLibPath);
		ffiDeclarations.add(0, gExceptionClass);
	}

	String jniFunctionNamed(String name) {
		// Builds the JNI symbol name, e.g. base package a.b, package p, program Prog and function
		// f give Java_a_b_p_Prog_primf; with no base package that segment is omitted.
		String basePackage = caller.basePackage == null ? "" : caller.basePackage.replaceAll("\\.", "_") + "_";
		return "Java_" + basePackage + caller.packageName  + "_" + caller.getProgramName() + "_prim" + name;
	}

	private ArgumentDeclaration createEnvArgument() {
		return cBuilder.argumentDecl("env", cBuilder.pointerType(cBuilder.externalType("JNIEnv")));
	}

	private ArgumentDeclaration createClsArgument() {
		return cBuilder.argumentDecl("cls", cBuilder.externalType("jclass"));
	}

	private ArgumentDeclaration createObjArgument() {
		return cBuilder.argumentDecl("obj", cBuilder.externalType("jobject"));
	}

	/**
	 * Exported as primUnloadLibrary with env and obj arguments only; its body passes gLibHandle to
	 * unloadLibrary.
	 */
	private void addUnloadFunction() {
		FunctionDeclaration unloader = cBuilder.fdecl("JNIEXPORT", cBuilder.voidType(), "JNICALL", 
				jniFunctionNamed("UnloadLibrary"), bindingUnit);
		List<ArgumentDeclaration> args = unloader.getArguments();
		args.add(createEnvArgument());
		args.add(createObjArgument());
		FunctionCall unloadLibaryCall = cBuilder.functionCall("unloadLibrary");
		unloadLibaryCall.getArguments().add(referenceTo("gLibHandle"));
		unloader.getBody().add(unloadLibaryCall);
		ffiDeclarations.add(unloader);
	}

	@Override
	public void emitBindings(File f) {
		if(!usesFFI ) {
			return;
		}
		// Type declarations go first, and globals and includes are then each prepended ahead of
		// them. The final order is includes, globals, C types, wrappers, unload function.
		ffiDeclarations.addAll(0, typeExtractor.typeDeclarations);
		addGlobals(caller.getDestinationFile());
		addIncludes();
		addUnloadFunction();
		CPrinter cPrinter = new CPrinter();
		String emittedCode = cPrinter.emit(bindingUnit);
		try {
			// Written to a bindings directory beside f; an I/O failure is only printed, so the
			// caller is not told.
			File theFile = new File(f, "../bindings/ffi_bindings.c");
			theFile.getParentFile().mkdir();
			theFile.createNewFile();
			BufferedWriter bw = new BufferedWriter(new FileWriter(theFile));
			bw.append(emittedCode);
			bw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	VariableReference referenceTo(String declName) {
		// Searches only the unit's top-level declarations and yields a reference built from
		// whatever the search returns, including null when nothing matches.
		ArgumentDeclaration gLibHandle = findDeclNamed(declName, ArgumentDeclaration.class);
		return cBuilder.reference(gLibHandle);
	}
	

	VariableReference referenceTo(String declName, Container context) {
		ArgumentDeclaration gLibHandle = findDeclNamed(declName, ArgumentDeclaration.class, context);
		return cBuilder.reference(gLibHandle);
	}

	<T extends Declaration> T findDeclNamed(String name, Class<T> type) {
		for (Declaration decl : ffiDeclarations) {
			if (type.isAssignableFrom(decl.getClass())) {
				if (decl.getName().equals(name)) {
					return type.cast(decl);
				}
			}
		}
		return null;
	}

	<T extends Declaration> T findDeclNamed(String name, Class<T> type, List<? extends Statement> list) {
		for (Statement decl : list) {
			if (type.isAssignableFrom(decl.getClass())) {
				if (((Declaration) decl).getName().equals(name)) {
					return type.cast(decl);
				}
			}
		}
		return null;
	}

	<T extends Declaration> T findDeclNamed(String name, Class<T> type, Container context) {
		if (context == null && !(context instanceof CompilationUnit)) {
			return null;
		}
		Declaration decl = null;
		// classifier ids of the C model
		switch (context.eClass().getClassifierID()) {
			case 19: // function declaration
				decl = findDeclNamed(name, type, ((FunctionDeclaration) context).getArguments());
				if(decl == null) {
					return findDeclNamed(name, type, context.getOwner());
				}
				break;
			case 23: // compilation unit
				decl = findDeclNamed(name, type, ((CompilationUnit) context).getDeclarations());
				if(decl == null) {
					return (T) null;
				}
				break; 
			case 41: // statement group
				decl = findDeclNamed(name, type, ((StatementGroup)context).getStatements());
				if(decl == null) {
					return findDeclNamed(name, type, context.getOwner());
				}
				break;
			case 40: // block
				decl = findDeclNamed(name, type, ((Block) context).getStatements());
				if(decl == null) {
					return findDeclNamed(name, type, context.getOwner());
				}
				break;
			default:
				break;
		}
		// Re-checks the type and name of the declaration found in this scope before casting it.
		if (type.isAssignableFrom(decl.getClass())) {
			if (decl.getName().equals(name)) {
				return type.cast(decl);
			}
		}
		return null;
	}

	public Type toJniType(obp.fiacre.model.Type type) {
		return toJniType(type, Collections.emptyMap());
	}
		
	/**
	 * Booleans and the three integer kinds map to JNI scalars, and named types resolve through
	 * their declaration. Arrays and queues become jobject. Any other type, such as a record, is
	 * looked up in typeNames, so with the one-argument form and its empty map it yields null.
	 */
	public Type toJniType(obp.fiacre.model.Type type, Map<obp.fiacre.model.Type, Type> typeNames) {
		if(type instanceof BoolType) {
			return cBuilder.booleanType();
		}
		else if(type instanceof IntType 
				|| type instanceof NatType
				|| type instanceof Interval) {
			return cBuilder.integerType();
		}
		else if(type instanceof TypeId) {
			return toJniType(((TypeId) type).getDecl().getIs(), typeNames);
		}
		else if(type instanceof Array) {
			this.hasArray = true;
			return cBuilder.externalType("jobject");
		}
		else if(type instanceof Queue) {
			// Queues map to jobject like arrays but do not set hasArray.
			return cBuilder.externalType("jobject");
		} else {
			return typeNames.get(type);
		}
	}

	@Override public boolean hasArray() {
		return hasArray;
	}

}
