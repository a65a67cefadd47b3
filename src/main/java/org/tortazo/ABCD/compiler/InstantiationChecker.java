/*
 * Checks that a compiled system instantiates at least one process and that each channel connected
 * to a process port carries the same type as that port. checkInstances visits every input and
 * output port map of each process instance, and compares only mappings whose actual is a reference
 * to a channel declaration. Results are reported on standard error; nothing is thrown or changed
 * in the model.
 */
package org.tortazo.ABCD.compiler;

import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Expression;

public class InstantiationChecker {

    private ABCDSystem system;

    public InstantiationChecker(ABCDSystem system) {
        this.system = system;
    }

    public boolean isChannelDecl(Expression exp) {
        return exp instanceof Reference && ((Reference)exp).getRef() instanceof ChannelDecl;
    }

    public boolean areTypesCompatible(ChannelDecl channel, Port port) {
        // The channel's type is cast to ChannelTypeDecl, whose own type is the element type
        // compared with the port type by equals.
        ChannelTypeDecl cTD = channel == null ? null : (ChannelTypeDecl)channel.getType();
        // Any missing piece counts as incompatible, so the caller also prints a mismatch for that
        // mapping.
        if (port == null || cTD == null || cTD.getType() == null || port.getType() == null) {
            System.err.println("InstantiationChecker: null channel type");
            return false;
        }
        return cTD.getType().equals(port.getType());
    }
    
    public void checkInstances() {
        // Only a warning; with an empty composition the loop below does nothing.
        if (system.getCompositionCount() < 1) {
            System.err.println("Missing process instantiation");
        }

        for (ProcessInstance pI : system.getCompositionList()) {
            for (PortMap aM : pI.getInputsList()) {
                if (isChannelDecl(aM.getActual()) && !areTypesCompatible((ChannelDecl)((Reference)aM.getActual()).getRef(), aM.getFormal())) {
                    System.err.println("Type mismatch when connecting channel '"+((ChannelDecl)((Reference)aM.getActual()).getRef()).getName()+"' to process '"+pI.getName()+"' (in port) " + (aM.getFormal() == null ? "(null)" : aM.getFormal().getName()));
                }
            }
            for (PortMap aM : pI.getOutputsList()) {
                if (isChannelDecl(aM.getActual()) && !areTypesCompatible((ChannelDecl)((Reference)aM.getActual()).getRef(), aM.getFormal())) {
                    System.err.println("Type mismatch when connecting channel '"+((ChannelDecl)((Reference)aM.getActual()).getRef()).getName()+"' to process '"+pI.getName()+"' (out port) " + (aM.getFormal() == null ? "(null)" : aM.getFormal().getName()));
                }
            }
        }
    }

}
