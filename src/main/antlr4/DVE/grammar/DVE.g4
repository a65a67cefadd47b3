// DiVinE DVE models: global declarations, processes, system line.
grammar DVE;

system : (declaration | processDecl)* systemProperties EOF ;

declaration : variableDecl | channelDecl ;

processDecl : 'process' IDENTIFIER '{' processBody '}' ;

variableDecl : 'const'? type declarationIdentifierList ';' ;

declarationIdentifierList : declarationIdentifier (',' declarationIdentifier)* ;

declarationIdentifier : objectDecl variableInitialization? ;

objectDecl : IDENTIFIER arraySelector? ;

objectDeclList : objectDecl (',' objectDecl)* ;

arraySelector : '[' expression ']' ;

variableInitialization : '=' expression ;

type : 'byte' | 'int' ;

typeList : type (',' type)* ;

// channel c;  channel {byte, int} d[2];  (the array selector of a typed channel is its buffer size)
channelDecl : 'channel' ('{' typeList '}')? objectDeclList ';' ;

literal : booleanLiteral | numberLiteral | arrayLiteral ;

booleanLiteral : 'true' | 'false' ;

numberLiteral : NUMBER ;

arrayLiteral : '{' expressionList? '}' ;

// v, a[i], P.s (state of a process), P->v, P->a[i] (variable of a process)
reference : IDENTIFIER selector? ;

selector : arraySelector | '.' IDENTIFIER | '->' IDENTIFIER arraySelector? ;

expressionList : expression (',' expression)* ;

expression
	: operator=('-' | '~' | '!' | 'not') expression                      # unaryExpression
	| expression operator=('*' | '/' | '%') expression                   # binaryExpression
	| expression operator=('+' | '-') expression                         # binaryExpression
	| expression operator=('<<' | '>>') expression                       # binaryExpression
	| expression operator=('<' | '<=' | '>' | '>=') expression           # binaryExpression
	| expression operator=('==' | '!=') expression                       # binaryExpression
	| expression operator='&' expression                                 # binaryExpression
	| expression operator='^' expression                                 # binaryExpression
	| expression operator='|' expression                                 # binaryExpression
	| expression operator=('and' | '&&') expression                      # binaryExpression
	| expression operator=('or' | '||') expression                       # binaryExpression
	| <assoc=right> expression operator='imply' expression               # binaryExpression
	| literal                                                            # literalExpression
	| reference                                                          # referenceExpression
	| '(' expression ')'                                                 # parenExpression
	;

processBody : variableDecl* states stateTypeDecls transitions? ;

states : 'state' identifierList ';' ;

stateTypeDecls : initDecl (commitDecl | acceptDecl)* ;

initDecl : 'init' IDENTIFIER ';' ;

commitDecl : 'commit' identifierList ';' ;

acceptDecl : 'accept' identifierList ';' ;

transitions : 'trans' transitionList ';' ;

transitionList : transition (',' transition)* ;

transition : IDENTIFIER '->' IDENTIFIER '{' guard? sync? effect? '}' ;

guard : 'guard' expression ';' ;

sync : 'sync' syncExpression ';' ;

syncExpression : reference syncOperator expression? ;

syncOperator : '!' | '?' ;

effect : 'effect' assignmentList ';' ;

assignmentList : assignment (',' assignment)* ;

assignment : reference '=' expression ;

systemProperties : 'system' systemType property? ';' ;

systemType : 'async' | 'sync' ;

property : 'property' IDENTIFIER ;

identifierList : IDENTIFIER (',' IDENTIFIER)* ;

IDENTIFIER : [a-zA-Z_] [a-zA-Z0-9_]* ;

NUMBER : [0-9]+ ;

WS : [ \t\r\n]+ -> skip ;

LINE_COMMENT : '//' ~[\r\n]* -> skip ;

COMMENT : '/*' .*? '*/' -> skip ;
