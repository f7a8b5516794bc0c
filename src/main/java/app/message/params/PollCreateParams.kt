/*
 * Holds a poll's title, option texts and optional settings for creating it; closeAt defaults to
 * -1.
 */
package app.message.params

import poll2.PollData

data class PollCreateParams @JvmOverloads constructor(
    var title: String,
    var optionTexts: List<String>,
    var data: PollData? = null,
    var allowUserSuggestion: Boolean? = null,
    var allowMultipleVotes: Boolean? = null,
    var closeAt: Long = -1
)
