/*
 * On cancel, clears the sibling-episode dialog's errorDialog reference for every type. Only type 0
 * also dismisses the cancelled dialog; any other type leaves it open.
 */
package app.player.episode

import android.content.DialogInterface
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog

class SiblingEpisodeCancelListener(private val dialog: SiblingEpisodeDialog, private val type: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        when (type) {
            // Type 0 also dismisses the cancelled dialog
            0 -> {
                dialog.errorDialog = null
                di.dismiss()
            }
            else -> dialog.errorDialog = null
        }
    }
}
