/*
 * Contract for a declaration identified by a name, adding name access to visitor dispatch and
 * cached structural equality. ChannelDecl and Field implement it.
 */
package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;

public interface NamedDeclaration extends Declaration {
   public String getName();

   public void setName(String newValue);

   public void accept(ABCDVisitor visitor);

   public boolean equalsCached(Object that, IdentityHashMap<Object, Object> c);

}
