/*
 * Hilt module in the singleton component that binds two interfaces: SettingPlayerActions to
 * SettingPlayerUseCases and UserRepository to SettingAccountInfoUseCase. Injecting either
 * interface supplies the bound class, which Hilt must be able to construct.
 */
package settings.di2

import app.setting.account.SettingAccountInfoUseCase
import app.setting.account.UserRepository
import app.setting.player.SettingPlayerActions
import app.setting.player.SettingPlayerUseCases
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsModule {

    @Binds
    abstract fun bindSettingPlayerContract(
        settingPlayerUseCases: SettingPlayerUseCases
    ): SettingPlayerActions

    @Binds
    internal abstract fun bindSettingUserInfoContract(
        settingAccountInfoUseCase: SettingAccountInfoUseCase
    ): UserRepository
}
