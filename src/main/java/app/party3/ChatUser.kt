/*
 * Immutable record of a chat user, with a session token and its expiry as a string.
 */
package app.party3

data class ChatUser(
    val userId: String,
    val nickname: String,
    val sessionToken: String,
    val expiresAt: String,
) {
}
