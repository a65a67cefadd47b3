/*
 * One named rule that orders two variables, lessPriority and morePriority, under an optional
 * condition expression. It is linked to its neighbours in a doubly linked chain through nextRule
 * and precRule. setNextRuleAndOpposite keeps both directions of a link in step, while the plain
 * setters change only one side.
 */
package obp.if2.structure;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.Expression;
import obp.if2.data.variables.Var;

public class PriorityRule implements NamedElement
{
  private PriorityRule nextRule;

  public PriorityRule getNextRule()
  {
    return this.nextRule;
  }

  public void setNextRule(PriorityRule newValue)
  {
    // Compares by identity, not equals, unlike the other setters in this class.
    if (this.nextRule != newValue)
    {
      {
        this.nextRule = newValue;
      }
    }
  }

  public void setNextRuleAndOpposite(PriorityRule newValue)
  {
    // The old successor is unlinked first, while nextRule still points to it. Example: with A->B,
    // A.setNextRuleAndOpposite(C) clears B's precRule, sets C's precRule to A, then makes C A's
    // next rule.
    if (this.nextRule != null)
    {
      this.nextRule.setPrecRule(null);
    }
    if (newValue != null)
    {
      newValue.setPrecRule(this);
    }
    this.setNextRule(newValue);
  }

  private PriorityRule precRule;

  public PriorityRule getPrecRule()
  {
    return this.precRule;
  }

  public void setPrecRule(PriorityRule newValue)
  {
    // Identity comparison, like setNextRule, and it changes only this rule's back link.
    if (this.precRule != newValue)
    {
      {
        this.precRule = newValue;
      }
    }
  }

  private Var lessPriority;

  public Var getLessPriority()
  {
    return this.lessPriority;
  }

  public void setLessPriority(Var newValue)
  {
    if (this.lessPriority == null ? newValue != null : !this.lessPriority.equals(newValue))
      this.lessPriority = newValue;
  }

  private Var morePriority;

  public Var getMorePriority()
  {
    return this.morePriority;
  }

  public void setMorePriority(Var newValue)
  {
    if (this.morePriority == null ? newValue != null : !this.morePriority.equals(newValue))
      this.morePriority = newValue;
  }

  private Expression condition;

  public Expression getCondition()
  {
    return this.condition;
  }

  public void setCondition(Expression newValue)
  {
    if (this.condition == null ? newValue != null : !this.condition.equals(newValue))
      this.condition = newValue;
  }

  private String name;

  public String getName()
  {
    return this.name;
  }

  public void setName(String newValue)
  {
    if (this.name == null ? newValue != null : !this.name.equals(newValue))
      this.name = newValue;
  }

  public void accept(If2Visitor v)
  {
    v.visitPriorityRule(this);
  }
}
