package com.lorsatra.wplay.ui.setting.account.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.setting.userinfo.UserInfoBlockModel
import app.settings.SettingDescription
import app.theme.ThemeAccessor
import com.lorsatra.wplay.R

/**
 * The three input blocks of the user info page, top to bottom, each drawn by the fragment's
 * renderTextField (which skips an invisible block) and feeding its own view model input; a valid
 * input shows the check mark. The password guide follows when the page asks for it.
 */
@Composable
internal fun SettingUserInfoContent(
    fragment: SettingUserInfoFragment,
    firstBlock: UserInfoBlockModel,
    inputFirst: String,
    validateFirst: Boolean,
    secondBlock: UserInfoBlockModel,
    inputSecond: String,
    validateSecond: Boolean,
    thirdBlock: UserInfoBlockModel,
    inputThird: String,
    validateThird: Boolean,
    visiblePasswordGuide: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ThemeAccessor.color.background)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        fragment.renderTextField(firstBlock, inputFirst, validateFirst, fragment.viewModel::onFirstTextChanged)
        fragment.renderTextField(secondBlock, inputSecond, validateSecond, fragment.viewModel::onSecondTextChanged)
        fragment.renderTextField(thirdBlock, inputThird, validateThird, fragment.viewModel::onThirdTextChanged)
        if (visiblePasswordGuide) {
            SettingDescription(textList = listOf(stringResource(R.string.password_hint)))
        }
    }
}
