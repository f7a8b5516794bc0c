/*
 * Value holder for a header button's type, display text and enabled flag.
 */
package app.contentdetail2

data class ContentDetailHeaderButton(
    val type: String,
    val text: String,
    val enabled: Boolean,
)
