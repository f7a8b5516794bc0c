package app.settings.admin

import settingadmin.SettingAdminInfo

/**
 * Admin-only actions; every method suspends, and the toggles return the new state, wrapped in a
 * Result where the call can fail.
 */
interface SettingAdminContract {
    suspend fun initSettingAdminPage(): SettingAdminInfo

    suspend fun getRegistrationId(): String

    suspend fun resetWelcomeDa()

    suspend fun resetToolTip()

    suspend fun togglePlayerLicenseProxy(): Boolean

    suspend fun toggleShowLogger(): Result<Boolean>

    suspend fun toggleDeliberationTestUseCase(): Result<Boolean>

    suspend fun toggleWebViewDebugUseCase(): Result<Boolean>

    suspend fun toggleCastBetaUseCase(): Result<Boolean>
}
