/*
 * Dialog show listener whose branch is picked by kind: kind 0 sets the sheet's peek height to the
 * full screen height, and any other kind asks a BottomSheetDialogBase owner to expand the dialog.
 */
package app.login

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import app.passcode.ui.ViewUtil2
import app.ui2.BottomSheetDialogBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetShowListener(
    val owner: BottomSheetDialogFragment,
    val dialog: Dialog,
    val kind: Int
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        val sheetDialog = dialog
        val fragment = owner
        when (kind) {
            0 -> {
                val sheet = fragment as LoginOptionsBottomSheet
                val dialog = di as? Dialog
                val view = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // The screen-height peek makes the collapsed sheet open at full height; if no
                // design_bottom_sheet view is found, the safe calls skip this and nothing changes.
                view?.let { BottomSheetBehavior.from(it) }?.peekHeight = ViewUtil2.getScreenHeightPixels(sheetDialog.context)
            }

            else -> (fragment as BottomSheetDialogBase).setExpanded(sheetDialog as BottomSheetDialog)
        }
    }
}
