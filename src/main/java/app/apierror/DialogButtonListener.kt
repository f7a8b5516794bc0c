/*
 * Dismisses an error dialog after a button click. For kind 0 it first runs the owner handler's
 * cancel action, skipped when null, and for any other kind it first calls the retry callback.
 */
package app.apierror

import app.tellenia.MessageDialog

internal class DialogButtonListener(
    private val owner: ApiErrorHandler,
    private val kind: Int
) : MessageDialog.OnButtonClickListener {
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        when (kind) {
            // 0: cancel action, otherwise retry
            0 -> {
                owner.onErrorDialogCancelAction?.invoke()
                dialog.dismiss()
            }
            else -> {
                owner.retryCallback.onClickRetry()
                dialog.dismiss()
            }
        }
    }
}
