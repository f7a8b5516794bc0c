package com.zenrovel.cashblock.ad.plus.basement.viewbinder

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * The AdPopcorn native layout and the ids of its views inside that layout. A view id left unset
 * is 0, meaning the layout has no such view (the 320x50 layout has no main image).
 */
class AdPopcornNativeViewBinder private constructor(
    @LayoutRes val layoutId: Int,
    @IdRes val containerViewId: Int,
    @IdRes val mainImageViewId: Int,
    @IdRes val iconImageViewId: Int,
    @IdRes val titleViewId: Int,
    @IdRes val descViewId: Int,
    @IdRes val callToActionId: Int,
) {

    class Builder(
        @LayoutRes private val layoutId: Int,
        @IdRes private val containerViewId: Int,
    ) {
        private var mainImageViewId = 0
        private var iconImageViewId = 0
        private var titleViewId = 0
        private var descViewId = 0
        private var callToActionId = 0

        fun setMainImageViewId(@IdRes mainImageViewId: Int) = this.also { it.mainImageViewId = mainImageViewId }

        fun setIconImageViewId(@IdRes iconImageViewId: Int) = this.also { it.iconImageViewId = iconImageViewId }

        fun setTitleViewId(@IdRes titleViewId: Int) = this.also { it.titleViewId = titleViewId }

        fun setDescViewId(@IdRes descViewId: Int) = this.also { it.descViewId = descViewId }

        fun setCallToActionId(@IdRes callToActionId: Int) = this.also { it.callToActionId = callToActionId }

        fun build(): AdPopcornNativeViewBinder = AdPopcornNativeViewBinder(
            layoutId,
            containerViewId,
            mainImageViewId,
            iconImageViewId,
            titleViewId,
            descViewId,
            callToActionId,
        )
    }
}
