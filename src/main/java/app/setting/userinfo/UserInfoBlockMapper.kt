/*
 * Builds the display model for one input field of the user-info settings page, choosing first by
 * the field slot in caseId (0, 1 or anything else) and then by page type. The email page shows an
 * address field, a current-password field and a hidden slot. The change-password page shows old,
 * new and confirm fields, and the set-password page shows new, confirm and a hidden slot. The
 * scheme test page shows one free-text field. Validators are read with .value when invoke runs, so
 * each model keeps whichever validator object was current at that moment.
 */
package app.setting.userinfo

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.model.enums.SettingType
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel

/**
 * Slot numbers other than 0 and 1 all fall into the third-field branch, so a caseId of 5 builds
 * the same model as a caseId of 2.
 */
internal class UserInfoBlockMapper(
    private val viewModel: SettingUserInfoViewModel,
    private val caseId: Int,
) : (SettingType) -> UserInfoBlockModel {
    /**
     * Each inner when is an expression over the enum with no else, so a new SettingType value does
     * not compile until all three slot branches handle it.
     */
    override fun invoke(value: SettingType): UserInfoBlockModel =
        when (caseId) {
            0 ->
                when (value) {
                    // The email page's first field is the address: an email keyboard and no
                    // masking.
                    SettingType.CHANGE_EMAIL -> {
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.email),
                            formValidator = viewModel.model0fFirst.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        )
                    }

                    // Uses the same validator, model0fSecond, as the email page's current-password
                    // field in slot 1, so both fields are checked by one object.
                    SettingType.CHANGE_PASSWORD -> {
                        // 이전 비밀번호
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.lable_old_password),
                            formValidator =
                                viewModel.model0fSecond.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // The set-password page has no old password, so its first slot takes
                    // model0fThird, the validator that the change-password page uses for its new
                    // password in slot 1.
                    SettingType.SET_PASSWORD -> {
                        // 새 비밀번호(이전 비밀번호 없음)
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.title_set_password),
                            formValidator = viewModel.model0fThird.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // Scheme test has no validation; its hint comes from inputHint as a literal
                    // string, and layoutHint is an empty FormatString rather than null.
                    SettingType.SCHEME_TEST -> {
                        UserInfoBlockModel(
                            layoutHint = FormatString(),
                            formValidator = null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                            inputHint = "scheme을 입력해주세요.",
                        )
                    }
                }

            1 ->
                when (value) {
                    SettingType.CHANGE_EMAIL -> {
                        // 현재 비밀번호
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.label_current_password),
                            formValidator =
                                viewModel.model0fSecond.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    SettingType.CHANGE_PASSWORD -> {
                        // 새 비밀번호
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.title_set_password),
                            formValidator = viewModel.model0fThird.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // model0fFourth, the confirm validator, sits in slot 1 here but in slot 2 on
                    // the change-password page, because that page has one more field before it.
                    SettingType.SET_PASSWORD -> {
                        // 재입력
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.label_set_confirm_password),
                            formValidator = viewModel.model0fFourth.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // Hidden slots set visible to false and carry neither a validator nor a layout
                    // hint.
                    SettingType.SCHEME_TEST -> {
                        UserInfoBlockModel(
                            visible = false,
                            formValidator = null,
                            layoutHint = null,
                            keyboardOptions = KeyboardOptions.Companion.Default,
                        )
                    }
                }

            else ->
                when (value) {
                    // The email page has only two fields, so its third slot is hidden; keyboard
                    // and masking settings are still filled in even though visible is false.
                    SettingType.CHANGE_EMAIL -> {
                        UserInfoBlockModel(
                            visible = false,
                            formValidator = null,
                            layoutHint = null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    SettingType.CHANGE_PASSWORD -> {
                        // 새 비밀번호 확인
                        UserInfoBlockModel(
                            layoutHint = FormatString(R.string.label_set_confirm_password),
                            formValidator = viewModel.model0fFourth.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    SettingType.SET_PASSWORD -> {
                        UserInfoBlockModel(
                            visible = false,
                            formValidator = null,
                            layoutHint = null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }

                    // Scheme test uses only slot 0, so every slot from 1 on is hidden.
                    SettingType.SCHEME_TEST -> {
                        UserInfoBlockModel(
                            visible = false,
                            formValidator = null,
                            layoutHint = null,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            visualTransformation = PasswordVisualTransformation(),
                        )
                    }
                }
        }
}
