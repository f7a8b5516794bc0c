package app.player.settings

import android.app.Activity
import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.wplay.R
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialogFrom
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewHolder
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import sibling.episode.SiblingEpisode
import kotlin.time.Duration.Companion.minutes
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

    /** The episode list's row, recycled for an episode without a thumbnail, drops the last episode's picture. */
    @Test
    @Config(application = WPlayApp::class)
    fun aRecycledEpisodeRowWithoutAThumbnailShowsNoOtherPicture() {
        host.Host.startProcess()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setTheme(R.style.WPlayAppTheme) }
        val row = SiblingEpisodeViewHolder(FrameLayout(activity), SiblingEpisodeDialogFrom.Reservation, {})
        fun episode(thumbnail: String?) = SiblingEpisode(ContentType.TV_EPISODES, "E1", MappingSource.Default, TitleAndSubtitle("Episode", null), "E",
            PositionAndDuration(1.minutes, 5.minutes), thumbnailUrl = thumbnail, sales = emptyList(), purchases = emptyList(), isSvodService = true, isTvodService = false, episodeNumber = 1)
        val image = row.itemView.requireViewById<ImageView>(R.id.image)
        row.bind(episode("/missing/thumbnail.jpg"))
        repeat(20) { if (image.drawable == null || image.drawable is ColorDrawable) host.Host.frame(activity) }
        assertFalse(image.drawable == null || image.drawable is ColorDrawable)
        row.bind(episode(null))
        ShadowLooper.idleMainLooper()
        assertTrue(image.drawable.toString(), image.drawable == null || image.drawable is ColorDrawable)
    }
}
