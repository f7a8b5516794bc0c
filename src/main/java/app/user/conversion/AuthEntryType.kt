/*
 * Enumerates three authentication entry kinds: SignUp, Login and GiftLogin.
 */
package app.user.conversion

enum class AuthEntryType {
    SignUp,
    Login,
    GiftLogin,
}
