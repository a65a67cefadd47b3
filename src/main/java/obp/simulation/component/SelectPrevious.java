/*
 * Shows a dialog where the user picks one of the controler's previous configurations by id and
 * reads its text before choosing. The combo box is filled from the keys of
 * controler.getPreviousList(). actionPerformed keeps the text pane in step with the selection. OK
 * hands the chosen id to controler.getConfig and hides the dialog, while Cancel only hides it. The
 * dialog makes itself visible at the end of its constructor.
 */
package obp.simulation.component;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import obp.simulation.controler.SimulationControler;

public class SelectPrevious extends JDialog implements ActionListener{

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 1L;

    private SimulationControler controler;

    private JPanel container;

    private JPanel top;
    private JComboBox<Integer> selectConfig;
    private JTextPane displayConfig;

    private JPanel bottom;
    private JButton ok;
    private JButton cancel;


    public SelectPrevious(Frame frame, SimulationControler controler){
        super(frame, "Select previous");
        this.controler = controler;

        container = new JPanel();
        container.setLayout(new BorderLayout());

        /** Initialisation **/
        top = new JPanel();
        top.setLayout(new FlowLayout());

        selectConfig = new JComboBox<Integer>();
        selectConfig.setActionCommand("changeConfig");

        // Ids appear in the iteration order of the map that getPreviousList returns.
        for(Integer id : controler.getPreviousList().keySet()){
            selectConfig.addItem(id);
        }
        // The listener is registered only after the ids are added, so selecting the first added id
        // raises no changeConfig event here; the pane's first text is set explicitly below.
        selectConfig.addActionListener(this);

        top.add(new JLabel("Configuration : "));
        top.add(selectConfig);

        displayConfig = new JTextPane();
        displayConfig.setText(controler.stringOfConfiguration((Integer) selectConfig.getSelectedItem()));


        ok = new JButton("OK");
        ok.setActionCommand("ok");
        ok.addActionListener(this);

        cancel = new JButton("Cancel");
        cancel.setActionCommand("cancel");
        cancel.addActionListener(this);

        bottom = new JPanel();
        bottom.add(ok);
        bottom.add(cancel);

        /** Add the components **/
        container.add(top, BorderLayout.NORTH);
        container.add(new JScrollPane(displayConfig), BorderLayout.CENTER);
        container.add(bottom, BorderLayout.SOUTH);

        add(container);

        /** Setting of the frame **/
        setSize(200, 200);
        setLocationRelativeTo(frame);
        setVisible(true);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // matches takes a regular expression, but each command here is a plain word, so it acts as
        // an exact comparison.
        if(e.getActionCommand().matches("changeConfig")){
            displayConfig.setText(controler.stringOfConfiguration((Integer) selectConfig.getSelectedItem()));
        }

        if(e.getActionCommand().matches("ok")){
            controler.getConfig((Integer) selectConfig.getSelectedItem());
            // The dialog is hidden here, not disposed.
            setVisible(false);
        }

        if(e.getActionCommand().matches("cancel")){
            setVisible(false);
        }
    }
}
