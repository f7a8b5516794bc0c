package app.player.settings

import android.app.Application
import app.actions.PlayerSettingsDelegate
import app.player.settings2.GetAutoNextPreferenceUseCase
import app.player.settings2.SetAutoNextPreferenceUseCase
import app.prefs.PreferencesModule_ProvideDownloadPreferencesFactory
import app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory
import app.setting.player.GetSelectedVideoQualityUseCase
import app.setting.player.ObserveSelectedVideoQualityUseCase
import app.setting.player.SetVideoQualityUseCase
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import download.PlayerPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Player settings, joined the way the component builds them: the delegate over the preference-backed store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerSettingsTest {
    private fun settings(): PlayerPreferences {
        val context = RuntimeEnvironment.getApplication()
        return PlayerSettingsDelegate(
            PlayerSettingLocalDataSourceImpl(
                PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(context),
                PreferencesModule_ProvideDownloadPreferencesFactory.provideDownloadPreferences(context),
            )
        )
    }

    @Test
    fun chosenSettingsOutliveTheirObjectAndWatchersStartFromThem() = runBlocking {
        assertEquals(VideoQualityType.HIGH, GetSelectedVideoQualityUseCase(settings())())
        assertTrue(GetAutoNextPreferenceUseCase(settings())())

        SetVideoQualityUseCase(settings())(VideoQualityType.NORMAL)
        SetAutoNextPreferenceUseCase(settings())(false)

        assertEquals(VideoQualityType.NORMAL, GetSelectedVideoQualityUseCase(settings())())
        assertEquals(VideoQualityType.NORMAL, ObserveSelectedVideoQualityUseCase(settings())().first())
        assertFalse(GetAutoNextPreferenceUseCase(settings())())
    }
}
