/*
 * Lists the gift states, each paired with its lowercase string form.
 */
package app.gift3

enum class GiftStatus(val status: String) {
    USED("used"),
    NOT_USED("not_used"),
    REFUNDED("refunded"),
    ;
}
