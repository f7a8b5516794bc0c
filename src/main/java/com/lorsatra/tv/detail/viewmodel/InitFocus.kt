/*
 * Parcelable choices for where focus starts; the data objects are single cases, while Purchase and
 * SimilarContent also carry a value.
 */
package com.lorsatra.tv.detail.viewmodel

import android.os.Parcelable
import com.lorsatra.domain.theater.entity.PurchaseType
import kotlinx.parcelize.Parcelize

sealed class InitFocus : Parcelable {
    @Parcelize
    data object Play : InitFocus()

    @Parcelize
    data class Purchase(val type: PurchaseType) : InitFocus()

    @Parcelize
    data object Episode : InitFocus()

    @Parcelize
    data object Wish : InitFocus()

    @Parcelize
    data object Login : InitFocus()

    /**
     * index is not range-checked here.
     */
    @Parcelize
    data class SimilarContent(val index: Int) : InitFocus()
}
