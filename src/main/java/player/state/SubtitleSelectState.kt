package player.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import androidx.media3.extractor.text.Subtitle
import subtitle.language.LanguageManifestResult

/**
 * Each property is backed by Compose state, so reads inside composition recompose on change.
 */
class SubtitleSelectState(
    val context: Context,
    val result: LanguageManifestResult?,
) {

    private val visibleDialogState: MutableState<Boolean> = mutableStateOf(false)

    // dialog에 표시할 main language와 sub language를 담은 list.
    private val mainAndSubLanguagesState: MutableState<List<MainAndSubLanguage>> = mutableStateOf(result?.mainAndSubLanguages ?: emptyList())

    /**
     * With no manifest result the state starts as having no subtitles and an empty language list.
     */
    private val hasSubtitlesState:  MutableState<Boolean> = mutableStateOf(result?.hasSubtitle() ?: false)

    // video에서 선택한 언어.
    private val selectedMainAndSubLanguageState: MutableState<MainAndSubLanguage?> = mutableStateOf(null)

    // 선택한 언어로부터 만들어진 main자막, sub자막.
    private val selectedSubtitleState: MutableState<Pair<Subtitle?, Subtitle?>> = mutableStateOf(null to null)

    var isVisibleDialog: Boolean
        get() = visibleDialogState.value
        set(value) { visibleDialogState.value = value }

    var hasSubtitles: Boolean
        get() = hasSubtitlesState.value
        set(value) { hasSubtitlesState.value = value }

    var mainAndSubLanguages: List<MainAndSubLanguage>
        get() = mainAndSubLanguagesState.value
        set(value) { mainAndSubLanguagesState.value = value }

    var selectedMainAndSubLanguage: MainAndSubLanguage?
        get() = selectedMainAndSubLanguageState.value
        set(value) { selectedMainAndSubLanguageState.value = value }

    var selectedSubtitle: Pair<Subtitle?, Subtitle?>
        get() = selectedSubtitleState.value
        set(value) { selectedSubtitleState.value = value }

    init {
        // A NoneItem counts as included when any NoneItem is in the list, not only an equal one;
        // other values must match by equality.
        val isLastSelectedDialogIncluded = when (result?.lastSelectedSubtitle) {
            is MainAndSubLanguage.NoneItem -> {
                /*
                 * 마지막으로 선택한 자막 언어가 없음인 경우는 none item을 구하며 isLastSelectedDialogIncluded에는 none item이 list에 포함되어 있는지 여부를 대입한다.
                 */
                val noneItem = mainAndSubLanguages.find { it is MainAndSubLanguage.NoneItem }
                noneItem != null
            }
            else -> {
                /*
                 * 마지막으로 선택한 자막 언어를 구했을 때, 이것이 list에 포함되어 있는지 여부를 대입한다.
                 */
                mainAndSubLanguages.contains(result?.lastSelectedSubtitle)
            }
        }

        /*
         * 마지막으로 선택한 자막이 목록에 포함되지 않은 경우 첫 번째 자막을 선택한다.
         */
        val defaultSubtitle = when {
            /*
             * 목록에 포함되어 있으면 마지막으로 선택한 자막을 대입한다.
             */
            isLastSelectedDialogIncluded -> result?.lastSelectedSubtitle

            /*
             * 포함되어 있지 않으면 mainAndSubLanguages의 첫번째 자막을 대입한다.
             */
            else -> mainAndSubLanguages.firstOrNull()
        }
        // If the list is empty and the last choice is absent, nothing is selected and both
        // subtitles stay null.
        updateSelectedSubtitle(defaultSubtitle)
    }

    fun hideDialog() {
        isVisibleDialog = false
    }

    fun showDialog() {
        isVisibleDialog = true
    }

    /**
     * Null is ignored, so the current selection and dialog visibility stay unchanged.
     */
    fun updateSelectedSubtitle(mainAndSubLanguage: MainAndSubLanguage?) {
        if (mainAndSubLanguage == null) return

        // Choosing a language always closes the dialog, including the default pick made during
        // construction.
        hideDialog()
        // With no manifest result both subtitles become null, yet the language is still recorded
        // as selected.
        selectedSubtitle = result?.getPairOfVttSubtitleByLanguage(mainAndSubLanguage) ?: (null to null)
        selectedMainAndSubLanguage = mainAndSubLanguage
    }
}
