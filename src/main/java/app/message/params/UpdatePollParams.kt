/*
 * Holds optional new values for a poll's title, data, suggestion and vote settings, and close
 * time.
 */
package app.message.params

import poll2.PollData

/**
 * Any argument not given stays null, or -1 for closeAt.
 */
data class UpdatePollParams @JvmOverloads constructor(
    var title: String? = null,
    var data: PollData? = null,
    var allowUserSuggestion: Boolean? = null,
    var allowMultipleVotes: Boolean? = null,
    var closeAt: Long = -1
) {
    override fun toString(): String {
        return "PollUpdateParams(title=$title, data=$data, allowUserSuggestion=$allowUserSuggestion, allowMultipleVotes=$allowMultipleVotes, closeAt=$closeAt)"
    }
}
