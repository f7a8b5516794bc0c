/*
 * Implements several dialog and Rx callbacks in one object; the kind given at construction changes
 * only MessageDialog clicks, while the other callbacks behave the same for every kind.
 */
package app.devices

import androidx.leanback.app.GuidedStepSupportFragment
import app.tellenia.MessageDialog
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class CallbackDispatcher(@JvmField val kind: Int) :
    MessageDialog.OnButtonClickListener,
    GuidanceDialogFragment.ButtonClickListener,
    GuidanceDialogFragment.DismissListener,
    ObservableOnSubscribe<Any?> {

    override fun onButtonClick(fragment: GuidedStepSupportFragment) {
        fragment.finishGuidedStepSupportFragments()
    }

    override fun onClick(dialog: MessageDialog, buttonType: MessageDialog.ButtonType) {
        // Kind 0 leaves the dialog open; any other kind cancels it, whatever button was pressed.
        when (kind) {
            0 -> {}
            1 -> {
                dialog.cancel()
            }
            else -> dialog.cancel()
        }
    }

    override fun onDismiss() {}

    override fun subscribe(emitter: ObservableEmitter<Any?>) {}

}
