package home.recommendation

import app.compose.preview.PurchaseState
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.theater.entity.Sales
import player.error.TvPlayerError

/**
 * Decides which purchase or login prompt a playback check leads to. Served by
 * app.playback.PlayableCheckerImpl.
 */
interface PlayableChecker {
    fun checkPlayable(
        playable: Playable?,
        tvPlayerError: TvPlayerError?,
        contentCode: String?,
        isSeries: Boolean,
        sales: List<Sales>
    ): PurchaseState
}
