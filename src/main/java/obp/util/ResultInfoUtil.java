/*
 * Renders a list of exploration results as Graphviz DOT text: one node per result context name,
 * and an edge to each name from its prefix before the last underscore, so the names alone encode
 * the split tree.
 */
package obp.util;

import java.util.List;

import obp.result.ExplorationResultInfo;

/**
 * Utility class that helps to generate a graph showing the split graph.
 * 
 */
public class ResultInfoUtil {

    public static String toDotSplitGraph(List<? extends ExplorationResultInfo> results) {
        StringBuilder dot = new StringBuilder();
        dot.append("strict digraph split {\n");
        dot.append("\trankdir=LR;\n"); //NON-NLS
        // An empty list, or a null context on the first result, yields only the empty graph header
        // and closing brace.
        if (results.size() > 0 && results.get(0).getContext() != null) {
            for (ExplorationResultInfo info : results) {
                String name = info.getContext().getName();
                dot.append("\t");
                dot.append(name);
                dot.append("[");
                dot.append("label=\"");
                dot.append(name);
                dot.append("\"");
                // Complete results are drawn as boxes; the others keep the default shape.
                if (info.isComplete()) {
                    dot.append(",shape=box"); //NON-NLS
                }
                dot.append("];");
                dot.append("\n");
                
                // Example: "s_1_2" gets the edge s_1 -> s_1_2, while a name with no underscore, or
                // only a leading one, gets no edge.
                int underscoreIndex = name.lastIndexOf('_');
                if (underscoreIndex > 0) {
                    dot.append("\t");
                    dot.append(name.substring(0,  underscoreIndex));
                    dot.append(" -> ");
                    dot.append(name);
                    dot.append(";");
                    dot.append("\n");
                }
            }
        }
        dot.append("}\n");
        return dot.toString();
    }
}
