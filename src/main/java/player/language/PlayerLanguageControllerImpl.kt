/*
 * Tracks subtitle languages for a player. It collects subtitle ingredients from a flow, parses
 * stream subtitles into a map keyed by language code, and exposes the shown subtitle pair and
 * option availability through LiveData. Choosing an audio option picks a subtitle from per-audio
 * display rules and stored track selections. Choosing an index in the title list maps to single or
 * main/sub items built from the same map. updateCurrentSubtitles posts the chosen subtitles and
 * saves the choice per audio language; the map, names and displays are mutable state written from
 * IO and Default dispatchers.
 */
package player.language

import cue.FormatStringSubtitle
import cue.LoadListDetailPageUseCase
import cue.ParsedSubtitle
import androidx.media3.extractor.text.Subtitle
import app.localtracks.LocalTracksStore
import app.subtitle.SubtitleSelection
import app.util.SharedPrefHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.domain.player.entity.SubtitleStream
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.language.Language
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.player_core.language.SubtitleLanguageSelector
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayerLanguageControllerImpl(
    private val viewModelScopeProvider: () -> CoroutineScope,
    subtitleFeatureIngredients: Flow<SubtitleIngredients>
) : SubtitleLanguageSelector<Subtitle?>() {

    /**
     * 현재 선택된 오디오 옵션입니다.
     */
    private var currentAudioOption: AudioOption? = null

    /**
     * Language code to parsed subtitle; its keys set which languages are selectable and the order
     * of buildLanguageItems.
     */
    private val subtitleMap: MutableMap<String, ParsedSubtitle> = mutableMapOf()
    /**
     * Display-name overrides taken from stream names, consulted before the Locale name.
     */
    private val languageNames: MutableMap<String, String> = mutableMapOf()

    /**
     * Main and sub subtitle shown together; null after a reset, and the second part stays null
     * when no sub is chosen.
     */
    private val mutableShowingSubtitle = MutableLiveData<Pair<Subtitle?, Subtitle?>>()
    override val showingSubtitle: LiveData<Pair<Subtitle?, Subtitle?>>
        get() = mutableShowingSubtitle

    private val mutableHasAudioOption = MutableLiveData<Boolean>()
    override val hasAudioOption: LiveData<Boolean> get() = mutableHasAudioOption

    /**
     * Starts false so observers see no subtitle option before the first ingredient arrives.
     */
    private val mutableHasSubtitleOption = MutableLiveData(false)
    override val hasSubtitleOption: LiveData<Boolean> get() = mutableHasSubtitleOption

    /**
     * Per-audio default subtitle rules; null until stream ingredients arrive, which makes
     * applySubtitleForAudio clear the language.
     */
    private var subtitleDisplays: List<SubtitleDisplay>? = null

    init {
        viewModelScopeProvider().launch(Dispatchers.IO) {
            // collectLatest cancels work for an older ingredient when a new one arrives; every
            // subtitle field is reset first so nothing from the previous source survives into the
            // new one. The audio option is kept: it comes from onSetPlaybackModel, not from here.
            subtitleFeatureIngredients.collectLatest { ingredient ->
                subtitleMap.clear()
                languageNames.clear()
                setCurrentLanguage(null)
                mutableShowingSubtitle.postValue(null)
                mutableHasAudioOption.postValue(false)
                mutableHasSubtitleOption.postValue(false)
                subtitleDisplays = null

                when (ingredient) {
                    is StreamSubtitleIngredients -> {
                        // A null manifest leaves both maps empty, so hasSubtitleOption is posted
                        // false below.
                        val manifest = LoadListDetailPageUseCase.getLanguageManifest(subtitles = ingredient.subtitles)
                        if (manifest == null) {
                            subtitleMap.clear()
                            languageNames.clear()
                        } else {
                            manifest.subtitlePathList.forEach { path ->
                                LoadListDetailPageUseCase.parse(path.url)?.let {
                                    subtitleMap[path.languageCode] = it
                                }
                            }
                            ingredient.subtitles.forEach { subtitleStream ->
                                // A stream without a name keeps the Locale name (getLanguageDisplayName).
                                subtitleStream.name?.let { languageNames[subtitleStream.lang] = it }
                            }
                        }
                        subtitleDisplays = ingredient.subtitleDisplays
                        // Set when onSetPlaybackModel came before these ingredients; otherwise
                        // onSetPlaybackModel applies the subtitle once it comes.
                        currentAudioOption?.let {
                            applySubtitleForAudio(it.lang ?: "und")
                        }
                        // Posted after the map is filled, so it is true only when at least one
                        // path parsed.
                        mutableHasSubtitleOption.postValue(subtitleMap.keys.isNotEmpty())
                    }
                    is FormatStringSubtitleIngredients -> {
                        // Shown as the main subtitle with no sub; the map stays empty, so
                        // hasSubtitleOption remains false.
                        mutableShowingSubtitle.postValue(ingredient.subtitle to null)
                    }
                }
            }
        }
    }

    sealed interface SubtitleIngredients

    data class StreamSubtitleIngredients(
        val subtitles: List<SubtitleStream>,
        val subtitleDisplays: List<SubtitleDisplay>?,
    ) : SubtitleIngredients

    data class FormatStringSubtitleIngredients(
        val subtitle: FormatStringSubtitle
    ) : SubtitleIngredients

    /**
     * Title i here matches selection index i + 1, because setSelectSubtitleIndex reserves index 0
     * for no subtitle.
     */
    override fun makeSelectableLanguageTitles(): List<String> =
        buildLanguageItems().map { it.displayItemName }

    override fun onSetPlaybackModel(audioOptions: List<AudioOption>, currentOption: AudioOption?) {
        currentAudioOption = currentOption
        applySubtitleForAudio(lang = currentOption?.lang ?: "und")
        // True only with more than one option, e.g. two audio options give true and one gives
        // false.
        mutableHasAudioOption.postValue(audioOptions.size > 1)
    }

    override fun setSelectSubtitleIndex(selectedIndex: Int) {
        if (selectedIndex == 0) {
            setCurrentLanguage(null)
        } else {
            // Example: keys [en, ko] with an allowed combination give items [en, ko, en+ko,
            // ko+en], so index 3 selects item 2, en main with ko sub.
            val selectedItem = buildLanguageItems()[selectedIndex - 1]
            setLanguages(selectedItem.mainAndSubLanguage)
        }
    }

    override fun updateCurrentSubtitles(main: String?, sub: String?) {
        viewModelScopeProvider().launch(Dispatchers.Default) {
            val audioLang = currentAudioOption?.lang ?: "und"
            // A null main posts a null pair and ignores sub; a code missing from the map yields a
            // null Subtitle.
            mutableShowingSubtitle.postValue(main?.let { subtitleMap[it] to sub?.let { subtitleMap[it] } })

            // Replaces the entry for this audio language, so a later applySubtitleForAudio finds
            // this choice first; a null main is recorded as "none".
            subtitleDisplays = subtitleDisplays.orEmpty().toMutableList().apply {
                firstOrNull { it.audio == audioLang }?.let { remove(it) }
                add(SubtitleDisplay(audio = audioLang, audioAlt = audioLang, subtitle = main ?: "none"))
            }

            // The new selection is written first, then stored entries for other audio languages,
            // comma-joined. Example: audio "ko" with stored [ko…, en…] gives the new ko entry
            // followed by ",en…".
            val prevSelections = LocalTracksStore.load()
            SharedPrefHelper.setString(
                "PrefUtil\$Preference",
                "player_language_set",
                buildString {
                    append(SubtitleSelection(
                        audio = audioLang,
                        subtitle = main ?: "none",
                        secondSubtitle = sub
                    ).toString())
                    prevSelections.forEach {
                        if (it.audio != audioLang) append(",").append(it)
                    }
                }
            )
        }
    }

    /**
     * Without a stream name, falls back to the Locale name in the default locale.
     */
    private fun getLanguageDisplayName(code: String): String =
        languageNames[code] ?: Locale(code).displayName

    /**
     * Single languages come first in map key order, then both orders of each pair accepted by
     * isMultiSubtitleAvailableCombination.
     */
    private fun buildLanguageItems(): List<MainAndSubLanguage.LanguageItem> = buildList {
        val languages = subtitleMap.keys
        addAll(languages.map { lang ->
            MainAndSubLanguage.LanguageItem(Language(languageCode = lang, displayName = getLanguageDisplayName(lang)))
        })
        val pair = languages.pairWithRest()
        pair.forEach { if (Language.isMultiSubtitleAvailableCombination(it)) {
            add(MainAndSubLanguage.LanguageItem(
                main = Language(languageCode = it.first, displayName = getLanguageDisplayName(it.first)),
                sub = Language(languageCode = it.second, displayName = getLanguageDisplayName(it.second))
            ))
            add(MainAndSubLanguage.LanguageItem(
                main = Language(languageCode = it.second, displayName = getLanguageDisplayName(it.second)),
                sub = Language(languageCode = it.first, displayName = getLanguageDisplayName(it.first))
            ))
        } }
    }

    private fun applySubtitleForAudio(lang: String) {
        val displays = subtitleDisplays

        if (displays == null) {
            setCurrentLanguage(null)
            return
        }

        // Prefers an entry matching the audio code or its alternate, then the entry for "und".
        val matchedDisplays = displays.find { lang == it.audio || lang == it.audioAlt }
            ?: displays.find { it.audio == "und" }

        // Without a matching rule, takes the first subtitle whose code differs from the audio's
        // language. For example, audio "en" with keys [en, ko] gives "ko"; an empty map gives
        // "none".
        val subtitleCode = matchedDisplays?.subtitle
            ?: subtitleMap.keys.firstOrNull { it != Locale(lang).language }
            ?: "none"

        // A second subtitle is reused only from a stored selection with the same audio and the
        // same main subtitle.
        val prevSelections = LocalTracksStore.load().firstOrNull { lang == it.audio && it.subtitle == subtitleCode }
        val secondSubtitle = prevSelections?.secondSubtitle
        // setLanguages runs on Main; "none" clears the languages instead of setting a pair.
        viewModelScopeProvider().launch(Dispatchers.Main) {
            setLanguages(
                if (subtitleCode == "none") null
                else Language(subtitleCode, getLanguageDisplayName(subtitleCode)) to
                        secondSubtitle?.let { Language(it, getLanguageDisplayName(it)) }
            )
        }
    }

    companion object {

        /**
         * [Collection<T>]의 원소들로 만들 수 있는 모든 두 원소 조합을 구합니다.
         *
         * @return 두 원소씩 묶은 페어 리스트입니다.
         */
        private fun<T> Collection<T>.pairWithRest(): Collection<Pair<T, T>> {
            // Fewer than two elements give no pairs, which also ends the recursion.
            if (size < 2) return emptyList()
            val subPairs = mutableListOf<Pair<T, T>>()
            val first = first()
            // Example: [a, b, c] pairs a with b and with c, then recurses on [b, c] for (b, c), so
            // n elements give n(n-1)/2 pairs.
            val last = toList().subList(1, size)
            last.forEach {
                subPairs.add(first to it)
            }
            subPairs.addAll(last.pairWithRest())
            return subPairs
        }
    }
}
