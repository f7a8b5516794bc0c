package settingadmin

import android.widget.EditText
import app.tellenia.MessageDialog
import app.util.SharedPrefHelper

/**
 * The buttons of the admin menu's cast receiver id editor, which shows [editText]: [action] 0
 * saves the typed id, 1 removes the stored id so the default receiver is used again, 2 cancels.
 * The dialog does not close itself, so every button dismisses it.
 */
class SettingAdminCallback(
    private val editText: EditText,
    private val action: Int,
) : MessageDialog.OnButtonClickListener {

    override fun onClick(dialog: MessageDialog, type: MessageDialog.ButtonType) {
        when (action) {
            0 -> SharedPrefHelper.setString("PrefUtil\$Preference", "cast_beta_receiver_id", editText.text?.toString())
            1 -> SharedPrefHelper.remove("PrefUtil\$Preference", "cast_beta_receiver_id")
        }
        dialog.dismiss()
    }
}
