package app.playback2

import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle

/**
 * Only contentCode and contentType are required. By default playback starts immediately, not
 * collapsed, not cast and not from a download.
 */
data class PlayerArguments(
    val contentCode: String,
    val contentType: ContentType,
    val mappingSource: String? = null,
    val partyData: PartyData? = null,
    val title: TitleAndSubtitle? = null,
    val positionAndDuration: PositionAndDuration? = null,
    val isDownloadPlay: Boolean = false,

    val urlSchemeParams: String? = null,

    val isCasting: Boolean = false,
    val playWhenReady: Boolean = true,
    val startCollapsed: Boolean = false,
    val remyId: String? = null,
    val referrer: String? = null,
    // Where the start came from (e.g. "/content_detail"), and the network and cast state the
    // hosting activity saw at that moment.
    val sourcePath: String? = null,
    val isCellularNetworkEnabled: Boolean = false,
    val isFromCastConnected: Boolean = false,
)
