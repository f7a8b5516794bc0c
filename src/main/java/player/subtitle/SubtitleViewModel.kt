/*
 * Drives subtitle selection while media plays through a cast session, reading tracks from
 * CastMediaHelper instead of a local player. onSetPlaybackModel sets the option flags and the
 * active language from the cast state. setSelectSubtitleIndex maps a chosen row back to a
 * language, and updateCurrentSubtitles forwards the chosen main language to the helper. The
 * LiveData fields are updated with postValue, so they can be set from a background thread.
 */
package player.subtitle

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cast.CastMediaHelper
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.language.Language
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.player_core.language.SubtitleLanguageSelector

class SubtitleViewModel(private val application: Application) :
    SubtitleLanguageSelector<String>() {
    private val mutableShowingSubtitle = MutableLiveData<Pair<String, String>>()
    override val showingSubtitle: LiveData<Pair<String, String>> = mutableShowingSubtitle
    private val mutableHasSubtitleOption = MutableLiveData(false)
    override val hasSubtitleOption: LiveData<Boolean> = mutableHasSubtitleOption
    private val mutableHasAudioOption = MutableLiveData(false)
    override val hasAudioOption: LiveData<Boolean> = mutableHasAudioOption

    override fun makeSelectableLanguageTitles(): List<String> {
        return CastMediaHelper.getSubtitleTitles(application)
    }

    override fun updateCurrentSubtitles(main: String?, sub: String?) {
        CastMediaHelper.setSubtitleAsThisLanguage(application, main)
    }

    override fun onSetPlaybackModel(
        audioOptions: List<AudioOption>,
        currentOption: AudioOption?
    ) {
        // The audio option is offered only with two or more audio tracks, since one track leaves
        // nothing to switch; subtitles are offered when there is at least one.
        mutableHasAudioOption.postValue(CastMediaHelper.getAudioTitles(application).size > 1)
        mutableHasSubtitleOption.postValue(CastMediaHelper.getSubtitleTitles(application).isNotEmpty())

        val activeSubtitleId = CastMediaHelper.getActiveSubtitleId(application)
        val localeByTrackId = CastMediaHelper.getTrackLocaleById(application, activeSubtitleId)
        // When the active subtitle track has a known locale, it becomes the main language with no
        // sub language; otherwise null is passed to setLanguages.
        val active = if (localeByTrackId != null) {
            Language(
                languageCode = localeByTrackId.language,
                displayName = localeByTrackId.displayName
            ) to null
        } else null

        setLanguages(active)
        mutableShowingSubtitle.postValue(null)
    }

    override fun setSelectSubtitleIndex(selectedIndex: Int) {
        // Index 0 clears the language, so the locales start at index 1. For example, picking index
        // 2 uses the second locale, languages[1].
        if (selectedIndex == 0) {
            setCurrentLanguage(null)
        } else {
            val languages = CastMediaHelper.getSubtitleLocales(application)
                .map { Language(it.language, it.displayName) }
                .map { MainAndSubLanguage.LanguageItem(it) }
            setLanguages(languages[selectedIndex - 1].mainAndSubLanguage)
        }
    }
}
