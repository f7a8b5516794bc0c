/*
 * Holds a subtitle lookup result and derives the selectable subtitle options from it.
 * mainAndSubLanguages builds the menu: one item per subtitle, both orderings of each pair that
 * Language allows as a dual subtitle, then a "none" entry. getPairOfVttSubtitleByLanguage maps a
 * chosen item back to subtitle tracks by splitting its display name and matching each part with
 * findSubtitleByDisplayName. That match uses the same name fallback as toLanguage.
 */
package subtitle.language

import androidx.media3.extractor.text.Subtitle
import app.subtitle.SubtitlePathList
import com.lorsatra.domain.download.model.SubtitleDisplay
import com.lorsatra.wplay.player_core.language.Language
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage.LanguageItem
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage.NoneItem
import java.util.Locale

data class LanguageManifestResult(
    val languageManifest: SubtitlePathList,
    val subtitleDisplay: List<SubtitleDisplay>,
    val subtitles: List<SubtitleResult>,
    val lastSelectedSubtitle: MainAndSubLanguage?,
    val noneSubtitle: String
) {

    /**
     * Rebuilt on every access. Example: subtitles en, ja, ko with only en/ja allowed gives en, ja,
     * ko, en+ja, ja+en, then the none item.
     */
    val mainAndSubLanguages: List<MainAndSubLanguage>
        get() = buildList {
            addAll(
                subtitles.map { subtitle ->
                    LanguageItem(subtitle.toLanguage())
                },
            )

            val mainAndSubLanguages = buildList {
                pairAdjacent(subtitles).forEach {
                    if (Language.isMultiSubtitleAvailableCombination(
                            Pair(
                                it.first.languageCode,
                                it.second.languageCode
                            )
                        )
                    ) {
                        add(
                            LanguageItem(
                                it.first.toLanguage(),
                                it.second.toLanguage(),
                            )
                        )
                        add(
                            LanguageItem(
                                it.second.toLanguage(),
                                it.first.toLanguage(),
                            )
                        )
                    }
                }
            }
            addAll(mainAndSubLanguages)

            // firstOrNull here reads the list being built, so without a usable last selection the
            // none item remembers the first single-language item.
            if (hasSubtitle()) {
                add(
                    NoneItem(
                        lastSelectedSubtitle as? LanguageItem
                            ?: firstOrNull() as? LanguageItem,
                        noneSubtitle
                    )
                )
            }
        }

    /**
     * With duplicate names the earliest subtitle wins; a null name is compared as the
     * default-locale name of its language code.
     */
    fun findSubtitleByDisplayName(displayName: String): Subtitle? {
        return subtitles.firstOrNull { subtitle ->
            (subtitle.displayName ?: Locale(subtitle.languageCode).displayName) == displayName
        }?.subtitle
    }

    fun hasSubtitle(): Boolean {
        return subtitles.isNotEmpty()
    }

    fun getPairOfVttSubtitleByLanguage(mainAndSubLanguage: MainAndSubLanguage): Pair<Subtitle?, Subtitle?> {
        val displayName = mainAndSubLanguage.displayItemName
        return when {
            // Checked before the split, so the none entry maps to no tracks at all.
            displayName == noneSubtitle -> Pair(null, null)
            displayName.contains(" / ", true) -> {
                // Only the first two parts are used; a part with no match yields null in its slot.
                val languages = displayName.split(" / ")
                Pair(
                    findSubtitleByDisplayName(languages[0]),
                    findSubtitleByDisplayName(languages[1])
                )
            }
            else -> Pair(findSubtitleByDisplayName(displayName), null)
        }
    }

    /**
     * Uses the same fallback as findSubtitleByDisplayName, so names built here match back to their
     * tracks.
     */
    private fun SubtitleResult.toLanguage(): Language {
        return Language(languageCode, displayName ?: Locale(languageCode).displayName)
    }

    companion object {
        // Every unordered pair of elements, the earlier element first.
        fun <T: Any> pairAdjacent(collection: Collection<T>): List<Pair<T, T>> {
            if (collection.size < 2) return emptyList()
            val result = mutableListOf<Pair<T, T>>()
            val first = collection.first()
            val rest = collection.toList().subList(1, collection.size)
            for (second in rest) {
                result.add(first to second)
            }
            // Recursion adds the pairs without the first element. Example: a, b, c gives (a,b),
            // (a,c), then (b,c) from the call on b, c.
            result.addAll(pairAdjacent(rest))
            return result
        }
    }
}
