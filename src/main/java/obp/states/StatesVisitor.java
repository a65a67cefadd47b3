/*
 * Visitor over the states model with one visit overload per model type, so code can walk a parsed
 * States tree without testing each node's class.
 */
package obp.states;

/**
 * Visiteur d'entite
 * <br>
 * Permet de balayer l'arbre des entites sans connaitre a l'avance la nature des entite rencontrees.
 * <br>
 * [Fait partie d'une implementation du modeles Visiteur]
 */
public interface StatesVisitor {
    public void visit(Time timeSaisie);
    public void visit(Message messageSaisie);
    public void visit(Match correspondanceSaisie);
    public void visit(States statesSaisie);
    public void visit(PID pidSaisie);
    /**
     * Java picks the overload from the static argument type, so Element.accept and Value.accept,
     * which pass this, reach visit(Element) and visit(Value) unless a subclass overrides accept.
     */
    public void visit(Element elementSaisie);
    public void visit(Process processSaisie);
    public void visit(Observer observateurSaisie);
    public void visit(State stateSaisi);
    public void visit(Value valueSaisie);
    public void visit(ValueArray valueArraySaisie);
    public void visit(ValueSimple valueSimpleSaisie);
    public void visit(ValueStructure valueStructureSaisie);
    public void visit(Variable variableSaisie);
    
    /**
     * Stub gives every overload an empty body, so a visitor can extend it and override only the
     * types it handles.
     */
    public static class Stub implements StatesVisitor {
		public void visit(Time timeSaisie) {}
		public void visit(Message messageSaisie) {}
		public void visit(Match correspondanceSaisie) {}
		public void visit(States statesSaisie) {}
		public void visit(PID pidSaisie) {}
		public void visit(Element elementSaisie) {}
		public void visit(Process processSaisie) {}
		public void visit(Observer observateurSaisie) {}
		public void visit(State stateSaisi) {}
		public void visit(Value valueSaisie) {}
		public void visit(ValueArray valueArraySaisie) {}
		public void visit(ValueSimple valueSimpleSaisie) {}
		public void visit(ValueStructure valueStructureSaisie) {}
		public void visit(Variable variableSaisie) {}
    }
}
