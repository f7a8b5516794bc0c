package billing4

import app.tellenia.MessageDialog

/**
 * The dialog click of a merged class; its library-internal interfaces and members stand in
 * GenericDelegate.2.kt in src/pending/java. The app builds variant 7, which dismisses the dialog.
 */
internal class GenericDelegate(private val variant: Int) :
    MessageDialog.OnButtonClickListener {

    override fun onClick(dialog: MessageDialog, which: MessageDialog.ButtonType) {
        dialog.dismiss()
    }
}
