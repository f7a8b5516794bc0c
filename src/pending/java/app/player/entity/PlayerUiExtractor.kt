package app.player.entity

import app.playback2.PlayerItem
import app.player.state.PlayerUiDataHolder
import app.player.state.PlayerUiImageHolder
import app.player.state.PlayerUiTitleHolder
import app.resources12.ThumbnailIndexer
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle

/**
 * A missing title or subtitle becomes an empty string; a missing image stays null.
 */
class PlayerUiExtractor(
    private val playableVideo: PlayerItem,
) {
    fun extractPlayerUiData(): PlayerUiDataHolder {
        return PlayerUiDataHolder(
            toolbarTitleAndSubtitle = TitleAndSubtitle(playableVideo.title.orEmpty(), playableVideo.subtitle.orEmpty()),
            backgroundImage = playableVideo.backdrop?.properForLargeView,
            posterImage = playableVideo.thumbnailForCast?.properForMediumView,
            contentAspectRatio = playableVideo.aspectRatio,
        )
    }

    fun extractPlayerUiImageHolder(): PlayerUiImageHolder {
        val thumbnails = ThumbnailIndexer.getThumbnailUris(playableVideo)

        return PlayerUiImageHolder(
            posterList = thumbnails,
            backgroundImage = playableVideo.backdrop?.properForLargeView,
            posterImage = playableVideo.thumbnailForCast?.properForMediumView,
            contentAspectRatio = playableVideo.aspectRatio,
        )
    }

    /**
     * Only ContentType.MOVIES counts as a movie; a null content type gives false.
     */
    fun extractPlayerUiTitleHolder(contentType: ContentType?): PlayerUiTitleHolder {
        return PlayerUiTitleHolder(
            toolbarTitleAndSubtitle = TitleAndSubtitle(playableVideo.title.orEmpty(), playableVideo.subtitle.orEmpty()),
            castingString = null,
            isMovie = contentType == ContentType.MOVIES
        )
    }
}
