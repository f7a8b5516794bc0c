/*
 * Backs the admin settings screen by reading the current debug flags and push registration ID into
 * one SettingAdminInfo, clearing stored tooltip and notice preferences, and flipping single flags.
 * Reads and clears run on the IO dispatcher. Most toggles delegate to small CompletableUseCase
 * actions whose Result is returned as is. The license proxy flag is flipped directly through
 * PrefStore and comes back as a plain Boolean.
 */
package app.settings.admin

import android.content.Context
import app.download4.PrefStore
import app.hilt.entry.RepositoryEntryPoint
import app.util.SharedPrefHelper
import com.lorsatra.wplay.helpers.PushTokenHelper
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settingadmin.SettingAdminInfo
import app.settings.admin.CastBetaPrefsKt.getCastBeta
import app.settings.admin.DeliberationTestPrefsKt.getDeliberationTest
import app.settings.admin.WebViewDebugPrefsKt.getWebViewDebug

class SettingAdminUseCase(
    application: Context,
    private val playerPrefUtil: PrefStore
) : SettingAdminContract {

    /**
     * Obtained through a Hilt entry point on the application context rather than the constructor;
     * the same instance is handed to ToggleLoggerAction.
     */
    private val repository = EntryPointAccessors.fromApplication(
        application,
        RepositoryEntryPoint::class.java
    ).repository()

    override suspend fun getRegistrationId(): String = withContext(Dispatchers.IO) {
        // A null token becomes an empty string, so SettingAdminInfo receives a non-null ID.
        PushTokenHelper.getRegistrationId().orEmpty()
    }

    /**
     * Reads each value in sequence; getRegistrationId nests its own IO switch, which changes
     * nothing here.
     */
    override suspend fun initSettingAdminPage(): SettingAdminInfo = withContext(Dispatchers.IO) {
        val isDeliberationTest = getDeliberationTest()
        val registrationId = getRegistrationId()
        val castBeta = getCastBeta()
        val webViewDebug = getWebViewDebug()
        val isShowLogger = repository.isLoggerEnabled()
        val isPlayerUseLicenseProxy = playerPrefUtil.getBoolean(
            "PlaybackLicense",
            "player_use_license_proxy"
        )
        SettingAdminInfo(
            deliberationTest = isDeliberationTest,
            registrationId = registrationId,
            castBeta = castBeta,
            debugWebView = webViewDebug,
            showLogger = isShowLogger,
            usePlayerLicenseProxy = isPlayerUseLicenseProxy
        )
    }

    override suspend fun resetToolTip() {
        withContext(Dispatchers.IO) {
            // Clears all keys in both preference files, not single entries.
            SharedPrefHelper.removeAll("PrefUtil\$Edu")
            SharedPrefHelper.removeAll("Party")
        }
    }

    override suspend fun resetWelcomeDa() {
        withContext(Dispatchers.IO) {
            // Drops only the seen-notice list and leaves other keys in that file in place.
            SharedPrefHelper.remove(
                "PrefUtil\$Notices",
                "seen_notice_ids"
            )
        }
    }

    override suspend fun toggleCastBetaUseCase(): Result<Boolean> {
        return ToggleCastBetaAction().invoke(Unit)
    }

    override suspend fun toggleDeliberationTestUseCase(): Result<Boolean> {
        return ToggleDeliberationTestAction().invoke(Unit)
    }

    override suspend fun togglePlayerLicenseProxy(): Boolean {
        // Uses the same file and key that initSettingAdminPage reads; for example, a stored true
        // is overwritten and returned as false.
        val current = playerPrefUtil.getBoolean(
            "PlaybackLicense",
            "player_use_license_proxy"
        )
        val newValue = !current
        playerPrefUtil.setBoolean(
            "PlaybackLicense",
            "player_use_license_proxy",
            newValue
        )
        return newValue
    }

    override suspend fun toggleShowLogger(): Result<Boolean> {
        return ToggleLoggerAction(repository).invoke(Unit)
    }

    override suspend fun toggleWebViewDebugUseCase(): Result<Boolean> {
        return ToggleWebViewDebugAction().invoke(Unit)
    }
}
