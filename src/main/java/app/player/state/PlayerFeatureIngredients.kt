package app.player.state

import app.playback2.ContentDetail
import app.playback3.PingPayload
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.wplay.core.dto.enums.StreamType
import player.SkippablePosition
import kotlin.time.Duration

/**
 * Data holder providing necessary ingredients for player
 */
internal data class PlayerFeatureIngredients(
    val contentCode: String,
    val pingPayload: PingPayload,
    val skippablePositions: Collection<SkippablePosition>,
    val endingSeconds: Duration,
    val nextContent: ContentDetail?,
    val prevContent: ContentDetail?,
    val stream: Stream?,
    val subtitleDisplays: List<SubtitleDisplay>?,
    val deliberation: DeliberationOld?,
    val preview: Boolean,
    val trailer: Boolean,
    val hasSiblingEpisodes: Boolean,
    val seasonId: String?,
    val contentType: ContentType?,
    val playingDownload: Boolean,
    val streamType: StreamType,
    val assetId: String,
    val chromecastAvailable: Boolean,
    val duration: Duration,
    val isTheater: Boolean,
)
