package app.adid.dialog

import android.view.View
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangedDialog

/**
 * Click listener for the dialog's buttons: action 0 answers "no", any other action answers "yes".
 */
internal class AdIdChangedDialogClickListener(
    private val dialog: AdIdChangedDialog,
    private val action: Int
) : View.OnClickListener {
    /**
     * The listener is null-checked, so a click with no listener set still closes the dialog.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.listener?.onAdIdChangedDialogDismissedWithNo()
                dialog.dismiss()
            }

            else -> {
                dialog.listener?.onAdIdChangedDialogDismissedWithYes()
                dialog.dismiss()
            }
        }
    }
}
