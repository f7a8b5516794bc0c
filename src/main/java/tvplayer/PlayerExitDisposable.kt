/*
 * Runs when the enclosing Compose DisposableEffect leaves composition. It tears the player down
 * with the same finishPlayer call that the back button uses, then removes the lifecycle observer
 * from its owner.
 */
package tvplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.player.PlayerController as PlaybackController
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import player4.PlayerMediaSession

class PlayerExitDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val playerController: PlaybackController,
    private val playerMediaSession: PlayerMediaSession,
    private val model: TvPlayerViewModel,
    private val onFinish: () -> Unit,
) : DisposableEffectResult {
    override fun dispose() {
        finishPlayer(
            playerController = playerController,
            playerMediaSession = playerMediaSession,
            model = model,
            onFinish = onFinish,
        )
        // Removing the observer stops the lifecycle from holding it and delivering events after
        // the effect has ended.
        owner.lifecycle.removeObserver(observer)
    }
}
