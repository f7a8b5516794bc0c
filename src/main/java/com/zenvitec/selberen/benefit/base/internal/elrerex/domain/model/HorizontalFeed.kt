/*
 * Holds a horizontal feed's title, nullable revenue-type, ad-category and shopping-category lists,
 * auto-loading flag and request URL; @Parcelize generates its Parcelable code.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HorizontalFeed(
    val feedTitle: String,
    val revenueTypes: List<String>?,
    val adCategories: List<String>?,
    val shoppingCategories: List<String>?,
    val autoLoading: Boolean,
    val requestTargetUrl: String,
) : Parcelable
