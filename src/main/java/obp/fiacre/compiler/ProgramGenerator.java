/*
 * Compiles a parsed Fiacre program into Java source files. generate derives the class and package
 * names from the Fiacre file name, runs the ProgramAnalyzer and the wait clock bindings, and
 * builds the sub-generators, which call back through the getters here for the shared writer,
 * dependency manager and analysis results. It then sends each declaration to its generator, writes
 * the program class, and emits native bindings if an external function was seen. Every file passes
 * through one JavaWriter whose beginFile and endFile read packageName, so generate must set
 * packageName before any file is begun.
 */
package obp.fiacre.compiler;

import java.io.File;
import java.util.Map;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.NodeAnalyzer;
import obp.fiacre.checker.ProgramAnalyzer;
import obp.fiacre.checker.TransitionAnalyzer;
import obp.fiacre.checker.VariableAnalyzer;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CType;
import obp.fiacre.ffi.FFIBindingGeneratorI;
import obp.fiacre.ffi.try2.FFIBindingGenerator;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.FunctionDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.error.ErrorHandler;
import org.xid.basics.generation.java.DependencyManager;
import org.xid.basics.generation.java.Java;
import org.xid.basics.generation.java.JavaContentHandler;
import org.xid.basics.generation.java.JavaWriter;

/**
 * Generates the Java classes of a Fiacre program: runs the analyzers, lets the type, process and
 * component generators write their classes and writes the program class itself. All generated
 * classes go to the package [basePackage.]packageName.
 */
public class ProgramGenerator {

	private final ErrorHandler errorHandler;
	private final File javaDirectory;
	/**
	 * One manager serves every file; generateProgramClass clears it so the program class imports
	 * only what it names itself.
	 */
	private final DependencyManager dependencyManager = new DependencyManager();
	private final JavaContentHandler content;

	/**
	 * Set while generate walks the declarations, so it is already true when generateProgramClass
	 * runs; that class then loads the native library and declares the unload binding.
	 */
	public boolean usesFFI = false;
	public String basePackage;
	public String packageName;

	/**
	 * Set by generate; null before it runs, like the sub-generator fields below.
	 */
	private String programName;
	/**
	 * Created by generate; every analysis getter reads it, so those getters fail if called before
	 * generate.
	 */
	private ProgramAnalyzer analyzer;
	private final ClockBindingsGenerator clockBindingsGenerator = new ClockBindingsGenerator();
	private ExpressionGenerator expressionGenerator;
	private StatementGenerator statementGenerator;
	private AssignmentGenerator assignmentGenerator;
	private PatternGenerator patternGenerator;
	private TransitionGenerator transitionGenerator;
	private TypeGenerator typeGenerator;

	public ProgramGenerator(ErrorHandler errorHandler, File javaDirectory, String basePackage) {
		this.errorHandler = errorHandler;
		this.javaDirectory = javaDirectory;
		this.basePackage = basePackage;
		// The anonymous writer reads basePackage and packageName when each file begins and ends,
		// not when it is constructed, so later changes to either field take effect.
		this.content = new JavaWriter(javaDirectory, dependencyManager) {
			@Override
			public void beginFile(String fileName) {
				// Files go to the package directory and start with the package declaration.
				super.beginFile(fileName);
				codeln(0, "package " + getQualifiedPackage(ProgramGenerator.this.basePackage, packageName) + ";");
				codeln(0, "");
			}

			@Override
			public void endFile(String fileName) {
				// Files land under the package path: base org.gen, package model and
				// ModelProgram.java give org/gen/model/ModelProgram.java.
				super.endFile(getQualifiedPackage(ProgramGenerator.this.basePackage, packageName).replace('.', '/') + "/" + fileName);
			}
		};
	}

	/**
	 * Returns the name of the program (the base name of the Fiacre file).
	 */
	public String generate(File fiacreFile, Program program) {
		String baseName = fiacreFile.getName();
		// Strips only the last extension, and only when the dot is not the first character:
		// model.v2.fcr gives model.v2, while .fcr is kept whole.
		if (baseName.lastIndexOf('.') > 0) {
			baseName = baseName.substring(0, baseName.lastIndexOf('.'));
		}
		// Both names keep only the letters and digits of the base name: my-model.v2 gives class
		// Mymodelv2Program in package mymodelv2.
		programName = getProgramClassName(baseName);
		packageName = getPackageName(baseName);

		analyzer = new ProgramAnalyzer(errorHandler, program);
		// Analysis and wait bindings come before the sub-generators are built, because those
		// generators read type names and analyzers through this object.
		analyzer.analyze();
		clockBindingsGenerator.computeWaitBindings(program);

		expressionGenerator = new ExpressionGenerator(this);
		statementGenerator = new StatementGenerator(this);
		assignmentGenerator = new AssignmentGenerator(this);
		patternGenerator = new PatternGenerator(this);
		transitionGenerator = new TransitionGenerator(this);
		typeGenerator = new TypeGenerator(this);
		ProcessGenerator processGenerator = new ProcessGenerator(this);
		ComponentGenerator componentGenerator = new ComponentGenerator(this);
		// Built for every program, but it emits bindings only when an external function was met.
		FFIBindingGeneratorI ffiGenerator = new FFIBindingGenerator(this, fiacreFile.getAbsoluteFile());

		// Constants and functions are not handled here; generateProgramClass writes them inside
		// the program class.
		for (Declaration declaration : program.getDeclarationList()) {
			if (declaration instanceof TypeDecl) {
				typeGenerator.createTypeClass((TypeDecl) declaration);
			} else if (declaration instanceof ProcessDecl) {
				processGenerator.generateProcess((ProcessDecl) declaration);
			} else if (declaration instanceof ComponentDecl) {
				componentGenerator.generateComponent((ComponentDecl) declaration);
			} else if (declaration instanceof ExternalFunctionDecl) {
				ffiGenerator.generateBindings((ExternalFunctionDecl) declaration);
				usesFFI = true;
			}
		}
		// Written after the loop so that usesFFI already reflects every external function.
		generateProgramClass(program);
		if (usesFFI) {
			ffiGenerator.emitBindings(getDestinationFile());
		}
		return baseName;
	}

	private void generateProgramClass(Program program) {
		// Drops imports gathered for earlier files; the getShortName calls then register the
		// imports this class needs, which are inserted at the mark when the file ends.
		dependencyManager.clear();
		content.beginFile(programName + ".java");
		content.markImports();
		dependencyManager.getShortName("obp.explorer.runtime.Program");
		dependencyManager.getShortName("obp.explorer.runtime.Component");
		dependencyManager.getShortName("obp.explorer.runtime.SymbolsTable");
		dependencyManager.getShortName("java.util.Map");
		dependencyManager.getShortName("java.util.LinkedHashMap");
		content.annotation("SuppressWarnings", "\"all\"");
		content.beginClass(4, programName, null, "Program");

		// constants
		for (Declaration declaration : program.getDeclarationList()) {
			if (declaration instanceof ConstantDecl) {
				ConstantDecl constant = (ConstantDecl) declaration;
				// Constants become capitalized attributes, so max gives Max, initialized from the
				// Fiacre value expression.
				String name = NameUtil.capName(constant.getName());
				content.beginAttribute(28, TypeUtil.toJavaDeclaration(constant.getType(), getTypeNames()), name);
				content.code(expressionGenerator.generateForFunction(new CExisting(constant.getType()), constant.getValue()));
				content.endAttribute(name);
			}
		}

		// functions
		for (Declaration declaration : program.getDeclarationList()) {
			if (declaration instanceof FunctionDecl) {
				generateFunction((FunctionDecl) declaration);
			}
		}

		// root
		NodeDecl root = program.getRoot();
		content.annotation("Override", null);
		content.beginMethod(4, "Component", "getRoot", null, new Java.Parameter(0, "SymbolsTable", "symbols"));
		// Each informal name is registered in the symbols table before the root component is
		// built; without a root, the generated method returns null.
		for (String informal : getNodeAnalyzer().getInformalMap().keySet()) {
			content.codeln(0, "symbols.newInformalId(\"" + informal + "\");");
		}
		content.codeln(0, root == null ? "return null;" : "return new " + getComponentName(root) + "(symbols);");
		content.endMethod("getRoot");

		// sizes of the queues of the root
		content.annotation("Override", null);
		content.beginMethod(4, "int", "getIoQueueSize", null, new Java.Parameter(0, "String", "genericChannelName"));
		if (root != null) {
			// Only queue variables of the root answer; a name that matches none of them, or a
			// program with no root, makes the generated method return 0.
			for (LocalVariable variable : root.getVarList()) {
				Type type = TypeUtil.referencedType(variable.getType());
				if (type instanceof Queue) {
					int size = TypeUtil.computeArraySizeExpression(((Queue) type).getSize());
					content.codeln(0, "if (\"" + variable.getName() + "\".equals(genericChannelName)) return " + size + ";");
				}
			}
		}
		content.codeln(0, "return 0;");
		content.endMethod("getIoQueueSize");

		content.annotation("Override", null);
		content.beginMethod(4, "Map<String, String>", "getMetaInformations", null);
		content.codeln(0, "Map<String, String> result = new LinkedHashMap<String, String>();");
		content.codeln(0, "result.put(\"Mode\", \"Compiled\");");
		content.codeln(0, "return result;");
		content.endMethod("getMetaInformations");

		// external functions: parameters, wrapper and native binding (obp.fiacre.ffi)
		for (Declaration declaration : program.getDeclarationList()) {
			if (declaration instanceof ExternalFunctionDecl) {
				generateExternalFunction((ExternalFunctionDecl) declaration);
			}
		}
		// The native library is loaded only when an external function exists; otherwise
		// unloadExternalLibrary gets an empty body.
		if (usesFFI) {
			content.codeln(0, "static { System.loadLibrary(\"primitivesImplementation\"); }");
			content.codeln(0, "private static native void primUnloadLibrary();");
		}

		content.annotation("Override", null);
		content.beginMethod(4, "void", "unloadExternalLibrary", null);
		if (usesFFI) {
			content.codeln(0, "primUnloadLibrary();");
		}
		content.endMethod("unloadExternalLibrary");

		content.endClass(programName);
		generateImports();
		content.endFile(programName + ".java");
	}

	private void generateFunction(FunctionDecl function) {
		Type returnType = function.getReturnType();
		// Functions, their arguments and their locals take uncapitalized names; a null return type
		// gives void.
		String name = NameUtil.uncapName(function.getName());
		Java.Parameter[] parameters = new Java.Parameter[function.getArgCount()];
		for (int i = 0; i < parameters.length; i++) {
			ArgumentVariable argument = function.getArg(i);
			String type = TypeUtil.toJavaDeclaration(argument.getType(), getTypeNames());
			parameters[i] = new Java.Parameter(0, type, NameUtil.uncapName(argument.getName()));
		}
		String javaReturnType = returnType == null ? "void" : TypeUtil.toJavaDeclaration(returnType, getTypeNames());
		content.beginMethod(12, javaReturnType, name, null, parameters);
		for (LocalVariable variable : function.getVarList()) {
			String initial;
			// Locals without an initializer get the type's default value from the type generator.
			if (variable.getInitializer() == null) {
				initial = typeGenerator.generateJavaInitialValue(variable.getType(), getTypeNames());
			} else {
				initial = expressionGenerator.generateForFunction(new CExisting(variable.getType()), variable.getInitializer());
			}
			String type = TypeUtil.toJavaDeclaration(variable.getType(), getTypeNames());
			content.codeln(0, type + " " + NameUtil.uncapName(variable.getName()) + " = " + initial + ";");
		}
		// The Fiacre return type is passed to the statement generator as a checker type, or null
		// for a function with no return type.
		CType cReturnType = returnType == null ? null : new CExisting(returnType);
		statementGenerator.generateForFunction(0, function.getBody(), cReturnType);
		content.endMethod(name);
	}

	private void generateExternalFunction(ExternalFunctionDecl function) {
		// An external Foo with two arguments gives a nested class FooParams with fields arg0 and
		// arg1 and a constructor that sets them, a wrapper foo(FooParams params) returning
		// primFoo(params), and the native primFoo declaration.
		String params = NameUtil.capName(function.getName()) + "Params";
		String returnType = TypeUtil.toJavaDeclaration(function.getReturnType(), getTypeNames());
		content.beginClass(4, params, null, null);
		Java.Parameter[] parameters = new Java.Parameter[function.getArgCount()];
		for (int i = 0; i < parameters.length; i++) {
			String type = TypeUtil.toJavaDeclaration(function.getArg(i).getType(), getTypeNames());
			content.codeln(0, "public " + type + " arg" + i + ";");
			parameters[i] = new Java.Parameter(0, type, "arg" + i);
		}
		content.beginMethod(4, null, params, null, parameters);
		for (int i = 0; i < parameters.length; i++) {
			content.codeln(0, "this.arg" + i + " = arg" + i + ";");
		}
		content.endMethod(params);
		content.endClass(params);
		content.beginMethod(12, returnType, NameUtil.uncapName(function.getName()), null, new Java.Parameter(0, params, "params"));
		content.codeln(0, "return prim" + function.getName() + "(params);");
		content.endMethod(function.getName());
		content.codeln(0, "private static native " + returnType + " prim" + function.getName() + "(" + params + " params);");
	}

	// output

	public JavaContentHandler getContent() {
		return content;
	}

	public DependencyManager getDependencyManager() {
		return dependencyManager;
	}

	/**
	 * The writer inserts the imports collected by the dependency manager at the place marked by
	 * markImports when the file ends.
	 */
	public void generateImports() {
	}

	public String getProgramName() {
		return programName;
	}

	public File getDestinationFile() {
		return javaDirectory;
	}

	// analysis

	public Map<Type, String> getTypeNames() {
		return analyzer.getTypeAnalyzer().getTypeNames();
	}

	public Map<CType, TypeDecl> getCTypeMap() {
		return analyzer.getTypeAnalyzer().getCTypeMap();
	}

	public NodeAnalyzer getNodeAnalyzer() {
		return analyzer.getProcessAnalyser();
	}

	public VariableAnalyzer getVariableAnalyser() {
		return analyzer.getVariableAnalyser();
	}

	public TransitionAnalyzer getTransitionAnalyser() {
		return analyzer.getTransitionAnalyser();
	}

	public ClockBindingsGenerator getClockBindingsGenerator() {
		return clockBindingsGenerator;
	}

	// sub generators

	public ExpressionGenerator getExpressionGenerator() {
		return expressionGenerator;
	}

	public StatementGenerator getStatementGenerator() {
		return statementGenerator;
	}

	public AssignmentGenerator getAssignmentGenerator() {
		return assignmentGenerator;
	}

	public PatternGenerator getPatternGenerator() {
		return patternGenerator;
	}

	public TransitionGenerator getTransitionGenerator() {
		return transitionGenerator;
	}

	public TypeGenerator getTypeGenerator() {
		return typeGenerator;
	}

	// naming

	public static String getConfigurationName(NodeDecl node) {
		return NameUtil.capName(node.getName()) + "Configuration";
	}

	public static String getBehaviorName(NodeDecl node) {
		return NameUtil.capName(node.getName()) + "Behavior";
	}

	public static String getCompositionName(ComponentDecl component) {
		return NameUtil.capName(component.getName()) + "Composition";
	}

	/**
	 * The class instantiated for a node: the behavior of a process, the composition of a
	 * component.
	 */
	public static String getComponentName(NodeDecl node) {
		// Components become Composition classes; any other node becomes a Behavior class.
		if (node instanceof ComponentDecl) {
			return getCompositionName((ComponentDecl) node);
		}
		return getBehaviorName(node);
	}

	/**
	 * Letters and digits of the name, so that it fits Java and JNI names.
	 */
	private static String toIdentifier(String name) {
		StringBuilder result = new StringBuilder();
		for (char c : name.toCharArray()) {
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				result.append(c);
			}
		}
		// A leading p keeps the result a valid identifier: 2x gives p2x, and a name with no
		// letters or digits gives p.
		if (result.length() == 0 || Character.isDigit(result.charAt(0))) {
			result.insert(0, 'p');
		}
		return result.toString();
	}

	private static String getPackageName(String programName) {
		return toIdentifier(programName).toLowerCase();
	}

	private static String getProgramClassName(String programName) {
		return NameUtil.capName(toIdentifier(programName)) + "Program";
	}

	private static String getQualifiedPackage(String basePackage, String packageName) {
		// Without a base package, the generated package is top level.
		return basePackage == null ? packageName : basePackage + "." + packageName;
	}

	public static String getProgramQualifiedName(String basePackage, String programName) {
		// Recomputes the same names that generate uses, so callers can find the program class from
		// the base name alone: base org.gen and model give org.gen.model.ModelProgram.
		return getQualifiedPackage(basePackage, getPackageName(programName)) + "." + getProgramClassName(programName);
	}

	/**
	 * Loop variable of nested array loops; upper case letters never clash with the generated
	 * Fiacre names, which start in lower case.
	 */
	public static char levelIterVariableName(int level) {
		// Level 0 gives I, level 1 gives J, and so on.
		return (char) ('I' + level);
	}
}
