/*
 * Dismisses the bottom sheet dialog on click; both kind branches call dismiss.
 */
package app.ui.click

import android.view.View
import com.zenvitec.booster.internal.feature.component.BottomSheetDialog

class DismissDialogListener(private val dialog: BottomSheetDialog, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> dialog.dismiss()
        else -> dialog.dismiss()
    }
}
