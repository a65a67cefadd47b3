/*
 * Writes two Java source files for each Fiacre process: a configuration class that extends
 * BehaviorConfiguration and a behavior class that extends ProcessBehavior. For each file it clears
 * the dependency manager, marks where imports go, and registers runtime types through
 * getShortName. It then emits members and asks the caller to write the collected imports before
 * closing the file. The behavior class numbers states from 1 and keeps a name table in the same
 * order for lookup both ways. It also declares one wait channel per wait found by the node
 * analyzer, creates them in its constructor and exposes them through collectChannels.
 */
package obp.fiacre.compiler;

import java.util.List;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Wait;

import org.xid.basics.generation.java.Java;

/**
 * Generates the Java configuration and behavior classes of a Fiacre process.
 */
public class ProcessGenerator extends NodeGenerator {


  public ProcessGenerator(ProgramGenerator caller) {
    super(caller);
  }

  /**
   * Generate both the process configuration and behavior classes.
   */
  public void generateProcess(ProcessDecl processDecl) {
    createConfigurationClass(processDecl);
    createBehaviorClass(processDecl);
  }

  private void createConfigurationClass(ProcessDecl process) {

    // Clearing first means the imports written at the end of this file come only from names
    // registered while it was being generated.
    getDependencyManager().clear();

    String configurationName = ProgramGenerator.getConfigurationName(process);

    // create main class

    content.beginFile(configurationName + ".java");
    content.markImports();

    // Calling getShortName registers the superclass for import. Its return value is not needed
    // here.
    getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
    content.annotation("SuppressWarnings", "\"all\"");

    content.beginClass( //
        4, //
        configurationName, //
        "BehaviorConfiguration", //
        null);

    // attributes and constructors.
    generateConfigurationFields(process);
    generateConfigurationConstructors(process);

    // createCopy() >////////////////////////////////////////////////////////////////
    content.annotation("Override", null);
    content.beginMethod( //
        4, //
        "BehaviorConfiguration", //
        "createCopy", //
        null, //
        new Java.Parameter[] {});

    // The copy method relies on a constructor that accepts an instance of this class. Such a
    // constructor has to be among those emitted above for the generated file to compile.
    content.codeln(0, //
        "return new " + configurationName + "(this);");

    content.endMethod("createCopy");
    // createCopy() <////////////////////////////////////////////////////////////////

    generateConfigurationEqualsAndHashCode(process);

    // </class>

    content.endClass(configurationName);
    // This must run after all members are emitted, so that every name registered through
    // getShortName is included in the imports.
    caller.generateImports();
    content.endFile(configurationName + ".java");
  }

  private void createBehaviorClass(ProcessDecl process) {

    String processBehaviorName = ProgramGenerator.getBehaviorName(process);

    // START PROCESS CLASS <////////////////////////////////////////////////////////

    getDependencyManager().clear();

    content.beginFile(processBehaviorName + ".java");
    content.markImports();

    // Registered early so they appear in the imports, even though the class header names
    // ProcessBehavior directly.
    getDependencyManager().getShortName("obp.explorer.runtime.core.Transition");
    getDependencyManager().getShortName("obp.explorer.runtime.ProcessBehavior");

    content.annotation("SuppressWarnings", "\"all\"");

    /** main class */
    content.beginClass( //
        4, //
        processBehaviorName, //
        "ProcessBehavior", // extends
        null); // implements

    // attributes, constructors and state lookup.
    generateIdSeedField();
    generateBehaviorStates(process);
    generateBehaviorFields(process);
    generateBehaviorConstructors(process);
    // State constants come before the lookup methods, and both follow the process's state order.
    generateGetStateIdMethod(process);

    // transitions >////////////////////////////////////////////////////////////////
    getTransitionGenerator().generateProcessBehaviorTransitions(process);
    // transitions <////////////////////////////////////////////////////////////////

    // createInitialConfiguration() >////////////////////////////////////////////////
    generateBehaviorInitialConfigurationMethod(process);
    // createInitialConfiguration() <////////////////////////////////////////////////

    // toString_BehaviorConfiguration() >////////////////////////////////////////////
    generateBehaviorToString(process);
    // toString_BehaviorConfiguration() <////////////////////////////////////////////

    // readWriteConfiguration() >////////////////////////////////////////////////////
    generateBehaviorReadWriteConfigurationMethod(process);
    // readWriteConfiguration() <////////////////////////////////////////////////////

    // </class>
    content.endClass(processBehaviorName);
    caller.generateImports();
    content.endFile(processBehaviorName + ".java");

    // END PROCESS CLASS <//////////////////////////////////////////////////////////
  }

  // behavior class >/////////////////////////////////////////////////////////////

  private void generateBehaviorStates(ProcessDecl process) {
    // State i gets the constant value i + 1, so valid ids start at 1. For states idle and busy:
    // Idle = 1, Busy = 2.
    for (int i = 0; i < process.getStateCount(); i++) {
      String name = NameUtil.capName(process.getState(i).getName());
      content.beginAttribute(28, "short", name);
      content.code(Integer.toString(i + 1));
      content.endAttribute(name);
    }
  }

  private void generateGetStateIdMethod(ProcessDecl process) {

    // stateNames keeps the raw state names, in the same order as the constants above.
    content.beginAttribute(17, "String[]", "stateNames");
    StringBuilder init = new StringBuilder();
    init.append("new String[] {");
    for (int i = 0; i < process.getStateCount(); i++) {
      if (i > 0) {
        init.append(", ");
      }
      init.append("\"");
      init.append(process.getState(i).getName());
      init.append("\"");
    }
    init.append("}");
    content.code(init.toString());
    content.endAttribute("stateNames");

    content.beginMethod( //
        4, //
        "int", // type
        "getStateId", // name
        null, //
        new Java.Parameter[] {new Java.Parameter(0, "String", "name")});
    // getStateId does a linear search and returns index + 1, matching the constants. For example,
    // "busy" gives 2, and an unknown name throws IllegalArgumentException.
    content.codeln(0, "for (short i=0; i<stateNames.length; i++) {");
    content.codeln(1, "if ( stateNames[i].equals(name) ) return (i+1);");
    content.codeln(0, "}");
    content.codeln(0, "throw new IllegalArgumentException(\"State '\"+ name +\"' doesn't exist in process '\"+ this.name +\"'.\");");
    content.endMethod("getStateId");

    content.beginMethod( //
        4, //
        "String", // type
        "getStateName", // name
        null, //
        new Java.Parameter[] {new Java.Parameter(0, "short", "id")});
    // getStateName undoes the + 1 offset: id 2 reads stateNames[1]. Id 0 or an id past the last
    // state falls outside the array.
    content.codeln(0, "return stateNames[id-1];");
    content.endMethod("getStateName");
  }

  protected void generateBehaviorFields(ProcessDecl processDecl) {

    super.generateBehaviorFields(processDecl);

    // The wait list drives both the field declarations here and the construction code in
    // generateBehaviorConstructors. Both loops walk it in the same order.
    List<Wait> waitList = getNodeAnalyzer().getProcessWaitList(processDecl);

    // Processes without waits get no wait fields, no channels array and no collectChannels method.
    if (waitList.size() > 0) {

      for (Wait wait : waitList) {
        // Field names come from the node analyzer's name map, so the constructor code below refers
        // to the same names.
        String name = getNodeAnalyzer().getWaitNameMap().get(wait);
        getDependencyManager().getShortName("obp.explorer.runtime.fiacre.WaitChannel");
        content.beginAttribute( //
            17, //
            "WaitChannel", //
            name);
        content.endAttribute(name);
      }


      getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
      getDependencyManager().getShortName("java.util.List");
      getDependencyManager().getShortName("java.util.Arrays");
      content.beginAttribute( //
          17, //
          "Channel[]", //
          "channels");
      content.endAttribute("channels");

      content.beginMethod( //
          4, //
          "void", //
          "collectChannels", //
          null, //
          new Java.Parameter[] {new Java.Parameter(0, "List<Channel>", "result")});

      // The generated method adds every wait channel of this behavior to the caller's list.
      content.codeln(0, "result.addAll(Arrays.asList(channels));");
      content.endMethod("collectChannels");
    }
  }

  protected void generateBehaviorConstructors(ProcessDecl processDecl) {

    generateBehaviorConstructorsStart(processDecl);

    Short clockRangeSize = getClockBindingsGenerator().getClockIndexRangeSize(processDecl);
    // Clock indexes are registered only for a known, positive range size; a null or zero size
    // skips the call.
    if (clockRangeSize != null && clockRangeSize > 0) {
      content.codeln(0, "symbols.registerClockIndexes(this.getId(), (short) " + clockRangeSize + ");");
    }

    // wait channels
    List<Wait> waitList = getNodeAnalyzer().getProcessWaitList(processDecl);

    if (waitList.size() > 0) {

      // Emits a blank line to separate the wait channel setup from the code before it.
      content.codeln(0, "");

      String channelShortname = getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");

      StringBuilder channelArrayCode = new StringBuilder();
      // Uses whatever short name the dependency manager returns for Channel, which also registers
      // its import.
      channelArrayCode.append("channels = new " + channelShortname + "[] { ");

      for (Wait wait : waitList) {
        String name = getNodeAnalyzer().getWaitNameMap().get(wait);
        String waitShortname = getDependencyManager().getShortName("obp.explorer.runtime.fiacre.WaitChannel");

        StringBuilder code = new StringBuilder();
        code.append(name);
        code.append(" = new " + waitShortname + "(null, symbols");

        // Only waits with both a lower and an upper bound get the behavior id, their clock offset
        // and both bound expressions. Any other wait gets just (null, symbols).
        if (wait.getMini() != null && wait.getMaxi() != null) {

          code.append(", this.getId()");
          code.append(", (short) " + getClockBindingsGenerator().getWaitOffset(wait));
          code.append(toJavaCode(wait.getMini()));
          code.append(toJavaCode(wait.getMaxi()));
        }

        code.append(");");

        content.codeln(0, code.toString());

        // Each channel is added to the array right after it is constructed, so the array lists the
        // channels in field order. Two waits w1 and w2 give "channels = new Channel[] { w1, w2,
        // };", which is legal Java thanks to the trailing comma.
        channelArrayCode.append(name);
        channelArrayCode.append(", ");
      }

      channelArrayCode.append(" };");

      content.codeln(0, channelArrayCode.toString());
    }

    // The closing part of the constructor comes after the clock and channel setup.
    generateBehaviorConstructorsEnd(processDecl);
  }

  // behavior class <////////////////////////////////////////////////////////////

}
