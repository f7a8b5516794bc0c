/*
 * Season contract of an id and title pair with webtoon and TV variants; only the TV variant is
 * Parcelable, so only it can go into a Bundle.
 */
package com.lorsatra.domain.content.entity.detail

import android.os.Parcelable
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import kotlinx.parcelize.Parcelize

interface ContentSeason {
    val id: String
    val titleAndSubtitle: TitleAndSubtitle

    data class Webtoon(override val id: String, override val titleAndSubtitle: TitleAndSubtitle) : ContentSeason

    @Parcelize
    data class Tv(override val id: String, override val titleAndSubtitle: TitleAndSubtitle) : ContentSeason, Parcelable
}
