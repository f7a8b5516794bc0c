/*
 * Keeps the current subtitle language choice in observable LiveData and leaves tracks, audio
 * options and selectable titles to subclasses. setLanguages and setCurrentLanguage post a new
 * choice only when it differs from the stored one. getSelectedSubtitleLanguagesIndex maps the
 * stored choice back to a position in the subclass's title list.
 */
package com.lorsatra.wplay.player_core.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.wplay.player_core.AudioOption

abstract class SubtitleLanguageSelector<T> {
    protected val _currentLanguages = MutableLiveData<MainAndSubLanguage?>()
    val currentSubtitleLanguages: LiveData<MainAndSubLanguage?> = _currentLanguages

    abstract val showingSubtitle: LiveData<Pair<T, T>>
    abstract val hasAudioOption: LiveData<Boolean>
    abstract val hasSubtitleOption: LiveData<Boolean>

    abstract fun onSetPlaybackModel(audioOptions: List<AudioOption>, currentOption: AudioOption?)

    fun setCurrentLanguage(language: MainAndSubLanguage?) {
        // value changes only when the posted update runs on the main thread, so two quick calls
        // with the same choice can both post.
        if (_currentLanguages.value != language) {
            _currentLanguages.postValue(language)
        }
    }

    abstract fun updateCurrentSubtitles(main: String?, sub: String?)

    abstract fun makeSelectableLanguageTitles(): List<String>

    fun setLanguages(langs: Pair<Language, Language?>?) {
        setCurrentLanguage(langs?.let {
            MainAndSubLanguage.LanguageItem(it.first, it.second)
        })
    }

    abstract fun setSelectSubtitleIndex(selectedIndex: Int)

    fun getSelectedSubtitleLanguagesIndex(): Int {
        val selected = currentSubtitleLanguages.value
        // A NoneItem or a null choice gives -1.
        if (selected !is MainAndSubLanguage.LanguageItem) {
            return -1
        }

        val selectableSubtitleLanguage = makeSelectableLanguageTitles()

        // Tries the combined name first, then the main name, then the sub name. For "English /
        // French" with titles [French, English], the main-name match returns 1.
        val langBoth = selectableSubtitleLanguage.indexOfFirst { it == selected.displayItemName }
        if (langBoth > -1) return langBoth

        val langMain = selectableSubtitleLanguage.indexOfFirst { it == selected.main.displayName }
        if (langMain > -1) return langMain

        // When sub is null this compares with null, which no String title equals.
        val langSub = selectableSubtitleLanguage.indexOfFirst { it == selected.sub?.displayName }
        if (langSub > -1) return langSub

        return -1
    }
}
