/*
 * Holds every input used to load a video and can be written to and read from a Parcel. It can
 * stand wherever a ContentLoadIngredients is expected. The companion factory builds it from
 * PlayerArguments. partyData is the only var, so it alone can be reassigned after construction.
 */
package com.lorsatra.wplay.ui.player

import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import kotlinx.parcelize.Parcelize
import app.playback2.PlayerArguments
import app.util.UriParams

/**
 * Parcelize generates the parcel read and write code for every constructor property, so each
 * property type must itself be parcelable.
 */
@Parcelize
data class VideoLoadIngredients(
    val contentCode: String,
    val contentType: ContentType,
    val mappingSource: String?,
    val isDownload: Boolean,
    var partyData: PartyData?,
    val urlParams: Map<String, String>?,
    val isCasting: Boolean,
    val startPositionSec: Long?,
    val playWhenReady: Boolean,
    val startCollapsed: Boolean,
    val titleAndSubtitle: TitleAndSubtitle?,
    val positionAndDuration: PositionAndDuration?,
    val remyId: String?,
    val isPlayedAutomatically: Boolean,
    val referrer: String?,
) : ContentLoadIngredients() {
    companion object {
        /**
         * Copies fields one to one and parses urlSchemeParams into a map only when it is present,
         * so null stays null. isPlayedAutomatically comes from the caller, and startPositionSec is
         * always null.
         */
        fun fromPlayerArguments(
            playerArguments: PlayerArguments,
            isAutomatic: Boolean,
        ): VideoLoadIngredients = VideoLoadIngredients(
            contentCode = playerArguments.contentCode,
            contentType = playerArguments.contentType,
            mappingSource = playerArguments.mappingSource,
            isDownload = playerArguments.isDownloadPlay,
            partyData = playerArguments.partyData,
            urlParams = playerArguments.urlSchemeParams?.let { UriParams.parseParameter(it) },
            isCasting = playerArguments.isCasting,
            playWhenReady = playerArguments.playWhenReady,
            startCollapsed = playerArguments.startCollapsed,
            titleAndSubtitle = playerArguments.title,
            positionAndDuration = playerArguments.positionAndDuration,
            remyId = playerArguments.remyId,
            referrer = playerArguments.referrer,
            isPlayedAutomatically = isAutomatic,
            startPositionSec = null,
        )
    }
}
