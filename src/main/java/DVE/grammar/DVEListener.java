package DVE.grammar;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link DVEParser}.
 */
public interface DVEListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link DVEParser#system}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSystem(DVEParser.SystemContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#system}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSystem(DVEParser.SystemContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#declaration}.
	 *
	 * @param ctx the parse tree
	 */
	void enterDeclaration(DVEParser.DeclarationContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#declaration}.
	 *
	 * @param ctx the parse tree
	 */
	void exitDeclaration(DVEParser.DeclarationContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#processDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterProcessDecl(DVEParser.ProcessDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#processDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitProcessDecl(DVEParser.ProcessDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#variableDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterVariableDecl(DVEParser.VariableDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#variableDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitVariableDecl(DVEParser.VariableDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#declarationIdentifierList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterDeclarationIdentifierList(DVEParser.DeclarationIdentifierListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#declarationIdentifierList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitDeclarationIdentifierList(DVEParser.DeclarationIdentifierListContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#declarationIdentifier}.
	 *
	 * @param ctx the parse tree
	 */
	void enterDeclarationIdentifier(DVEParser.DeclarationIdentifierContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#declarationIdentifier}.
	 *
	 * @param ctx the parse tree
	 */
	void exitDeclarationIdentifier(DVEParser.DeclarationIdentifierContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#objectDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterObjectDecl(DVEParser.ObjectDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#objectDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitObjectDecl(DVEParser.ObjectDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#objectDeclList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterObjectDeclList(DVEParser.ObjectDeclListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#objectDeclList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitObjectDeclList(DVEParser.ObjectDeclListContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#arraySelector}.
	 *
	 * @param ctx the parse tree
	 */
	void enterArraySelector(DVEParser.ArraySelectorContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#arraySelector}.
	 *
	 * @param ctx the parse tree
	 */
	void exitArraySelector(DVEParser.ArraySelectorContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#variableInitialization}.
	 *
	 * @param ctx the parse tree
	 */
	void enterVariableInitialization(DVEParser.VariableInitializationContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#variableInitialization}.
	 *
	 * @param ctx the parse tree
	 */
	void exitVariableInitialization(DVEParser.VariableInitializationContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#type}.
	 *
	 * @param ctx the parse tree
	 */
	void enterType(DVEParser.TypeContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#type}.
	 *
	 * @param ctx the parse tree
	 */
	void exitType(DVEParser.TypeContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#typeList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterTypeList(DVEParser.TypeListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#typeList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitTypeList(DVEParser.TypeListContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#channelDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterChannelDecl(DVEParser.ChannelDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#channelDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitChannelDecl(DVEParser.ChannelDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#literal}.
	 *
	 * @param ctx the parse tree
	 */
	void enterLiteral(DVEParser.LiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#literal}.
	 *
	 * @param ctx the parse tree
	 */
	void exitLiteral(DVEParser.LiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#booleanLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void enterBooleanLiteral(DVEParser.BooleanLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#booleanLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void exitBooleanLiteral(DVEParser.BooleanLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#numberLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void enterNumberLiteral(DVEParser.NumberLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#numberLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void exitNumberLiteral(DVEParser.NumberLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#arrayLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void enterArrayLiteral(DVEParser.ArrayLiteralContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#arrayLiteral}.
	 *
	 * @param ctx the parse tree
	 */
	void exitArrayLiteral(DVEParser.ArrayLiteralContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#reference}.
	 *
	 * @param ctx the parse tree
	 */
	void enterReference(DVEParser.ReferenceContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#reference}.
	 *
	 * @param ctx the parse tree
	 */
	void exitReference(DVEParser.ReferenceContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#selector}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSelector(DVEParser.SelectorContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#selector}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSelector(DVEParser.SelectorContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#expressionList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterExpressionList(DVEParser.ExpressionListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#expressionList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitExpressionList(DVEParser.ExpressionListContext ctx);

	/**
	 * Enter a parse tree produced by the {@code binaryExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterBinaryExpression(DVEParser.BinaryExpressionContext ctx);

	/**
	 * Exit a parse tree produced by the {@code binaryExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitBinaryExpression(DVEParser.BinaryExpressionContext ctx);

	/**
	 * Enter a parse tree produced by the {@code literalExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterLiteralExpression(DVEParser.LiteralExpressionContext ctx);

	/**
	 * Exit a parse tree produced by the {@code literalExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitLiteralExpression(DVEParser.LiteralExpressionContext ctx);

	/**
	 * Enter a parse tree produced by the {@code referenceExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterReferenceExpression(DVEParser.ReferenceExpressionContext ctx);

	/**
	 * Exit a parse tree produced by the {@code referenceExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitReferenceExpression(DVEParser.ReferenceExpressionContext ctx);

	/**
	 * Enter a parse tree produced by the {@code parenExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterParenExpression(DVEParser.ParenExpressionContext ctx);

	/**
	 * Exit a parse tree produced by the {@code parenExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitParenExpression(DVEParser.ParenExpressionContext ctx);

	/**
	 * Enter a parse tree produced by the {@code unaryExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterUnaryExpression(DVEParser.UnaryExpressionContext ctx);

	/**
	 * Exit a parse tree produced by the {@code unaryExpression}
	 * labeled alternative in {@link DVEParser#expression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitUnaryExpression(DVEParser.UnaryExpressionContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#processBody}.
	 *
	 * @param ctx the parse tree
	 */
	void enterProcessBody(DVEParser.ProcessBodyContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#processBody}.
	 *
	 * @param ctx the parse tree
	 */
	void exitProcessBody(DVEParser.ProcessBodyContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#states}.
	 *
	 * @param ctx the parse tree
	 */
	void enterStates(DVEParser.StatesContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#states}.
	 *
	 * @param ctx the parse tree
	 */
	void exitStates(DVEParser.StatesContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#stateTypeDecls}.
	 *
	 * @param ctx the parse tree
	 */
	void enterStateTypeDecls(DVEParser.StateTypeDeclsContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#stateTypeDecls}.
	 *
	 * @param ctx the parse tree
	 */
	void exitStateTypeDecls(DVEParser.StateTypeDeclsContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#initDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterInitDecl(DVEParser.InitDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#initDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitInitDecl(DVEParser.InitDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#commitDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterCommitDecl(DVEParser.CommitDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#commitDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitCommitDecl(DVEParser.CommitDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#acceptDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void enterAcceptDecl(DVEParser.AcceptDeclContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#acceptDecl}.
	 *
	 * @param ctx the parse tree
	 */
	void exitAcceptDecl(DVEParser.AcceptDeclContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#transitions}.
	 *
	 * @param ctx the parse tree
	 */
	void enterTransitions(DVEParser.TransitionsContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#transitions}.
	 *
	 * @param ctx the parse tree
	 */
	void exitTransitions(DVEParser.TransitionsContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#transitionList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterTransitionList(DVEParser.TransitionListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#transitionList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitTransitionList(DVEParser.TransitionListContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#transition}.
	 *
	 * @param ctx the parse tree
	 */
	void enterTransition(DVEParser.TransitionContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#transition}.
	 *
	 * @param ctx the parse tree
	 */
	void exitTransition(DVEParser.TransitionContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#guard}.
	 *
	 * @param ctx the parse tree
	 */
	void enterGuard(DVEParser.GuardContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#guard}.
	 *
	 * @param ctx the parse tree
	 */
	void exitGuard(DVEParser.GuardContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#sync}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSync(DVEParser.SyncContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#sync}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSync(DVEParser.SyncContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#syncExpression}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSyncExpression(DVEParser.SyncExpressionContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#syncExpression}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSyncExpression(DVEParser.SyncExpressionContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#syncOperator}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSyncOperator(DVEParser.SyncOperatorContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#syncOperator}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSyncOperator(DVEParser.SyncOperatorContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#effect}.
	 *
	 * @param ctx the parse tree
	 */
	void enterEffect(DVEParser.EffectContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#effect}.
	 *
	 * @param ctx the parse tree
	 */
	void exitEffect(DVEParser.EffectContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#assignmentList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterAssignmentList(DVEParser.AssignmentListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#assignmentList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitAssignmentList(DVEParser.AssignmentListContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#assignment}.
	 *
	 * @param ctx the parse tree
	 */
	void enterAssignment(DVEParser.AssignmentContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#assignment}.
	 *
	 * @param ctx the parse tree
	 */
	void exitAssignment(DVEParser.AssignmentContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#systemProperties}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSystemProperties(DVEParser.SystemPropertiesContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#systemProperties}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSystemProperties(DVEParser.SystemPropertiesContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#systemType}.
	 *
	 * @param ctx the parse tree
	 */
	void enterSystemType(DVEParser.SystemTypeContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#systemType}.
	 *
	 * @param ctx the parse tree
	 */
	void exitSystemType(DVEParser.SystemTypeContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#property}.
	 *
	 * @param ctx the parse tree
	 */
	void enterProperty(DVEParser.PropertyContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#property}.
	 *
	 * @param ctx the parse tree
	 */
	void exitProperty(DVEParser.PropertyContext ctx);

	/**
	 * Enter a parse tree produced by {@link DVEParser#identifierList}.
	 *
	 * @param ctx the parse tree
	 */
	void enterIdentifierList(DVEParser.IdentifierListContext ctx);

	/**
	 * Exit a parse tree produced by {@link DVEParser#identifierList}.
	 *
	 * @param ctx the parse tree
	 */
	void exitIdentifierList(DVEParser.IdentifierListContext ctx);
}
