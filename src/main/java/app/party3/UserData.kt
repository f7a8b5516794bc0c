/*
 * Minimal immutable user record holding only an id and a nickname.
 */
package app.party3

data class UserData(
    val userId: String,
    val nickname: String
){}
