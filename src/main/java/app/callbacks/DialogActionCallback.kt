package app.callbacks

import app.apierror.ApiErrorHandler
import app.tellenia.MessageDialog

/**
 * Button listener of the error handlers' dialogs ([kind] 4: the force-update dialog's cancel button,
 * 5: the titled error dialog's OK). Either way the handler's dialog-closing action runs first, as the
 * retry dialog's cancel does, and then the dialog is dismissed.
 */
class DialogActionCallback(
    private val handler: ApiErrorHandler,
    private val kind: Int
) : MessageDialog.OnButtonClickListener {
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        handler.onErrorDialogCancelAction?.invoke()
        dialog.dismiss()
    }
}
