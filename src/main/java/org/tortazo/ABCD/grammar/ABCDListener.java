package org.tortazo.ABCD.grammar;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * This interface defines a complete listener for a parse tree produced by
 * {@link ABCDParser}.
 */
public interface ABCDListener extends ParseTreeListener {
	/**
	 * Enter a parse tree produced by {@link ABCDParser#system}.
	 * @param ctx the parse tree
	 */
	void enterSystem(ABCDParser.SystemContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#system}.
	 * @param ctx the parse tree
	 */
	void exitSystem(ABCDParser.SystemContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#systemName}.
	 * @param ctx the parse tree
	 */
	void enterSystemName(ABCDParser.SystemNameContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#systemName}.
	 * @param ctx the parse tree
	 */
	void exitSystemName(ABCDParser.SystemNameContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#decl}.
	 * @param ctx the parse tree
	 */
	void enterDecl(ABCDParser.DeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#decl}.
	 * @param ctx the parse tree
	 */
	void exitDecl(ABCDParser.DeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#typeDecl}.
	 * @param ctx the parse tree
	 */
	void enterTypeDecl(ABCDParser.TypeDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#typeDecl}.
	 * @param ctx the parse tree
	 */
	void exitTypeDecl(ABCDParser.TypeDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#type}.
	 * @param ctx the parse tree
	 */
	void enterType(ABCDParser.TypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#type}.
	 * @param ctx the parse tree
	 */
	void exitType(ABCDParser.TypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#aliasType}.
	 * @param ctx the parse tree
	 */
	void enterAliasType(ABCDParser.AliasTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#aliasType}.
	 * @param ctx the parse tree
	 */
	void exitAliasType(ABCDParser.AliasTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#boolType}.
	 * @param ctx the parse tree
	 */
	void enterBoolType(ABCDParser.BoolTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#boolType}.
	 * @param ctx the parse tree
	 */
	void exitBoolType(ABCDParser.BoolTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#natType}.
	 * @param ctx the parse tree
	 */
	void enterNatType(ABCDParser.NatTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#natType}.
	 * @param ctx the parse tree
	 */
	void exitNatType(ABCDParser.NatTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#intType}.
	 * @param ctx the parse tree
	 */
	void enterIntType(ABCDParser.IntTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#intType}.
	 * @param ctx the parse tree
	 */
	void exitIntType(ABCDParser.IntTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#noneType}.
	 * @param ctx the parse tree
	 */
	void enterNoneType(ABCDParser.NoneTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#noneType}.
	 * @param ctx the parse tree
	 */
	void exitNoneType(ABCDParser.NoneTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#timerType}.
	 * @param ctx the parse tree
	 */
	void enterTimerType(ABCDParser.TimerTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#timerType}.
	 * @param ctx the parse tree
	 */
	void exitTimerType(ABCDParser.TimerTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#semaphoreType}.
	 * @param ctx the parse tree
	 */
	void enterSemaphoreType(ABCDParser.SemaphoreTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#semaphoreType}.
	 * @param ctx the parse tree
	 */
	void exitSemaphoreType(ABCDParser.SemaphoreTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#mutexType}.
	 * @param ctx the parse tree
	 */
	void enterMutexType(ABCDParser.MutexTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#mutexType}.
	 * @param ctx the parse tree
	 */
	void exitMutexType(ABCDParser.MutexTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#intervalType}.
	 * @param ctx the parse tree
	 */
	void enterIntervalType(ABCDParser.IntervalTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#intervalType}.
	 * @param ctx the parse tree
	 */
	void exitIntervalType(ABCDParser.IntervalTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#unionType}.
	 * @param ctx the parse tree
	 */
	void enterUnionType(ABCDParser.UnionTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#unionType}.
	 * @param ctx the parse tree
	 */
	void exitUnionType(ABCDParser.UnionTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#unionFields}.
	 * @param ctx the parse tree
	 */
	void enterUnionFields(ABCDParser.UnionFieldsContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#unionFields}.
	 * @param ctx the parse tree
	 */
	void exitUnionFields(ABCDParser.UnionFieldsContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#unionFieldGroup}.
	 * @param ctx the parse tree
	 */
	void enterUnionFieldGroup(ABCDParser.UnionFieldGroupContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#unionFieldGroup}.
	 * @param ctx the parse tree
	 */
	void exitUnionFieldGroup(ABCDParser.UnionFieldGroupContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#recordType}.
	 * @param ctx the parse tree
	 */
	void enterRecordType(ABCDParser.RecordTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#recordType}.
	 * @param ctx the parse tree
	 */
	void exitRecordType(ABCDParser.RecordTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#recordFields}.
	 * @param ctx the parse tree
	 */
	void enterRecordFields(ABCDParser.RecordFieldsContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#recordFields}.
	 * @param ctx the parse tree
	 */
	void exitRecordFields(ABCDParser.RecordFieldsContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#recordFieldGroup}.
	 * @param ctx the parse tree
	 */
	void enterRecordFieldGroup(ABCDParser.RecordFieldGroupContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#recordFieldGroup}.
	 * @param ctx the parse tree
	 */
	void exitRecordFieldGroup(ABCDParser.RecordFieldGroupContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#arrayType}.
	 * @param ctx the parse tree
	 */
	void enterArrayType(ABCDParser.ArrayTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#arrayType}.
	 * @param ctx the parse tree
	 */
	void exitArrayType(ABCDParser.ArrayTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#queueType}.
	 * @param ctx the parse tree
	 */
	void enterQueueType(ABCDParser.QueueTypeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#queueType}.
	 * @param ctx the parse tree
	 */
	void exitQueueType(ABCDParser.QueueTypeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#channelTypeDecl}.
	 * @param ctx the parse tree
	 */
	void enterChannelTypeDecl(ABCDParser.ChannelTypeDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#channelTypeDecl}.
	 * @param ctx the parse tree
	 */
	void exitChannelTypeDecl(ABCDParser.ChannelTypeDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#synchronous}.
	 * @param ctx the parse tree
	 */
	void enterSynchronous(ABCDParser.SynchronousContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#synchronous}.
	 * @param ctx the parse tree
	 */
	void exitSynchronous(ABCDParser.SynchronousContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#asynchronous}.
	 * @param ctx the parse tree
	 */
	void enterAsynchronous(ABCDParser.AsynchronousContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#asynchronous}.
	 * @param ctx the parse tree
	 */
	void exitAsynchronous(ABCDParser.AsynchronousContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#eventPool}.
	 * @param ctx the parse tree
	 */
	void enterEventPool(ABCDParser.EventPoolContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#eventPool}.
	 * @param ctx the parse tree
	 */
	void exitEventPool(ABCDParser.EventPoolContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#bufferSize}.
	 * @param ctx the parse tree
	 */
	void enterBufferSize(ABCDParser.BufferSizeContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#bufferSize}.
	 * @param ctx the parse tree
	 */
	void exitBufferSize(ABCDParser.BufferSizeContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#typedIdentifierGroup}.
	 * @param ctx the parse tree
	 */
	void enterTypedIdentifierGroup(ABCDParser.TypedIdentifierGroupContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#typedIdentifierGroup}.
	 * @param ctx the parse tree
	 */
	void exitTypedIdentifierGroup(ABCDParser.TypedIdentifierGroupContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#identifierList}.
	 * @param ctx the parse tree
	 */
	void enterIdentifierList(ABCDParser.IdentifierListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#identifierList}.
	 * @param ctx the parse tree
	 */
	void exitIdentifierList(ABCDParser.IdentifierListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#annotatedIdentifier}.
	 * @param ctx the parse tree
	 */
	void enterAnnotatedIdentifier(ABCDParser.AnnotatedIdentifierContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#annotatedIdentifier}.
	 * @param ctx the parse tree
	 */
	void exitAnnotatedIdentifier(ABCDParser.AnnotatedIdentifierContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#channelDecl}.
	 * @param ctx the parse tree
	 */
	void enterChannelDecl(ABCDParser.ChannelDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#channelDecl}.
	 * @param ctx the parse tree
	 */
	void exitChannelDecl(ABCDParser.ChannelDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#constantDecl}.
	 * @param ctx the parse tree
	 */
	void enterConstantDecl(ABCDParser.ConstantDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#constantDecl}.
	 * @param ctx the parse tree
	 */
	void exitConstantDecl(ABCDParser.ConstantDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#variableDecl}.
	 * @param ctx the parse tree
	 */
	void enterVariableDecl(ABCDParser.VariableDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#variableDecl}.
	 * @param ctx the parse tree
	 */
	void exitVariableDecl(ABCDParser.VariableDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#variableList}.
	 * @param ctx the parse tree
	 */
	void enterVariableList(ABCDParser.VariableListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#variableList}.
	 * @param ctx the parse tree
	 */
	void exitVariableList(ABCDParser.VariableListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#initializedIdentifierGroup}.
	 * @param ctx the parse tree
	 */
	void enterInitializedIdentifierGroup(ABCDParser.InitializedIdentifierGroupContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#initializedIdentifierGroup}.
	 * @param ctx the parse tree
	 */
	void exitInitializedIdentifierGroup(ABCDParser.InitializedIdentifierGroupContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#compositionDecl}.
	 * @param ctx the parse tree
	 */
	void enterCompositionDecl(ABCDParser.CompositionDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#compositionDecl}.
	 * @param ctx the parse tree
	 */
	void exitCompositionDecl(ABCDParser.CompositionDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#instanceList}.
	 * @param ctx the parse tree
	 */
	void enterInstanceList(ABCDParser.InstanceListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#instanceList}.
	 * @param ctx the parse tree
	 */
	void exitInstanceList(ABCDParser.InstanceListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#instantiation}.
	 * @param ctx the parse tree
	 */
	void enterInstantiation(ABCDParser.InstantiationContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#instantiation}.
	 * @param ctx the parse tree
	 */
	void exitInstantiation(ABCDParser.InstantiationContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#inputs}.
	 * @param ctx the parse tree
	 */
	void enterInputs(ABCDParser.InputsContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#inputs}.
	 * @param ctx the parse tree
	 */
	void exitInputs(ABCDParser.InputsContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#outputs}.
	 * @param ctx the parse tree
	 */
	void enterOutputs(ABCDParser.OutputsContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#outputs}.
	 * @param ctx the parse tree
	 */
	void exitOutputs(ABCDParser.OutputsContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#portMap}.
	 * @param ctx the parse tree
	 */
	void enterPortMap(ABCDParser.PortMapContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#portMap}.
	 * @param ctx the parse tree
	 */
	void exitPortMap(ABCDParser.PortMapContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#argumentMap}.
	 * @param ctx the parse tree
	 */
	void enterArgumentMap(ABCDParser.ArgumentMapContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#argumentMap}.
	 * @param ctx the parse tree
	 */
	void exitArgumentMap(ABCDParser.ArgumentMapContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#formalActualAssociation}.
	 * @param ctx the parse tree
	 */
	void enterFormalActualAssociation(ABCDParser.FormalActualAssociationContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#formalActualAssociation}.
	 * @param ctx the parse tree
	 */
	void exitFormalActualAssociation(ABCDParser.FormalActualAssociationContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#formalActualMap}.
	 * @param ctx the parse tree
	 */
	void enterFormalActualMap(ABCDParser.FormalActualMapContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#formalActualMap}.
	 * @param ctx the parse tree
	 */
	void exitFormalActualMap(ABCDParser.FormalActualMapContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#functionDecl}.
	 * @param ctx the parse tree
	 */
	void enterFunctionDecl(ABCDParser.FunctionDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#functionDecl}.
	 * @param ctx the parse tree
	 */
	void exitFunctionDecl(ABCDParser.FunctionDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#functionBody}.
	 * @param ctx the parse tree
	 */
	void enterFunctionBody(ABCDParser.FunctionBodyContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#functionBody}.
	 * @param ctx the parse tree
	 */
	void exitFunctionBody(ABCDParser.FunctionBodyContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#processDecl}.
	 * @param ctx the parse tree
	 */
	void enterProcessDecl(ABCDParser.ProcessDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#processDecl}.
	 * @param ctx the parse tree
	 */
	void exitProcessDecl(ABCDParser.ProcessDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#processHeader}.
	 * @param ctx the parse tree
	 */
	void enterProcessHeader(ABCDParser.ProcessHeaderContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#processHeader}.
	 * @param ctx the parse tree
	 */
	void exitProcessHeader(ABCDParser.ProcessHeaderContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#ports}.
	 * @param ctx the parse tree
	 */
	void enterPorts(ABCDParser.PortsContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#ports}.
	 * @param ctx the parse tree
	 */
	void exitPorts(ABCDParser.PortsContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#portList}.
	 * @param ctx the parse tree
	 */
	void enterPortList(ABCDParser.PortListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#portList}.
	 * @param ctx the parse tree
	 */
	void exitPortList(ABCDParser.PortListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#direction}.
	 * @param ctx the parse tree
	 */
	void enterDirection(ABCDParser.DirectionContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#direction}.
	 * @param ctx the parse tree
	 */
	void exitDirection(ABCDParser.DirectionContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#parameters}.
	 * @param ctx the parse tree
	 */
	void enterParameters(ABCDParser.ParametersContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#parameters}.
	 * @param ctx the parse tree
	 */
	void exitParameters(ABCDParser.ParametersContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#parameterList}.
	 * @param ctx the parse tree
	 */
	void enterParameterList(ABCDParser.ParameterListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#parameterList}.
	 * @param ctx the parse tree
	 */
	void exitParameterList(ABCDParser.ParameterListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#processBody}.
	 * @param ctx the parse tree
	 */
	void enterProcessBody(ABCDParser.ProcessBodyContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#processBody}.
	 * @param ctx the parse tree
	 */
	void exitProcessBody(ABCDParser.ProcessBodyContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#initDecl}.
	 * @param ctx the parse tree
	 */
	void enterInitDecl(ABCDParser.InitDeclContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#initDecl}.
	 * @param ctx the parse tree
	 */
	void exitInitDecl(ABCDParser.InitDeclContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#transition}.
	 * @param ctx the parse tree
	 */
	void enterTransition(ABCDParser.TransitionContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#transition}.
	 * @param ctx the parse tree
	 */
	void exitTransition(ABCDParser.TransitionContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#deferredEventList}.
	 * @param ctx the parse tree
	 */
	void enterDeferredEventList(ABCDParser.DeferredEventListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#deferredEventList}.
	 * @param ctx the parse tree
	 */
	void exitDeferredEventList(ABCDParser.DeferredEventListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#deferredEventGroup}.
	 * @param ctx the parse tree
	 */
	void enterDeferredEventGroup(ABCDParser.DeferredEventGroupContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#deferredEventGroup}.
	 * @param ctx the parse tree
	 */
	void exitDeferredEventGroup(ABCDParser.DeferredEventGroupContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#block}.
	 * @param ctx the parse tree
	 */
	void enterBlock(ABCDParser.BlockContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#block}.
	 * @param ctx the parse tree
	 */
	void exitBlock(ABCDParser.BlockContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#statement}.
	 * @param ctx the parse tree
	 */
	void enterStatement(ABCDParser.StatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#statement}.
	 * @param ctx the parse tree
	 */
	void exitStatement(ABCDParser.StatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#portName}.
	 * @param ctx the parse tree
	 */
	void enterPortName(ABCDParser.PortNameContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#portName}.
	 * @param ctx the parse tree
	 */
	void exitPortName(ABCDParser.PortNameContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#inputStatement}.
	 * @param ctx the parse tree
	 */
	void enterInputStatement(ABCDParser.InputStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#inputStatement}.
	 * @param ctx the parse tree
	 */
	void exitInputStatement(ABCDParser.InputStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#outputStatement}.
	 * @param ctx the parse tree
	 */
	void enterOutputStatement(ABCDParser.OutputStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#outputStatement}.
	 * @param ctx the parse tree
	 */
	void exitOutputStatement(ABCDParser.OutputStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#sendStatement}.
	 * @param ctx the parse tree
	 */
	void enterSendStatement(ABCDParser.SendStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#sendStatement}.
	 * @param ctx the parse tree
	 */
	void exitSendStatement(ABCDParser.SendStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#receiveStatement}.
	 * @param ctx the parse tree
	 */
	void enterReceiveStatement(ABCDParser.ReceiveStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#receiveStatement}.
	 * @param ctx the parse tree
	 */
	void exitReceiveStatement(ABCDParser.ReceiveStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#caseList}.
	 * @param ctx the parse tree
	 */
	void enterCaseList(ABCDParser.CaseListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#caseList}.
	 * @param ctx the parse tree
	 */
	void exitCaseList(ABCDParser.CaseListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#caseItem}.
	 * @param ctx the parse tree
	 */
	void enterCaseItem(ABCDParser.CaseItemContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#caseItem}.
	 * @param ctx the parse tree
	 */
	void exitCaseItem(ABCDParser.CaseItemContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#toStatement}.
	 * @param ctx the parse tree
	 */
	void enterToStatement(ABCDParser.ToStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#toStatement}.
	 * @param ctx the parse tree
	 */
	void exitToStatement(ABCDParser.ToStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#loopStatement}.
	 * @param ctx the parse tree
	 */
	void enterLoopStatement(ABCDParser.LoopStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#loopStatement}.
	 * @param ctx the parse tree
	 */
	void exitLoopStatement(ABCDParser.LoopStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#ifStatement}.
	 * @param ctx the parse tree
	 */
	void enterIfStatement(ABCDParser.IfStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#ifStatement}.
	 * @param ctx the parse tree
	 */
	void exitIfStatement(ABCDParser.IfStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#selectStatement}.
	 * @param ctx the parse tree
	 */
	void enterSelectStatement(ABCDParser.SelectStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#selectStatement}.
	 * @param ctx the parse tree
	 */
	void exitSelectStatement(ABCDParser.SelectStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#specialTypeStatement}.
	 * @param ctx the parse tree
	 */
	void enterSpecialTypeStatement(ABCDParser.SpecialTypeStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#specialTypeStatement}.
	 * @param ctx the parse tree
	 */
	void exitSpecialTypeStatement(ABCDParser.SpecialTypeStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#waitStatement}.
	 * @param ctx the parse tree
	 */
	void enterWaitStatement(ABCDParser.WaitStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#waitStatement}.
	 * @param ctx the parse tree
	 */
	void exitWaitStatement(ABCDParser.WaitStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#assignStatement}.
	 * @param ctx the parse tree
	 */
	void enterAssignStatement(ABCDParser.AssignStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#assignStatement}.
	 * @param ctx the parse tree
	 */
	void exitAssignStatement(ABCDParser.AssignStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#whileStatement}.
	 * @param ctx the parse tree
	 */
	void enterWhileStatement(ABCDParser.WhileStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#whileStatement}.
	 * @param ctx the parse tree
	 */
	void exitWhileStatement(ABCDParser.WhileStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#foreachStatement}.
	 * @param ctx the parse tree
	 */
	void enterForeachStatement(ABCDParser.ForeachStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#foreachStatement}.
	 * @param ctx the parse tree
	 */
	void exitForeachStatement(ABCDParser.ForeachStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#caseStatement}.
	 * @param ctx the parse tree
	 */
	void enterCaseStatement(ABCDParser.CaseStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#caseStatement}.
	 * @param ctx the parse tree
	 */
	void exitCaseStatement(ABCDParser.CaseStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#nullStatement}.
	 * @param ctx the parse tree
	 */
	void enterNullStatement(ABCDParser.NullStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#nullStatement}.
	 * @param ctx the parse tree
	 */
	void exitNullStatement(ABCDParser.NullStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#returnStatement}.
	 * @param ctx the parse tree
	 */
	void enterReturnStatement(ABCDParser.ReturnStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#returnStatement}.
	 * @param ctx the parse tree
	 */
	void exitReturnStatement(ABCDParser.ReturnStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#guardStatement}.
	 * @param ctx the parse tree
	 */
	void enterGuardStatement(ABCDParser.GuardStatementContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#guardStatement}.
	 * @param ctx the parse tree
	 */
	void exitGuardStatement(ABCDParser.GuardStatementContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#literal}.
	 * @param ctx the parse tree
	 */
	void enterLiteral(ABCDParser.LiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#literal}.
	 * @param ctx the parse tree
	 */
	void exitLiteral(ABCDParser.LiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#booleanLiteral}.
	 * @param ctx the parse tree
	 */
	void enterBooleanLiteral(ABCDParser.BooleanLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#booleanLiteral}.
	 * @param ctx the parse tree
	 */
	void exitBooleanLiteral(ABCDParser.BooleanLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#integerLiteral}.
	 * @param ctx the parse tree
	 */
	void enterIntegerLiteral(ABCDParser.IntegerLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#integerLiteral}.
	 * @param ctx the parse tree
	 */
	void exitIntegerLiteral(ABCDParser.IntegerLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#arrayLiteral}.
	 * @param ctx the parse tree
	 */
	void enterArrayLiteral(ABCDParser.ArrayLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#arrayLiteral}.
	 * @param ctx the parse tree
	 */
	void exitArrayLiteral(ABCDParser.ArrayLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#recordLiteral}.
	 * @param ctx the parse tree
	 */
	void enterRecordLiteral(ABCDParser.RecordLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#recordLiteral}.
	 * @param ctx the parse tree
	 */
	void exitRecordLiteral(ABCDParser.RecordLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#fieldList}.
	 * @param ctx the parse tree
	 */
	void enterFieldList(ABCDParser.FieldListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#fieldList}.
	 * @param ctx the parse tree
	 */
	void exitFieldList(ABCDParser.FieldListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#field}.
	 * @param ctx the parse tree
	 */
	void enterField(ABCDParser.FieldContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#field}.
	 * @param ctx the parse tree
	 */
	void exitField(ABCDParser.FieldContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#queueLiteral}.
	 * @param ctx the parse tree
	 */
	void enterQueueLiteral(ABCDParser.QueueLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#queueLiteral}.
	 * @param ctx the parse tree
	 */
	void exitQueueLiteral(ABCDParser.QueueLiteralContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#unionLiteral}.
	 * @param ctx the parse tree
	 */
	void enterUnionLiteral(ABCDParser.UnionLiteralContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#unionLiteral}.
	 * @param ctx the parse tree
	 */
	void exitUnionLiteral(ABCDParser.UnionLiteralContext ctx);
	/**
	 * Enter a parse tree produced by the {@code anyExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterAnyExp(ABCDParser.AnyExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code anyExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitAnyExp(ABCDParser.AnyExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code literalExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterLiteralExp(ABCDParser.LiteralExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code literalExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitLiteralExp(ABCDParser.LiteralExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code referenceExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterReferenceExp(ABCDParser.ReferenceExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code referenceExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitReferenceExp(ABCDParser.ReferenceExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code parenExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterParenExp(ABCDParser.ParenExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code parenExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitParenExp(ABCDParser.ParenExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code unaryExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterUnaryExp(ABCDParser.UnaryExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code unaryExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitUnaryExp(ABCDParser.UnaryExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code functionCall}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterFunctionCall(ABCDParser.FunctionCallContext ctx);
	/**
	 * Exit a parse tree produced by the {@code functionCall}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitFunctionCall(ABCDParser.FunctionCallContext ctx);
	/**
	 * Enter a parse tree produced by the {@code indexedExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterIndexedExp(ABCDParser.IndexedExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code indexedExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitIndexedExp(ABCDParser.IndexedExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code binaryExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterBinaryExp(ABCDParser.BinaryExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code binaryExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitBinaryExp(ABCDParser.BinaryExpContext ctx);
	/**
	 * Enter a parse tree produced by the {@code selectedExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void enterSelectedExp(ABCDParser.SelectedExpContext ctx);
	/**
	 * Exit a parse tree produced by the {@code selectedExp}
	 * labeled alternative in {@link ABCDParser#expression}.
	 * @param ctx the parse tree
	 */
	void exitSelectedExp(ABCDParser.SelectedExpContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#expressionList}.
	 * @param ctx the parse tree
	 */
	void enterExpressionList(ABCDParser.ExpressionListContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#expressionList}.
	 * @param ctx the parse tree
	 */
	void exitExpressionList(ABCDParser.ExpressionListContext ctx);
	/**
	 * Enter a parse tree produced by {@link ABCDParser#reference}.
	 * @param ctx the parse tree
	 */
	void enterReference(ABCDParser.ReferenceContext ctx);
	/**
	 * Exit a parse tree produced by {@link ABCDParser#reference}.
	 * @param ctx the parse tree
	 */
	void exitReference(ABCDParser.ReferenceContext ctx);
}
