/*
 * Loads the detail page with no prior page model and with refresh set to true.
 */
package com.lorsatra.wplay.ui.detail

internal suspend fun initDetailPageCoroutine(
    model: ContentDetailViewModel,
    code: String,
    type: String,
    source: String,
) {
    model.loadDetailPage(code, type, source, null, true)
}
