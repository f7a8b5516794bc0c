package com.lorsatra.wplay.ui.detail

/**
 * True routes to the wish handler, false to the unwish handler (the view model's onClickWish and
 * cancelWish).
 */
internal suspend fun clickWishCoroutine(wish: Boolean, model: ContentDetailViewModel) {
    if (wish) {
        model.onClickWish()
    } else {
        model.cancelWish()
    }
}
