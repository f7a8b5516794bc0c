package app.tellenia

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class DialogCallbacks(private val action: (() -> Unit)?) : MessageDialog.OnButtonClickListener,
    FragmentResultListener {

    /**
     * The download error dialogs number each of their buttons ([kind]); every kind runs the action
     * and then dismisses, the same as the one-argument form.
     */
    constructor(action: () -> Unit, kind: Int) : this(action)

    /**
     * Runs the action before dismissing, so the action still sees the dialog as showing.
     */
    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        action?.invoke()
        dialog.dismiss()
    }

    /**
     * Only a "Dismiss" result triggers the action; any other or missing value is ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val action = result.getString("KEY_RESULT_ACTION")
        when (action) {
            "Dismiss" -> {
                this.action?.invoke()
            }
        }
    }
}
