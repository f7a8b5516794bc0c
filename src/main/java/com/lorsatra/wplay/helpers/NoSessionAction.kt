/*
 * Pairs each no-session prompt with title and content resource ids and a referer string.
 */
package com.lorsatra.wplay.helpers

enum class NoSessionAction(val title: Int, val content: Int, val referer: String) {
    DOWNLOAD(2132018240, 2132018797, "no_session_action_download"),
    NEW_PROFILE(2132018798, 0, "no_session_action_profile"),
}
