/*
 * Draws a JGraphX lifeline diagram. One header vertex per process behavior runs across the top,
 * and below it each visited configuration gets a row with each process's state. Edges link the
 * rows downward, labelled with the messages or channels of the action that led there.
 * buildStateGraph lays out the headers, updateComponent adds one row, and updateStateLine redraws
 * everything from a configuration sequence after reset. The line map (process name to StateLine)
 * and the known map (configuration id to that row's cells) survive reset, so a configuration seen
 * again reuses its cells.
 */
package obp.simulation.component;

import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxGraphModel;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxGraph;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JPanel;

import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.obs.ASynchronousCommunicationAction;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.explorer.runtime.obs.SynchronousCommunicationAction;
import obp.explorer.runtime.simulation.InteractiveSimulator;
import obp.simulation.controler.SimulationControler;
import obp.simulation.model.ConfigurationModel;
import obp.simulation.model.StateLine;

public class StateLinePanel extends JPanel{

    private static final long serialVersionUID = 1L;

    private mxGraph graph;

    private Object parent;

    /**
     * Layout cursor: currentX steps right per header and currentY steps down 70 per row; reset
     * puts both back at 10.
     */
    private int currentX = 10;
    private int currentY = 10;

    /**
     * Default vertex size. Headers step right by width plus 20, so with width 90 they start at x
     * 10, 120, 230.
     */
    private int width = 90;
    private int height = 20;

    /**
     * Set after the first buildStateGraph; later calls re-add the stored header cells instead of
     * creating new ones.
     */
    private boolean isBuild = false;

    private mxGraphComponent graphComponent;


    /**
     * JGraphX style strings are key=value pairs separated by semicolons.
     */
    private String styleHead = "whiteSpace=wrap;" +
            "verticalAlign=top;" +
            "strokeColor=black;" +
            mxConstants.STYLE_FILLCOLOR+"=#7793A4;" +
            mxConstants.STYLE_ROUNDED+"=1";

    private String styleState = "whiteSpace=wrap;" +
            "verticalAlign=top;" +
            "strokeColor=black;" +
            mxConstants.STYLE_ROUNDED+"=1";

    private String styleEdge = "strokeColor=#000000;" +
            mxConstants.STYLE_LABEL_BACKGROUNDCOLOR+"=#DFDADA";

    /**
     * Process name to its StateLine, which holds the header cell, its x and width, and the states
     * drawn so far.
     */
    private Map<String, StateLine> line = new HashMap<String, StateLine>();
    /**
     * Configuration id to the cells drawn for it, keyed by process name.
     */
    private Map<Integer, Map<String, mxCell>> known = new HashMap<Integer, Map<String, mxCell>>();

    private InteractiveSimulator simulator;

    public StateLinePanel(InteractiveSimulator simulator) {

        graph = new mxGraph();
        this.simulator = simulator;

        // buildComponent uses graph, so graph has to be created first.
        graphComponent = buildComponent();
        graphComponent.setConnectable(false);

        setLayout(new BorderLayout());

        add(graphComponent, BorderLayout.CENTER);


        graphComponent.getGraphControl().addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseReleased(MouseEvent e){
                mxCell cell = (mxCell) graphComponent.getCellAt(e.getX(), e.getY());
            }
        });



    }

    /**
     * Locks the graph so cells cannot be moved, resized, edited, deleted or connected, then caches
     * the default parent that every insert in this class uses.
     */
    public mxGraphComponent buildComponent(){
        graph.setCellsMovable(false);
        graph.setCellsBendable(false);
        graph.setCellsDeletable(false);
        graph.setCellsLocked(true);
        graph.setCellsDisconnectable(false);
        graph.setCellsEditable(false);
        graph.setEdgeLabelsMovable(false);
        graph.setCellsLocked(true);
        graph.setCellsResizable(false);
        graph.setAllowDanglingEdges(false);

        parent = graph.getDefaultParent();

        return new mxGraphComponent(graph);
    }

    /**
     * isBuild decides the branch. Behaviors whose configuration text starts with "component" get
     * no header.
     */
    public void buildStateGraph(Configuration conf){

        if(!isBuild){
            for(int i = 0; i < simulator.behaviorCount; i++){
                mxCell v1 = null;
                String toParse =  simulator.getBehavior()[i].toStringConfiguration(conf.behaviorConfigurations[i]);
                if(!toParse.startsWith("component")){

                    // Each insert is wrapped in beginUpdate/endUpdate so the model sends one
                    // change event; the finally keeps the update count balanced if insertVertex
                    // throws.
                    graph.getModel().beginUpdate();
                    try
                    {
                        v1 = (mxCell) graph.insertVertex(parent, null, simulator.getBehavior()[i].name, currentX, currentY, width, height, styleHead);
                        // The header cell becomes the line's first state, the starting point of
                        // its first edge.
                        line.put(simulator.getBehavior()[i].name, new StateLine(currentX, currentY, v1.getGeometry().getWidth(), v1));
                    }
                    finally
                    {
                        graph.getModel().endUpdate();
                    }
                    // v1 is the header just inserted, so the next header starts 20 pixels past its
                    // right edge.
                    currentX += v1.getGeometry().getWidth()+20;
                }
            }
            isBuild = true;

        }else{
            // Re-adds the header cells kept in line at their first-build positions; conf is not
            // read on this branch.
            for(StateLine stateLine: line.values()){
                mxCell v1 = null;
                graph.getModel().beginUpdate();
                try
                {
                    v1 = stateLine.getFirstState();
                    graph.addCell(v1);
                }
                finally
                {
                    graph.getModel().endUpdate();
                }
                currentX += v1.getGeometry().getWidth()+20;
            }
        }
    }

    /**
     * Adds one row for conf. When action is null, every edge in the row is unlabelled.
     */
    private void updateComponent(Configuration conf, Action action){

        Map<String, String> edgeLabel = null;

        Map<String, mxCell> mxCellList = new HashMap<String, mxCell>();

        if(action != null){
            edgeLabel = generateEdgeLabel(action);
        }

        // Each row goes 70 pixels below the previous one.
        currentY += 70;

        // A revisited configuration reuses the cells drawn for it before, and each is joined by a
        // new edge to its line's current last state.
        if(known.containsKey(conf.id)){
            // configuration already drawn: reuse its cells
            Map<String, mxCell> mapMxCell = known.get(conf.id);

            for(String lineName : line.keySet()){
                if(mapMxCell.containsKey(lineName)){

                    mxCell cell = mapMxCell.get(lineName);

                    String state = graph.getLabel(cell);

                    graph.getModel().beginUpdate();
                    try
                    {
                        graph.addCell(cell);
                        // Centres the cell under its header: x = lineX + lineWidth/2 -
                        // cellWidth/2. With both widths at 90 and lineX 120, x stays 120.
                        cell.getGeometry().setX(line.get(lineName).getX()+(line.get(lineName).getWidth()/2.0 - cell.getGeometry().getWidth()/2.0));

                        if(edgeLabel != null ){
                            if(edgeLabel.containsKey(lineName)){
                                graph.insertEdge(parent, null, edgeLabel.get(lineName), line.get(lineName).getLastState(), cell, styleEdge);
                            }
                            else{
                                graph.insertEdge(parent, null, "", line.get(lineName).getLastState(), cell, styleEdge);
                            }
                        }else{
                            graph.insertEdge(parent, null, "", line.get(lineName).getLastState(), cell, styleEdge);
                        }

                    }
                    finally
                    {
                        graph.getModel().endUpdate();
                    }

                    // matches treats the line's previous state as a regular expression. When the
                    // new state matches it, the cell is faded to opacity 20 so that changed states
                    // stand out.
                    if(state.matches(line.get(lineName).getCurrentState())){
                        graph.getView().getState(cell).getStyle().put(mxConstants.STYLE_OPACITY, 20);
                    }

                    // Records the cell as the line's last state, so the next row's edge starts
                    // from it.
                    line.get(lineName).addState(cell, state);
                }
            }

        }else {
            // Loops over process behaviors only. As with headers, those whose text starts with
            // "component" get no cell.
            for(int i = 0; i < simulator.getProcessBehaviorCount(); i++){
                Behavior behavior = simulator.getBehavior()[i];
                String toParse =  behavior.toStringConfiguration(conf.behaviorConfigurations[i]);
                String name = behavior.name;

                if (!toParse.startsWith("component")){
                    // state is the last @-token of the behavior text, or empty when there is none.
                    String state = getState(toParse);
                    mxCell v1 = null;

                    graph.getModel().beginUpdate();
                    try
                    {
                        v1 = addToGraph(state, name);

                        v1.getGeometry().setX(line.get(name).getX() + (line.get(name).getWidth() / 2.0 - v1.getGeometry().getWidth() / 2.0));

                        if(edgeLabel != null ){
                            if(edgeLabel.containsKey(name)){
                                graph.insertEdge(parent, null, edgeLabel.get(name), line.get(name).getLastState(), v1, styleEdge);
                            }
                            else{
                                graph.insertEdge(parent, null, "", line.get(name).getLastState(), v1, styleEdge);
                            }
                        }else{
                            graph.insertEdge(parent, null, "", line.get(name).getLastState(), v1, styleEdge);
                        }

                    }
                    finally
                    {
                        graph.getModel().endUpdate();
                    }

                    if(state.matches(line.get(name).getCurrentState())){
                        graph.getView().getState(v1).getStyle().put(mxConstants.STYLE_OPACITY, 20);
                    }

                    line.get(name).addState(v1, state);

                    mxCellList.put(name, v1);
                }
            }
            // Stored even when empty, so this configuration id takes the reuse branch next time.
            known.put(conf.id, mxCellList);
        }
    }

    /**
     * Creates a state-style vertex at the line's x and the current row. Callers recentre it and
     * wrap the call in a model update.
     */
    public mxCell addToGraph(String state, String name){
        return (mxCell) graph.insertVertex(parent, null, state, line.get(name).getX(), currentY, width, height, styleState);
    }


    /**
     * Rows are drawn in the iteration order of configurationSequence's keys; configuration 0
     * supplies the header pass.
     */
    public void updateStateLine(Map<Integer, Action> configurationSequence, ConfigurationModel confModel, SimulationControler controler){

        reset();

        buildStateGraph(confModel.getConfiguration(0));

        for(Integer id : configurationSequence.keySet()){
            Action action = configurationSequence.get(id);
            updateComponent(confModel.getConfiguration(id), action);
        }
    }

    /**
     * Clears each line's history and removes the vertices and edges from the default parent. The line
     * entries and known stay, so header and state cells can be re-added.
     */
    public void reset(){

        for(StateLine stateLine: line.values()){
            stateLine.clear();
        }

        // Moves the cursor back to the top-left so headers are placed from x 10 again.
        currentX = 10;
        currentY = 10;

        // getChildCells returns an array, so removing cells from the model does not disturb this
        // loop.
        for(Object cell: graph.getChildCells(graph.getDefaultParent())){
            ((mxGraphModel) graph.getModel()).remove(cell);
        }
    }



    /**
     * Builds a map from process name to edge label for one action. Asynchronous type 1 puts "?:"
     * and type 2 puts "!:" before the message. Several messages for one process are joined, so
     * type-1 messages a then b give "?:a\n ?:b". A synchronous action labels both source and
     * target with the channel name, overwriting their earlier entries; informal actions add
     * nothing.
     */
    public Map<String, String> generateEdgeLabel( Action action){

        Map<String, String> edgeLabel = new HashMap<String, String>();

        for(AtomicAction atomicAction: action.atomicActions){
            if (atomicAction instanceof ASynchronousCommunicationAction) {
                ASynchronousCommunicationAction async = (ASynchronousCommunicationAction) atomicAction;

                String label = async.message.toString();

                switch (async.commType) {
                    case 1:
                        String process = simulator.getBehavior(async.behaviorId).name;
                        if(edgeLabel.containsKey(process)){
                            String currentLabel = edgeLabel.get(process);
                            edgeLabel.put(process, currentLabel+"\n ?:" + label);
                        }
                        else {
                            edgeLabel.put(process, "?:" + label);
                        }
                        break;

                    case 2:
                        process = simulator.getBehavior(async.behaviorId).name;
                        if(edgeLabel.containsKey(process)){
                            String currentLabel = edgeLabel.get(process);
                            edgeLabel.put(process, currentLabel+"\n !:" + label);
                        }
                        else {
                            edgeLabel.put(process, "!:" + label);
                        }
                        break;
                    default:
                        // Unknown types are only printed and add no label.
                        System.out.println("Asynchronous communication type '" + async.commType + "' isn't supported.");
                }

            }else if (atomicAction instanceof SynchronousCommunicationAction) {
                SynchronousCommunicationAction sync = (SynchronousCommunicationAction) atomicAction;
                edgeLabel.put(simulator.getBehavior(sync.sourceId).name, simulator.getSymbols().getChannelName(sync.channelId));
                edgeLabel.put(simulator.getBehavior(sync.targetId).name, simulator.getSymbols().getChannelName(sync.channelId));

            } else if (atomicAction instanceof InformalAction) {
                ;
            }

        }

        return edgeLabel;
    }

    public String getState(String behavior){

        String state = "";

        try {
            Pattern p = Pattern.compile("@{1}\\w*");
            Matcher m = p.matcher(behavior);
            while (m.find()) {
                state = behavior.substring(m.start(), m.end());
            }
        } catch (PatternSyntaxException pse) {
            pse.printStackTrace();
        }

        return state;
    }
}
