/*
 * Handles two callbacks for the sibling-episode dialog. Any message-dialog button clears the
 * stored errorDialog and dismisses that dialog. A fragment result forwards the selected season's
 * code to the view model.
 */
package app.player.episode

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.tellenia.MessageDialog
import com.lorsatra.remote.legacy.Content
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog

class SiblingEpisodeDialogListener(private val dialog: SiblingEpisodeDialog) :
    MessageDialog.OnButtonClickListener, FragmentResultListener {
    override fun onClick(materialDialog: MessageDialog, button: MessageDialog.ButtonType) {
        dialog.errorDialog = null
        materialDialog.dismiss()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey is not checked. A missing select_season parcelable or a null code becomes an
        // empty string, which is still passed to changeSeasonCode.
        val code = result.getParcelable<Content>("select_season")?.code ?: ""
        dialog.viewModel.changeSeasonCode(code)
    }
}
