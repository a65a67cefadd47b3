/*
 * Contract for statement nodes: serializable, holding an ordered, editable list of comment
 * strings, and dispatching to a ModelVisitor.
 */
package obp.fiacre.model;

import java.util.Collection;
import java.util.List;

import org.xid.basics.serializer.BoostObject;

/**
 * Interface of Statement
 */

@SuppressWarnings("all")
public interface Statement extends BoostObject, Commented {
  
  public List<String> getCommentList();
  public int getCommentCount();

  /**
   * Select, Seq and To return null for an index outside 0..count-1 rather than throwing.
   */
  public String getComment(int index);

  public void addComment(String newValue);
  
  public void addComment(int index, String newValue);
  
  public void addAllComment(Collection<String> toAdd);
  
  public String setComment(int index, String newValue);

  public void removeComment(String value);
  
  public void removeComment(int index);
  
  public void accept(ModelVisitor visitor);
  
}
