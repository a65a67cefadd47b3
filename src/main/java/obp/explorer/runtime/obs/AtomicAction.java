/*
 * One serializable step of a transition, written through Boost and able to render itself with
 * names looked up in a symbols table.
 */
package obp.explorer.runtime.obs;

import obp.explorer.runtime.SymbolsTable;

import org.xid.basics.serializer.BoostObject;

public interface AtomicAction extends BoostObject {

    String toFancyString(SymbolsTable symbols);
}
