package app.ui3

import android.content.Context
import ads.playback.AdPlayer
import app.playback2.PlayerArguments
import app.dispatch.DispatchLambda
import app.resources7.DialogHost
import com.lorsatra.wplay.party.PartyDialogHelper

class DialogPlayHandler(
    private val dialogController: DialogHost,
): AdPlayer {
    /**
     * Play goes through PartyDialogHelper with the content code, which starts the play or first
     * asks in a party dialog. Starting runs startPlayAction, then the activity behind the context
     * starts the player with the arguments.
     */
    override suspend fun play(context: Context, playerArguments: PlayerArguments, startPlayAction: () -> Unit) {
        PartyDialogHelper.onClickPlay(context, playerArguments.contentCode, { DispatchLambda(context, startPlayAction, 23, playerArguments)() })
    }
}
