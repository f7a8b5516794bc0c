/*
 * Button listener that runs onConfirmed, then the optional onDismissed, and only after both closes
 * the dialog, whichever button was pressed.
 */
package app.exceptiondialog

import app.tellenia.MessageDialog

class DismissDialogClickListener(
    private val onConfirmed: () -> Unit,
    private val onDismissed: (() -> Unit)?,
) : MessageDialog.OnButtonClickListener {

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        onConfirmed()
        onDismissed?.invoke()
        dialog.dismiss()
    }
}
