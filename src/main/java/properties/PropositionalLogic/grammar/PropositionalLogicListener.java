package properties.PropositionalLogic.grammar;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link PropositionalLogicParser}.
 */
public interface PropositionalLogicListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link PropositionalLogicParser#block}.
	 * @param ctx the parse tree
	 */
	void enterBlock(PropositionalLogicParser.BlockContext ctx);
	/**
	 * Exit a parse tree produced by {@link PropositionalLogicParser#block}.
	 * @param ctx the parse tree
	 */
	void exitBlock(PropositionalLogicParser.BlockContext ctx);
	/**
	 * Enter a parse tree produced by {@link PropositionalLogicParser#formulaDeclaration}.
	 * @param ctx the parse tree
	 */
	void enterFormulaDeclaration(PropositionalLogicParser.FormulaDeclarationContext ctx);
	/**
	 * Exit a parse tree produced by {@link PropositionalLogicParser#formulaDeclaration}.
	 * @param ctx the parse tree
	 */
	void exitFormulaDeclaration(PropositionalLogicParser.FormulaDeclarationContext ctx);
	/**
	 * Enter a parse tree produced by {@link PropositionalLogicParser#formulaDeclarationList}.
	 * @param ctx the parse tree
	 */
	void enterFormulaDeclarationList(PropositionalLogicParser.FormulaDeclarationListContext ctx);
	/**
	 * Exit a parse tree produced by {@link PropositionalLogicParser#formulaDeclarationList}.
	 * @param ctx the parse tree
	 */
	void exitFormulaDeclarationList(PropositionalLogicParser.FormulaDeclarationListContext ctx);
	/**
	 * Enter a parse tree produced by {@link PropositionalLogicParser#formula}.
	 * @param ctx the parse tree
	 */
	void enterFormula(PropositionalLogicParser.FormulaContext ctx);
	/**
	 * Exit a parse tree produced by {@link PropositionalLogicParser#formula}.
	 * @param ctx the parse tree
	 */
	void exitFormula(PropositionalLogicParser.FormulaContext ctx);
	/**
	 * Enter a parse tree produced by {@link PropositionalLogicParser#reserved}.
	 * @param ctx the parse tree
	 */
	void enterReserved(PropositionalLogicParser.ReservedContext ctx);
	/**
	 * Exit a parse tree produced by {@link PropositionalLogicParser#reserved}.
	 * @param ctx the parse tree
	 */
	void exitReserved(PropositionalLogicParser.ReservedContext ctx);
}
