/*
 * Handles a click on a PermissionAlertDialog button by telling its event listener whether the
 * click was positive or negative, then dismissing the AlertDialog.
 */
package app.permission

import android.app.AlertDialog
import android.view.View

import com.zenvitec.selberen.benefit.permission.presentation.PermissionAlertDialog

/**
 * AlertDialog의 버튼을 클릭시 처리하는 리스너
 */
internal class DialogButtonListener(
    private val listener: PermissionAlertDialog.DialogEventListener,
    private val dialog: AlertDialog,
    private val buttonType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0: 확인 버튼, 그 외: 취소 버튼
        when (buttonType) {
            // Only 0 is positive; any other buttonType, such as 1 or -1, goes to the negative
            // branch.
            0 -> {
                listener.onPositiveButtonClick()
                dialog.dismiss()
            }

            else -> {
                listener.onNegativeButtonClick()
                dialog.dismiss()
            }
        }
    }
}
