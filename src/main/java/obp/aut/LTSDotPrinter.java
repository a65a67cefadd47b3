/*
 * Renders an Aut as GraphViz DOT text in two forms. The plain form is a digraph with one labelled
 * arrow per edge. The detailed form is a strict digraph that also draws each state at either end
 * of an edge as a box. It looks each source and target id up in a States object and, for each
 * Process element of the state, prints its pid, current state and variable values.
 */
package obp.aut;

import java.util.HashSet;
import java.util.Set;

import obp.states.Element;
import obp.states.State;
import obp.states.States;
import obp.states.Value;
import obp.states.ValueSimple;

/**
 * Prints Aut graphs in GraphViz "dot" format.
 * 
 */
public class LTSDotPrinter {
  
  /**
   * Returns the DOT (directed graph) representation of the LTS.
   * 
   * @return DOT representation
   */
  public static String toDot(Aut aut) {
    StringBuilder dot = new StringBuilder();

    dot.append("digraph ");
    dot.append(aut.getName());
    dot.append(" { \n\trankdir=TB;\n");

    for (Edge edge : aut.getEdgeList()) {
      dot.append("\t");
      dot.append(edge.source);
      dot.append(" -> ");
      dot.append(edge.target);
      dot.append(" [label=\"");
      // A line break in a label becomes the two characters backslash and n, which DOT shows as a
      // break, so each edge statement stays on one line.
      final String label = edge.label.replace("\n", "\\n");
      dot.append(label);
      dot.append("\"];\n");
    }

    dot.append("}\n");

    return dot.toString();
  }
  
  /**
   * Returns the DOT (directed graph) representation of the LTS with states details.
   * 
   * @return DOT representation
   */
  public static String toDot(Aut aut, States states) {
    StringBuilder dot = new StringBuilder();

    dot.append("strict digraph ");
    dot.append(aut.getName());
    dot.append(" { \n\trankdir=TB;\n");

    // A HashSet gathers both end states of every edge, so equal State objects reached through
    // several edges are described once; states touched by no edge are not drawn.
    Set<State> statesToPrint = new HashSet<State>();
    for (Edge edge : aut.getEdgeList()) {
      dot.append("\t");
      dot.append(edge.source);
      dot.append(" -> ");
      dot.append(edge.target);
      dot.append(" [label=\"");
      final String label = edge.label.replace("\n", "\\n");
      dot.append(label);
      dot.append("\"];\n");
      
      statesToPrint.add(states.getState(edge.source));
      statesToPrint.add(states.getState(edge.target));
    }
    
    dot.append("\n");
    
    for (State state : statesToPrint) {
      dot.append("\t");
      dot.append(state.getId());
      dot.append(" [shape=box, label=\"");
      
      dot.append(state.getId());
      dot.append(" is\\n");
      
      // Each element adds one label line: a Process writes, for example, "p1 idle[x=0, y=?]",
      // where a value that is not a ValueSimple prints as ?, and any other element leaves an empty
      // line.
      for (Element element : state.getElementList()) {
        if (element instanceof obp.states.Process) {
          obp.states.Process process = (obp.states.Process)element;
          dot.append(process.getPid());
          dot.append(" ");
          dot.append(process.getCurrentState());
          if (process.getVariableList() != null) {
            dot.append("[");
            for (int i = 0; i < process.getVariableCount(); i++) {
              if (i > 0)
                dot.append(", ");
              dot.append(process.getVariableList()[i].getName());
              dot.append("=");
              Value value = process.getVariableList()[i].getValue(); 
              if (value instanceof ValueSimple)
                dot.append(((ValueSimple)value).getValue());
              else dot.append("?");
            }
            dot.append("]");
          }
        }
        dot.append("\\n");
      }
      
      dot.append("\"];\n");
    }
    

    dot.append("}\n");

    return dot.toString();
  }
}
