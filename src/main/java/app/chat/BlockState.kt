/*
 * Mutable flags for whether a chat user is blocked or muted.
 */
package app.chat

class BlockState(var isBlocked: Boolean = false, var isMuted: Boolean = false)
