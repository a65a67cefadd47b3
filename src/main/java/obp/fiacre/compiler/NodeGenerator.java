/*
 * Emits Java source, through the shared JavaContentHandler, for the two generated classes of one
 * node: a configuration class that holds its mutable state, and a behavior class that holds its
 * ports, arguments, informal ids and fixed data. Every emitter walks the node's variable list and
 * uses the variable analyser to decide whether each variable belongs to the configuration or the
 * behavior. Constructors, equals/hashCode, Boost reading and writing, and the toString forms all
 * process the process state first and then the configuration variables in declaration order.
 * Type-, expression- and statement-level code is delegated to the sibling generators owned by the
 * ProgramGenerator.
 */
package obp.fiacre.compiler;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.NodeAnalyzer;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Exp;
import obp.fiacre.model.FiniteBound;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.MaxBound;
import obp.fiacre.model.MinBound;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.State;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Type;
import obp.fiacre.model.Variable;
import obp.fiacre.util.ExpressionUtil;
import obp.fiacre.util.StatementUtil;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.DependencyManager;
import org.xid.basics.generation.java.Java;
import org.xid.basics.generation.java.JavaContentHandler;

@SuppressWarnings("boxing")
public abstract class NodeGenerator {
    /**
     * Owning program generator; it owns every shared generator, the type-name map and the
     * dependency manager that the methods below reach through.
     */
    protected final ProgramGenerator caller;
    /**
     * Output sink for all generated code, fetched once at construction, so the caller must already
     * have its content handler ready when a NodeGenerator is created.
     */
    protected final JavaContentHandler content;
    
    
    public NodeGenerator(ProgramGenerator caller) {
        this.caller = caller;
        this.content = caller.getContent();
    }
    
    /**
     * These getters forward to the caller, so every node generator shares one instance of each
     * sibling generator and one import registry.
     */
    public Map<Type, String> getTypeNames() {
        return caller.getTypeNames();
    }
    
    public ClockBindingsGenerator getClockBindingsGenerator() {
        return caller.getClockBindingsGenerator();
    }
    
    public NodeAnalyzer getNodeAnalyzer() {
        return caller.getNodeAnalyzer();
    }
    
    public ExpressionGenerator getExpressionGenerator() {
        return caller.getExpressionGenerator();
    }
    
    public StatementGenerator getStatementGenerator() {
        return caller.getStatementGenerator();
    }
    
    public TransitionGenerator getTransitionGenerator() {
        return caller.getTransitionGenerator();
    }
    
    public TypeGenerator getTypeGenerator() {
        return caller.getTypeGenerator();
    }
    
    public DependencyManager getDependencyManager() {
        return caller.getDependencyManager();
    }
    
    /**
     * Configuration variables become fields of the configuration class, copied, compared, hashed
     * and serialized per state.
     */
    protected boolean isConfigurationVariable(Variable variable) {
        return caller.getVariableAnalyser().isConfigurationVariable(variable);
    }

    /**
     * Behavior variables become fields of the behavior class, set once in its constructor and
     * never part of a configuration.
     */
    protected boolean isBehaviorVariable(Variable variable) {
        return caller.getVariableAnalyser().isBehaviorVariable(variable);
    }

    /**
     * Declares the configuration class fields: a short state for processes, then one field per
     * configuration variable, with its Java type resolved through the shared type-name map.
     */
    protected void generateConfigurationFields(NodeDecl node) {
        if (node instanceof ProcessDecl) { 
            // Only processes have a control state; components get no state field, and every later
            // emitter guards its state code the same way.
            content.beginAttribute(4, "short", "state");
            content.endAttribute("state");
        }

        for (LocalVariable variable : node.getVarList()) {
            if (isConfigurationVariable(variable)) { 
                String name = NameUtil.uncapName(variable.getName());
                String typeDeclaration = TypeUtil.toJavaDeclaration(variable.getType(), getTypeNames());
                content.beginAttribute(4, typeDeclaration, name);
                content.endAttribute(name);
            }
        }
    }
    
    /**
     * Gathers the reference arguments read by any local variable initializer; plain arguments and
     * other variables are skipped, and the set removes duplicates when several initializers use
     * the same argument.
     */
    private Set<ArgumentVariable> collectReferenceArguments(List<LocalVariable> vars) {
        Set<ArgumentVariable> result = new HashSet<ArgumentVariable>();
        for (LocalVariable var : vars) {
            Exp initializer = var.getInitializer();
            if (initializer != null) {
                Set<Variable> referenceArgumentList = ExpressionUtil.findUsedVariables(initializer);
                for (Variable referenced : referenceArgumentList) {
                    if (referenced instanceof ArgumentVariable) {
                        ArgumentVariable argument = (ArgumentVariable) referenced;
                        if (argument.isRef()) {
                            result.add(argument);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Emits the configuration constructors: one that builds the initial values, and a copy
     * constructor. For a process whose initial code reads reference arguments, the initializing
     * constructor takes those argument values as parameters.
     */
    protected void generateConfigurationConstructors(NodeDecl node) {
        String instanceName = ProgramGenerator.getConfigurationName(node);
        content.comment(1,0, "Create initial configuration");
        // Reference arguments read either by variable initializers or by the init action; both
        // sources must be counted so the parameter list matches the call built in
        // generateBehaviorInitialConfigurationMethod.
        Set<ArgumentVariable> referencedSharedVariableList = collectReferenceArguments(node.getVarList());
        referencedSharedVariableList.addAll(collectReferenceArguments(node.getInitAction()));
        Java.Parameter[] params;
        // Parameters are laid out in the declaration order of the node arguments.
        params = new Java.Parameter[referencedSharedVariableList.size()];
        int i;
        // Example: arguments (a, ref b, ref c) with only c used gives a one-slot array holding c,
        // because non-matching arguments are skipped without advancing i.
        if (referencedSharedVariableList.size() > 0) {
            i = 0;
            for (ArgumentVariable argument : node.getArgList()) {
                if (!referencedSharedVariableList.contains(argument)) continue;
                String name = NameUtil.uncapName(argument.getName());
                String typeDeclaration = TypeUtil.toJavaDeclaration(argument.getType(), caller.getTypeNames());
                params[i++] = new Java.Parameter(0, typeDeclaration, name);
            }                
        }
        // A process always gets a no-argument constructor, which readConfiguration relies on
        // through new with no arguments.
        if (node instanceof ProcessDecl) {
            content.beginMethod(4, null, instanceName, null, new Java.Parameter[0]);
            // With reference arguments the no-argument constructor is closed empty, and a second,
            // parameterized constructor is opened. It sets state to 0 and receives the
            // initializers below. Without them, the no-argument constructor stays open and takes
            // the initializers instead.
            if (referencedSharedVariableList.size() > 0) {
                content.endMethod(instanceName);
                content.beginMethod(4, null, instanceName, null, params);
                content.codeln(0,"this.state = 0;");
            }            
        } else {
            content.beginMethod(4, null, instanceName, null, new Java.Parameter[0]);
        }
        // Initializer statements go into whichever constructor is still open at this point.
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            // Variables without an initializer get the type's default value from the type
            // generator; otherwise the initializer expression is generated with the variable's own
            // type as the expected type.
            if (variable.getInitializer() == null) {
                content.codeln(0, "this." + name + " = " + getTypeGenerator().generateJavaInitialValue(variable.getType(), caller.getTypeNames()) + ";");
            } else {
                CExisting cExisting = new CExisting(variable.getType());
                content.codeln(0, "this." + name + " = " + getExpressionGenerator().generateForBehavior(cExisting, variable.getInitializer()) +";");
            }
        }
        content.endMethod(instanceName);

        // The copy constructor duplicates state and each configuration variable, with the type
        // generator emitting whatever copy the type needs.
        content.comment(1,0, "Create configuration as a copy");
        content.beginMethod(4, null, instanceName, null, new Java.Parameter(0, instanceName, "other"));
        if (node instanceof ProcessDecl) content.codeln(0, "this.state = other.state;");
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            getTypeGenerator().copyCode(0,variable.getType(), "this."+name, "other."+name);
        }
        content.endMethod(instanceName);

    }

    /**
     * Emits equals and hashCode over the same members, state first and then configuration
     * variables in list order, so equal configurations always hash the same. Adding a member to
     * one method needs the same change in the other.
     */
    protected void generateConfigurationEqualsAndHashCode(NodeDecl node) {
        String instanceName = ProgramGenerator.getConfigurationName(node);
        content.annotation("Override", null);
        content.beginMethod(4, "boolean", "equals", null, new Java.Parameter(0, "Object", "object"));
        content.codeln(0,"if (object instanceof "+instanceName+") {");
        content.codeln(1,instanceName+" other = ("+instanceName+") object;");
        // Differing states short-circuit before any variable is compared; each variable's
        // comparison code is emitted by the type generator.
        if (node instanceof ProcessDecl) content.codeln(1,"if (state != other.state) return false;");
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            getTypeGenerator().generateEqualsCode(name, variable.getType());
        }
        content.codeln(1, "return true;");
        content.codeln(0,"}");
        content.codeln(0,"return false;");
        content.endMethod("equals");
        

        content.annotation("Override", null);
        content.beginMethod(4, "int", "hashCode", null);
        // Hash starts at 17 and folds each member in with multiplier 37. Example: a process in
        // state 2 with no variables hashes to 17*37+2 = 631.
        content.codeln(0,"int total = 17;");
        if (node instanceof ProcessDecl) content.codeln(0,"total = total * 37 + state;");
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            getTypeGenerator().generateHashcodeCode(name, variable.getType());
        }
        content.codeln(0,"return total;");
        content.endMethod("hashCode");
    }

    /**
     * The seed is initialized to 1 and consumed with idSeed++ in each behavior constructor's super
     * call, so it hands out its current value and then advances.
     */
    protected void generateIdSeedField() {
        content.beginAttribute(9, "short", "idSeed");
        content.code("1");
        content.endAttribute("idSeed");
    }
    /**
     * Declares the behavior class fields: one short per informal used by the node, one
     * BroadcastChannel per port, one field per argument, then one per behavior variable.
     */
    protected void generateBehaviorFields(NodeDecl node) {
        for (String informal: getNodeAnalyzer().getInformalsForProcess(node)) {
            // Field names come from the informal's index in the analyser's shared informal map, so
            // the same informal text yields the same field name in every node.
            String name = "informal"+getNodeAnalyzer().getInformalMap().get(informal);
            content.beginAttribute(17, "short", name);
            content.endAttribute(name);
        }

        for (ParamPortDecl port: node.getPortList()) {
            String name = NameUtil.uncapName(port.getName());
            // getShortName registers the import and returns the name usable in the generated
            // source.
            String broadcastShortname = getDependencyManager().getShortName("obp.explorer.runtime.core.BroadcastChannel");
            content.beginAttribute(17, broadcastShortname, name);
            content.endAttribute(name);
        }
        
        // Plain arguments are stored with their referenced type. Reference arguments are stored in
        // a holder object under the argument name plus a Ref suffix, and the same suffix is used
        // when they are assigned in the constructor and read in createInitialConfiguration.
        for (ArgumentVariable parameter: node.getArgList()) {
            int access = 1;
            String name = NameUtil.uncapName(parameter.getName());
            Type type = TypeUtil.referencedType(parameter.getType());
            String typeDeclaration = TypeUtil.toJavaDeclaration(type, getTypeNames());
            if (parameter.isRef()) {
                String referencedArgumentImport = "obp.explorer.runtime.ReferencedArgument";
                String referencedArgumentDeclaration = "ReferencedArgument<"+typeDeclaration+">";
                // Integer and boolean types use dedicated holder classes; every other type uses
                // the generic ReferencedArgument parameterized by its Java type.
                if (TypeUtil.isIntegerType(type)) {
                    referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentInt";
                    referencedArgumentDeclaration = "ReferencedArgumentInt";                  
                } else if (type instanceof BoolType) {
                    referencedArgumentImport = "obp.explorer.runtime.ReferencedArgumentBoolean";
                    referencedArgumentDeclaration = "ReferencedArgumentBoolean";                  
                }
                // Called only for the import side effect; the short name is not needed because the
                // declaration strings are fixed.
                getDependencyManager().getShortName(referencedArgumentImport);     
                access |= 0x10;
                name += "Ref";
                typeDeclaration = referencedArgumentDeclaration;
            } 
            content.beginAttribute(access, typeDeclaration, name);
            content.endAttribute(name);
        }

        
        for (LocalVariable variable : node.getVarList()) {
            if (!isBehaviorVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            String typeDeclaration = TypeUtil.toJavaDeclaration(variable.getType(), getTypeNames());
            content.beginAttribute(4, typeDeclaration, name);
            content.endAttribute(name);
        }
    }

    /**
     * Opens the behavior constructor and emits its standard body, leaving the method open so
     * further code can follow before generateBehaviorConstructorsEnd closes it.
     */
    protected void generateBehaviorConstructorsStart(NodeDecl node) {
        getDependencyManager().getShortName("obp.explorer.runtime.SymbolsTable");  
        String instanceName = ProgramGenerator.getBehaviorName(node);
        // Parameter layout: symbols first, then ports, then arguments. Example: 2 ports and 3
        // arguments give 6 slots, with ports at 1 to 2 and arguments at 3 to 5 once delta is 3.
        Java.Parameter[] behaviorConstructorParametersArray = new Java.Parameter[1+node.getPortCount()+node.getArgCount()];
        behaviorConstructorParametersArray[0] = new Java.Parameter(0, "SymbolsTable", "symbols");
        int delta = 1;
        for (int i = 0; i < node.getPortCount(); i++) {
            ParamPortDecl port = node.getPort(i);
            String name = NameUtil.uncapName(port.getName());
            String broadcastShortname = getDependencyManager().getShortName("obp.explorer.runtime.core.BroadcastChannel");
            behaviorConstructorParametersArray[i+delta] = new Java.Parameter(0, broadcastShortname, name);
        }
        delta += node.getPortCount();
        for (int i = 0; i < node.getArgCount(); i++) {
            ArgumentVariable parameter = node.getArg(i);
            String name = NameUtil.uncapName(parameter.getName());
            Type type = TypeUtil.referencedType(parameter.getType());
            String typeDeclaration = TypeUtil.toJavaDeclaration(type, getTypeNames());
            // Same holder-type choice as in generateBehaviorFields, so the parameter type matches
            // the Ref field it is assigned to.
            if (parameter.isRef()) {
                String referencedArgumentImport = "obp.explorer.runtime.ReferencedArgument";
                String referencedArgumentDeclaration = "ReferencedArgument<"+typeDeclaration+">";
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

            behaviorConstructorParametersArray[i+delta] = new Java.Parameter(0, typeDeclaration, name);
        }
        content.beginMethod(4, null, instanceName, null, behaviorConstructorParametersArray);
        // The node name is emitted as a string literal, and the current idSeed value is passed
        // before the seed is bumped.
        content.codeln(0, "super(\""+node.getName()+"\", idSeed++, symbols);");
        
        for (int i = 0; i < node.getPortCount(); i++) {
            ParamPortDecl port = node.getPort(i);
            String name = NameUtil.uncapName(port.getName());
            content.codeln(0, "this."+name + " = "+name+";");
        }

        // Reference arguments are stored in the field with the Ref suffix, while the parameter
        // keeps the bare name.
        for (int i = 0; i < node.getArgCount(); i++) {
            ArgumentVariable parameter = node.getArg(i);
            String leftName = NameUtil.uncapName(parameter.getName());
            String rightName = leftName;
            if (parameter.isRef()) leftName += "Ref";
            content.codeln(0, "this."+leftName + " = "+rightName+";");                
        }        

        // Behavior variables are set here, once per behavior instance, with the same default or
        // initializer rule used for configuration variables.
        for (LocalVariable variable : node.getVarList()) {
            if (!isBehaviorVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            if (variable.getInitializer() == null) {
                content.codeln(0, "this." + name + " = " + getTypeGenerator().generateJavaInitialValue(variable.getType(), caller.getTypeNames()) + ";");
            } else {
                CExisting cExisting = new CExisting(variable.getType());
                content.codeln(0, "this." + name + " = " + getExpressionGenerator().generateForBehavior(cExisting, variable.getInitializer()) +";");
            }
        }


        // Informal ids are resolved by text from the symbols table at construction, so the
        // generated transitions can use the short fields.
        for (String informal: getNodeAnalyzer().getInformalsForProcess(node)) {
            String name = "informal"+getNodeAnalyzer().getInformalMap().get(informal);
            content.codeln(0, name + " = symbols.getInformalId(\""+informal+"\");");            
        }
    }
    /**
     * Closes the constructor opened by generateBehaviorConstructorsStart; calls must be paired, or
     * later members would be emitted inside the constructor.
     */
    protected void generateBehaviorConstructorsEnd(NodeDecl node) {
        String instanceName = ProgramGenerator.getBehaviorName(node);
        content.endMethod(instanceName);
    }
    

    
    
    /**
     * Emits Boost deserialization and serialization of a configuration; both sides walk state and
     * then configuration variables in list order, so reading consumes exactly what writing
     * produced.
     */
    protected void generateBehaviorReadWriteConfigurationMethod(NodeDecl node) {
        getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
        getDependencyManager().getShortName("org.xid.basics.serializer.Boost");
        String processConfigurationName = ProgramGenerator.getConfigurationName(node);
        content.annotation("Override", null);
        content.beginMethod(4, "BehaviorConfiguration", "readConfiguration", null, new Java.Parameter(0, "Boost", "boost"));
        // Uses the no-argument constructor, which exists for every node, and then overwrites each
        // field from the stream.
        content.codeln(0, processConfigurationName+" me = new "+processConfigurationName+"();");
        // The state is written and read as a short, matching the type of its field.
        if (node instanceof ProcessDecl) { 
            content.codeln(0, "me.state = boost.readShort();");
        }
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            getTypeGenerator().boostReadCode(0,variable.getType(), "me."+name);
        }
        content.codeln(0, "return me;");
        content.endMethod("readConfiguration");


        content.annotation("Override", null);
        content.beginMethod(4, "void", "writeConfiguration", null, new Java.Parameter(0, "Boost", "boost"), new Java.Parameter(0, "BehaviorConfiguration", "processConfiguration"));
        // The cast assumes the configuration passed in was built by this node's own behavior.
        content.codeln(0, processConfigurationName+" me = ("+processConfigurationName+") processConfiguration;");

        if (node instanceof ProcessDecl) { 
            content.codeln(0, "boost.writeShort(me.state);");
        }
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            getTypeGenerator().boostWriteCode(0, variable.getType(), "me."+name);
        }
        content.endMethod("writeConfiguration");
    }

    
 

    /**
     * Same filter as the list version, applied to every variable used anywhere in a statement.
     */
    private Set<ArgumentVariable> collectReferenceArguments(Statement action) {
        Set<ArgumentVariable> result = new HashSet<ArgumentVariable>();
        Set<Variable> referenceArgumentList = StatementUtil.findUsedVariables(action);
        for (Variable referenced : referenceArgumentList) {
            if (referenced instanceof ArgumentVariable) {
                ArgumentVariable argument = (ArgumentVariable) referenced;
                if (argument.isRef()) {
                    result.add(argument);
                }
            }
        }
        return result;
    }


    /**
     * Emits createInitialConfiguration: it fetches the values of the used reference arguments from
     * the given configuration, builds the node's configuration, declares transition-local
     * variables, then runs the generated init action and returns the result.
     */
    protected void generateBehaviorInitialConfigurationMethod(NodeDecl node) {
        getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
        String processConfigurationName = ProgramGenerator.getConfigurationName(node);

        content.annotation("Override", null);
        content.beginMethod(4, "BehaviorConfiguration", "createInitialConfiguration", null, new Java.Parameter(0, "Configuration", "conf"));
        // The same arguments as the configuration constructor, in the same declaration order.
        Set<ArgumentVariable> referencedSharedVariableList = collectReferenceArguments(node.getVarList());
        referencedSharedVariableList.addAll(collectReferenceArguments(node.getInitAction()));
        String args="";
        if (referencedSharedVariableList.size() > 0) {
            for (ArgumentVariable argument : node.getArgList()) {
                if (!referencedSharedVariableList.contains(argument)) continue;
                String name = NameUtil.uncapName(argument.getName());
                String typeDeclaration = TypeUtil.toJavaDeclaration(argument.getType(), caller.getTypeNames());
                // Each used reference argument is read into a local of the same name through its
                // Ref holder, in argument declaration order, matching the parameter order of the
                // configuration constructor.
                content.codeln(0,typeDeclaration +" "+name+" = "+name+"Ref.get(conf);");
                args += name+", ";
            }
        }
        // Only a process with used reference arguments has the parameterized constructor. The
        // trailing comma is removed, for example, "x, y, " becomes "x, y". Every other node uses
        // the no-argument constructor.
        if (node instanceof ProcessDecl && referencedSharedVariableList.size() > 0) {
            content.codeln(0, processConfigurationName+" me = new "+processConfigurationName+"("+args.substring(0,args.length()-2)+");");                        
        } else {
            content.codeln(0, processConfigurationName+" me = new "+processConfigurationName+"();");            
        }
        
        // - building local 
        for (LocalVariable variable : node.getVarList()) {
            // Variables local to transitions live neither in the configuration nor in the
            // behavior, so they are declared here as plain locals for the init code to use.
            if (!caller.getVariableAnalyser().isLocalToTransitions(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            String typeDeclaration = TypeUtil.toJavaDeclaration(variable.getType(), caller.getTypeNames());
            content.codeln(0, typeDeclaration + " "+name+";");                        
        }
        
        
        content.comment(1, 0, "Initial action code.");
        // With no init action, the configuration keeps its constructor values.
        if (node.getInitAction() != null) {
            getStatementGenerator().generateForInit(node.getInitAction());
        }
        content.codeln(0, "return me;");
        content.endMethod("createInitialConfiguration");
    }
    
    /**
     * Emits two printers for a configuration: a multi-line form labeled proc or component, and a
     * compact single-line form for dot output; both show the state name and then each
     * configuration variable.
     */
    protected void generateBehaviorToString(NodeDecl node) {
        String configurationName = ProgramGenerator.getConfigurationName(node);
        getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
        content.beginMethod(4, "String", "toStringConfiguration", null, new Java.Parameter(0, "BehaviorConfiguration", "behaviorConfiguration"));
        content.codeln(0, configurationName+" me = ("+configurationName+") behaviorConfiguration;");
        content.codeln(0, "StringBuilder text = new StringBuilder();");
        if (node instanceof ProcessDecl) {
            content.codeln(0, "text.append(\"proc: \");");
        } else {
            content.codeln(0, "text.append(\"component: \");");
        }
        content.codeln(0, "text.append(\"'\");");
        content.codeln(0, "text.append(name);");
        content.codeln(0, "text.append(\"' [\");");
        if (node instanceof ProcessDecl) { 
            ProcessDecl process = (ProcessDecl) node;
            String processName = ProgramGenerator.getBehaviorName(process);
            // The switch matches the state against the behavior class constant named after the
            // capitalized state name and prints the original name. Example: state idle prints
            // "@idle,"; a state value with no matching case prints nothing.
            content.codeln(0, "switch (me.state) {");
            for (State state: process.getStateList()) {
                String name = NameUtil.capName(state.getName());
                content.codeln(0, "case " + processName+"."+name+": ");
                content.codeln(1, "text.append(\"@"+state.getName()+",\");");
                content.codeln(1, "break;");
            }
            content.codeln(0, "}");
        }
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            // Each variable goes on its own indented line, for example "proc: 'p' [@idle,"
            // followed by "\n\t- x=3" and a closing "\n]".
            content.codeln(0, "text.append(\"\\n\\t- "+variable.getName()+"=\");");            
            content.codeln(0, "text.append("+TypeUtil.generateToStringCode("me."+name, variable.getType(), getDependencyManager())+");");
        }
        content.codeln(0, "text.append(\"\\n]\");");
        content.codeln(0, "return text.toString();");
        content.endMethod("toStringConfiguration");

        getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
        // Same content as toStringConfiguration, but without the kind prefix and with
        // space-separated variables on one line.
        content.beginMethod(4, "String", "toDotStringConfiguration", null, new Java.Parameter(0, "BehaviorConfiguration", "behaviorConfiguration"));
        content.codeln(0, configurationName+" me = ("+configurationName+") behaviorConfiguration;");
        content.codeln(0, "StringBuilder text = new StringBuilder();");
        
        content.codeln(0, "text.append(\"'\");");
        content.codeln(0, "text.append(name);");
        content.codeln(0, "text.append(\"' [\");");
        if (node instanceof ProcessDecl) { 
            ProcessDecl process = (ProcessDecl) node;
            String processName = ProgramGenerator.getBehaviorName(process);
            content.codeln(0, "switch (me.state) {");
            for (State state: process.getStateList()) {
                String name = NameUtil.capName(state.getName());
                content.codeln(0, "case " + processName+"."+name+": ");
                content.codeln(1, "text.append(\"@"+state.getName()+",\");");
                content.codeln(1, "break;");
            }
            content.codeln(0, "}");
        }
        for (LocalVariable variable : node.getVarList()) {
            if (!isConfigurationVariable(variable)) continue;
            String name = NameUtil.uncapName(variable.getName());
            content.codeln(0, "text.append(\" "+variable.getName()+"=\");");            
            content.codeln(0, "text.append("+TypeUtil.generateToStringCode("me."+name, variable.getType(), getDependencyManager())+");");
        }
        content.codeln(0, "text.append(\"]\");");
        content.codeln(0, "return text.toString();");
        content.endMethod("toDotStringConfiguration");

        
    }
    
    /**
     * Returns the tail of an argument list, for example ", 5, false" for a non-strict bound of 5.
     * Every min bound is cast to FiniteBound, so a bound of any other kind fails with
     * ClassCastException.
     */
    protected String toJavaCode(MinBound bound) {
    	FiniteBound finite = (FiniteBound) bound;
        return ", "+finite.getVal()+", "+finite.isStrict();
    }
    /**
     * A finite max bound yields the same ", value, strict" tail; any other max bound yields an
     * empty string, so the generated call ends without upper-bound arguments.
     */
    protected String toJavaCode(MaxBound bound) {
        if (bound instanceof FiniteBound) {
        	FiniteBound finite = (FiniteBound) bound;
        	return ", "+finite.getVal()+", "+finite.isStrict();
        } else {
        	return "";
        }
    }
}
