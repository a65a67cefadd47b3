/*
 * Generates the Java sources for one Fiacre component declaration. The composition class is always
 * written. A configuration class and a behavior class are also written when the component has
 * referenced local variables. The composition constructor builds the behavior object "me" when it
 * exists, creates one broadcast channel per local port, and instantiates the child nodes into the
 * components array. Each file goes through the same steps: clear the dependency manager, begin the
 * file, mark the import position, register short names, emit the class, generate imports, and end
 * the file. All output goes through the shared content handler, one file at a time.
 */
package obp.fiacre.compiler;

import java.util.List;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.model.Arg;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Instance;
import obp.fiacre.model.LocalPortDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.Type;
import obp.fiacre.model.Variable;
import obp.fiacre.util.ComponentUtil;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.Java;

/**
 * Generator for components.
 */
public class ComponentGenerator extends NodeGenerator {

  /**
   * Constructor for the code generator.
   */
  public ComponentGenerator(ProgramGenerator caller) {
    super(caller);
  }

  /**
   * Generate classes for a component declaration.
   */
  public void generateComponent(ComponentDecl componentDecl) {
    // The configuration and behavior classes are generated together because the behavior's
    // getXxxRef methods cast to the configuration class.
    if (needBehavior(componentDecl)) {
      createConfigurationClass(componentDecl);
      createBehaviorClass(componentDecl);
    }
    // A component with no referenced variables still gets a composition, which holds only channels
    // and child instances and no "me" entry.
    createCompositionClass(componentDecl);
  }

  /**
   * If the behavior needs to exist (for variables).
   */
  private boolean needBehavior(ComponentDecl componentDecl) {
    // The variables that child instances receive by reference are what decide whether the
    // component needs its own behavior and configuration.
    return !ComponentUtil.getReferencedVariables(componentDecl).isEmpty();
  }

  /**
   * If the name of the instance is needed (name generation).
   */
  private boolean needInstanceName(ComponentDecl componentDecl) {
    // A name source is needed only when there is no behavior to supply "me.name" and channels must
    // still be named. With no behavior and no local ports, nothing reads the name.
    return !needBehavior(componentDecl) && (componentDecl.getLocalPortCount() > 0);
  }

  /**
   * Create the composition class.
   */
  private void createCompositionClass(ComponentDecl component) {
    // Clearing the dependency manager first means the imports generated at the end of this file
    // only cover names requested while writing this class.
    getDependencyManager().clear();
    String compositionName = ProgramGenerator.getCompositionName(component);
    content.beginFile(compositionName+".java");
    content.markImports();
    getDependencyManager().getShortName("obp.explorer.runtime.Component");
    getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
    getDependencyManager().getShortName("obp.explorer.runtime.Composition");
    content.annotation("SuppressWarnings", "\"all\"");
    // When needInstanceName holds, the idSeed field must exist because the constructor increments
    // it to build unique channel name prefixes.
    content.beginClass(4, compositionName, "Composition", null);

    if (needInstanceName(component))
      generateIdSeedField();

    // Component array
    content.beginAttribute(17, "Component[]", "components");
    content.endAttribute("components");

    // Channel array
    content.beginAttribute(17, "Channel[]", "channels");
    content.endAttribute("channels");

    // Constructor
    generateCompositionConstructors(component);

    // Model management
    content.annotation("Override", null);
    content.beginMethod(4, "Component[]", "getComponents", null);
    {
      content.codeln(0, "return components;");
    }
    content.endMethod("getComponents");

    content.annotation("Override", null);
    content.beginMethod(4, "Channel[]", "getChannels", null);
    {
      content.codeln(0, "return channels;");
    }
    content.endMethod("getChannels");

    content.endClass(compositionName);

    // Generates the set of imports.
    caller.generateImports();

    // Finish building the file.
    content.endFile(compositionName+".java");
  }

  /**
   * Generate the constructors of a composition class.
   */
  private void generateCompositionConstructors(ComponentDecl component) {
    getDependencyManager().getShortName("obp.explorer.runtime.SymbolsTable");
    String compositionName = ProgramGenerator.getCompositionName(component);

    // Slot 0 holds the symbols table, ports follow, and arguments come last. For example, 2 ports
    // and 1 argument give 4 slots: symbols at 0, ports at 1 and 2, and the argument at 3.
    Java.Parameter[] constructorParametersArray = new Java.Parameter[1 + component.getPortCount() + component.getArgCount()];
    // Symbols
    constructorParametersArray[0] = new Java.Parameter(0, "SymbolsTable", "symbols");
    // Ports
    int delta = 1;
    // Every port parameter is typed as a broadcast channel, whatever the port declaration says.
    for (int i = 0; i < component.getPortCount(); i++) {
      ParamPortDecl port = component.getPort(i);
      String name = NameUtil.uncapName(port.getName());
      String broadcastShortname = getDependencyManager().getShortName("obp.explorer.runtime.core.BroadcastChannel");
      constructorParametersArray[i + delta] = new Java.Parameter(0, broadcastShortname, name);
    }
    // The offset advances by the port count, so argument i lands at index 1 + portCount + i.
    delta += component.getPortCount();
    // Arguments
    for (int i = 0; i < component.getArgCount(); i++) {
      ArgumentVariable parameter = component.getArg(i);
      String name = NameUtil.uncapName(parameter.getName());
      Type type = TypeUtil.referencedType(parameter.getType());
      String typeDeclaration = TypeUtil.toJavaDeclaration(type, getTypeNames());
      // A ref argument is passed as a reference wrapper instead of a value. Integer types use
      // ReferencedArgumentInt, booleans use ReferencedArgumentBoolean, and any other type uses
      // ReferencedArgument<T>. This matches the getXxxRef methods of the behavior class.
      if(parameter.isRef()) {
         String referencedArgumentImport = "obp.explorer.runtime.ReferencedArgument";
         String referencedArgumentDeclaration = "ReferencedArgument<" + typeDeclaration + ">";
         if (TypeUtil.isIntegerType(type)) {
           referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentInt";
           referencedArgumentDeclaration = "ReferencedArgumentInt";
         } else if (type instanceof BoolType) {
           referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentBoolean";
           referencedArgumentDeclaration = "ReferencedArgumentBoolean";
         }  
         
         getDependencyManager().getShortName(referencedArgumentImport);
         typeDeclaration = referencedArgumentDeclaration;
       }
       constructorParametersArray[i + delta] = new Java.Parameter(0, typeDeclaration, name);
      
      constructorParametersArray[i + delta] = new Java.Parameter(0, typeDeclaration, name);
    }

    // Both the port and argument parameters are named with uncapName, so the names written into
    // later calls line up with these declarations.
    content.beginMethod(4, null, compositionName, null, constructorParametersArray);

  
    // The behavior receives exactly the same parameters in the same order, because the loop below
    // starts at index 1 and appends each parameter name after "symbols".
    if (needBehavior(component)) {
      String behaviorName = ProgramGenerator.getBehaviorName(component);
      StringBuilder code = new StringBuilder();
      code.append(behaviorName);
      code.append(" me = new ");
      code.append(behaviorName);
      code.append("(symbols");
      for (int i = 1; i < constructorParametersArray.length; i++) {
        code.append(",");
        code.append(constructorParametersArray[i].name);
      }
      code.append(");");
      content.codeln(0, code.toString());
      // Initializing the configuration right after construction gives the variables their initial
      // values before any channel or child instance is created.
      content.comment(1, 0, "Initializes variables");
        // Initialize the initial values of the variables.
        content.codeln(0, "me.createInitialConfiguration(null);");
        content.codeln(0, "");
    }
  
    // The default prefix is the behavior's own name, which is only meaningful when "me" exists.
    // Otherwise a fresh name is requested below.
    String instanceName = "me.name";
    if (needInstanceName(component)) {
      // The post-increment of idSeed makes each composition built from this class request a
      // different name from the symbols table.
      content.codeln(0, "final String name = symbols.newComponentName(\"" + component.getName() + "\", " + "idSeed++);");
      instanceName = "name";
    }

    // channels
    getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
    // Each local port becomes a local BroadcastChannel variable in the constructor, and the same
    // variable is also appended to the channels array.
    StringBuilder channelArrayCode = new StringBuilder();
    channelArrayCode.append("channels = new Channel[] { ");
    for (LocalPortDecl localPortDecl : component.getLocalPortList()) {
      final String name = NameUtil.uncapName(localPortDecl.getName());
      // The two counts of connected behaviors are passed as the third and fourth channel
      // constructor arguments, in array order.
      int[] connectedBehaviorCounts = getNodeAnalyzer().getConnectedBehaviorCount(localPortDecl);
      String broadcastShortname = getDependencyManager().getShortName("obp.explorer.runtime.core.BroadcastChannel");
      StringBuilder code = new StringBuilder();
      code.append(broadcastShortname);
      code.append(" ");
      code.append(name);
      code.append(" = new ");
      code.append(broadcastShortname);
      code.append("(");
      code.append(instanceName);
      // The channel name is built in the generated code, for example name + ":Out" for a port
      // named Out.
      code.append("+\":");
      code.append(localPortDecl.getName());
      code.append("\", ");
      code.append("symbols");
      code.append(", ");
      code.append(connectedBehaviorCounts[0]);
      code.append(", ");
      code.append(connectedBehaviorCounts[1]);

      if (localPortDecl.getMini() != null && localPortDecl.getMaxi() != null) {
        code.append(toJavaCode(localPortDecl.getMini()));
        code.append(toJavaCode(localPortDecl.getMaxi()));
      }

      code.append(");");
      content.codeln(0, code.toString());
      channelArrayCode.append(name);
      channelArrayCode.append(", ");
    }
    // The trailing comma left after the last channel is legal in a Java array initializer. With no
    // local ports the output is an empty array.
    channelArrayCode.append(" };");
    content.codeln(0, channelArrayCode.toString());

    // Blank
    content.codeln(0, "");

    content.codeln(0, "components = new Component[] {");
    // The behavior is listed first, before the child instances, and only when it was created in
    // this constructor.
    if (needBehavior(component)) {
      content.codeln(2, "me,");
    }
    // Child instances are appended after "me", so their indexes in components are shifted by one
    // when a behavior exists.
    nodeInstantiationCode(ComponentUtil.getInstances(component));
    content.codeln(1, "};");
    
    content.codeln(0, "");
    content.endMethod(compositionName);
  }

  /**
   * Get the java code for instantiating the nodes of a component.
   */
  private void nodeInstantiationCode(List<Instance> instanceList) {

    // Each child becomes "new XxxComponent(symbols, ports..., args...)". A comma is added after
    // every entry except the last one.
    for (int i = 0; i < instanceList.size(); i++) {
      Instance instance = instanceList.get(i);

      String componentName = ProgramGenerator.getComponentName(instance.getType());
      StringBuilder code = new StringBuilder();
      code.append("new ");
      code.append(componentName);
      code.append("(symbols");

      // Port names are passed as bare identifiers. They must match either a constructor parameter
      // or a local channel variable declared above.
      for (PortDecl portDecl : instance.getPortList()) {
          code.append(", ");
          code.append(NameUtil.uncapName(portDecl.getName()));
      }
      for (int j = 0; j < instance.getArgCount(); j++) {
        Arg arg = instance.getArg(j);
        code.append(", ");
        // A ref argument that is itself a component argument is already a wrapper and is forwarded
        // by name. A local variable is wrapped through the behavior's getXxxRef method.
        if (arg instanceof RefArg) {
          Variable ref = ((RefArg)arg).getRef();
          if (ref instanceof ArgumentVariable) {
            code.append(NameUtil.uncapName(ref.getName()));
          } else {
            code.append("me.get");
            code.append(NameUtil.capName(ref.getName()));
            code.append("Ref()");
          }
        } else if (arg instanceof Exp) {
          // The expected type of a value argument comes from the child declaration's j-th
          // argument, not from the expression.
          CExisting cType = new CExisting(instance.getType().getArg(j).getType());
          code.append(getExpressionGenerator().generateForComposition(cType, (Exp)arg));
        }
      }
      code.append(")");
      // No comma after the final instance keeps the generated initializer valid when the behavior
      // line is absent.
      if (i < instanceList.size() - 1) {
        code.append(",");
      }

      content.codeln(2, code.toString());
    }
  }

  /**
   * Creates the ConfigurationClass.
   */
  private void createConfigurationClass(ComponentDecl component) {
    // A separate file whose class extends BehaviorConfiguration carries the variable values of the
    // component.
    getDependencyManager().clear();
    String configurationName = ProgramGenerator.getConfigurationName(component);
    content.beginFile(configurationName+".java");
    content.markImports();
    getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
    // add an annotation to avoid generating warnings.
    content.annotation("SuppressWarnings", "\"all\"");
    content.beginClass(4, configurationName, "BehaviorConfiguration", null);
    // Attributes for each variable.

    generateConfigurationFields(component);
    generateConfigurationConstructors(component);

    // Method createCopy.
    content.annotation("Override", null);
    content.beginMethod(4, "BehaviorConfiguration", "createCopy",null);
    {
      // createCopy requires a constructor that takes an instance of this class. That constructor
      // must come from generateConfigurationConstructors.
      content.codeln(0, "return new " + configurationName + "(this);");
    }
    content.endMethod("createCopy");

    // Equality and hashing are generated after the fields so they can cover every configuration
    // field.
    generateConfigurationEqualsAndHashCode(component);

    content.endClass(configurationName);

    // Generates the set of imports.
    caller.generateImports();

    // Finish building the file.
    content.endFile(configurationName+".java");
  }

  /**
   * Creates the Java class file for the behavior.
   */
  private void createBehaviorClass(ComponentDecl component) {
    // The behavior class name is the same one the composition constructor instantiates as "me".
    String processBehaviorName = ProgramGenerator.getBehaviorName(component);
    getDependencyManager().clear();
    content.beginFile(processBehaviorName+".java");
    content.markImports();
    getDependencyManager().getShortName("obp.explorer.runtime.core.Transition");
    getDependencyManager().getShortName("obp.explorer.runtime.ProcessBehavior");
    // add an annotation to avoid generating warnings.
    content.annotation("SuppressWarnings", "\"all\"");
    content.beginClass(4, processBehaviorName, "ProcessBehavior", null);

    // The behavior always gets idSeed, independent of needInstanceName, which only governs the
    // composition.
    generateIdSeedField();
    generateBehaviorFields(component);
    generateBehaviorConstructorsStart(component);
    generateBehaviorConstructorsEnd(component);

    // Methods "getXXXRef".
    for (LocalVariable variable: ComponentUtil.getReferencedVariables(component)) {
      // One accessor is emitted per referenced variable. These are the getXxxRef calls written by
      // nodeInstantiationCode.
      generateVariableReference(component, variable);
    }

    /**
     * ... Field "transitions".
     */
    content.beginAttribute(17, "Transition[]", "transitions");
    // A component behavior has no transitions of its own. getTransitions returns this shared empty
    // array for every configuration.
    content.code("new Transition[0]");
    content.endAttribute("transitions");
    // Model management.
    content.annotation("Override", null);
    content.beginMethod(4, "Transition[]", "getTransitions",null,
      new Java.Parameter(0, "Configuration", "configuration"));
    {
      content.codeln(0, "return transitions;");
    }
    content.endMethod("getTransitions");

    generateBehaviorInitialConfigurationMethod(component);
    generateBehaviorToString(component);
    generateBehaviorReadWriteConfigurationMethod(component);

    
    content.endClass(processBehaviorName);

    // Generates the set of imports.
    caller.generateImports();

    // Finish building the file.
    content.endFile(processBehaviorName+".java");
  }

  /**
   * Generates "ReferencedArgument" structure for a "ref" variable.
   */
  private void generateVariableReference(ComponentDecl component, LocalVariable variable) {
    // For example, an integer variable Count yields getCountRef returning a ReferencedArgumentInt
    // whose get and set read and write me.count.
    Type type = TypeUtil.referencedType(variable.getType());
    String typeDeclaration = TypeUtil.toJavaDeclaration(type, getTypeNames());
    boolean genericTypeArgument = true;
    String referencedArgumentImport = "obp.explorer.runtime.ReferencedArgument";
    String referencedArgumentDeclaration = "ReferencedArgument<"+typeDeclaration+">";
    // The int and boolean wrappers are not generic, so they skip the getArgumentType override
    // emitted at the end.
    if (TypeUtil.isIntegerType(type)) {
      referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentInt";
      referencedArgumentDeclaration = "ReferencedArgumentInt";
      genericTypeArgument = false;
    } else if (type instanceof BoolType) {
      referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentBoolean";
      referencedArgumentDeclaration = "ReferencedArgumentBoolean";
      genericTypeArgument = false;
    }  
    getDependencyManager().getShortName(referencedArgumentImport);
    getDependencyManager().getShortName("obp.explorer.runtime.Configuration");
    String configurationName = ProgramGenerator.getConfigurationName(component);
    String name = NameUtil.uncapName(variable.getName());
    
    String methodName = "get"+NameUtil.capName(variable.getName())+"Ref";
    // The method body is a single return of an anonymous subclass, so the closing ";" must be
    // written after the anonymous class ends.
    content.beginMethod(4, referencedArgumentDeclaration, methodName, null);
    content.code("return ");
    content.beginAnonymousClass(referencedArgumentDeclaration,"id");
    content.annotation("Override", null);
    content.beginMethod(4, typeDeclaration, "get", null,
        new Java.Parameter(0, "Configuration", "configuration"));
    {
      // Gets the appropriate configuration
      content.codeln(0, configurationName+" me = (" + configurationName+") configuration.behaviorConfigurations[ownerId];");
      // The value is never stored in the wrapper. Each get resolves the owner's configuration from
      // the configuration passed in, so it reads the state being explored.
      content.codeln(0, "return me." + name + ";");
    }
    content.endMethod("get");

    content.annotation("Override", null);
    content.beginMethod(4, "void", "set", null,
      new Java.Parameter(0, "Configuration", "configuration"),
      new Java.Parameter(0, typeDeclaration, "value"));
    {
      // Gets the appropriate configuration
      content.codeln(0, configurationName+" me = (" + configurationName+") configuration.behaviorConfigurations[ownerId];");
      // A set writes into the configuration that is passed in, which makes updates from a child
      // visible in the owner's configuration slot.
      content.codeln(0, "me." + name + " = value;");
    }
    content.endMethod("set");
    
    // Only generic wrappers need the runtime class of their type argument, which cannot be
    // recovered from the erased generic type.
    if (genericTypeArgument) {
      content.annotation("Override", null);
      content.beginMethod(4, " Class<"+typeDeclaration+">", "getArgumentType", null);
      {
        content.codeln(0, "return " +typeDeclaration+".class;");
      }
      content.endMethod("getArgumentType");
    }


    content.endAnnonymousClass(referencedArgumentDeclaration);
    content.code(";");
    content.endMethod(methodName);
  }
}
