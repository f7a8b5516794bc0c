/*
 * Passes the field map to the settings use case and, in its success callback, posts true to the
 * view model's success flag, ignoring the returned user.
 */
package app.setting.userinfo

import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel
import java.util.HashMap

internal suspend fun SettingUserInfoViewModel.changeUserInfoCoroutine(params: HashMap<String, String>) {
    settingUseCase.changeUserInfo(params)
        .onSuccess { user: User? ->
            _successChangeUserInfo.postValue(true)
        }
}
