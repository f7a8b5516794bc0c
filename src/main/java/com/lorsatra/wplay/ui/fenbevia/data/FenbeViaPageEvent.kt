/*
 * Parcelable sealed set of page events, so a when over them can be exhaustive; only Exit carries a
 * value.
 */
package com.lorsatra.wplay.ui.fenbevia.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FenbeViaPageEvent : Parcelable {
    @Parcelize
    data class Exit(val needToShowToast: Boolean) : FenbeViaPageEvent
    @Parcelize
    object None : FenbeViaPageEvent
    @Parcelize
    object Loading : FenbeViaPageEvent
    @Parcelize
    object Refresh : FenbeViaPageEvent
}
