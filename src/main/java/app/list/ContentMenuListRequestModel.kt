/*
 * Carries a content ID and an evaluable flag as request input.
 */
package app.list

data class ContentMenuListRequestModel(
    val contentId: String,
    val evaluable: Boolean
)
