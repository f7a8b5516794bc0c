/*
 * Extension members on PlayerItem that classify it as preview, series or movie, flag further
 * episodes and give a total duration, fixed for previews.
 */
package app.time

import app.playback2.PlayerItem
import com.lorsatra.domain.share.entity.ContentType
import kotlin.time.Duration.Companion.seconds

val PlayerItem.totalDuration
    get() = if (isPreview) {
        // 2분짜리 프리뷰
        120.seconds
    } else {
        duration.seconds
    }

/**
 * A preview needs playable set, not playable, yet with a stream; a null playable gives false.
 */
val PlayerItem.isPreview: Boolean
    get() = (playable?.playable == false) && (playable?.hasStream == true)

fun PlayerItem.hasNextEpisode(): Boolean = nextPlay != null

fun PlayerItem.hasSeasonEpisodes(): Boolean = (content.episodeNumber ?: 0) > 0

val PlayerItem.isSeries: Boolean
    get() = content.seasonId != null

val PlayerItem.isMovie: Boolean
    get() = content.contentType == ContentType.MOVIES
