/*
 * Interrupts a video load once to warn about mobile data. The warning fires when the quality
 * education has not been shown, the device is on a mobile network, and the selected quality is not
 * NORMAL. In that case it records the education as shown and throws WarnConnectivityError carrying
 * the content, player item and load ingredients. Otherwise it returns without effect.
 */
package app.player.usecase

import android.app.Application
import app.network3.NetworkStatusUtil
import app.playback2.PlayerItem
import app.player.error.ContentLoadEntity
import app.setting.player.GetSelectedVideoQualityUseCase
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.helpers.VideoQualityEduHelper
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.error.WarnConnectivityError

class VideoQualityEduGuard(
    private val application: Application,
    private val getSelectedVideoQualityUseCase: GetSelectedVideoQualityUseCase,
) {
    @Throws(WarnConnectivityError::class)
    operator fun invoke(
        contentLoadEntity: ContentLoadEntity,
        playableVideo: PlayerItem,
        ingredients: VideoLoadIngredients
    ) {
        // The checks short-circuit in this order, so once the education is marked shown, neither
        // the network nor the quality setting is queried.
        if (!VideoQualityEduHelper.hasShownVideoQualityEdu() &&
            NetworkStatusUtil.isMobileNetwork(application) &&
            getSelectedVideoQualityUseCase() != VideoQualityType.NORMAL
        ) {
            // The education is marked shown before the throw, so a repeated load under the same
            // conditions passes, as long as the helper reports it as shown.
            VideoQualityEduHelper.setVideoQualityEduShown()
            throw WarnConnectivityError(contentLoadEntity, playableVideo, ingredients)
        }
    }
}
