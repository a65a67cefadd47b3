package zalvavio.parser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import zalvavio.model.SNCFAction;
import zalvavio.model.SNCFActionSequence;
import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanExp;
import zalvavio.model.SNCFBooleanTestVariable;
import zalvavio.model.SNCFBooleanVariable;
import zalvavio.model.SNCFEvent;
import zalvavio.model.SNCFIdentifier;
import zalvavio.model.SNCFMetaAction;
import zalvavio.model.SNCFModel;
import zalvavio.model.SNCFModelObject;
import zalvavio.model.SNCFPlace;
import zalvavio.model.SNCFPrefix;
import zalvavio.model.SNCFSendEvent;
import zalvavio.model.SNCFTempo;
import zalvavio.model.SNCFTransition;
import zalvavio.model.SNCFVariableAssignment;

/**
 * <p>Responsible for building (and reuse) Java object for the various element of a model.</p>
 * <p>Used by a high level parser</p>
 *
 * @see DCO2SNCFParser
 *
 */
class DCO2SNCFBuilder {

    /**
     * Reset the builder so that it can be reused without interference from previous multiple use.
     */
    public void reset() {
        // Every cache must be cleared, or objects from an earlier model would be shared with the
        // next one.
        identifierMap.clear();
        variableMap.clear();
        automateMap.clear();
        events.clear();
        tempoMap.clear();
    }

    //Boolean Exp
    //************************************************************
    private final SNCFBooleanExpBuilder booleanExpBuilder = new SNCFBooleanExpBuilder(this);
    private final VariableGetter variableGetter = new VariableGetter();

    /**
     * Get the boolean expression <code>Java</code> object corresponding to a raw boolean expression.
     *
     * @param rawExp Raw boolean expression
     *
     * @return the corresponding <code>Java</code> object.
     */
    public SNCFBooleanExp getBooleanExp(String rawExp) {
        return booleanExpBuilder.getBooleanExp(rawExp);
    }

    //Identifiers
    //************************************************************
    private static final String SEPARATOR = "_";
    private static final String START_PARAM = "(";
    private static final String END_PARAM = ")";

    private static final String ILLEGAL_IDENTIFIER_FORMAT = "Illegal identifier format : ";

    private static final String[] RECOGNIZED_TRUE_VALUE = {"Actif", "Occupee",};
    private static final String INITIALIZATION_IDENTIFIER = "ACT_Init";
    private final Map<String, SNCFIdentifier> identifierMap = new HashMap<>();
    private final Map<String, SNCFBooleanVariable> variableMap = new HashMap<>();

    /**
     * Test whether it is recognized that a variable is true if it has a certain value.
     *
     * @param value Suffix (value) of an identifier
     *
     * @return True if this value means the variable is true (as far as this builder knows).
     *
     * @see SNCFIdentifier
     * @see DCO2SNCFBuilder#RECOGNIZED_TRUE_VALUE
     */
    public static boolean isARecognizedTrueValue(String value) {
        for (String trueValue : RECOGNIZED_TRUE_VALUE) {
            if (value.equals(trueValue)) {
                return true;
            }
        }
        return false;
    }

    private void identifierHasSuffix(String rawIdentifier, final int END_PREFIX_INDEX,
                                     SNCFIdentifier result) {
        // The suffix starts after the last "_", and the body lies between the first and the last,
        // for example "V_Aig_1_Actif" gives body "Aig_1" and suffix "Actif".
        final int START_SUFFIX_INDEX = rawIdentifier.lastIndexOf(SEPARATOR);
        String suffix = rawIdentifier.substring(START_SUFFIX_INDEX + 1);
        result.setSuffix(suffix);
        String body = rawIdentifier.substring(END_PREFIX_INDEX + 1, START_SUFFIX_INDEX);
        result.setBody(body);
    }

    private void identifierHasParam(String rawIdentifier, final int END_PREFIX_INDEX,
                                    SNCFIdentifier result) {
        // Only the first "(" and the first ")" are used, so nested parentheses are not supported.
        final int START_PARAM_INDEX = rawIdentifier.indexOf(START_PARAM);
        final int END_PARAM_INDEX = rawIdentifier.indexOf(END_PARAM);
        String param = rawIdentifier.substring(START_PARAM_INDEX + 1, END_PARAM_INDEX);
        result.setParam(param);
        String body = rawIdentifier.substring(END_PREFIX_INDEX + 1, START_PARAM_INDEX);
        result.setBody(body);
    }

    /**
     * Get the identifier corresponding to a raw identifier.
     *
     * @param rawIdentifier Raw string representing an identifier in the input scheme format
     *
     * @return The corresponding Java object.
     */
    public SNCFIdentifier getIdentifier(String rawIdentifier) {
        // Identifiers are cached by their raw text, so the same string always returns the same
        // object until reset.
        if (identifierMap.containsKey(rawIdentifier)) {
            return identifierMap.get(rawIdentifier);
        }
        SNCFIdentifier result;
        try {
            result = new SNCFIdentifier();
            // The prefix is the text before the first "_"; with no "_" the index is -1 and
            // substring throws, which becomes a format error.
            final int END_PREFIX_INDEX = rawIdentifier.indexOf(SEPARATOR);
            SNCFPrefix prefix = SNCFPrefix.valueOf(rawIdentifier.substring(0, END_PREFIX_INDEX));
            result.setPrefix(prefix);
            if (prefix.requiresSuffix())
                identifierHasSuffix(rawIdentifier, END_PREFIX_INDEX, result);
            else if (prefix.requiresParam())
                identifierHasParam(rawIdentifier, END_PREFIX_INDEX, result);
            else {
                String body = rawIdentifier.substring(END_PREFIX_INDEX + 1);
                result.setBody(body);
            }
        } catch (Exception e) {
            // Any failure while splitting (no separator, unknown prefix, missing "(" or ")", an
            // index out of range) is reported as the same format error; the cause is not kept.
            throw new IllegalArgumentException(ILLEGAL_IDENTIFIER_FORMAT + rawIdentifier);
        }
        if (!result.isWellFormed())
            throw new IllegalArgumentException(ILLEGAL_IDENTIFIER_FORMAT + rawIdentifier);
        identifierMap.put(rawIdentifier, result);
        return result;
    }

    /**
     * Get the boolean variable corresponding to a raw identifier.
     *
     * @param rawIdentifier Raw string representing an identifier in the input scheme format
     *
     * @return The corresponding Java object.
     */
    public SNCFBooleanVariable getVariable(String rawIdentifier) {
        SNCFIdentifier identifier = getIdentifier(rawIdentifier);
        return getVariable(identifier);
    }

    /**
     * Get the boolean variable corresponding to an identifier.
     *
     * @param identifier Java object representing an identifier.
     *
     * @return The corresponding boolean variable.
     */
    public SNCFBooleanVariable getVariable(SNCFIdentifier identifier) {
        if (!identifier.getPrefix().inducesVariable())
            return null;
        // Variables are keyed by prefixed name, so identifiers with different suffixes share one
        // variable.
        SNCFBooleanVariable result = variableMap.get(identifier.getPrefixedName());
        if (result == null) {
            result = new SNCFBooleanVariable();
            variableMap.put(identifier.getPrefixedName(), result);
        }
        // The identifier is set again on every lookup, so the truth value reflects the latest
        // identifier passed in.
        result.setIdentifier(identifier, isARecognizedTrueValue(identifier.getSuffix()));
        identifier.setMatchingVariable(result);
        return result;
    }

    /**
     * Get the variable assignment corresponding to an identifier.
     *
     * <p>The semantic of this assignment is to be determined by its container (action vs test).</p>
     *
     * @param identifier Java object representing an identifier.
     *
     * @return The corresponding boolean variable assignment or null.
     */
    public SNCFVariableAssignment getVariableAssignment(SNCFIdentifier identifier) {
        if (!identifier.getPrefix().inducesVariable())
            return null;
        SNCFVariableAssignment result = new SNCFVariableAssignment();
        SNCFBooleanVariable variable = getVariable(identifier);
        result.setVariable(variable);
        result.setValue(identifier);
        // The assignment is returned only if a variable was found; it is null for prefixes that do
        // not induce a variable.
        return (result.getVariable() == null) ? null : result;
    }

    /**
     * Get the boolean variable test for a raw identifier.
     *
     * @param rawIdentifier Raw string representing an identifier in the input scheme format
     *
     * @return The corresponding boolean variable test or null.
     */
    public SNCFBooleanTestVariable getBooleanTestVariable(String rawIdentifier) {
        SNCFBooleanTestVariable result = new SNCFBooleanTestVariable();
        SNCFIdentifier identifier = getIdentifier(rawIdentifier);
        if (identifier.getPrefix().inducesVariable()) {
            SNCFBooleanVariable variable = getVariable(rawIdentifier);
            result.setVariable(variable);
            result.setValue(identifier);
        }
        return (result.getVariable() == null) ? null : result;
    }

    //Automates
    //************************************************************
    private final Map<String, SNCFAutomate> automateMap = new HashMap<>();

    /**
     * Get the automate corresponding to a raw automate name.
     *
     * @param name Raw string representing the automate name
     *
     * @return The corresponding object.
     */
    public SNCFAutomate getAutomate(String name) {
        if (automateMap.containsKey(name))
            return automateMap.get(name);
        SNCFAutomate result = new SNCFAutomate();
        result.setName(name);
        automateMap.put(name, result);
        return result;
    }

    /**
     * Get the place corresponding to a place number.
     *
     * @param automate An automate.
     * @param placeId  A place number.
     *
     * @return The corresponding object.
     */
    public SNCFPlace getPlace(SNCFAutomate automate, int placeId) {
        // A place not yet in the automate is created on demand; whether the constructor attaches
        // it to the automate is not visible here.
        SNCFPlace result = automate.getPlace(placeId);
        if (result != null)
            return result;
        result = new SNCFPlace(placeId, automate);
        return result;
    }

    /**
     * Create a new transition between a source and a target place number.
     *
     * @param automate An automate.
     * @param sourceId Source place number.
     * @param targetId Target place number.
     *
     * @return The corresponding object.
     */
    public SNCFTransition newTransition(SNCFAutomate automate, int sourceId, int targetId) {
        SNCFTransition result = new SNCFTransition(getPlace(automate, sourceId));
        result.setTarget(getPlace(automate, targetId));
        return result;
    }

    //Transitions
    //************************************************************
    private static final String CONDITION_LINE_END_TOKEN = "Condition";

    /**
     * Splits on ";" with any spaces around it, for example "A_x ; B_y" gives "A_x" and "B_y".
     */
    private static final String ACTION_LINE_SEPARATOR = "[ ]*;[ ]*";
    private static final String ACTION_LINE_END_TOKEN = "Action";

    private static final String META_ACTION_WARNING_IDENTIFIER = "P_5";
    private static final String META_ACTION_CUT_IDENTIFIER = "P_6";
    private static final String META_ACTION_REJECT_IDENTIFIER = "P_7";

    /**
     * Set the events of a transition.
     *
     * @param transition A first-stage-transition.
     * @param eventLine  A raw string representing all events related to the transition.
     */
    public void setTransitionEvents(SNCFTransition transition, String eventLine) {
        // Every occurrence of the end token is removed, not only a trailing one, so an identifier
        // containing "Evenement" would be altered too.
        eventLine = eventLine.replace(EVENT_LINE_END_TOKEN, "").trim();
        String[] rawIdentifiers = eventLine.split(EVENT_LINE_SEPARATOR);
        for (String rawIdentifier : rawIdentifiers) {
            // Empty pieces come from a leading separator or an empty line; they are skipped so
            // that getIdentifier never sees "".
            if (rawIdentifier.equals(""))
                continue;
            SNCFIdentifier identifier = getIdentifier(rawIdentifier.trim());
            SNCFEvent event = getEvent(identifier);
            SNCFAutomate automate = transition.getParent().getParent();
            // The event is registered on both sides: the automate accepts it and the event lists
            // the automate as a listener.
            automate.getEntryLanguage().add(event);
            event.getListeners().add(automate);
            transition.getEvents().add(event);
        }
    }

    /**
     * Set the condition of a transition.
     *
     * @param transition A first-stage-transition.
     * @param conditionLine Line containing the boolean expression of the intended condition.
     */
    public void setTransitionCondition(SNCFTransition transition, String conditionLine) {
        conditionLine = conditionLine.replace(CONDITION_LINE_END_TOKEN, "").trim();
        SNCFBooleanExp exp = booleanExpBuilder.getBooleanExp(conditionLine);
        for (SNCFBooleanVariable var : variableGetter.getVariablesIn(exp)) {
            SNCFPlace place = transition.getParent();
            SNCFAutomate automate = place.getParent();
            automate.addVariable(var);
        }
        transition.setCondition(exp);
    }

    /**
     * Add an action to a transition as part of its previous action sequence.
     *
     * @param transition A first-stage-transition.
     * @param actionToAdd Action to be added to the transition.
     */
    public void addAction(SNCFTransition transition, SNCFAction actionToAdd) {
        SNCFAction currentAction = transition.getAction();
        if (currentAction == null) {
            transition.setAction(actionToAdd);
            return;
        }
        // The first action is stored directly and is only wrapped into a sequence when a second
        // one arrives, so the order of addition is kept.
        if (currentAction instanceof SNCFActionSequence) {
            ((SNCFActionSequence) currentAction).getActionList().add(actionToAdd);
            return;
        }
        SNCFActionSequence newAction = new SNCFActionSequence();
        newAction.getActionList().add(currentAction);
        newAction.getActionList().add(actionToAdd);
        transition.setAction(newAction);
    }

    private boolean handleIfMetaAction(String rawIdentifier, SNCFTransition transition) {
        boolean isMeta = false;
        // The identifiers are used as regexes, but contain no special characters, so this is an
        // exact match of the whole string.
        if (rawIdentifier.matches(META_ACTION_WARNING_IDENTIFIER)) {
            addAction(transition, new SNCFMetaAction(SNCFMetaAction.Action.warning));
            isMeta = true;
        } else if (rawIdentifier.matches(META_ACTION_CUT_IDENTIFIER)) {
            addAction(transition, new SNCFMetaAction(SNCFMetaAction.Action.cut));
            isMeta = true;
        } else if (rawIdentifier.matches(META_ACTION_REJECT_IDENTIFIER)) {
            addAction(transition, new SNCFMetaAction(SNCFMetaAction.Action.reject));
            isMeta = true;
        }
        // One meta action anywhere in its transitions is enough to mark the whole automate as
        // Meta.
        if (isMeta)
            transition.getParent().getParent().setKind(SNCFAutomate.Kind.Meta);
        return isMeta;
    }

    /**
     * Set the action of a transition.
     *
     * @param transition A first-stage-transition.
     * @param actionLine Line containing the intended action.
     */
    public void setTransitionAction(SNCFTransition transition, String actionLine) {
        actionLine = actionLine.replace(ACTION_LINE_END_TOKEN, "").trim();
        String[] rawIdentifiers = actionLine.split(ACTION_LINE_SEPARATOR);
        for (String rawIdentifier : rawIdentifiers) {
            if (rawIdentifier.equals(""))
                continue;
            // P_5, P_6 and P_7 are matched before getIdentifier, so they never enter the
            // identifier map through an action line.
            if (handleIfMetaAction(rawIdentifier, transition))
                continue;
            SNCFIdentifier actionIdentifier = getIdentifier(rawIdentifier);
            // DTP and ATP identifiers only send an event; any other prefix must also yield a
            // variable assignment, which comes before the send event in the sequence.
            if (actionIdentifier.getPrefix() != SNCFPrefix.DTP && actionIdentifier.getPrefix() != SNCFPrefix.ATP) {
                SNCFVariableAssignment assignment = getVariableAssignment(actionIdentifier);
                if (assignment != null)
                    addAction(transition, assignment);
                else
                    throw new IllegalArgumentException("Illegal action identifier : " + actionIdentifier);
            }
            // Every non-meta identifier, including assignments, also emits its event, so one
            // action token can add two actions.
            SNCFSendEvent sendEvent = new SNCFSendEvent();
            sendEvent.setEvent(getEvent(actionIdentifier));
            addAction(transition, sendEvent);
        }
        // Variables are collected from the whole action, including actions added by earlier calls,
        // so addVariable can see the same variable more than once.
        if (transition.getAction() != null) {
            for (SNCFBooleanVariable var : variableGetter.getVariablesIn(transition.getAction())) {
                SNCFPlace place = transition.getParent();
                SNCFAutomate automate = place.getParent();
                automate.addVariable(var);
            }
        }
    }


    //Events
    //************************************************************
    private Map<SNCFIdentifier, SNCFEvent> events = new HashMap<>();
    /**
     * Events on one line are joined by the literal "OU"; split treats it as a regex, but it has no
     * special characters.
     */
    private static final String EVENT_LINE_SEPARATOR = "OU";
    private static final String EVENT_LINE_END_TOKEN = "Evenement";

    private SNCFEvent getEvent(SNCFIdentifier identifier) {
        SNCFEvent result = events.get(identifier);
        if (result == null) {
            result = new SNCFEvent();
            result.setIdentifier(identifier);
            events.put(identifier, result);
        }
        return result;
    }

    //Tempo
    //************************************************************
    private final Map<String, SNCFTempo> tempoMap = new HashMap<>();

    /**
     * Tempos are grouped by body, so every tempo-related identifier with the same body adds its
     * event to one tempo.
     */
    private SNCFTempo getTempo(SNCFIdentifier identifier) {
        if (identifier.getPrefix().isNotTempoRelated())
            return null;
        String body = identifier.getBody();
        SNCFTempo result = tempoMap.get(body);
        if (result == null) {
            result = new SNCFTempo();
            tempoMap.put(body, result);
        }
        result.addEvent(getEvent(identifier));
        return result;
    }

    //Model
    //************************************************************
    /**
     * Generate the model for the automates created (and completed) by the builder.
     *
     * @param name Intended name for the model.
     *
     * @return The generated model.
     */
    public SNCFModel getModel(String name) {
        SNCFModel result = new SNCFModel();
        result.setName(name);
        for (SNCFAutomate automate : automateMap.values()) {
            result.addAutomate(automate);
        }
        Collections.sort(result.getAutomates(), SNCFModelObject.NAME_ORDER);
        for (SNCFBooleanVariable var : variableMap.values()) {
            result.addVariable(var);
        }
        Collections.sort(result.getVariables(), SNCFModelObject.NAME_ORDER);
        // getTempo is called here only for its side effect of filling tempoMap before the tempos
        // are collected below.
        for (SNCFIdentifier identifier : identifierMap.values()) {
            result.addIdentifier(identifier);
            getTempo(identifier);
        }
        Collections.sort(result.getIdentifiers(), SNCFModelObject.NAME_ORDER);
        for (SNCFEvent event : events.values()) {
            result.addEvent(event);
        }
        Collections.sort(result.getEvents(), SNCFModelObject.NAME_ORDER);
        for (SNCFTempo tempo : tempoMap.values()) {
            result.addTempo(tempo);
        }
        Collections.sort(result.getTempos(), SNCFModelObject.NAME_ORDER);
        // This goes through getIdentifier, so the init identifier must parse; it is created and
        // cached if it never appeared in the input.
        result.getEnvironment().setInitEvent(getEvent(getIdentifier(INITIALIZATION_IDENTIFIER)));
        // Loops over identifierMap again so that the init identifier added just above also gets an
        // option.
        for (SNCFIdentifier identifier : identifierMap.values()) {
            result.getEnvironment().addOption(identifier, getEvent(identifier));
        }
        return result;
    }

}
