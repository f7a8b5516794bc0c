/*
 * Maps a PlayerItem to the three UI holders the player uses, with the same rules in each. A null
 * title or subtitle becomes an empty string, the backdrop uses its large-view image, and the cast
 * thumbnail uses its medium-view image.
 */
package app.player.entity

import app.playback2.PlayerItem
import app.player.state.PlayerUiDataHolder
import app.player.state.PlayerUiImageHolder
import app.player.state.PlayerUiTitleHolder
import app.resources12.ThumbnailIndexer
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.TitleAndSubtitle

internal class PlayerUiExtractor(
    private val playableVideo: PlayerItem,
) {
    fun extractPlayerUiData(): PlayerUiDataHolder {
        return PlayerUiDataHolder(
            toolbarTitleAndSubtitle = TitleAndSubtitle(playableVideo.title.orEmpty(), playableVideo.subtitle.orEmpty()),
            backgroundImage = playableVideo.backdrop?.properForLargeView,
            posterImage = playableVideo.thumbnailForCast?.properForMediumView,
            aspectRatio = playableVideo.aspectRatio,
        )
    }

    fun extractPlayerUiImageHolder(): PlayerUiImageHolder {
        // Only this holder adds the thumbnail URIs from ThumbnailIndexer; the other holders leave
        // them out.
        val thumbnails = ThumbnailIndexer.getThumbnailUris(playableVideo)

        return PlayerUiImageHolder(
            thumbnailImageUris = thumbnails,
            backgroundImage = playableVideo.backdrop?.properForLargeView,
            posterImage = playableVideo.thumbnailForCast?.properForMediumView,
            aspectRatio = playableVideo.aspectRatio,
        )
    }

    /**
     * isMovie is true only for ContentType.MOVIES, so a null type gives false. partyName is always
     * null here.
     */
    fun extractPlayerUiTitleHolder(contentType: ContentType?): PlayerUiTitleHolder {
        return PlayerUiTitleHolder(
            titleAndSubtitle = TitleAndSubtitle(playableVideo.title.orEmpty(), playableVideo.subtitle.orEmpty()),
            partyName = null,
            isMovie = contentType == ContentType.MOVIES
        )
    }
}
