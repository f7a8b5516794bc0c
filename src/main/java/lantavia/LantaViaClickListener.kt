package lantavia

import android.view.View
import com.zenvitec.selberen.benefit.presentation.feed.interstitial.LantaViaDialog

class LantaViaClickListener(
    private val dialog: LantaViaDialog,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Action 0 finishes the dialog with RESULT_OK; every other action finishes it with result 0
        when (action) {
            // Both branches do nothing unless canCloseDialog() returns true, so clicks are ignored
            // while closing is blocked.
            0 -> if (dialog.canCloseDialog()) dialog.finishWithResultOk()
            else -> if (dialog.canCloseDialog()) {
                dialog.setResult(0)
                dialog.finish()
            }
        }
    }
}
