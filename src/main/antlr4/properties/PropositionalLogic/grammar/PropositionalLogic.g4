// Named propositional formulas: p = a && !b;
grammar PropositionalLogic;

block : formulaDeclarationList EOF ;

formulaDeclaration : IDENTIFIER '=' formula ';' ;

formulaDeclarationList : formulaDeclaration* ;

formula
	: '!' formula
	| formula '&&' formula
	| formula '||' formula
	| <assoc=right> formula '->' formula
	| formula '<->' formula
	| '(' formula ')'
	| reserved
	| IDENTIFIER
	;

reserved : 'true' | 'false' ;

IDENTIFIER : [a-zA-Z_] [a-zA-Z0-9_]* ;

WS : [ \t\r\n]+ -> skip ;

LINE_COMMENT : '//' ~[\r\n]* -> skip ;
