/*
 * Rewrites one transition so that its receive statements read events from a per-process event pool
 * instead of a port. runOn pairs each receive with its guard and finds the union of event kinds
 * (the vocabulary). It then registers replacements with the parent's replacer. Each receive
 * becomes a non-empty check on the pool, a match on its first element and a dequeue. Each guard
 * becomes a case on its expression. Each event that is neither received nor deferred gets a
 * discarding branch in the top-level select. When the transition declares deferred events, a
 * processDeferred call with a per-event mask runs before each match.
 */
package org.tortazo.ABCD.transformations.forUML;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.tortazo.ABCD.ABCDCloner;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.builder.Builder;
import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.expressions.FunctionCall;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.DeferredEvent;
import org.tortazo.ABCD.model.statements.GuardStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.types.Union;

public class TInlineEventPoolReceive {

   /**
    * Supplies the builder, the replacer, the maps from process to event pool port and pool
    * parameter, and the map from pool type to defer handler.
    */
   private TInlineEventPool parentT;
   /**
    * Holds the select found or created during one runOn call; runOn resets it to null at the end,
    * so the next transition starts without one.
    */
   private SelectStmt topLevelSelect = null;

   public TInlineEventPoolReceive(TInlineEventPool parent) {
      this.parentT = parent;
   }

   public void runOn(Transition transition) throws Exception {
      // Maps each receive in the transition to its guard, or to null when it has none, as the null
      // check in the guard loop shows.
      Map<ReceiveStmt, GuardStmt> receive2guard = GetReceiveBranchesInState.run(transition);

      Union vocabulary;
      if(receive2guard.isEmpty())
      {
         // no receives: take the vocabulary from the event pool port of the owning process
         Port epPort = this.parentT.processOwnedEventPoolPort.get(transition.getParent());
         // A process without an event pool port leaves the transition untouched.
         if(epPort == null) {
            return;
         }

         Type t = epPort.getType();
         // Unwraps chains of named types down to the underlying type; the cast that follows
         // assumes a Union and fails with ClassCastException otherwise.
         while(t instanceof TypeDecl) {
            t =((TypeDecl)t).getType();
         }
         vocabulary = (Union)t;
      }
      else
      {
         // Throws if the receives use more than one port, or if the port type is not a union.
         vocabulary = getVocabulary(receive2guard.keySet(), transition.getFrom().getName());
      }

      Set<Field> notUsedEvents = computeNotUsedEvents(vocabulary, receive2guard.keySet());

      // get top-level select
      transition.getBehavior().accept(new ABCDWalker(new ABCDVisitor.Stub() {
         @Override
         public void visitSelectStmt(SelectStmt stm) {
            topLevelSelect = stm;
         }
      }));

      Builder builder = this.parentT.builder;

      // Without a select, the discard branches would have nowhere to go, so the behavior is
      // wrapped in a new select and the old behavior is registered for replacement. If every event
      // is used, the field stays null and the discard loop runs zero times.
      if (topLevelSelect == null && !notUsedEvents.isEmpty()) {
         // create a wrapping select around the behavior
         topLevelSelect = builder.select(transition.getBehavior());
         this.parentT.replacer.addReplacement(transition.getBehavior(), builder.block(topLevelSelect));
      }

      ParameterDecl eventPool = this.parentT.processOwnedEventPool.get(transition.getParent());

      // Defer handling
      FunctionCall deferFunctionCall = null;
      if (transition.getDeferredEventsCount() > 0) {
         String functionName = "processDeferred";
         // Yields one entry per vocabulary field, in field order, matching the mask argument the
         // defer handler expects.
         Expression[] maskValues = prepareDeferMask(transition, receive2guard, vocabulary, builder);
         FunctionDecl defHandler = this.parentT.deferHandlerPerEventPoolType.get(eventPool.getType());
         // Built once; the same call object is passed into every generated assignment below.
         deferFunctionCall = (FunctionCall) builder.functionCall(functionName,
               builder.argumentMap(defHandler.getParameters(0), builder.reference(eventPool)),
               builder.argumentMap(defHandler.getParameters(1), builder.arrayLiteral(maskValues))
         );
         deferFunctionCall.setFunctionDeclaration(defHandler);
      }

      // For each unused event, adds a branch that, when the pool is non-empty, optionally
      // processes deferred events, then dequeues the head if it is that event (any payload when
      // the field has a type), and then loops on the transition. Deferred events are skipped so
      // they stay in the pool.
      for (Field field : notUsedEvents) {
         if (isDeferred(transition, field)) {
            continue;
         }
         Statement stmt = builder.block(
               builder.caseStmt(
                     builder.not(
                           builder.empty(
                                 builder.reference(eventPool)
                           )
                     ),
                     builder.caseItem(
                           builder.literal(true),
                           builder.block(
                                 deferFunctionCall == null ? null : builder.assign(
                                       builder.reference(eventPool),
                                       deferFunctionCall
                                 ),
                                 builder.caseStmt(
                                       builder.first(builder.reference(eventPool)),
                                       builder.caseItem(builder.unionLiteral(vocabulary, field.getName(), field.getType() == null ? null : builder.any()),
                                             builder.assign(
                                                   builder.reference(eventPool),
                                                   builder.dequeue(
                                                         builder.reference(eventPool)
                                                   )
                                             )
                                       )
                                 )
                           )
                     )
               ),
               builder.loopOn(transition)
         );

         topLevelSelect.addStatements(stmt);
      }


      for (ReceiveStmt receive : receive2guard.keySet()) {
         //Replace all receives with a DEQUEUE from the event pool
         Statement receiveBlock = builder.caseStmt(
               builder.first(builder.reference(eventPool)),
               builder.caseItem(receive.getExpression(),
                     builder.assign(
                           builder.reference(eventPool),
                           builder.dequeue(
                                 builder.reference(eventPool)
                           )
                     )
               )
         );
         // Deferred processing must run first, so that the head being matched is the event the
         // mask left in front.
         if (deferFunctionCall != null) {
            receiveBlock = builder.block(
                  builder.assign(
                        builder.reference(eventPool),
                        deferFunctionCall
                  ),
                  receiveBlock
            );
         }

         Statement caseStmt = builder.caseStmt(
               builder.not(
                     builder.empty(
                           builder.reference(eventPool)
                     )
               ),
               builder.caseItem(
                     builder.literal(true),
                     receiveBlock
               )
         );

         this.parentT.replacer.addReplacement(receive, caseStmt);
      }


      for (ReceiveStmt rcv : receive2guard.keySet()) {
         // replace every guard with a case-when clause
         GuardStmt guard = receive2guard.get(rcv);

         if (guard == null) {
            continue;
         }

         // A guard whose event is deferred has no false branch, so a failed guard does not loop
         // back; the cast assumes every receive expression is a UnionLiteral.
         boolean isDeferrable = false;
         for (DeferredEvent deferrable : transition.getDeferredEventsList()) {

            String dL = deferrable.getEventType().getSelector();
            String rL = ((UnionLiteral) rcv.getExpression()).getSelector();

            if (dL.equals(rL)) {
               isDeferrable = true;
               break;
            }
         }

         CaseStmt caseStmt = builder.caseStmt(
               guard.getExpression(),
               builder.caseItem(builder.literal(true), builder.nullStmt())
         );

         // A failed guard on a non-deferrable event loops on the transition.
         if (!isDeferrable) {
            caseStmt.addItems(
                  builder.caseItem(builder.literal(false), builder.loopOn(transition))
            );
         }

         this.parentT.replacer.addReplacement(guard, caseStmt);
      }

      // replace the guards that have no receive with a case-when clause
      replaceGuardsWithoutTriggers(transition, new HashSet<>(receive2guard.values()));

      topLevelSelect = null;
   }

   /**
    * Walks the whole transition and turns each unpaired guard into a case with only a true branch
    * holding a null statement.
    */
   private void replaceGuardsWithoutTriggers(Transition transition, Set<GuardStmt> guardWithTriggers) throws Exception {
      transition.accept(new ABCDWalker(new ABCDVisitor.Stub() {
         @Override
         public void visitGuardStmt(GuardStmt guard) {
            if (!guardWithTriggers.contains(guard)) {
               Statement caseStmt = TInlineEventPoolReceive.this.parentT.builder.caseStmt(
                     guard.getExpression(),
                     TInlineEventPoolReceive.this.parentT.builder.caseItem(TInlineEventPoolReceive.this.parentT.builder.literal(true), TInlineEventPoolReceive.this.parentT.builder.nullStmt())
               );
               TInlineEventPoolReceive.this.parentT.replacer.addReplacement(guard, caseStmt);
            }
         }
      }));
   }

   /**
    * Example: fields a, b, c; b and c deferred; a receive of b with guard g; c never received. The
    * mask is [false, not(g), true]: a is not deferred, b is held back only while g fails, and c is
    * always held back. A clone of g is used, so the original node stays in the guard.
    */
   private Expression[] prepareDeferMask(Transition transition, Map<ReceiveStmt, GuardStmt> receive2guard, Union vocabulary, Builder builder) {
      Expression[] maskValues = new Expression[vocabulary.getFieldsCount()];
      for (int i = 0; i < vocabulary.getFieldsCount(); i++) {
         boolean isDeferred = false;
         for (DeferredEvent dE : transition.getDeferredEventsList()) {
            if (dE.getEventType().getSelector().equals(vocabulary.getFields(i).getName())) {
               isDeferred = true;
            }
         }
         if (!isDeferred) {
            maskValues[i] = builder.literal(false);
         } else {
            // A later receive with the same selector overwrites an earlier entry.
            for (ReceiveStmt recv : receive2guard.keySet()) {

               if (recv.getExpression() instanceof UnionLiteral) {
                  UnionLiteral lit = (UnionLiteral) recv.getExpression();
                  if (lit.getSelector().equals(vocabulary.getFields(i).getName())) {
                     GuardStmt guard = receive2guard.get(recv);
                     if (guard != null) {
                        maskValues[i] = builder.not(ABCDCloner.clone(guard.getExpression()));
                        continue;
                     } else {
                        maskValues[i] = builder.literal(false);
                     }
                  }
               }
            }
            // Reached only for deferred events, so a null entry means no receive names the event,
            // and it becomes true.
            if (maskValues[i] == null) {
               maskValues[i] = isDeferred ? builder.literal(true) : builder.literal(false);
            }
         }

      }
      return maskValues;
   }

   /**
    * Matches deferred events to fields by selector name alone.
    */
   private boolean isDeferred(Transition transition, Field field) {
      for (DeferredEvent dE : transition.getDeferredEventsList()) {
         if (dE.getEventType().getSelector().equals(field.getName())) {
            return true;
         }
      }
      return false;
   }

   /**
    * Example: fields a, b, c and receives of a only give {b, c}. Receives whose expression is not
    * a UnionLiteral are ignored. The result is a HashSet, so discard branches are not added in
    * field order.
    */
   private Set<Field> computeNotUsedEvents(Union vocabulary, Set<ReceiveStmt> receives) {
      Set<Field> fields = new HashSet<>();

      Map<String, Field> name2field = new HashMap<>();
      for (Field f : vocabulary.getFieldsList()) {
         name2field.put(f.getName(), f);
      }

      for (ReceiveStmt receive : receives) {
         if (receive.getExpression() instanceof UnionLiteral) {
            UnionLiteral lit = (UnionLiteral) receive.getExpression();
            fields.add(name2field.get(lit.getSelector()));
         }
      }

      Set<Field> result = new HashSet<>(vocabulary.getFieldsList());
      result.removeAll(fields);
      return result;
   }

   /**
    * Ports are compared by identity, not name. The set must be non-empty, since an empty one
    * leaves port null; runOn calls this method only when receives exist.
    */
   private Union getVocabulary(Set<ReceiveStmt> receptions, String stateName) throws Exception {
      Port port = null;
      for (ReceiveStmt reception : receptions) {
         if (port == null) port = reception.getPort();
         else if (port != reception.getPort()) {
            throw new Exception("More than one event pool used in state: " + stateName);
         }
      }

      Type t = port.getType();
      while (t instanceof TypeDecl) {
         t = ((TypeDecl) t).getType();
      }

      if (!(t instanceof Union)) {
         throw new Exception("Unsupported type for port '" + port.getName() + "' (should be union type)");
      }

      return (Union) t;
   }

}
