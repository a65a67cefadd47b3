/*
 * Generates C source for JNI native methods, one per external Fiacre function, each calling a
 * function of a shared library. Each generateBindings call builds its function's code into a
 * StringBuilder held in a static list, so code from every instance accumulates.
 * writeBindingsToFile then writes includes, globals, all functions and an unload entry point into
 * one file. Arguments travel as fields of a single Java object: TFiacre2CValues emits code that
 * reads them into C values, the library function is called, and TCValues2Fiacre emits code that
 * writes back write arguments and returns the result.
 */
package obp.fiacre.ffi.try0;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import obp.fiacre.compiler.ProgramGenerator;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.Type;

public class FFIBindingGenerator {
	public boolean hasArray = false;

	static List<StringBuilder> functions = new ArrayList<>();
	/**
	 * Overwritten by each constructor, so the unload function is named after the program of the
	 * most recently created generator.
	 */
	private static String unloadFunctionString = null;
	StringBuilder functionCode;

	ExternalFunctionDecl currentFunction;
	protected final ProgramGenerator caller;

	public static void writeBindingsToFile(File packagePath) {
		try {
			// Written in a bindings folder next to the package directory. Only that one parent
			// folder is created, and FileWriter truncates any existing file.
			File theFile = new File(packagePath, "../bindings/ffi_bindings.c");
			theFile.getParentFile().mkdir();
			theFile.createNewFile();
			BufferedWriter writer = new BufferedWriter(new FileWriter(theFile));
			emitIncludes(writer);
			emitGlobals(writer, packagePath);
			for (StringBuilder fctCode : functions) {
				writer.append(fctCode);
			}
			writer.append(unloadFunctionString);
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FFIBindingGenerator(ProgramGenerator caller) {
		this.caller = caller;
		unloadFunctionString = jniUnloadFunction();
	}

	public void generateBindings(ExternalFunctionDecl externalFctDecl) throws Exception {
		currentFunction = externalFctDecl;
		functionCode = new StringBuilder();
		// Registered in the shared list before its code is built, so the order in the file follows
		// the order of calls.
		functions.add(functionCode);
		emitJNIFunctionHeader();
	}

	void emitJNIFunctionHeader() throws Exception {
		StringBuilder typesCode = new StringBuilder();
		String header = jniFunctionHeader();
		String body = jniFunctionBody(typesCode);
		// The types code is placed ahead of the function header so its C declarations come before
		// the function.
		functionCode.append(typesCode + "\n");
		functionCode.append(header + "{\n");
		functionCode.append(body + "\n");
		functionCode.append("}\n");
	}

	static List<String> includeList = new ArrayList<>();
	/**
	 * Carries the marshaller's running index from one generated function to the next.
	 */
	public static int currentIdx;

	static void standardIncludes() {
		includeList.add("stdlib.h");
		includeList.add("jni.h");
		includeList.add("common/loader.h");
		includeList.add("common/helpers.h");
	}

	static void emitIncludes(BufferedWriter writer) throws IOException {
		standardIncludes();
		for (String fn : includeList) {
			writer.append("#include <" + fn + ">\n");
		}
		writer.append("\n\n");
	}

	static void emitGlobals(BufferedWriter writer, File packagePath) throws IOException {
		writer.append("void *gLibHandle = NULL;\n");
		// The library path is fixed relative to the package directory and embedded as a C string
		// literal.
		writer.append("char gLibPath[] = \"" + packagePath + "/../../client/libclientprimitives.dylib" + "\";\n");
		writer.append("jclass gExceptionClass = NULL;\n");
	}

	private String jniFunctionHeader() {
		// Every native method takes one jobject holding all the arguments, whatever the Fiacre
		// signature.
		return "JNIEXPORT " + getJniReturnType() + " JNICALL " + jniFunctionName()
			+ "(JNIEnv * env, jclass cls, jobject obj)";
	}

	private String jniUnloadFunction() {
		return "JNIEXPORT void JNICALL " + jniFunctionNamed("UnloadLibrary")
			+ "(JNIEnv * env, jobject obj) {unloadLibrary(gLibHandle);}\n";
	}

	private String getJniReturnType() {
		Java2JniTypeExtractor visitor = new Java2JniTypeExtractor();
		currentFunction.getReturnType().accept(visitor);
		// Called several times per function. The flag only accumulates, so one array return type
		// keeps it set for the rest of this generator's life.
		hasArray |= visitor.isArray;
		return visitor.jniType;
	}

	String jniFunctionName() {
		return jniFunctionNamed(currentFunction.getName());
	}

	String jniFunctionNamed(String name) {
		// Follows JNI naming for a native method prim<name> of the program class. For example,
		// package p, program Prog and function f give Java_p_Prog_primf.
		return "Java_" + caller.packageName + "_" + caller.getProgramName() + "_prim" + name;
	}

	String typeSignature(Type type) {
		return "I";
	}

	/**
	 * Wraps the arguments in a synthetic record with one field per argument, named by position:
	 * f(int, bool) gives {arg0: int, arg1: bool}.
	 */
	Type synthesizeArgumentType() {
		obp.fiacre.model.Record rec = new obp.fiacre.model.Record();
		int idx = 0;
		for (ExternalArgument eArg : currentFunction.getArgList()) {
			obp.fiacre.model.Field field = new obp.fiacre.model.Field();
			field.setName("arg" + idx++);
			field.setType(eArg.getType());
			rec.addField(field);
		}
		return rec;
	}

	String jniFunctionBody(StringBuilder typesCode) throws Exception {
		TFiacre2CValues marshaller = null;
		StringBuilder body = new StringBuilder();
		if (currentFunction.getArgCount() > 0) {
			Type singleArgType = synthesizeArgumentType();
			marshaller = new TFiacre2CValues(caller.packageName, "obj", singleArgType, currentIdx);
			singleArgType.accept(marshaller);
			if (marshaller.errorStatus) {
				throw new Exception("FFI marshaling error");
			}
			currentIdx = marshaller.idx;
			body.append(marshaller.codeStream);
		}
		
		// The external function is called through a pointer declared with the JNI return type and
		// loaded by name with the LOAD_FCT macro.
		body.append("\t" + getJniReturnType() + " (*fctHandle)();\n");
		body.append("\tLOAD_FCT(" + currentFunction.getExternalName() + ")\n");
		body.append("\t" + getJniReturnType() + " result;\n");
		body.append("\tresult = (*fctHandle)(");
		int idx = 0;
		for (ExternalArgument eArg : currentFunction.getArgList()) {
			// Write arguments are passed by address so the callee can update the C value before it
			// is copied back.
			if (eArg.isWrite()) {
				body.append("&");
			}
			// Each argument's C value name is looked up by its type object in the marshaller's
			// map.
			body.append(marshaller.valueNameMap.get(eArg.getType()));
			idx++;
			if (idx < currentFunction.getArgCount()) {
				body.append(", ");
			}
		}
		body.append(");\n");

		// The unmarshaller reuses the marshaller's name maps so that it writes back into the same
		// Java fields the values came from.
		TCValues2Fiacre unmarshaller = new TCValues2Fiacre();
		// Functions without arguments have no marshaller
		if (marshaller != null) {
			unmarshaller.field2indexName = marshaller.field2indexName;
			unmarshaller.fieldIndex2objectName = marshaller.fieldIndex2objectName;
			unmarshaller.cvalueNameMap = marshaller.valueNameMap;
		}
		for (ExternalArgument eArg : currentFunction.getArgList()) {
			if (eArg.isWrite()) {
				eArg.getType().accept(unmarshaller);
			}
		}
		body.append(unmarshaller.code.toString());
		// Write-back code has been emitted. The buffer is now cleared and reused in return mode to
		// produce the return statement.
		unmarshaller.code = new StringBuilder(); // Reset
		unmarshaller.isReturn = true;
		currentFunction.getReturnType().accept(unmarshaller);
		body.append(unmarshaller.code.toString());
		return body.toString();
	}
}
