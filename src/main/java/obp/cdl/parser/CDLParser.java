/*
 * Builds the CDL model from a token stream. The Beaver base parser runs the LALR tables in
 * PARSING_TABLES, and each time it reduces a grammar rule it calls invokeReduceAction with that
 * rule's number, which runs the matching entry of the actions array. Each action reads the values
 * of the rule's right-hand-side symbols from the shared _symbols stack at offset + 1, offset + 2
 * and upward, casts them, and wraps its result in a new Symbol, mostly through factory calls on
 * one CDLParserHelper. Results flow upward: literals and accesses feed predicates, predicates feed
 * events, guards and properties, activities nest into sequences, alternatives and parallel blocks,
 * and declarations are gathered into the unit that the top rule returns. The helper also holds an
 * LTL context that separate reductions read and write, so their order matters.
 */
package obp.cdl.parser;

import beaver.Action;
import beaver.Parser;
import beaver.ParsingTables;
import beaver.Symbol;

import java.util.ArrayList;
import java.util.List;

import obp.LTL.model.Expression;
import obp.LTL.model.FormulaDeclaration;
import obp.buchi.Transition;
import obp.cdl.Activity;
import obp.cdl.ActivityDeclaration;
import obp.cdl.AltActivity;
import obp.cdl.CDLDeclaration;
import obp.cdl.Declaration;
import obp.cdl.EventDeclaration;
import obp.cdl.EventReference;
import obp.cdl.Guard;
import obp.cdl.LTLDeclaration;
import obp.cdl.Option;
import obp.cdl.ParActivity;
import obp.cdl.PredicateDeclaration;
import obp.cdl.ProcessId;
import obp.cdl.PropertyDeclaration;
import obp.cdl.RestrictionDeclaration;
import obp.cdl.SeqActivity;
import obp.cdl.VariableDeclaration;
import obp.event.Event;
import obp.event.Message;
import obp.literal.Literal;
import obp.literal.LiteralField;
import obp.obs.Reset;
import obp.obs.When;
import obp.predicate.AtomicAccess;
import obp.predicate.ComparisonOperator;
import obp.predicate.Predicate;
import obp.predicate.SystemAccess;
import obp.property.Arity;
import obp.property.Immediacy;
import obp.property.Nullity;
import obp.property.NullityExpression;
import obp.property.Occurrence;
import obp.property.OccurrenceEvent;
import obp.property.OccurrenceExpression;
import obp.property.Precedency;
import obp.property.PrecedencyExpression;
import obp.property.Property;
import obp.property.Scope;
import obp.property.TempGuard;
import obp.property.TimeConstrain;

/**
 * Extends the Beaver runtime parser, which owns the symbol stack _symbols, the shift/reduce loop
 * and the report field. All semantic work happens in the reduce actions that this subclass
 * supplies through invokeReduceAction.
 */
public class CDLParser extends Parser {

	/**
	 * Token ids the scanner must attach to the symbols it hands to the parser. Each id selects a
	 * terminal column in PARSING_TABLES, so a scanner that numbers tokens differently would have
	 * its tokens read as other terminals.
	 */
	public static class Terminals {
		public static final short EOF = 0;
		public static final short IDENTIFIER = 1;
		public static final short LEFT_BRACE = 2;
		public static final short RIGHT_BRACE = 3;
		public static final short ANY = 4;
		public static final short LEFT_PAR = 5;
		public static final short NOT = 6;
		public static final short RIGHT_ARROW = 7;
		public static final short ALL = 8;
		public static final short EVENT = 9;
		public static final short AND = 10;
		public static final short OR = 11;
		public static final short INTEGER_LITERAL = 12;
		public static final short ATOMIC = 13;
		public static final short DOUBLE_ARROW = 14;
		public static final short SKIP = 15;
		public static final short LOOP = 16;
		public static final short SEMI_COLON = 17;
		public static final short EVENTUALLY = 18;
		public static final short FALSE = 19;
		public static final short TRUE = 20;
		public static final short LTL_GLOBALLY = 21;
		public static final short LTL_NEXT = 22;
		public static final short STRING_LITERAL = 23;
		public static final short IS = 24;
		public static final short COMA = 25;
		public static final short RIGHT_BRACK = 26;
		public static final short LTL_UNTIL = 27;
		public static final short SLASH = 28;
		public static final short LEFT_BRACK = 29;
		public static final short OPTIONS = 30;
		public static final short LTL_RELEASE = 31;
		public static final short RIGHT_PAR = 32;
		public static final short TWODOTS = 33;
		public static final short EQUAL = 34;
		public static final short MAIN = 35;
		public static final short FROM = 36;
		public static final short TO = 37;
		public static final short REPEATABILITY = 38;
		public static final short ONE_OF = 39;
		public static final short LTL = 40;
		public static final short ASSIGN = 41;
		public static final short SYNC = 42;
		public static final short SQUARE = 43;
		public static final short AN = 44;
		public static final short DOTDOT = 45;
		public static final short TWODASHES = 46;
		public static final short VARIABLE = 47;
		public static final short PREDICATE = 48;
		public static final short PROPERTY = 49;
		public static final short RESTRICTION = 50;
		public static final short CDL = 51;
		public static final short NEVER = 52;
		public static final short OCCUR = 53;
		public static final short ACTIVITY = 54;
		public static final short SEND = 55;
		public static final short RECEIVE = 56;
		public static final short INFORMAL = 57;
		public static final short INIT = 58;
		public static final short CLOCK = 59;
		public static final short DOT = 60;
		public static final short ASSERT = 61;
		public static final short STRONG_SCOPE = 62;
		public static final short WEAK_SCOPE = 63;
		public static final short EXACTLY_ONE_OCCURRENCE_OF = 64;
		public static final short ONE_OR_MORE_OCCURRENCES_OF = 65;
		public static final short LESSER = 66;
		public static final short LESSER_OR_EQUAL = 67;
		public static final short GREATER = 68;
		public static final short GREATER_OR_EQUAL = 69;
		public static final short MAY = 70;
		public static final short INFORMAL_LITERAL = 71;
		public static final short MUST = 72;
		public static final short BECOMES = 73;
		public static final short OCCURS = 74;
		public static final short ACCEPTING = 75;
		public static final short ORDERED = 76;
		public static final short COMBINED = 77;
		public static final short CANNOT_OCCUR_BEFORE_THE_FIRST_ONE_OF = 78;
		public static final short MAY_OCCUR_BEFORE_THE_FIRST_ONE_OF = 79;
		/**
		 * Ids 81 to 83 are skipped in this class because AltGoals uses them, and both classes
		 * share one id space with the grammar's other symbols.
		 */
		public static final short AT = 80;
		public static final short RESTRICTIONS = 84;
		public static final short PROPERTIES = 85;
		public static final short FOLDING = 86;
		public static final short TWOPIPES = 87;
		public static final short LEADSTO = 88;
		public static final short PRECEDES = 89;
		public static final short COINCIDE = 90;
		public static final short IMMEDIATELY = 91;
	}

	/**
	 * Ids of nonterminals that can stand as alternative goals. Beaver's parse overload that takes
	 * a goal id can use them to parse a lone predicate, system access or event instead of a whole
	 * CDL unit.
	 */
	static public class AltGoals {
		public final static short predicate = 81;
		public final static short system_access = 82;
		public final static short event = 83;
	}

	/**
	 * Packed action, goto and rule tables that drive the shift/reduce loop. Its rule numbering is
	 * what the order of the actions array must follow, so the string must be kept exactly as it
	 * is.
	 */
	static final ParsingTables PARSING_TABLES = new ParsingTables(
			"U9oDcWUS5KKIXwlUFAAm0WRY0alEYA8e640Ce28IH5IIIWO9If8aA1a498iAWaWGYGgAYY96JAVdcKzFp#oPpgodr$TLJ#$RsO3dljz$AbVNTFTqzxot8ka7PB9CqhuwNUf97VSVEQHdoW9vLbwH$ygjsbWMILsPAjVBD9akDyYDCaDcIXF9bjkaiLubLILRZvKSELPAI7sfvkNINcua3QMQ7f86SYAPEqXA9iei#LI#recwHWSu9#lbNAskDUKdYtALGfRXP9aiKwGf5VqilyYlyX$vJNwN8#GI6IZNI2JTvE925Tqd1wIKr9B7POTKaMFa37bTkiepafPtPBDqbFFaVBb0jih7ih#Gxr#2RqLy7vJTqa#EbfRuVe0lbKcvK5bVAYiGgttZMBr4tj5UqjFzv7Aa6R5RY2thlHV9STwxZPHnjV0UZdTlMdfBziafyeQyZFT3UEy9zxTHikG1UKpc#xuy5DhEfksSlFxpqUijMZlg4iPhZvJMM$KMsUX6#sYpT$BPYqabNOgzioxNbMHVLTZEU6AN4wHBFdjzRpzJshbhi3EUsXDxWroxLl3jbtDBVVpfnFUJZLegVxoMTjVISt6yvCRxc6nwkR7lpN8oo8$4oSHqrRDb73EcEzbi3fbV0$nECexiZQMlBiIllyxJ1Sor#hhO#nsd9V0pheTS3MVUS#ByEajlzwDrekKdtpZwqiR6l3zYR1feFst1s6Gp2t9aMsQKdmupvCWmGxwK9xMfBC$OtmkpO2RsuephGdbVph6w$DWjpZTsfdaqrb1N$AJC2XvDa9lGVz#3tBdw8xKsuUusehjSBlMr6XgWRo3bYNwGw7LULzNtaS$bziMvfKB8$IBoBaRZPNbUtZPEsyaUzw3NRMHSRBHMvtBq$KPvnElCivMyAazupspiESaOtPI9peRByPpTqyZGxdEqoogYbulJaxpb$aH5rdjMaVLUFsrBxxwcmtK4NeCAzTgrGRCln1biL4g2hiouyVv#NmrzkoJsya#3PU#1fgikqUjCux4KJNLx6hnKGVw6fXmmZM6XdezaiykanSXBt4DUDl$5SfGMPwHVr3b#f5zcTYt6lmwo#IzXLA#J2Rvzcu4v5ezF9jwtVqzk#x9IbidhFA5$pOlNQlYORopNqjhaCDboLCQs6AqzpJNY#t7TDSlx7abxDVt8pSBBuinhZzUSJayrywFqOgoX$pTozpQMvMIFDjUKLcCaQsT6ibNezpAXtstMMxzlPzPtrJQwpw$RbKE$buwzt7#bkVUwJtOoEftq4KRVrXZBq5aRUPlnbRLIXh#GjSXuyxj8lc8jskNNfxsor7Ikkr#VLieNLDoA#XBLw6wgkT1BXaUHdWAvyj$Xturbxkzg#IUyjTA9gZh77DbZRhnU01SYTPViqBrucxsJjniwQnLVoNSwJYTeLKrhCJr6MpFwz9vMrEEqiMxNkcwQDj0JjANkyDUJzHJiBRI2Dj9JcMkDzGmtMKzpa$GYTjwgxZetKRkvOTf7#xeRoTFUJT7ssbzMwbHeUnthMxjU1wDPxwQmtl#eT#e6lKjQw6OvNbf96ntbNf3MSfgqbLEblPmbPxlVtMzocVIIFj9Rhf0hvIfzIX$N0tgl3931UfyCaQ4oJ4R8I1cbEsMqZ96nxXVtg$jPhfNPCaVcoaAP9pV9OhcPSLZ2ph12Rf4rV6wNjNA7t2aRv2xPn8vvjzmhzyj1ULXUa9Va7$Avl2aVoYVih9$93$8l8hy1$vPlzMYts2ro2zrDRe6Rx#QfkjaQkMwkgvPqixIC7g5bwSloij3DrAFSHPej2xM6wymrHvleyQwFwuszdkjF7onmLxahjRusT3FqR3rBpzMBjOEUfvtqGksiNTrmv2xQNI$5UevUfbUuCMw2NeaqK8Vo6QB3TBHUuwQJVOnEqcawMQVeZR9ARz0PEfldSQxErvjqaTwiotI5hjBLUfkkrIsw3fyxz6dThrlrRdr2xz77T9lkSGVr0NrOzxldtUFw45aFKkL2VT9Vdv45#gm#vpxs9vSHd5nwCIx2ypL6AajfpZSJEDjCP6uFzZs#X3vVnbwpWjccd9xASvQPwxcHSCNORygm0feytij7SMefoIvG4OrbtisODEViqOBvSGBFjR233kP9wIpt#AY38KiZegoYR2hQn$dd8KPnFtk0CgjEveJIXQUuMw6A#h2dMolCAlRfAvXpWwG$CseWCseuPmO$0vbJrp2N2lhMokVR4Di2AejzhJ8DbGscieAn8nAnOrXdXJwR5M9tUEzIp5hpLjQb2Ez6UC$5sp9NzfbZxrBX$ifI#v6SG2BlqI2qdQBjTAB$p7QIjzq9NvdeYxnVMLOzYpPx2M#taQo0FOlrx5ZirOkmgxUdMQkJzZBUVe3LrrPI6q$5NZ5Zh#BjsKHP$2AaNjX75eWVJ$JW43yb4r$5UmpsCRtXh$EzkOkO$aW3lRPNQ3D5J9gLD7Uk3VPxm2nV#NYuBE#taEmLFJUJR1MzTzMGlmOrMlxvFd#A$6a$DkPjOrEHq$0jZ4sAiKapDWL7UK5YbBUHlw0z2lOIs6k57atv7iqREzFS63HLmvDI8yZgvJJl3#dCN9rDhGfkHrU7TnwhrL0HNKLwFSKgbsOrJFQHvOf2xZBvSgSyNzvpDXlYsLKMpaPZPuQp4IwV6S6It5TZpwMmf$F5hCbmfajdOkQ4TcSGRJtHYFDZ4s#vFr6HzPxnrdjjE4$sPuG6Ug$DXNhj$8GcdXUzVPoXFst7SOCEatqUcdXEcSPG0Kdzqs1I5IgjuC#dfZd6dp0s85dj9cKXA$rbilbd4T7Iwwe6NGrq5Rni$efiOn9NR3EmXDVbnPjluqpxmtax68HkI2A#FhBPOdaixmSbl6mv9cFB2lL7uNuYVrevbhkewcUDpQmAFiwqfRncCZqLXL4g5MP4MU9CauscFEyuzT5CJOn#tACveKTjrlUBTsvwT6JezvpWDJvu2JdDoxpxK$T0Hj$gDbiMDPdD#FuoAS6NyBpvzQVAhB0#sTLqaL#VhAVAqigHHLHZai4aGr5oFJ8QRndj7IShS57WEh9IPHMAD7i9RpTaoQXGoUcyqu$p8zsJjo7rlJU15MOYxy$d87VWvDEEMBjUm8cjdjZvVom#sVYCmZB9FuKZo1BnkSpll2FWwZCM4HZZsodlFzRQT6YigSpgi5fkbTlWrh8UMfxMd9GNmIihK35eJR6$NlvJbr5IjFTnRjtBURKcAqfhh#y5P$IImCL$v#9ToUzyG$spOlmgTeR8wvHLfvPVOIlHKobsJ6j$5JFFra6RsvLyhqLugO#f3gtkiwpp#hoFzKDEXjikJSEgPt5ba8Rw6fhwQzosVLhwlREoNvTEv1FtutgkrVZSvMTE6NzjoFC$5ThCvwm6R0tSvBFCGHlByNr6laAhTWidqW4yImEA#2WdpPI$cmQSRciJrHt#OdILu7kmnfksjiyxb1hpNwq5qUUdnVrS7BG1RJasr4U$9UZh1heKT0ty8h00dxQnhFl1FqHIKqtE1RhTN3w2FfZKnxOKvvFKM#3jXFzCBfKIFbyN4VTVBitmPKv5MR4kUXBvG7u$pdWIlHlu3V3l1z#dy3sOvnTz33vCrF0yydE1Rrsm$OJVUu5#Mg3TbuZ$0feD$HBxXM0R61VyRqHF6xezKSFBu5lmDNgJtmo#tU1VWxu9VODxBnVqGv7VHguE$JkqOyXp4Bo7l3N8Z6TgHLuxQSOuNKBicoP9bppSlINyIv7ZEsXfK0R5Cq6VbV0v4fzVeA6sw4SkDo5NIFWS3Ow5AHtaYi7tP$XqmgygA4RDOPwbwKFUbeIJjwIhnxgKpJtQqsz2Zjnx$mcVd4IVNb1WN3uZXlj9rmfzYB$#a6YxKj1$22g3NnEnkMF#LQXXTOWv0jGBElAbQeDMHVHZxP2d3$RG1odhjz$9sJ38HmVV1ecuO4it1UK1ypvz5BvrY3qxs5g0Qk04S0nwThrqav2Jlaot12U2aq0hS38u1RIcRUP#QW0npD7qgQ06$7pewU0CxAmFaOrbkz0M$P9k4t8$awZpD50Jj0LMMmViz6EKHZuNVZru5xv3yE$edFi6QksU2Rg0zecnkmgvBcWK$1idskgAVJZvlWs#8uE#Uw0NWnw1xucT#qjV3jXFebj1P$XBeEl05FW#YNOVGBuYn9x5$TkyFG$XEUZve3y#Gm3hNVfAC2JudWtw0cjhUFwnvnrVU5UIz21mAJdfZyZcyoZe8o7#MZ0GZ0NZqJyAji2pHaPFG2S6FsfFCTxH22ZrHKy7lTq7klJr05Lq88nH9tXof$f19s2x0LmDPW1RGvP1fuSSCqEzhEEw9iHRJQEXeOzJnay7v4hD1Oi1#qAAzIGLzelKpa0V2FIfG5y4z6EAvrbpd#yLWFKmlH9C1cF01O2wqzISleWQ7uDE0hU56DfDCtQfJx1jXRUvzKrYVim2x4qfMvDcXt6rTMmEycemBEXuPg9vYJZBjJpmsy6gmEy2p9lqVM0Ds6Dwvc$eDoaPKpqZqD#IunzyVm#sOWLjIV2NkyQz$aT#UVwfkUJU$ETyfLP#EPfGmBwiWBr7WY#mhqldXEs6n7s##WUrlXFe1mLoXJLLFWWqh5tHaa2N1fgllaJygmd#KF2z8z3rGP#xLsm8T5E1UzrokBh3VJtxH$QYwuhR#WFxf9YcsEFrgC9sxPBmNV1$SXt8uuKrLquka8jzDBKtjFV2ONBCpo$pVf0Ov#2JBZfM6sChNeH#KuXxjB0jTLdmAVIy56YpJA3XhATX$ucE$gEuH3kV4jFyCBdPL$MiN9bnBdAE9VoNSs6FY5uisYws9hrI86RbdwcJjdV5zQHOxrANsnayaUF3G3yEzBC$apDHr#U9N5N$V5pg7lmv1qJju6rVEg#8FacSeQA3eRrJOweV1VtZXsyZ#gW8tRU9seyBkYu5$OA#Pw1$fRsrWVy#pwxX7I3rUz7nwSJxHdpcmxTi4UrS0RebvFT2VDr4hd0MZCzmYVDRldDCxlaiy4q3RHPeyq33VQTR7EQ#XyRZaWiz7d0EYDhQkRgmVzxzOszOHBx46IjUAqBxTOBkK7x$v7ajVKw2xrWujxrJvVqvTdXthkSuDpdEewwLEz7BBTr9xgpWTRuxnvtfsWMfYgliQLl7V7GDNGDNtzLpTLqThwtjbd1jZjpCopNzjQc$DdPDkDPmsQwwbnk1qzrfxbJNnhLsd8GT9ppNqRLt7IJVdxizq5lTieJsva1l0wiJ#bl0Ah3IIolSyepbH$U3#zvzvxvr$tRVkAyJCL#1QgvgaBvqNtYwnlqhQ3ZJk#CzTvnh4NHlPA8V3PGLoUrml6EwhOudrjtjjhZDmRRVNtSxJZHkPz3jSPnbt2Pm5rZlTNS4smQtpgrrTy9jz1bt1VrUS2zusDtFzP6WZUlzF5ToWxb#9eN#tDp2aflZhvpytOMkK#4OR#qPQ0zmiUlbBWdoPU1ITtcGE7KxdaxNrqlzYimqo0tqT7n2TtM66vkhSQFS23UoKFIu8Z9Ud#7ET5CJUixOZcVJ3Gbot2liGkuJBty4E6CxteVSEu3tTyUxl7lBVSZr0$1Fy3vup$k$cSdpkdlLlU9UTdy9ckVorVEOEv3XEMkx9zrBN9y6JxYd7AkZUyRzZUiXznhNPpE1dyX1KP3AW746Ahl1DEHfqEl$3nPBSRbPqc9zUZNoKYaXoy1oi88SDqWaMu1zPpK0EJ#Yms89EUqfMqqSft2WmfC7LEpvl1tAgHoeh8MkXQxq$rsKaZrWh$zj8W8gz$jVFLBiu97S8SLaAtGh#ZxmVIGT4Carw78n6jreT37DvOl9jL33LUIxqaEbRmOHI0Me38CEyx$dH04gCv1dG0VvxoaZMKNkcHaKJo0LT977TSJmXWFiTwhYCXsx$MPP5DWDWCe#uX#aveUaf3mC7Y7FHh39GsGpTBF$3hAOx8Vk9sUCIEQ2CHxshUOHiXxULWpxfOzLGZOWRu2Vvo5o5pAhYimcFeR8Eco62TGn4JhH$xzRIhRXkmrvFlmjKCCa#4d#TuOqY6Io$xL0PHooWRTc$#siOIGOxt$ZJSdsW87eyaFzhspsgqi$v7xvgFhVovAmxsUJw8rkXuVA0e#q30SxqUtqtpv7ij13PHTq5tGHz02mxx#BXls2AFvNHECvyO6O7qgSVV$RI#pNGfN7$mSL$QOY");
	/**
	 * Shared pass-through action that builds nothing and returns the symbol at offset + 2
	 * unchanged as the rule's value. The first three grammar rules after rule 0 use it.
	 */
	static final Action    RETURN_THIRD = new Action () {
	  	public Symbol reduce(Symbol[] _symbols, int offset) {
		return _symbols[offset + 2];
	}}; 


	// Reduce actions, indexed by grammar rule number.
	private final 	Action[] actions;

	/**
	 * One helper per parser instance. Apart from building model objects, its ltlContext() returns
	 * an object that later reductions modify, so state lasts from one reduction to the next within
	 * a parse.
	 */
	private final CDLParserHelper helper = new CDLParserHelper();
	/**
	 * Every action passes its result through here so the value travels up the stack inside a new
	 * Symbol. A null value is allowed and is how several rules below show an omitted optional
	 * part.
	 */
	private Symbol symbol(Object object) {
		return new Symbol(object);
	}
	
	/**
	 * Starts a new mutable ArrayList holding one element. The base case of each list rule uses it,
	 * and the later addToList calls for that rule append to this same instance.
	 */
	private<T> Symbol list(T value) {
		List<T> result = new ArrayList<>();
		result.add(value);
		return symbol(result);
	}
	
	/**
	 * Appends in place and rewraps the same list, so each list rule builds one ArrayList from its
	 * first element onward. For a left-recursive rule over a, b, c this gives [a], then [a, b],
	 * then [a, b, c], all in one object.
	 */
	private<T> Symbol addToList(List<T> list, T value) {
		list.add(value);
		return symbol(list);
	}

	/**
	 * Hands the tables to the base parser first, because the base constructor needs them, then
	 * builds the action array and installs the report. The anonymous actions capture both this
	 * instance and the helper field.
	 */
	public CDLParser() {
		super(PARSING_TABLES);
		// Named reference so the anonymous Action classes below can call this instance's private
		// symbol, list and addToList methods explicitly.
		final CDLParser parser = this;
	    // Entry i is the reduce action for grammar rule i, so the order here must match the rule
	    // numbering in PARSING_TABLES. Inserting or dropping one entry shifts every later rule
	    // onto the wrong action, which usually shows up as a ClassCastException in the casts.
	    // Action.RETURN passes the first right-hand-side symbol through unchanged, and Action.NONE
	    // yields a symbol with a null value.
	    actions = new Action[] { 
		Action.RETURN,
		RETURN_THIRD,
		RETURN_THIRD,
		RETURN_THIRD,
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Builds the compilation unit from the declaration list at offset + 1. The cast is
		// unchecked on the element type, so a wrong element kind would only fail later, in the
		// helper.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Declaration> ds = ((List<Declaration>) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createCdlUnit(ds));
		}
	},
		new Action () {
		// The declaration comes first and the rest of the list second. The rest is reduced first,
		// so d is appended after the declarations that follow it in the source: for A B C the list
		// grows [C], then [C, B], then [C, B, A], which is reverse source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Declaration d = ((Declaration) (_symbols[offset + 1].value));
             			List<Declaration> ds = ((List<Declaration>) (_symbols[offset + 2].value));
             			return parser.addToList(ds, d);
		}
	},
		new Action () {
		// Base case: the last declaration in the source starts the list, which is why it ends up
		// at index 0.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Declaration d = ((Declaration) (_symbols[offset + 1].value));
             			return parser.list(d);
		}
	},
		new Action () {
		// This action and the five like it rewrap the value of a single-symbol declaration rule.
		// The cast checks that the inner rule produced the expected model type and throws
		// ClassCastException otherwise.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			VariableDeclaration d = ((VariableDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			EventDeclaration d = ((EventDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			ActivityDeclaration d = ((ActivityDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			PredicateDeclaration d = ((PredicateDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			PropertyDeclaration d = ((PropertyDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			RestrictionDeclaration d = ((RestrictionDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		// An LTL formula is wrapped into a new LTLDeclaration that takes the formula's own name
		// and keeps the whole FormulaDeclaration as its body, so the formula fits into the same
		// Declaration list as the other kinds.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			FormulaDeclaration d = ((FormulaDeclaration) (_symbols[offset + 1].value));
             			LTLDeclaration ltl = new LTLDeclaration();
             			ltl.setName(d.getName());
             			ltl.setIs(d);
             			return parser.symbol(ltl);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			CDLDeclaration d = ((CDLDeclaration) (_symbols[offset + 1].value));
             			return parser.symbol(d);
		}
	},
		new Action () {
		// Reads the declared name at offset + 2 and the list of values at offset + 5; the slots in
		// between are not read.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			List<String> vs = ((List<String>) (_symbols[offset + 5].value));
             			return parser.symbol(helper.createVariableDeclaration(n, vs));
		}
	},
		new Action () {
		// Name at offset + 2 and the event at offset + 4; the event reaches here already built by
		// the event rules further down.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			Event e = ((Event) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createEventDeclaration(n, e));
		}
	},
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Options at offset + 5 are applied to the predicate in place before it is wrapped, so the
		// declaration holds an already configured predicate. The return value of updateOption is
		// not used.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			List<Option> os = ((List<Option>) (_symbols[offset + 5].value));
             			Predicate s = ((Predicate) (_symbols[offset + 6].value));
             			helper.updateOption(s, os);
             			return parser.symbol(helper.createPredicateDeclaration(n, s));
		}
	},
		new Action () {
		// Same shape as the predicate declaration, but the body is a Property and the options are
		// applied to it before createPropertyDeclaration.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			List<Option> os = ((List<Option>) (_symbols[offset + 5].value));
             			Property p = ((Property) (_symbols[offset + 6].value));
             			helper.updateOption(p, os);
             			return parser.symbol(helper.createPropertyDeclaration(n, p));
		}
	},
		new Action () {
		// Differs from the property declaration above only in the factory called, so both
		// declaration kinds share the property grammar and option handling.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			List<Option> os = ((List<Option>) (_symbols[offset + 5].value));
             			Property p = ((Property) (_symbols[offset + 6].value));
             			helper.updateOption(p, os);
             			return parser.symbol(helper.createRestrictionDeclaration(n, p));
		}
	},
		new Action () {
		// Reads no symbols and returns whatever helper.ltlContext() holds right now, so this
		// rule's value is the helper's shared context rather than a new object.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(helper.ltlContext());
		}
	},
		new Action () {
		// Creates the LTL declaration for the name at offset + 2. The expression rule below never
		// receives this symbol's value; it reaches a declaration only through helper.ltlContext().
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createLTLDeclaration(n));
		}
	},
		new Action () {
		// Stores the formula at offset + 2 on the helper's current context and returns that
		// context as this rule's value. The result therefore depends on which context the earlier
		// reductions left in the helper.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression f = ((Expression) (_symbols[offset + 2].value));
             			helper.ltlContext().setExpression(f);
             			return parser.symbol(helper.ltlContext());
		}
	},
		new Action () {
		// An identifier inside an LTL formula becomes an atom reference that holds only the name;
		// no lookup against declared predicates happens in this action.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createAtomReference(n));
		}
	},
		new Action () {
		// Unary temporal operators read their operand at offset + 2, after the operator symbol,
		// and wrap it in a new node. Nesting such as eventually globally p reduces the inner
		// operator first.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression e = ((Expression) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createEventually(e));
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression e = ((Expression) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createGlobally(e));
		}
	},
		new Action () {
		// Next operator; same operand position as the other unary temporal operators.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression e = ((Expression) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createNext(e));
		}
	},
		new Action () {
		// Negation wraps its operand from offset + 2 in a new node, like the unary temporal
		// operators.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression s = ((Expression) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createNegation(s));
		}
	},
		new Action () {
		// Binary formula rules read their operands at offset + 1 and offset + 3 and skip the
		// operator token between them. Precedence and associativity come from the tables, not from
		// this code.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression lhs = ((Expression) (_symbols[offset + 1].value));
             			Expression rhs = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createRelease(lhs, rhs));
		}
	},
		new Action () {
		// Until; the left operand is the one that must hold until the right operand does, and the
		// helper receives them in source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression lhs = ((Expression) (_symbols[offset + 1].value));
             			Expression rhs = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createUntil(lhs, rhs));
		}
	},
		new Action () {
		// Conjunction of the two sides, built left then right.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression l = ((Expression) (_symbols[offset + 1].value));
             			Expression r = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createConjunction(l, r));
		}
	},
		new Action () {
		// Disjunction of the two sides, built left then right.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression l = ((Expression) (_symbols[offset + 1].value));
             			Expression r = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createDisjunction(l, r));
		}
	},
		new Action () {
		// Implication keeps source order: l is the premise and r the conclusion, so swapping the
		// reads would change the meaning.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression l = ((Expression) (_symbols[offset + 1].value));
             			Expression r = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createImplication(l, r));
		}
	},
		new Action () {
		// Equivalence of the two sides; the helper receives them in source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression l = ((Expression) (_symbols[offset + 1].value));
             			Expression r = ((Expression) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createEquivalence(l, r));
		}
	},
		new Action () {
		// Parentheses return the inner expression itself, so grouping leaves no node in the
		// formula tree.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Expression e = ((Expression) (_symbols[offset + 2].value));
             			return parser.symbol(e);
		}
	},
		new Action () {
		// Name at offset + 2 and body at offset + 4; the activity body is fully built before this
		// reduction runs.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			Activity a = ((Activity) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createActivityDeclaration(n, a));
		}
	},
		Action.NONE,
		Action.RETURN,
		Action.NONE,
		Action.RETURN,
		Action.NONE,
		Action.RETURN,
		Action.NONE,
		Action.RETURN,
		Action.NONE,
		Action.RETURN,
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Gathers the CDL declaration: name at offset + 2, options at offset + 5, then three
		// string lists, a predicate list, a predicate, an Activity and a ParActivity at offset + 6
		// to offset + 12. The values go to the helper without null checks, and the options are
		// passed last, in a different order from their slot.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			List<Option> os = ((List<Option>) (_symbols[offset + 5].value));
             			List<String> ltl = ((List<String>) (_symbols[offset + 6].value));
             			List<String> rs = ((List<String>) (_symbols[offset + 7].value));
             			List<String> ps = ((List<String>) (_symbols[offset + 8].value));
             			List<Predicate> as = ((List<Predicate>) (_symbols[offset + 9].value));
             			Predicate f = ((Predicate) (_symbols[offset + 10].value));
             			Activity i = ((Activity) (_symbols[offset + 11].value));
             			ParActivity m = ((ParActivity) (_symbols[offset + 12].value));
             			return parser.symbol(helper.createCdlDeclaration(n, ltl, rs, ps, as, f, i, m, os));
		}
	},
		new Action () {
		// This action and the two after it share one shape: a list of names at offset + 2 returned
		// as is, so the section keyword around it leaves no trace in the value.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> is = ((List<String>) (_symbols[offset + 2].value));
             			return parser.symbol(is);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> is = ((List<String>) (_symbols[offset + 2].value));
             			return parser.symbol(is);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> is = ((List<String>) (_symbols[offset + 2].value));
             			return parser.symbol(is);
		}
	},
		new Action () {
		// Left-recursive predicate list with the separator at offset + 2, so items keep source
		// order: p1, p2, p3 gives [p1, p2, p3].
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Predicate> as = ((List<Predicate>) (_symbols[offset + 1].value));
             			Predicate a = ((Predicate) (_symbols[offset + 3].value));
             			return parser.addToList(as, a);
		}
	},
		new Action () {
		// Base case of the predicate list, started with the first predicate in the source.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate a = ((Predicate) (_symbols[offset + 1].value));
             			return parser.list(a);
		}
	},
		new Action () {
		// Returns the predicate at offset + 2 without wrapping, so the keyword in front of it adds
		// nothing to the model.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate p = ((Predicate) (_symbols[offset + 2].value));
             			return parser.symbol(p);
		}
	},
		new Action () {
		// Same unwrapping as the rule above, for a second section that also holds a single
		// predicate.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate p = ((Predicate) (_symbols[offset + 2].value));
             			return parser.symbol(p);
		}
	},
		new Action () {
		// Returns the activity at offset + 3, skipping the two symbols before it.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Builds a parallel activity from the branch list at offset + 4, which the two list rules
		// below build in source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Activity> p = ((List<Activity>) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createParActivity(p));
		}
	},
		new Action () {
		// Left-recursive branch list, so parallel branches keep the order in which they are
		// written.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Activity> as = ((List<Activity>) (_symbols[offset + 1].value));
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			return parser.addToList(as, a);
		}
	},
		new Action () {
		// Base case of the branch list, started with the first branch in the source.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 1].value));
             			return parser.list(a);
		}
	},
		new Action () {
		// Applies the options at offset + 3, then marks the activity at offset + 4 atomic. Both
		// are changes made on the activity object itself, so no wrapper node appears in the tree.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Option> os = ((List<Option>) (_symbols[offset + 3].value));
             			Activity a = ((Activity) (_symbols[offset + 4].value));
             			helper.updateOption(a, os);
             			a.setAtomic(true);
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Same atomic marking without options; the activity now sits at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			a.setAtomic(true);
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Applies the options to the activity in place without making it atomic.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Option> os = ((List<Option>) (_symbols[offset + 2].value));
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			helper.updateOption(a, os);
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Plain activity at offset + 2 is passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 2].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Alternative block passed up as a general activity.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			AltActivity a = ((AltActivity) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Sequence passed up as a general activity.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			SeqActivity a = ((SeqActivity) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Wraps a single activity in a one-element sequence, so later sequence rules always have a
		// SeqActivity to extend.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createSeqActivity(a));
		}
	},
		new Action () {
		// Adds another branch to an existing alternative, with guard at offset + 3 and activity at
		// offset + 4; the alternative grows in source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			AltActivity as = ((AltActivity) (_symbols[offset + 1].value));
             			Guard g = ((Guard) (_symbols[offset + 3].value));
             			Activity a = ((Activity) (_symbols[offset + 4].value));
             			return parser.symbol(helper.addActivityToAltActivity(as, g, a));
		}
	},
		new Action () {
		// Same extension with a null guard, which is how a branch written without a guard reaches
		// the helper.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			AltActivity as = ((AltActivity) (_symbols[offset + 1].value));
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			return parser.symbol(helper.addActivityToAltActivity(as, null, a));
		}
	},
		new Action () {
		// Two-branch alternative where only the first branch has a guard: g1 and a1 at offset + 1
		// and + 2, and a2 at offset + 4 with a null guard.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard g1 = ((Guard) (_symbols[offset + 1].value));
             			Activity a1 = ((Activity) (_symbols[offset + 2].value));
             			Activity a2 = ((Activity) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createAltActivity(g1, a1, null, a2));
		}
	},
		new Action () {
		// Mirror case: the first branch is unguarded (null) and the second carries g2 from offset
		// + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a1 = ((Activity) (_symbols[offset + 1].value));
             			Guard g2 = ((Guard) (_symbols[offset + 3].value));
             			Activity a2 = ((Activity) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createAltActivity(null, a1, g2, a2));
		}
	},
		new Action () {
		// Two unguarded branches, so both guard arguments are null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a1 = ((Activity) (_symbols[offset + 1].value));
             			Activity a2 = ((Activity) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createAltActivity(null, a1, null, a2));
		}
	},
		new Action () {
		// Both branches guarded; the five slots hold g1, a1, a separator, g2, a2 in that order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard g1 = ((Guard) (_symbols[offset + 1].value));
             			Activity a1 = ((Activity) (_symbols[offset + 2].value));
             			Guard g2 = ((Guard) (_symbols[offset + 4].value));
             			Activity a2 = ((Activity) (_symbols[offset + 5].value));
             			return parser.symbol(helper.createAltActivity(g1, a1, g2, a2));
		}
	},
		new Action () {
		// Appends the activity at offset + 3 to an existing sequence through the helper, so a; b;
		// c grows one SeqActivity step by step.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			SeqActivity s = ((SeqActivity) (_symbols[offset + 1].value));
             			Activity a = ((Activity) (_symbols[offset + 3].value));
             			return parser.symbol(helper.addActivityToSeqActivity(s, a));
		}
	},
		new Action () {
		// First step of a sequence, built from the two activities on either side of the separator.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a1 = ((Activity) (_symbols[offset + 1].value));
             			Activity a2 = ((Activity) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createSeqActivity(a1, a2));
		}
	},
		new Action () {
		// Extracts the integer at offset + 2 as the loop count.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer i = ((Integer) (_symbols[offset + 2].value));
             			return parser.symbol(i);
		}
	},
		new Action () {
		// Stores the count on the activity itself: a count of 3 before an activity sets loop 3 on
		// that object and returns it, so no loop wrapper node is built.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer l = ((Integer) (_symbols[offset + 1].value));
             			Activity a = ((Activity) (_symbols[offset + 2].value));
             			a.setLoop(l);
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Activity without a loop count passes through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// A bare identifier becomes a reference to a named activity; the name is not resolved
		// here.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String i = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createActivityReference(i));
		}
	},
		new Action () {
		// Passes the already built activity up unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Activity a = ((Activity) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Both sides are raw strings at offset + 1 and offset + 3; the assignment token between
		// them is not read.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String a = ((String) (_symbols[offset + 1].value));
             			String v = ((String) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createAssignment(a, v));
		}
	},
		new Action () {
		// Refers to a declared event by the name at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String i = ((String) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createEventReference(i));
		}
	},
		new Action () {
		// Wraps an event written inline, with no declared name, into an activity.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Event e = ((Event) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createAnonymousEvent(e));
		}
	},
		new Action () {
		// Reads no symbols and produces the helper's empty activity.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(helper.createNullActivity());
		}
	},
		new Action () {
		// Passes the guard through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard g = ((Guard) (_symbols[offset + 1].value));
             			return parser.symbol(g);
		}
	},
		new Action () {
		// Yields a null-valued symbol, so the enclosing rule receives null where this guard slot
		// is empty.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(null);
		}
	},
		new Action () {
		// Conjunction of the guards at offset + 1 and offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard l = ((Guard) (_symbols[offset + 1].value));
             			Guard r = ((Guard) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createAndGuard(l, r));
		}
	},
		new Action () {
		// Disjunction of the guards at offset + 1 and offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard l = ((Guard) (_symbols[offset + 1].value));
             			Guard r = ((Guard) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createOrGuard(l, r));
		}
	},
		new Action () {
		// Single guard passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard a = ((Guard) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// Negates the guard at offset + 2, after the negation token.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard a = ((Guard) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createNotGuard(a));
		}
	},
		new Action () {
		// Single guard passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard a = ((Guard) (_symbols[offset + 1].value));
             			return parser.symbol(a);
		}
	},
		new Action () {
		// An atomic guard is built from two raw strings around an operator token that is not read.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String l = ((String) (_symbols[offset + 1].value));
             			String r = ((String) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createAtomicGuard(l, r));
		}
	},
		new Action () {
		// Parenthesized guard returns the inner guard itself, so grouping adds no node.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Guard g = ((Guard) (_symbols[offset + 2].value));
             			return parser.symbol(g);
		}
	},
		new Action () {
		// Applies the options at offset + 2 to the event at offset + 3 in place and returns the
		// same event.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Option> os = ((List<Option>) (_symbols[offset + 2].value));
             			Event e = ((Event) (_symbols[offset + 3].value));
             			helper.updateOption(e, os);
             			return parser.symbol(e);
		}
	},
		new Action () {
		// A send written with only a target gets helper.createEnvPid() as its source, so every
		// event has both ends set.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Message m = ((Message) (_symbols[offset + 2].value));
             			ProcessId t = ((ProcessId) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createOutput(m, helper.createEnvPid(), t));
		}
	},
		new Action () {
		// A receive written with only a source gets helper.createEnvPid() as its target.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Message m = ((Message) (_symbols[offset + 2].value));
             			ProcessId f = ((ProcessId) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createInput(m, f, helper.createEnvPid()));
		}
	},
		new Action () {
		// Full send form with message, source and target at offset + 2, + 4 and + 6.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Message m = ((Message) (_symbols[offset + 2].value));
             			ProcessId f = ((ProcessId) (_symbols[offset + 4].value));
             			ProcessId t = ((ProcessId) (_symbols[offset + 6].value));
             			return parser.symbol(helper.createOutput(m, f, t));
		}
	},
		new Action () {
		// Full receive form; same slot layout as the send, with a different factory.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Message m = ((Message) (_symbols[offset + 2].value));
             			ProcessId f = ((ProcessId) (_symbols[offset + 4].value));
             			ProcessId t = ((ProcessId) (_symbols[offset + 6].value));
             			return parser.symbol(helper.createInput(m, f, t));
		}
	},
		new Action () {
		// Synchronous exchange, with the same three slots as the send and receive forms.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Message m = ((Message) (_symbols[offset + 2].value));
             			ProcessId f = ((ProcessId) (_symbols[offset + 4].value));
             			ProcessId t = ((ProcessId) (_symbols[offset + 6].value));
             			return parser.symbol(helper.createSynchronous(m, f, t));
		}
	},
		new Action () {
		// Informal event from the string at offset + 2 with a null process.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String lcfg = ((String) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createInformal(lcfg, null));
		}
	},
		new Action () {
		// Informal event with its process id from offset + 4.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String lcfg = ((String) (_symbols[offset + 2].value));
             			ProcessId f = ((ProcessId) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createInformal(lcfg, f));
		}
	},
		new Action () {
		// The flag true separates this predicate-event rule from the one below, which passes
		// false; what each value means is left to the helper.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate p = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createPredicateEvent(p, true));
		}
	},
		new Action () {
		// Same predicate event with the flag false.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate p = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createPredicateEvent(p, false));
		}
	},
		new Action () {
		// Wraps a literal into a value event.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Literal l = ((Literal) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createValue(l));
		}
	},
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Signal built from a process id at offset + 1, a name at offset + 3 and an argument list
		// at offset + 5.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			ProcessId p = ((ProcessId) (_symbols[offset + 1].value));
             			String na = ((String) (_symbols[offset + 3].value));
             			List<Literal> ar = ((List<Literal>) (_symbols[offset + 5].value));
             			return parser.symbol(helper.createSignal(p, na, ar));
		}
	},
		new Action () {
		// Applies the scope at offset + 1 to the property at offset + 2 in place and returns the
		// same property, so a scope never wraps it.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Scope s = ((Scope) (_symbols[offset + 1].value));
             			Property p = ((Property) (_symbols[offset + 2].value));
             			helper.updateScope(p, s);
             			return parser.symbol(p);
		}
	},
		new Action () {
		// This action and the five after it pass each property kind through unchanged as a general
		// Property.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		new Action () {
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Property pp = ((Property) (_symbols[offset + 1].value));
        		return parser.symbol(pp);
		}
	},
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Existence property: occurrence expression at offset + 1, time guard at offset + 3 and
		// the Boolean flag at offset + 4.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			OccurrenceExpression o = ((OccurrenceExpression) (_symbols[offset + 1].value));
             			TempGuard tg = ((TempGuard) (_symbols[offset + 3].value));
             			Boolean tu = ((Boolean) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createPropertyExistence(o, tg, tu));
		}
	},
		new Action () {
		// Absence property, with one more token before the time guard, so it and the flag shift to
		// offset + 4 and offset + 5.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			OccurrenceExpression o = ((OccurrenceExpression) (_symbols[offset + 1].value));
             			TempGuard tg = ((TempGuard) (_symbols[offset + 4].value));
             			Boolean tu = ((Boolean) (_symbols[offset + 5].value));
             			return parser.symbol(helper.createPropertyAbsence(o, tg, tu));
		}
	},
		new Action () {
		// Response property: the helper receives tg, i, tu first and then e1, e2, ne, pr, which is
		// not the order of the slots; keep the two in step when editing.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		OccurrenceExpression e1 = ((OccurrenceExpression) (_symbols[offset + 1].value));
        		Immediacy i = ((Immediacy) (_symbols[offset + 2].value));
        		TempGuard tg = ((TempGuard) (_symbols[offset + 4].value));
        		OccurrenceExpression e2 = ((OccurrenceExpression) (_symbols[offset + 5].value));
        		List<NullityExpression> ne = ((List<NullityExpression>) (_symbols[offset + 6].value));
        		List<PrecedencyExpression> pr = ((List<PrecedencyExpression>) (_symbols[offset + 7].value));
        		Boolean tu = ((Boolean) (_symbols[offset + 8].value));
        		return parser.symbol(helper.createPropertyResponse(tg, i, tu, e1, e2, ne, pr));	
		}
	},
		new Action () {
		// Precedence property, with the same slots and the same argument order as the response
		// rule.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		OccurrenceExpression e1 = ((OccurrenceExpression) (_symbols[offset + 1].value));
        		Immediacy i = ((Immediacy) (_symbols[offset + 2].value));
        		TempGuard tg = ((TempGuard) (_symbols[offset + 4].value));
        		OccurrenceExpression e2 = ((OccurrenceExpression) (_symbols[offset + 5].value));
        		List<NullityExpression> ne = ((List<NullityExpression>) (_symbols[offset + 6].value));
        		List<PrecedencyExpression> pr = ((List<PrecedencyExpression>) (_symbols[offset + 7].value));
        		Boolean tu = ((Boolean) (_symbols[offset + 8].value));
        		return parser.symbol(helper.createPropertyPrecedence(tg, i, tu, e1, e2, ne, pr));	
		}
	},
		new Action () {
		// Büchi property built from a list of names, a string at offset + 2 and the transition
		// list at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<String> a = ((List<String>) (_symbols[offset + 1].value));
        		String s = ((String) (_symbols[offset + 2].value));
        		List<Transition> ts = ((List<Transition>) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createPropertyBuchi(a, s, ts));
		}
	},
		new Action () {
		// Returns the name list at offset + 2 unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<String> l = ((List<String>) (_symbols[offset + 2].value));
        		return parser.symbol(l);
		}
	},
		new Action () {
		// Returns the single name at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String s = ((String) (_symbols[offset + 2].value));
        		return parser.symbol(s);
		}
	},
		new Action () {
		// Empty variant that yields null for the string slot.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// Left-recursive transition list with the separator at offset + 2, so transitions keep
		// source order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Transition> to = ((List<Transition>) (_symbols[offset + 1].value));
             			Transition tr = ((Transition) (_symbols[offset + 3].value));
             			return parser.addToList(to, tr);
		}
	},
		new Action () {
		// Base case of the Büchi transition list, started with the first transition.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Transition to = ((Transition) (_symbols[offset + 1].value));
             			return parser.list(to);
		}
	},
		new Action () {
		// Büchi transition from the name at offset + 1, the predicate at offset + 3 and the name
		// at offset + 5.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String subj = ((String) (_symbols[offset + 1].value));
             			Predicate p = ((Predicate) (_symbols[offset + 3].value));
             			String obj = ((String) (_symbols[offset + 5].value));
             			return parser.symbol(helper.createBuchiTransition(subj, p, obj));
		}
	},
		new Action () {
		// Observer with a null leading string; transitions at offset + 1.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<obp.obs.Transition> ts = ((List<obp.obs.Transition>) (_symbols[offset + 1].value));
        		return parser.symbol(helper.createPropertyObserver(null, ts));
		}
	},
		new Action () {
		// Synchronous observer; an extra leading token moves the transitions to offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<obp.obs.Transition> ts = ((List<obp.obs.Transition>) (_symbols[offset + 2].value));
        		return parser.symbol(helper.createSynchronousPropertyObserver(null, ts));
		}
	},
		new Action () {
		// Observer with a leading string c at offset + 1 and transitions at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String c = ((String) (_symbols[offset + 1].value));
        		List<obp.obs.Transition> ts = ((List<obp.obs.Transition>) (_symbols[offset + 2].value));
        		return parser.symbol(helper.createPropertyObserver(c, ts));
		}
	},
		new Action () {
		// Synchronous observer with the leading string, each shifted one slot by the extra token.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String c = ((String) (_symbols[offset + 2].value));
        		List<obp.obs.Transition> ts = ((List<obp.obs.Transition>) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createSynchronousPropertyObserver(c, ts));
		}
	},
		new Action () {
		// Returns the name at offset + 2 as a plain string.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 2].value));
             			return parser.symbol(n);
		}
	},
		new Action () {
		// Left-recursive observer transition list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<obp.obs.Transition> ts = ((List<obp.obs.Transition>) (_symbols[offset + 1].value));
        		obp.obs.Transition t = ((obp.obs.Transition) (_symbols[offset + 3].value));
        		return parser.addToList(ts, t);
		}
	},
		new Action () {
		// Base case of the observer transition list, started with the first transition.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		obp.obs.Transition t = ((obp.obs.Transition) (_symbols[offset + 1].value));
        		return parser.list(t);
		}
	},
		new Action () {
		// Observer transition from source, when, guard, events, reset and target at odd offsets 1
		// to 11. The optional parts come from rules below that yield null when omitted, and the
		// helper receives those nulls.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String source = ((String) (_symbols[offset + 1].value));
             			When when = ((When) (_symbols[offset + 3].value));
             			Predicate guard = ((Predicate) (_symbols[offset + 5].value));
             			List<EventReference> events = ((List<EventReference>) (_symbols[offset + 7].value));
             			Reset reset = ((Reset) (_symbols[offset + 9].value));
             			String target = ((String) (_symbols[offset + 11].value));
             			return parser.symbol(helper.createTransition(source, when, guard, events, reset, target));
		}
	},
		new Action () {
		// When clause comparing the string c at offset + 1 against the integer at offset + 3 with
		// the operator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String c = ((String) (_symbols[offset + 1].value));
             			ComparisonOperator t = ((ComparisonOperator) (_symbols[offset + 2].value));
             			Integer i = ((Integer) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createWhen(c, t, i));
		}
	},
		new Action () {
		// Omitted when clause, passed on as null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// Present guard passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate guard = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(guard);
		}
	},
		new Action () {
		// Omitted guard, passed on as null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// Left-recursive event reference list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<EventReference> ts = ((List<EventReference>) (_symbols[offset + 1].value));
             			EventReference t = ((EventReference) (_symbols[offset + 3].value));
             			return parser.addToList(ts, t);
		}
	},
		new Action () {
		// Base case of the event reference list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		EventReference t = ((EventReference) (_symbols[offset + 1].value));
        		return parser.list(t);
		}
	},
		new Action () {
		// Event reference by name, through the same factory that activities use.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String event = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createEventReference(event));
		}
	},
		new Action () {
		// Omitted event part, passed on as null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// Reset from a string at offset + 1 and an integer at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String c = ((String) (_symbols[offset + 1].value));
             			Integer i = ((Integer) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createReset(c, i));
		}
	},
		new Action () {
		// Omitted reset, passed on as null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// The true flag separates this scope form from the next, which builds the same scope with
		// false around the predicate at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Predicate s = ((Predicate) (_symbols[offset + 2].value));
        		return parser.symbol(helper.createScope(true, s));
		}
	},
		new Action () {
		// Second scope form, with the flag false.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Predicate s = ((Predicate) (_symbols[offset + 2].value));
        		return parser.symbol(helper.createScope(false, s));
		}
	},
		new Action () {
		// Omitted scope, passed on as null.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
		new Action () {
		// Maps the keyword form to Immediacy.Immediately.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Immediacy.Immediately);
		}
	},
		new Action () {
		// Maps the other form to Immediacy.Eventually.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Immediacy.Eventually);
		}
	},
		new Action () {
		// The helper takes the event list before the Occurrence, which is the reverse of their
		// slot order.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Occurrence o = ((Occurrence) (_symbols[offset + 1].value));
             			List<OccurrenceEvent> os = ((List<OccurrenceEvent>) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createOccurrenceExpression(os, o));
		}
	},
		new Action () {
		// Maps the keyword to Occurrence.An.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Occurrence.An);
		}
	},
		new Action () {
		// Maps the keyword to Occurrence.AllOrdered.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Occurrence.AllOrdered);
		}
	},
		new Action () {
		// Maps the keyword to Occurrence.AllCombined.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Occurrence.AllCombined);
		}
	},
		new Action () {
		// Left-recursive occurrence event list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<OccurrenceEvent> os = ((List<OccurrenceEvent>) (_symbols[offset + 1].value));
             			OccurrenceEvent oe = ((OccurrenceEvent) (_symbols[offset + 3].value));
             			return parser.addToList(os, oe);
		}
	},
		new Action () {
		// Base case of the occurrence event list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		OccurrenceEvent oe = ((OccurrenceEvent) (_symbols[offset + 1].value));
        		return parser.list(oe);
		}
	},
		new Action () {
		// Arity at offset + 1 and identifier at offset + 2, given to the helper name-first.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Arity a = ((Arity) (_symbols[offset + 1].value));
             			String i = ((String) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createOccurrenceEvent(i, a));
		}
	},
		new Action () {
		// Maps the keyword to Arity.ExactlyOne.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Arity.ExactlyOne);
		}
	},
		new Action () {
		// Maps the keyword to Arity.OneOrMore.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(Arity.OneOrMore);
		}
	},
		new Action () {
		// Nullity items follow each other without a separator, so the new item is at offset + 2
		// rather than offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<NullityExpression> ns = ((List<NullityExpression>) (_symbols[offset + 1].value));
             			NullityExpression n = ((NullityExpression) (_symbols[offset + 2].value));
             			return parser.addToList(ns, n);
		}
	},
		new Action () {
		// Base case of the nullity list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		NullityExpression n = ((NullityExpression) (_symbols[offset + 1].value));
        		return parser.list(n);
		}
	},
		new Action () {
		// Nullity.MayNever for the identifier at offset + 1.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String i = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createNullityExpression(i, Nullity.MayNever));
		}
	},
		new Action () {
		// Nullity.Must for the identifier at offset + 1.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String i = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createNullityExpression(i, Nullity.Must));
		}
	},
		new Action () {
		// Precedency items also have no separator, so the new item sits at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<PrecedencyExpression> ps = ((List<PrecedencyExpression>) (_symbols[offset + 1].value));
             			PrecedencyExpression p = ((PrecedencyExpression) (_symbols[offset + 2].value));
             			return parser.addToList(ps, p);
		}
	},
		new Action () {
		// Base case of the precedency list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		PrecedencyExpression p = ((PrecedencyExpression) (_symbols[offset + 1].value));
        		return parser.list(p);
		}
	},
		new Action () {
		// Two name lists at offset + 2 and offset + 4 joined with Precedency.Cannot.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> l = ((List<String>) (_symbols[offset + 2].value));
             			List<String> r = ((List<String>) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createPrecedencyExpression(l, Precedency.Cannot, r));
		}
	},
		new Action () {
		// Same shape joined with Precedency.May.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> l = ((List<String>) (_symbols[offset + 2].value));
             			List<String> r = ((List<String>) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createPrecedencyExpression(l, Precedency.May, r));
		}
	},
		new Action () {
		// Two separate rules both produce false and only the third produces true; this Boolean is
		// what the property rules read into tu.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(false);
		}
	},
		new Action () {
		// Second form that also yields false.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(false);
		}
	},
		new Action () {
		// The only form here that yields true.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(true);
		}
	},
		new Action () {
		// Time guard from a lower and an upper constraint at offset + 1 and offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			TimeConstrain min = ((TimeConstrain) (_symbols[offset + 1].value));
             			TimeConstrain max = ((TimeConstrain) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createTempGuard(min, max));
		}
	},
		new Action () {
		// The four constraint rules cover two layouts, with the integer at offset + 2 or at offset
		// + 1, each with the flag false or true.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer i = ((Integer) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createTimeConstrain(i, false));
		}
	},
		new Action () {
		// Integer at offset + 2 with the flag true.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer i = ((Integer) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createTimeConstrain(i, true));
		}
	},
		new Action () {
		// Integer at offset + 1 with the flag false.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer i = ((Integer) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createTimeConstrain(i, false));
		}
	},
		new Action () {
		// Integer at offset + 1 with the flag true.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Integer i = ((Integer) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createTimeConstrain(i, true));
		}
	},
		new Action () {
		// Binary predicate rules read offset + 1 and offset + 3 and skip the operator token;
		// grouping comes from the tables.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate l = ((Predicate) (_symbols[offset + 1].value));
             			Predicate r = ((Predicate) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createAndPredicate(l, r));
		}
	},
		new Action () {
		// Disjunction of predicates, left then right.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate l = ((Predicate) (_symbols[offset + 1].value));
             			Predicate r = ((Predicate) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createOrPredicate(l, r));
		}
	},
		new Action () {
		// Implication keeps source order: l is the premise and r the conclusion.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate l = ((Predicate) (_symbols[offset + 1].value));
             			Predicate r = ((Predicate) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createImplicationPredicate(l, r));
		}
	},
		new Action () {
		// Equivalence of the two predicates, left then right.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate l = ((Predicate) (_symbols[offset + 1].value));
             			Predicate r = ((Predicate) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createEquivalencePredicate(l, r));
		}
	},
		new Action () {
		// Single predicate passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate s = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(s);
		}
	},
		new Action () {
		// Negates the predicate at offset + 2, after the negation token.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate s = ((Predicate) (_symbols[offset + 2].value));
             			return parser.symbol(helper.createNotPredicate(s));
		}
	},
		new Action () {
		// Single predicate passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate s = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(s);
		}
	},
		new Action () {
		// State predicate from a process id at offset + 1 and a state name at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			ProcessId p = ((ProcessId) (_symbols[offset + 1].value));
             			String s = ((String) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createStatePredicate(p, s));
		}
	},
		new Action () {
		// Single predicate passed through unchanged.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate p = ((Predicate) (_symbols[offset + 1].value));
             			return parser.symbol(p);
		}
	},
		new Action () {
		// Parenthesized predicate returns the inner one, adding no node.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Predicate s = ((Predicate) (_symbols[offset + 2].value));
             			return parser.symbol(s);
		}
	},
		new Action () {
		// Reference to a named predicate; the name is not resolved here.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String i = ((String) (_symbols[offset + 1].value));
             			return parser.symbol(helper.createPredicateReference(i));
		}
	},
		new Action () {
		// Reads no symbols and builds the helper's all-predicate.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(helper.createAllPredicate());
		}
	},
		new Action () {
		// Compares two system accesses with the operator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		SystemAccess a1 = ((SystemAccess) (_symbols[offset + 1].value));
        		ComparisonOperator o = ((ComparisonOperator) (_symbols[offset + 2].value));
        		SystemAccess a2 = ((SystemAccess) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createVariableComparisonPredicate(a1, o, a2));
		}
	},
		new Action () {
		// Compares a system access with a literal using the operator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		SystemAccess a = ((SystemAccess) (_symbols[offset + 1].value));
        		ComparisonOperator o = ((ComparisonOperator) (_symbols[offset + 2].value));
        		Literal l = ((Literal) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createLiteralComparisonPredicate(a, o, l));
		}
	},
		new Action () {
		// Equality has its own rule: the token at offset + 2 is not read, and no
		// ComparisonOperator is involved.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		SystemAccess a = ((SystemAccess) (_symbols[offset + 1].value));
        		Literal l = ((Literal) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createLiteralEqualityPredicate(a, l));
		}
	},
		new Action () {
		// Equality between two system accesses, again without a ComparisonOperator.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		SystemAccess a1 = ((SystemAccess) (_symbols[offset + 1].value));
        		SystemAccess a2 = ((SystemAccess) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createVariableEqualityPredicate(a1, a2));
		}
	},
		new Action () {
		// Only the four ordering operators map to ComparisonOperator values; equality uses the
		// separate rules above.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(ComparisonOperator.LESSER);
		}
	},
		new Action () {
		// Maps the token to LESSER_OR_EQUAL.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(ComparisonOperator.LESSER_OR_EQUAL);
		}
	},
		new Action () {
		// Maps the token to GREATER.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(ComparisonOperator.GREATER);
		}
	},
		new Action () {
		// Maps the token to GREATER_OR_EQUAL.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			return parser.symbol(ComparisonOperator.GREATER_OR_EQUAL);
		}
	},
		new Action () {
		// System access from a process id at offset + 1 and an access path at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			ProcessId p = ((ProcessId) (_symbols[offset + 1].value));
             			List<AtomicAccess> sa = ((List<AtomicAccess>) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createSystemAccess(p, sa));
		}
	},
		new Action () {
		// Left-recursive access path, so a.b[2].c keeps the order of its steps.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<AtomicAccess> a = ((List<AtomicAccess>) (_symbols[offset + 1].value));
             			AtomicAccess aa = ((AtomicAccess) (_symbols[offset + 3].value));
             			return parser.addToList(a,aa);
		}
	},
		new Action () {
		// Base case of the access path, started with its first step.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		AtomicAccess aa = ((AtomicAccess) (_symbols[offset + 1].value));
        		return parser.list(aa);
		}
	},
		new Action () {
		// Field step by name.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String fn = ((String) (_symbols[offset + 1].value));
        		return parser.symbol(helper.createFieldAccess(fn));
		}
	},
		new Action () {
		// Array step with its integer index at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String fn = ((String) (_symbols[offset + 1].value));
        		Integer i = ((Integer) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createArrayAccess(fn, i));
		}
	},
		new Action () {
		// Returns the option list at offset + 3 as is.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Option> l = ((List<Option>) (_symbols[offset + 3].value));
             			return parser.symbol(l);
		}
	},
		new Action () {
		// Left-recursive option list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<Option> os = ((List<Option>) (_symbols[offset + 1].value));
             			Option o = ((Option) (_symbols[offset + 3].value));
             			return parser.addToList(os, o);
		}
	},
		new Action () {
		// Base case of the option list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			Option o = ((Option) (_symbols[offset + 1].value));
             			return parser.list(o);
		}
	},
		new Action () {
		// Option from a name and a value string at offset + 1 and offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String n = ((String) (_symbols[offset + 1].value));
             			String v = ((String) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createOption(n, v));
		}
	},
		new Action () {
		// Left-recursive literal list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<Literal> ls = ((List<Literal>) (_symbols[offset + 1].value));
        		Literal l = ((Literal) (_symbols[offset + 3].value));
        		return parser.addToList(ls,l);
		}
	},
		new Action () {
		// Base case of the literal list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Literal l = ((Literal) (_symbols[offset + 1].value));
        		return parser.list(l);
		}
	},
		new Action () {
		// Left-recursive literal field list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		List<LiteralField> ls = ((List<LiteralField>) (_symbols[offset + 1].value));
        		LiteralField l = ((LiteralField) (_symbols[offset + 3].value));
        		return parser.addToList(ls,l);
		}
	},
		new Action () {
		// Base case of the literal field list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		LiteralField l = ((LiteralField) (_symbols[offset + 1].value));
        		return parser.list(l);
		}
	},
		new Action () {
		// Record field from a field name at offset + 1 and its literal at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String fn = ((String) (_symbols[offset + 1].value));
             			Literal lit = ((Literal) (_symbols[offset + 3].value));
             			return parser.symbol(helper.createLiteralField(fn, lit));
		}
	},
		new Action () {
		// Returns the literal at offset + 2, dropping the symbols around it.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Literal lit = ((Literal) (_symbols[offset + 2].value));
        		return parser.symbol(lit);
		}
	},
		new Action () {
		// Integer token value wrapped as a literal.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		Integer v = ((Integer) (_symbols[offset + 1].value));
        		return parser.symbol(helper.createIntegerLiteral(v));
		}
	},
		new Action () {
		// String token value wrapped as a literal.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String s = ((String) (_symbols[offset + 1].value));
        		return parser.symbol(helper.createStringLiteral(s));
		}
	},
		new Action () {
		// Boolean literal true; the token value is not read.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(helper.createBooleanLiteral(true));
		}
	},
		new Action () {
		// Boolean literal false; the token value is not read.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(helper.createBooleanLiteral(false));
		}
	},
		new Action () {
		// Reads no symbols and builds the helper's wildcard literal.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(helper.createAnyLiteral());
		}
	},
		new Action () {
		// Named constant kept as a reference by name.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String fn = ((String) (_symbols[offset + 1].value));
        		return parser.symbol(helper.createConstantReference(fn));
		}
	},
		new Action () {
		// Array literal from a name at offset + 1 and elements at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String cn = ((String) (_symbols[offset + 1].value));
        		List<Literal> ar = ((List<Literal>) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createArrayLiteral(cn, ar));
		}
	},
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Record literal from a name at offset + 1 and fields at offset + 3.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String cn = ((String) (_symbols[offset + 1].value));
        		List<LiteralField> lf = ((List<LiteralField>) (_symbols[offset + 3].value));
        		return parser.symbol(helper.createRecordLiteral(cn, lf));
		}
	},
		Action.NONE,
		Action.RETURN,
		new Action () {
		// Union literal from a name at offset + 1, a second name at offset + 3 and a literal at
		// offset + 4.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			String ssn = ((String) (_symbols[offset + 1].value));
             			String en = ((String) (_symbols[offset + 3].value));
             			Literal l = ((Literal) (_symbols[offset + 4].value));
             			return parser.symbol(helper.createUnionLiteral(ssn, en, l));
		}
	},
		new Action () {
		// Left-recursive name list with the separator at offset + 2.
		public Symbol reduce(Symbol[] _symbols, int offset) {
             			List<String> fs = ((List<String>) (_symbols[offset + 1].value));
             			String en = ((String) (_symbols[offset + 3].value));
             			return parser.addToList(fs,en);
		}
	},
		new Action () {
		// Base case of the name list.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String en = ((String) (_symbols[offset + 1].value));
        		return parser.list(en);
		}
	},
		new Action () {
		// Process id from the name at offset + 2 and the integer at offset + 4.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		String id = ((String) (_symbols[offset + 2].value));
        		Integer il = ((Integer) (_symbols[offset + 4].value));
        		return parser.symbol(helper.createProcessId(id, il));
		}
	},
		new Action () {
		// Empty variant that yields null for this slot.
		public Symbol reduce(Symbol[] _symbols, int offset) {
        		return parser.symbol(null);
		}
	},
        };
		// Sets the report field through which the base parser sends its parsing events, such as
		// syntax errors, to a CDLParsingReport.
		report = new CDLParsingReport();
    }

	/**
	 * Called by the base parser on each reduction with the rule number and the stack offset;
	 * offset sits just below the rule's first symbol, which is why every action reads from offset
	 * + 1 upward.
	 */
	protected Symbol invokeReduceAction(int rule_num, int offset) {
		return actions[rule_num].reduce(_symbols, offset);
	}
}
