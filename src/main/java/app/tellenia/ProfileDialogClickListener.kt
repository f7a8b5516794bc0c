/*
 * Turns a click in ProfileBottomSheetDialog into an action string posted under REQUEST_KEY, then
 * closes the sheet.
 */
package app.tellenia

import android.view.View
import androidx.core.os.bundleOf

class ProfileDialogClickListener(
    val dialog: ProfileBottomSheetDialog,
    val key: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (key) {
            0 -> {
                // The result goes to the parent fragment manager before dismissing, so a listener
                // registered there under REQUEST_KEY gets the "action" value.
                dialog.parentFragmentManager.setFragmentResult(ProfileBottomSheetDialog.REQUEST_KEY, bundleOf(
                    "action" to "take_photo"))
                dialog.dismiss()
            }
            1 -> {
                dialog.parentFragmentManager.setFragmentResult(ProfileBottomSheetDialog.REQUEST_KEY, bundleOf(
                    "action" to "upload_photo"))
                dialog.dismiss()
            }
            2 -> {
                dialog.parentFragmentManager.setFragmentResult(ProfileBottomSheetDialog.REQUEST_KEY, bundleOf(
                    "action" to "delete_photo"))
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
