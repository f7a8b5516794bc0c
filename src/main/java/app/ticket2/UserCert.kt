/*
 * A user counts as certified only when both strings are non-empty and both numbers are positive.
 */
package app.ticket2

data class UserCert(
    val code: String,
    val year: Int,
    val gender: String,
    val age: Int,
) {
    fun isCertified() = code.isNotEmpty() && year > 0 && gender.isNotEmpty() && age > 0
}
