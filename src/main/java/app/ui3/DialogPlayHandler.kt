package app.ui3

import android.content.Context
import ads.playback.AdPlayer
import app.playback2.PlayerArguments
import app.resources7.DialogHost
import com.lorsatra.wplay.party.PartyDialogHelper

class DialogPlayHandler(
    private val dialogController: DialogHost,
): AdPlayer {
    /**
     * Play goes through PartyDialogHelper with the content code, which runs startPlayAction or
     * first asks in a party dialog.
     */
    override suspend fun play(context: Context, playerArguments: PlayerArguments, startPlayAction: () -> Unit) {
        PartyDialogHelper.onClickPlay(context, playerArguments.contentCode, startPlayAction)
    }
}
