/*
 * Runs the callback when a dialog is cancelled; modes other than 2 and 3 dismiss the dialog first,
 * as the storage-low dialog does with mode 0.
 */
package app.download.ui

import android.content.DialogInterface

class DialogCancelListener(
    private val callback: () -> Unit,
    private val mode: Int,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        when (mode) {
            // 2, 3은 다이얼로그를 닫지 않고 콜백만 호출
            2, 3 -> callback.invoke()
            else -> {
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}
