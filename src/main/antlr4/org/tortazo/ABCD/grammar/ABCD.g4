// ABCD grammar, read by org.tortazo.ABCD.compiler.Compiler and walked by ASTBuilder.
// Keywords are spelled as PrintVisitor writes them. ASTBuilder compares raw token types, so the
// lexer rules keep this order: keywords 1-66 in ASCII order of their text, 17 punctuation tokens
// 67-83, then the operators 84-94.
grammar ABCD;

@parser::members {
	// A syntax error stops the parse, with its line in the message.
	@Override
	public void notifyErrorListeners(Token offendingToken, String msg, RecognitionException e) {
		throw new org.antlr.v4.runtime.misc.ParseCancellationException("line " + offendingToken.getLine() + ":" + offendingToken.getCharPositionInLine() + " " + msg);
	}
}

system : systemName decl* EOF ;

systemName : ( 'system' IDENTIFIER ';' )? ;

decl
	: typeDecl
	| channelTypeDecl
	| channelDecl
	| constantDecl
	| variableDecl
	| compositionDecl
	| functionDecl
	| processDecl
	;

typeDecl : 'type' IDENTIFIER 'is' type ;

type
	: aliasType
	| boolType
	| natType
	| intType
	| noneType
	| timerType
	| semaphoreType
	| mutexType
	| intervalType
	| unionType
	| recordType
	| arrayType
	| queueType
	;

aliasType : IDENTIFIER ;
boolType : 'bool' ;
natType : 'nat' ;
intType : 'int' ;
noneType : 'none' ;
timerType : 'timer' ;
semaphoreType : 'semaphore' ;
mutexType : 'mutex' ;
intervalType : expression '..' expression ;

unionType : 'union' unionFields 'end' 'union' ;
unionFields : unionFieldGroup ( '|' unionFieldGroup )* ;
unionFieldGroup : identifierList ( 'of' type )? ;

recordType : 'record' recordFields 'end' 'record' ;
recordFields : recordFieldGroup ( ',' recordFieldGroup )* ','? ;
recordFieldGroup : identifierList ':' type ;

arrayType : 'array' expression 'of' type ;
queueType : 'queue' expression 'of' type ;

channelTypeDecl : 'channeltype' IDENTIFIER 'is' ( synchronous | asynchronous | eventPool ) 'of' type ;
synchronous : 'sync' ;
asynchronous : 'async' ( BLOCK | 'noblock' )? bufferSize? ;
eventPool : 'eventpool' bufferSize? ;
bufferSize : 'buffersize' ':' expression ;

typedIdentifierGroup : identifierList ':' type ;
identifierList : annotatedIdentifier ( ',' annotatedIdentifier )* ;
annotatedIdentifier : LTT? IDENTIFIER ;

channelDecl : 'channel' typedIdentifierGroup ;
constantDecl : 'const' typedIdentifierGroup 'is' expression ;
variableDecl : 'var' variableList ;
variableList : initializedIdentifierGroup ( ';' initializedIdentifierGroup )* ';'? ;
initializedIdentifierGroup : typedIdentifierGroup ( ':=' expression )? ;

// par [in -- c] p : P(n -- 1) [out -- d] || ... end par
compositionDecl : 'par' instanceList 'end' 'par' ;
instanceList : instantiation ( '||' instantiation )* ;
instantiation : inputs? ( IDENTIFIER ':' )? IDENTIFIER argumentMap? outputs? ;
inputs : portMap ;
outputs : portMap ;
portMap : '[' formalActualMap ']' ;
argumentMap : '(' formalActualMap? ')' ;
formalActualAssociation : ( IDENTIFIER '--' )? expression ;
formalActualMap : formalActualAssociation ( ',' formalActualAssociation )* ;

functionDecl : 'function' IDENTIFIER parameters? 'return' type 'is' variableDecl? functionBody ;
functionBody : block ;

processDecl : 'process' IDENTIFIER processHeader 'is' processBody ;
processHeader : ports? parameters? ;
ports : 'port' portList ( ';' portList )* ';'? ;
portList : identifierList ':' direction type ;
direction : 'in' | 'out' ;
parameters : 'param' parameterList ( ';' parameterList )* ';'? ;
parameterList : typedIdentifierGroup ;
processBody : variableDecl? initDecl? transition* ;
initDecl : 'init' block ;
transition : 'from' IDENTIFIER deferredEventList? block ;
// defer e1, e2 from port;
deferredEventList : ( deferredEventGroup ';' )+ ;
deferredEventGroup : 'defer' identifierList 'from' portName ;

block : ( statement ';' )* statement? ;

statement
	: inputStatement
	| outputStatement
	| sendStatement
	| receiveStatement
	| toStatement
	| loopStatement
	| ifStatement
	| selectStatement
	| specialTypeStatement
	| waitStatement
	| assignStatement
	| whileStatement
	| foreachStatement
	| caseStatement
	| nullStatement
	| returnStatement
	| guardStatement
	;

portName : IDENTIFIER ;
inputStatement : 'input' portName ( '(' expression ')' )? ;
outputStatement : 'output' portName ( '(' expression ')' )? ;
sendStatement : 'send' expression 'to' portName ;
receiveStatement : 'receive' expression 'from' portName ;
caseList : caseItem+ ;
caseItem : expression '->' block ;
toStatement : 'to' IDENTIFIER ;
loopStatement : 'loop' ;
ifStatement : 'if' expression 'then' block ( 'else' 'if' expression 'then' block )* ( 'else' block )? 'end' 'if' ;
selectStatement : 'select' block ( '[]' block )* 'end' 'select' ;
specialTypeStatement : IDENTIFIER '.' IDENTIFIER ( '(' expressionList ')' )? ;
waitStatement : 'wait' '[' expression ',' expression ']' ;
assignStatement : expression ':=' expression ;
whileStatement : 'while' expression 'do' block 'end' 'while' ;
foreachStatement : 'foreach' IDENTIFIER 'do' block 'end' 'foreach' ;
caseStatement : 'case' expression 'of' caseList 'end' 'case' ;
nullStatement : 'null' ;
returnStatement : 'return' expression ;
guardStatement : 'on' expression ;

literal
	: booleanLiteral
	| integerLiteral
	| arrayLiteral
	| recordLiteral
	| queueLiteral
	| unionLiteral
	;
booleanLiteral : 'true' | 'false' ;
integerLiteral : INTEGER ;
arrayLiteral : '[' expressionList ']' ;
recordLiteral : '{' fieldList '}' ;
fieldList : field ( ',' field )* ;
field : IDENTIFIER '=' expression ;
queueLiteral : '{|' expressionList? '|}' ;
unionLiteral : IDENTIFIER ':' IDENTIFIER ( '(' expression ')' )? ;

// Earlier alternatives bind tighter.
expression
	: 'any'                                                  # anyExp
	| literal                                                # literalExp
	| reference                                              # referenceExp
	| '(' expression ')'                                     # parenExp
	| IDENTIFIER argumentMap                                 # functionCall
	| expression '[' expression ']'                          # indexedExp
	| expression '.' IDENTIFIER                              # selectedExp
	| operator=( 'not' | '+' | '-' ) expression              # unaryExp
	| expression operator=( '*' | '/' | '%' ) expression     # binaryExp
	| expression operator=( '+' | '-' ) expression           # binaryExp
	| expression operator=( '<=' | '<' | '>=' | '>' | '=' | '<>' ) expression # binaryExp
	| expression operator=( 'and' | 'nand' ) expression      # binaryExp
	| expression operator=( 'or' | 'nor' | 'xor' ) expression # binaryExp
	;

expressionList : expression ( ',' expression )* ;

reference : IDENTIFIER ;

// Keywords, token types 1-66. Slots 23 and 59 hold '..' and '[]'.
LTT : 'LTT' ;
AND : 'and' ;
ANY : 'any' ;
ARRAY : 'array' ;
ASYNC : 'async' ;
BLOCK : 'block' ;
BOOL : 'bool' ;
BUFFERSIZE : 'buffersize' ;
CASE : 'case' ;
CHANNEL : 'channel' ;
CHANNELTYPE : 'channeltype' ;
CONST : 'const' ;
DEFER : 'defer' ;
DO : 'do' ;
ELSE : 'else' ;
END : 'end' ;
EVENTPOOL : 'eventpool' ;
FALSE : 'false' ;
FOREACH : 'foreach' ;
FROM : 'from' ;
FUNCTION : 'function' ;
IF : 'if' ;
TWODOTS : '..' ;
IN : 'in' ;
INIT : 'init' ;
INPUT : 'input' ;
INT : 'int' ;
IS : 'is' ;
LOOP : 'loop' ;
MUTEX : 'mutex' ;
NAND : 'nand' ;
NAT : 'nat' ;
NOBLOCK : 'noblock' ;
NONE : 'none' ;
NOR : 'nor' ;
NOT : 'not' ;
NULL : 'null' ;
OF : 'of' ;
ON : 'on' ;
OR : 'or' ;
OUT : 'out' ;
OUTPUT : 'output' ;
PAR : 'par' ;
PARAM : 'param' ;
PORT : 'port' ;
PROCESS : 'process' ;
QUEUE : 'queue' ;
RECEIVE : 'receive' ;
RECORD : 'record' ;
RETURN : 'return' ;
SELECT : 'select' ;
SEMAPHORE : 'semaphore' ;
SEND : 'send' ;
SYNC : 'sync' ;
SYSTEM : 'system' ;
THEN : 'then' ;
TIMER : 'timer' ;
TO : 'to' ;
ALT : '[]' ;
TRUE : 'true' ;
TYPE : 'type' ;
UNION : 'union' ;
VAR : 'var' ;
WAIT : 'wait' ;
WHILE : 'while' ;
XOR : 'xor' ;

// Punctuation, token types 67-83.
SEMI : ';' ;
COLON : ':' ;
COMMA : ',' ;
LPAREN : '(' ;
RPAREN : ')' ;
LBRACK : '[' ;
RBRACK : ']' ;
LBRACE : '{' ;
RBRACE : '}' ;
LQBRACE : '{|' ;
RQBRACE : '|}' ;
BAR : '|' ;
DBAR : '||' ;
DOT : '.' ;
ASSIGN : ':=' ;
MAPS : '--' ;
ARROW : '->' ;

// Operators, token types 84-94.
PLUS : '+' ;
MINUS : '-' ;
MUL : '*' ;
DIV : '/' ;
MOD : '%' ;
LE : '<=' ;
LT : '<' ;
GE : '>=' ;
GT : '>' ;
EQ : '=' ;
NE : '<>' ;

IDENTIFIER : [a-zA-Z_] [a-zA-Z0-9_]* ;
INTEGER : [0-9]+ ;

WS : [ \t\r\n]+ -> skip ;
LINE_COMMENT : '//' ~[\r\n]* -> skip ;
BLOCK_COMMENT : '/*' .*? '*/' -> skip ;
// Any other character reaches the parser, which reports it as a syntax error.
ERROR_CHAR : . ;
