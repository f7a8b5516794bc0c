package com.lorsatra.wplay.ui.detail

/**
 * True routes to the wish handler, false to the unwish handler.
 */
internal suspend fun clickWishCoroutine(wish: Boolean, model: ContentDetailViewModel) {
    if (wish) {
        model.handleWishAction()
    } else {
        model.handleUnwishAction()
    }
}
