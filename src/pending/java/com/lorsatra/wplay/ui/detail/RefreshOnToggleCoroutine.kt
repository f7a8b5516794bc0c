/*
 * Runs the view model's pending action only when enabled is true.
 */
package com.lorsatra.wplay.ui.detail

internal suspend fun refreshOnToggleCoroutine(model: ContentDetailViewModel, enabled: Boolean) {
    if (enabled) {
        model.handlePendingAction()
    }
}
