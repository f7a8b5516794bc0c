package player.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.player_core.language.SubtitleLanguageSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SubtitleLanguageMediator(
    private val viewModelScopeProvider: () -> CoroutineScope,
    private val normalLanguageController: SubtitleLanguageSelector<*>,
    private val castLanguageController: SubtitleLanguageSelector<*>,
    internal val isCasting: LiveData<Boolean>,
) : SubtitleLanguageSelector<Any?>() {
    private val mutableShowingSubtitle = MutableLiveData<Pair<Any?, Any?>>()
    override val showingSubtitle: LiveData<Pair<Any?, Any?>> = mutableShowingSubtitle

    private val mutableHasAudioOption = MutableLiveData<Boolean>()
    override val hasAudioOption: LiveData<Boolean> = mutableHasAudioOption

    private val mutableHasSubtitleOption = MutableLiveData<Boolean>()
    override val hasSubtitleOption: LiveData<Boolean> = mutableHasSubtitleOption

    init {
        // Only the controller matching the current casting state forwards its values.
        bindController(viewModelScopeProvider(), normalLanguageController) { isCasting.value != true }
        bindController(viewModelScopeProvider(), castLanguageController) { isCasting.value == true }
    }

    private fun bindController(
        scope: CoroutineScope,
        controller: SubtitleLanguageSelector<*>,
        predicate: () -> Boolean,
    ) {
        collect(scope, controller.showingSubtitle) { languages ->
            if (predicate()) mutableShowingSubtitle.postValue(languages)
        }
        // The controller's languages become the mediator's own, and are routed back through
        // updateCurrentSubtitles below, which picks the controller by the same isCasting test as
        // the predicate. Null main or sub values are passed on as empty strings.
        collect(scope, controller.currentSubtitleLanguages) { languages ->
            if (predicate()) {
                setCurrentLanguage(languages)
                updateCurrentSubtitles(
                    controller.getMainSubtitle(languages).orEmpty(),
                    controller.getSubSubtitle(languages).orEmpty(),
                )
            }
        }
        collect(scope, controller.hasSubtitleOption) { hasSubtitleOption ->
            if (predicate()) mutableHasSubtitleOption.postValue(hasSubtitleOption)
        }
        collect(scope, controller.hasAudioOption) { hasAudioOption ->
            if (predicate()) mutableHasAudioOption.postValue(hasAudioOption)
        }
    }

    private fun <T> collect(
        scope: CoroutineScope,
        liveData: LiveData<T>,
        onEach: (T?) -> Unit,
    ) {
        // Each LiveData gets its own coroutine, so all four streams stay collected until the
        // provided scope is cancelled. The controllers post null when they reset for new content,
        // and the null is forwarded as it is.
        scope.launch {
            liveData.asFlow().collectLatest { onEach(it) }
        }
    }

    override fun makeSelectableLanguageTitles(): List<String> {
        // Null isCasting counts as not casting, matching the predicate used for
        // normalLanguageController.
        return if (isCasting.value == true) {
            castLanguageController.makeSelectableLanguageTitles()
        } else {
            normalLanguageController.makeSelectableLanguageTitles()
        }
    }

    override fun onSetPlaybackModel(
        audioOptions: List<AudioOption>,
        currentOption: AudioOption?,
    ) {
        if (isCasting.value == true) {
            castLanguageController.onSetPlaybackModel(audioOptions, currentOption)
        } else {
            normalLanguageController.onSetPlaybackModel(audioOptions, currentOption)
        }
    }

    override fun setSelectSubtitleIndex(selectedIndex: Int) {
        if (isCasting.value == true) {
            castLanguageController.setSelectSubtitleIndex(selectedIndex)
        } else {
            normalLanguageController.setSelectSubtitleIndex(selectedIndex)
        }
    }

    override fun updateCurrentSubtitles(
        main: String?,
        sub: String?,
    ) {
        if (isCasting.value == true) {
            castLanguageController.updateCurrentSubtitles(main, sub)
        } else {
            normalLanguageController.updateCurrentSubtitles(main, sub)
        }
    }
}

// The main and sub language codes of a selection; a NoneItem gives an empty main code and no sub.
private fun SubtitleLanguageSelector<*>.getMainSubtitle(languages: MainAndSubLanguage?): String? =
    languages?.languageCodes?.first

private fun SubtitleLanguageSelector<*>.getSubSubtitle(languages: MainAndSubLanguage?): String? =
    languages?.languageCodes?.second
