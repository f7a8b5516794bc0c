package app.rating

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a bottom sheet dialog fully expanded when it is shown, with no collapsed step on the way
 * down, as RatingDialogFragment's sheet does. [kind] tells the sheets that use it apart; every
 * kind expands the same way. A dialog that is not a BottomSheetDialog is left as it is.
 */
class RatingDialogShowListener(private val dialog: Dialog, private val kind: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.also {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }
}
