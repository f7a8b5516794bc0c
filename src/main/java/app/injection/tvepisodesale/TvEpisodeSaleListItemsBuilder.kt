/*
 * Adds one TV episode row per paged item, wiring each row's click back to its own item and passing
 * its thumbnail, text, info and sale lines.
 */
package app.injection.tvepisodesale

import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import androidx.tv.foundation.lazy.list.TvLazyListScope
import app.focus.FocusRequesterModifiers
import app.focus.ifElse
import com.lorsatra.tv.episode.TvEpisodeListItem

internal fun TvLazyListScope.tvEpisodeSaleListItems(
    items: LazyPagingItems<TvEpisodeSaleItem>,
    focusRequesterModifiers: FocusRequesterModifiers,
    onClick: (TvEpisodeSaleItem) -> Unit
) {
    items(items.itemCount) { index ->
        val item = items[index] ?: return@items
        TvEpisodeListItem(
            // Only the first item carries the focus-restorer child modifier
            Modifier.ifElse(index == 0, focusRequesterModifiers.childModifier),
            { onClick(item) },
            item.thumbnail,
            item.title ?: "",
            item.story ?: "",
            item.getInfo(),
            item.getSaleInfo(),
            item.isDisabled
        )
    }
}
