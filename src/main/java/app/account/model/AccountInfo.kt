/*
 * Holds the account details shown for a profile, including session and dummy flags.
 */
package app.account.model

data class AccountInfo(
    val profileImageUrl: String,
    val accountName: String,
    val accountEmail: String,
    val hasSession: Boolean,
    val isDummy: Boolean
)
