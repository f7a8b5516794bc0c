/*
 * Shows the social login success popup with a large check icon. Pressing OK and backing out both
 * run handleOnSnsLoginSuccess, so either way the success path continues; touching outside does not
 * cancel.
 */
package app.ui.dialogs

import android.content.Context
import app.tellenia.MessageDialog
import com.lorsatra.wplay.R

object SnsLoginSuccessDialog {
    fun show(context: Context, handleOnSnsLoginSuccess: () -> Unit) {
        MessageDialog.Builder(context)
            .bigIcon(R.drawable.ic_script_check)
            .title(R.string.popup_title_sns_login_success)
            .content(R.string.popup_content_sns_login_success)
            .positiveText(R.string.dialog_ok)
            .onPositive { _, _ -> handleOnSnsLoginSuccess() }
            .cancelable(true)
            .canceledOnTouchOutside(false)
            .onCancelListener { handleOnSnsLoginSuccess() }
            .build().show()
    }
}
