/*
 * Paints each name from the given StateLine map over the decorated component, at that line's x and
 * y truncated to int. The map is read on every paint, so later changes to it show on the next
 * repaint.
 */
package obp.simulation.component;

import java.awt.Graphics;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.plaf.LayerUI;

import obp.simulation.model.StateLine;

public class StateLayerUi extends LayerUI<JComponent>{

    private static final long serialVersionUID = 1L;

    private Map<String, StateLine> line;

    public StateLayerUi(Map<String, StateLine> line) {
        this.line = line;
    }


    @Override
    public void paint(Graphics g, JComponent c){
        super.paint(g, c);

        for(String s : line.keySet()){
            g.drawString(s, (int) line.get(s).getX(), (int) line.get(s).getY());
        }
    }


}
