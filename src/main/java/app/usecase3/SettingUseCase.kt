/*
 * Creates a StartUserSettingPageUseCase from the application context on each call and returns its
 * Result, passing Unit.
 */
package app.usecase3

import android.content.Context
import app.setting.SettingInfo
import app.usersetting.StartUserSettingPageUseCase
import dagger.hilt.android.qualifiers.ApplicationContext

class SettingUseCase(@ApplicationContext val context: Context)
{
    suspend operator fun invoke() : Result<SettingInfo> =
        StartUserSettingPageUseCase(context)(Unit)


}
