/*
 * Holds what one input field needs: an optional hint resource, an optional validator, keyboard and
 * masking settings, a literal placeholder and a visibility flag; the defaults give a visible,
 * unmasked field with no validator.
 */
package app.setting.userinfo

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import app.util.TextValidator
import com.lorsatra.wplay.core.view.text.FormatString

data class UserInfoBlockModel(
    val layoutHint: FormatString? = null,
    val formValidator: TextValidator? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Companion.Default,
    val inputHint: String = "",
    val visible: Boolean = true,
    val visualTransformation: VisualTransformation = VisualTransformation.Companion.None,
)
