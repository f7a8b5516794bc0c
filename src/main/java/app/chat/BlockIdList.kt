/*
 * Wraps a list of string ids in its own inline type.
 */
package app.chat

@JvmInline
value class BlockIdList(val value: List<String>)
