/*
 * Packs three unrelated callbacks into one class. The constructor stores a function and two
 * captured values, and invoke casts them according to kind before running the matching branch.
 * Kind 0 records a rating, kind 1 fills a TV lazy list from paging items, and any other value
 * applies a subtitle language. Callers must supply values whose runtime types fit their kind's
 * branch, or the casts throw ClassCastException.
 */
package ending

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.tv.foundation.lazy.list.TvLazyItemScope
import androidx.tv.foundation.lazy.list.TvLazyListScope
import app.focus.FocusRequesterModifiers
import app.injection.tvepisodesale.TvEpisodeSaleListItemsBuilder
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.player_core.language.SubtitleLanguageSelector
import player.FeatureMapper
import player.language.SubtitleLanguageMediator

/** Shared body of several one-argument callbacks; [kind] selects which one runs. */
class EndingMenuLambda(
    @JvmField val function: Function<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Fixes kind to 1 and reorders the arguments: onClick becomes function, items goes in first
     * and the modifiers in second.
     */
    constructor(
        items: LazyPagingItems<Any>,
        focusRestorerModifiers: FocusRequesterModifiers,
        onClick: (Any?) -> Any?,
    ) : this(onClick, items, focusRestorerModifiers, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts p1, first and second freshly on every call, so a mismatched kind fails
        // only when invoked, not at construction.
        when (kind) {
            0 -> {
                val rating = p1 as Float
                val state = first as EndingVideoState
                val isFocusedState = second as MutableState<Boolean>
                (function as (Float) -> Any?).invoke(rating)
                // The rating is written to state only after the callback has run, and then the
                // focus flag is cleared.
                state.rating = rating
                isFocusedState.value = false
            }
            1 -> {
                val scope = p1 as TvLazyListScope
                // Count and keys both come from these paging items, one list entry per index; each
                // entry's content is built from the same items, modifiers and click handler.
                val items = first as LazyPagingItems<Any>
                val focusRestorerModifiers = second as FocusRequesterModifiers
                val onClick = function as (Any?) -> Any?
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(FeatureMapper(29)),
                    itemContent = composableLambdaInstance(
                        876726895,
                        true,
                        TvEpisodeSaleListItemsBuilder(items, focusRestorerModifiers, onClick)
                    ) as @Composable TvLazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                // A null language is allowed; then both language codes passed to the selector are
                // null.
                val language = p1 as MainAndSubLanguage?
                val predicate = function as () -> Boolean
                val mediator = first as SubtitleLanguageMediator
                val selector = second as SubtitleLanguageSelector
                // When the predicate returns false, neither the mediator nor the selector is
                // touched.
                if (predicate()) {
                    mediator.applyLanguage(language)
                    val languageCodes = language?.languageCodes
                    selector.updateCurrentSubtitles(languageCodes?.first, languageCodes?.second)
                }
            }
        }
        // Every kind returns Unit; the kind 0 callback's own result is discarded.
        return Unit
    }
}
