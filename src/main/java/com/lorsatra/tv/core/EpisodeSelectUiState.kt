/*
 * Parcelable snapshot for an episode picker: display fields, ratings, the season list, and
 * nullable codes of the last season and episode.
 */
package com.lorsatra.tv.core

import android.os.Parcelable
import com.lorsatra.domain.content.entity.detail.ContentSeason.Tv as TvSeason
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeSelectUiState(
    val title: String,
    val titleLogo: String?,
    val contentCode: String,
    val lastEpisodeCode: String?,
    val lastSeasonCode: String?,
    val seasons: List<TvSeason>,
    val predictRating: Float,
    val averageRating: Float,
    val ageRating: String,
) : Parcelable
