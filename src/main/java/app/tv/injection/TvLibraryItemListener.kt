/*
 * Handles clicks and focus changes on the library rows screen. Clicking a horizontal cell either
 * starts the player or opens the detail screen, and then reports the click through the library
 * view model. Clicking a card item opens the show-all screen for its api path and sends a tracking
 * event for three known paths. Selection updates the focus-item view model for three item types,
 * and also reports focus for horizontal cells. Any other item type is ignored by both callbacks.
 */
package app.tv.injection

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.OnItemViewSelectedListener
import app.ui.card.RowViewHolder as CardListRow
import app.cell.TvHorizontalCell
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment
import app.analytics.TrackingEvent
import card.items.CardItem
import card.items.ContentItem2 as LibraryItem
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.player.launch.PlayerLauncher
import app.navigation3.NavigationRequest
import app.tracking.Analytics

class TvLibraryItemListener(
    private val fragment: TvLibraryRowsFragment,
) : OnItemViewClickedListener,
    OnItemViewSelectedListener {
    override fun onItemClicked(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        rowObject: Row?,
    ) {
        // The row may be null. Each branch below assumes it is not.
        val row = rowObject as Row?

        when (item) {
            is TvHorizontalCell -> {
                // Play cells go straight to the player, with the cell's mapping source value
                // copied into a new MappingSource. Other cells open the detail screen with the
                // referrer "MyPage".
                if (item.isPlayCell) {
                    val contentCode = item.contentCode
                    val mappingSource = item.mappingSource

                    PlayerLauncher.start(
                        fragment.requireContext(),
                        contentCode,
                        null,
                        MappingSource().apply {
                            this.mappingSource = mappingSource.value
                        },
                        false,
                    )
                } else {
                    NavigationRequest.with(fragment.requireActivity(), TvScreen.DETAIL)
                        .setBundle(
                            TvArgsBuilder(fragment.requireActivity())
                                .contentCode(item.contentCode)
                                .referrer("MyPage")
                                .build(),
                        )
                        .start()
                }

                // The click is reported after navigating in both branches. The cast throws if the
                // row is null or is not a CardListRow.
                fragment.libraryViewModel.sendClickCell(
                    null,
                    item.isPlayCell,
                    fragment.createItemInfo(row as CardListRow, item),
                )
            }

            is CardItem -> {
                val cardItem = item as CardItem
                val apiPath = cardItem.apiPath

                // The row header's name becomes the screen title, and the row!! assertion throws
                // if the row is null.
                NavigationRequest.with(fragment.requireActivity(), TvScreen.LIBRARY_SHOW_ALL)
                    .setBundle(
                        TvArgsBuilder(fragment.requireActivity())
                            .title(row!!.headerItem.name)
                            .apiPath(apiPath)
                            .referrer("MyPage")
                            .build(),
                    )
                    .start()

                // Paths are compared ignoring case, so "Users/Me/Wishes" maps to CLICK_ALL_WISH.
                // Any other path still navigates but sends no event.
                val event = when {
                    "users/me/wishes".equals(apiPath, ignoreCase = true) -> TrackingEvent.CLICK_ALL_WISH
                    "users/me/watchings".equals(apiPath, ignoreCase = true) -> TrackingEvent.CLICK_ALL_WATCHING
                    "users/me/watched".equals(apiPath, ignoreCase = true) -> TrackingEvent.CLICK_ALL_WATCHED
                    else -> null
                }

                if (event != null) {
                    Analytics.sendEvent(event)
                }
            }
        }
    }

    override fun onItemSelected(
        itemViewHolder: Presenter.ViewHolder?,
        item: Any?,
        rowViewHolder: RowPresenter.ViewHolder?,
        rowObject: Row?,
    ) {
        when (item) {
            is TvHorizontalCell -> {
                // Only horizontal cells pass a context to setSelectedItem, and only they report
                // focus to the library view model.
                fragment.focusItemViewModel.setSelectedItem(fragment.requireContext(), item)
                fragment.libraryViewModel.sendFocusedCell(
                    null,
                    fragment.createItemInfo(rowObject as CardListRow, item),
                )
            }

            is CardItem -> {
                fragment.focusItemViewModel.setSelectedItem(item)
            }

            is LibraryItem -> {
                fragment.focusItemViewModel.setSelectedItem(item)
            }
        }
    }
}
