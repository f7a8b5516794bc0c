package app.content.action

import app.resources12.StringRes

/**
 * Actions offered for a single downloaded content.
 *
 * @property textResId String resource id of the action's text.
 */
enum class ContentAction(
    val textResId: Int
) {
    PLAY_CONTENT(StringRes.do_play),

    CONTENT_DETAIL(StringRes.content_detail),

    EXTENSION_DOWNLOAD_CONTENT(StringRes.download_refresh_license),

    DELETE_DOWNLOAD_CONTENT(StringRes.download_remove),

    RETRY_DOWNLOAD(StringRes.download_retry),

    DOWNLOAD_STOP(StringRes.download_stop)

    /**
     * Entries end at this semicolon; the text comes only from textResId, which each entry sets.
     */
    ;
}
