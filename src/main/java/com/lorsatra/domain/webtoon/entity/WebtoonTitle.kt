/*
 * Holds an episode's full and short titles, with Parcelable support generated by @Parcelize.
 */
package com.lorsatra.domain.webtoon.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebtoonTitle(
    val title: String,
    val shortTitle: String
) : Parcelable
