/*
 * Gives stateless entry points that build player feature and UI data from a PlayerItem, creating a
 * fresh PlayerFeatureExtractor or PlayerUiExtractor on each call and delegating to it.
 */
package app.player.entity

import app.playback2.PlayerItem
import app.player.state.PlayerUiDataHolder
import app.player.state.PlayerUiImageHolder
import app.player.state.PlayerUiTitleHolder
import com.lorsatra.domain.download.model.DownloadInfo

internal object FeatureIngredientsExtractor {

    /**
     * With a null info, the ping payload and stream come only from the PlayerItem.
     */
    fun extractFeatureIngredients(
        playableVideo: PlayerItem,
        info: DownloadInfo?,
    ) = PlayerFeatureExtractor(playableVideo, info).extractPlayerFeatureIngredients()

    fun extractPlayerUiData(
        video: PlayerItem,
    ): PlayerUiDataHolder {
        return PlayerUiExtractor(video).extractPlayerUiData()
    }

    fun extractPlayerUiImageHolder(
        video: PlayerItem,
    ): PlayerUiImageHolder {
        return PlayerUiExtractor(video).extractPlayerUiImageHolder()
    }

    fun extractPlayerUiTitleHolder(
        video: PlayerItem,
    ): PlayerUiTitleHolder {
        // The content type is read from the item, so callers need not pass it.
        return PlayerUiExtractor(video).extractPlayerUiTitleHolder(video.content.contentType)
    }
}
