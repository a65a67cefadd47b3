/*
 * Holds the outcome of checking one Selt property: its number, whether it held and the reported
 * time. For a failing property it also holds the counterexample, both as a graph and as a list of
 * states.
 */
package obp.tina;

import obp.aut.Aut;
import obp.states.States;

public class SeltResult {

    private final int index;
    private final boolean verified;
    private final Aut aut;
    private final States states;
    private final double time;

    public SeltResult(
            int index, boolean verified, double time, Aut aut, States states) {
        this.index = index;
        this.verified = verified;
        this.time = time;
        this.aut = aut;
        this.states = states;
    }

    public int getIndex() {
        return index;
    }

    public double getTime() {
        return time;
    }

    public boolean isVerified() {
        return verified;
    }

    public Aut getAut() {
        return aut;
    }

    public States getStates() {
        return states;
    }

    /**
     * For index 2 and not verified, this yields "Property 2 is NOT verified." followed by a
     * newline.
     */
    public String getInfo() {
        final StringBuilder info = new StringBuilder();

        info.append("Property ");
        info.append(index);
        info.append(" is ");
        if (!verified) {
            info.append("NOT ");
        }
        info.append("verified.\n");
        return info.toString();
    }

}
