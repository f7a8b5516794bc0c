/*
 * Models each state of a download button as a parcelable sealed type, where every state supplies a
 * drawable id and a string id for the button to show. States that may carry progress also
 * implement ProgressProvider: Progress and Paused hold a percentage checked on construction, while
 * Preparing and Waiting report null. States without data are objects and states with data are
 * value classes, so a when over MaltDownloadState can be exhaustive.
 */
package com.lorsatra.malt_android.component.button

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ids.DrawableIds
import app.ids.StringResources

sealed interface MaltDownloadState : Parcelable {

    val drawableRes: Int

    val stringRes: Int

    /**
     * Implemented by Preparing, Waiting, Progress and Paused; a null progress means no percentage
     * is known yet.
     */
    sealed interface ProgressProvider {
        val progress: Float?
    }

    @Parcelize
    object Idle : MaltDownloadState {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_24

        override val stringRes: Int get() = StringResources.malt_download
    }

    @Parcelize
    object Preparing : MaltDownloadState, ProgressProvider {

        /**
         * Returns 0 instead of a drawable id, which Android treats as no resource, so Preparing
         * has no icon of its own.
         */
        override val drawableRes: Int get() = 0

        override val stringRes: Int get() = StringResources.malt_download_prepare

        override val progress: Float? get() = null
    }

    @Parcelize
    object Waiting : MaltDownloadState, ProgressProvider {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_progress_24

        override val stringRes: Int get() = StringResources.malt_download_wait

        override val progress: Float? get() = null
    }

    @Parcelize
    @JvmInline
    value class Progress(override val progress: Float) : MaltDownloadState, ProgressProvider {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_progress_24

        override val stringRes: Int get() = StringResources.malt_download_save

        init {
            // The range is inclusive: Progress(42.5f) is accepted, while Progress(150f) or
            // Progress(-1f) throws IllegalArgumentException.
            require(progress in 0f..100f) {
                "Progress must be between 0 and 100"
            }
        }
    }

    @Parcelize
    @JvmInline
    value class Paused(override val progress: Float) : MaltDownloadState, ProgressProvider {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_paused_24

        /**
         * Shares Idle's label, so a paused download differs from Idle only by its icon and the
         * progress it keeps.
         */
        override val stringRes: Int get() = StringResources.malt_download

        init {
            require(progress in 0f..100f) {
                "Progress must be between 0 and 100"
            }
        }
    }

    @Parcelize
    @JvmInline
    value class Error(val exception: Exception) : MaltDownloadState {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_error_24

        override val stringRes: Int get() = StringResources.malt_download_error
    }

    @Parcelize
    object Done : MaltDownloadState {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_completed_24

        override val stringRes: Int get() = StringResources.malt_download_complete
    }

    @Parcelize
    object Expire : MaltDownloadState {

        override val drawableRes: Int get() = DrawableIds.malt_ic_download_pended_24

        override val stringRes: Int get() = StringResources.malt_download_expired
    }
}
