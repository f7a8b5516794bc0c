package app.content.action

import app.resources12.StringRes

/**
 * Actions offered for all downloaded content at once.
 *
 * @property textResId String resource id of the action's text.
 */
enum class BulkContentAction(
    val textResId: Int
) {
    CONTENT_DETAIL(StringRes.content_detail),

    DELETE_ALL_DOWNLOAD_CONTENT(StringRes.all_download_remove),

    EXTENSION_ALL_DOWNLOAD_CONTENT(StringRes.all_download_refresh_license)

    /**
     * The semicolon ends the entry list, so members can be added after it without touching the
     * entries.
     */
    ;
}
