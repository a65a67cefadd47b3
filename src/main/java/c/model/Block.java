/*
 * A kind of statement group that the factory creates separately as a block.
 */
package c.model;

public interface Block extends StatementGroup {

} // Block
