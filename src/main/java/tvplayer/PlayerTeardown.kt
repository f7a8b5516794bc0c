package tvplayer

import app.player.PlayerController
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import player4.PlayerMediaSession

/**
 * The TV player's shared teardown, in the order PlayerKeyHandler's back key runs it: stop the
 * player, release the media session, tell the view model, then the finish callback.
 */
fun finishPlayer(
    playerController: PlayerController,
    playerMediaSession: PlayerMediaSession,
    model: TvPlayerViewModel,
    onFinish: () -> Unit,
) {
    playerController.finishPlayer()
    playerMediaSession.release()
    model.onFinishPlayer()
    onFinish()
}
