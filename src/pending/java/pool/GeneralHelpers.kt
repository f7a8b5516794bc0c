package pool

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tellenia.MessageDialog

/**
 * Button listener shared by the plain confirm and cancel buttons of message dialogs; [kind] names the
 * dialog it was made for (3 and 5 cancel, 4 and 6 confirm in the account settings, 18 the OK of the
 * cancelable error dialog). Every kind only closes the dialog. The companion holds the small string
 * and spacing helpers its callers share.
 */
class GeneralHelpers(private val kind: Int) : MessageDialog.OnButtonClickListener {
    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        dialog.dismiss()
    }

    companion object {
        /** Joins two strings as Java concatenation does, so a null part reads "null". */
        @JvmStatic
        fun joinStrings(first: String?, second: String?): String = "$first$second"

        @JvmStatic
        fun concatStrings(first: String?, second: String?): String = "$first$second"

        @JvmStatic
        fun joinThreeStrings(first: String?, second: String?, third: String?): String = "$first$second$third"

        @JvmStatic
        fun concatFour(first: String?, second: String?, third: String?, fourth: String?): String =
            "$first$second$third$fourth"

        /** A horizontal gap of [width] dp between the items of a row. */
        @JvmStatic
        @Composable
        fun addSpacer(width: Int, modifier: Modifier) {
            Spacer(modifier.width(width.dp))
        }
    }
}
