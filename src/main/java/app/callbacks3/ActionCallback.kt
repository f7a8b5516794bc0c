/*
 * Routes many unrelated callbacks through one function object. Each instance stores an integer
 * selector, a receiver and an extra value. invoke casts those two values and its argument to the
 * types the chosen branch expects, then calls into view holders, view models, a fragment or a
 * player controller. Every cast is unconditional, so whoever builds an instance must pair the
 * selector with a receiver and extra of matching types, or invoke throws ClassCastException. Most
 * branches forward a click to a listener; others update saved state, LiveData or Compose state, or
 * build and return a value.
 */
package app.callbacks3

import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.player2.AudioTrack
import app.bottommenu.BottomMenuViewHolder
import app.cell.FilterChipCell
import app.cell.row2.ChipGroupRow
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.remote.model.TagResultResponse
import com.lorsatra.tv.episode.sale.SaleTrackingEvent
import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel
import com.lorsatra.wplay.core.dto.aiocontent.Domain
import com.lorsatra.wplay.core.dto.tag.TagCellModel
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import com.lorsatra.wplay.ui.qualezo.QualeZoFragment
import com.lorsatra.wplay.ui.common.dialog.BottomMenuDialogItem
import com.lorsatra.wplay.ui.library.data.LibraryDomainCellModel
import com.lorsatra.wplay.ui.library.data.LibraryRecentCellModel
import com.lorsatra.wplay.ui.library.data.LibrarySectionHeader
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import com.lorsatra.wplay.ui.library.data.LibraryWebtoonCellModel
import com.lorsatra.wplay.ui.tag.TagPageViewModel
import com.lorsatra.wplay.ui.tag.adapter.TagPageDomainTab
import app.devsettings.model.Environment2 as Environment
import app.focus2.FocusChangedListener
import kotlinx.coroutines.flow.StateFlow
import app.library.ui.SectionHeaderViewHolder
import app.library.ui.LibraryCellViewHolder2
import app.library.ui.LibraryCellViewHolder
import app.library.ui.SquareListCellViewHolder
import app.mapper2.toDto
import app.mapper.toDto
import app.player.PlayerController
import app.player.state.PlayerFeatureIngredients
import app.player.rating.RatingFeature
import home.row.FilterRowViewHolder
import home.row.RowViewHolder
import app.settings.SettingSwitchListener
import app.settings.SettingsMenuItem
import app.player.skip.SkippablePositionsControllerImpl
import player.SkippablePosition
import category.tags.TagCellViewHolder
import app.injection.tvepisodesale.TvEpisodeSaleItem

/**
 * Nothing is checked on construction, so a wrong combination shows up only when invoke runs. Only
 * selector 9 accepts a null receiver, through its nullable cast.
 */
class ActionCallback(
    @JvmField val selector: Int,
    @JvmField val receiver: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields: the listener's return for forwarding
     * branches, Unit for most blocks, and null or a RatingFeatureIngredients for selector 12.
     * Generic casts such as the LiveData value to List<PortraitCell> are unchecked, so an element
     * of the wrong type fails only when it is later read.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    override fun invoke(arg: Any?): Any? {
        // Any selector outside 0 to 22 falls through to the SquareListCellViewHolder branch rather
        // than failing.
        return when (selector) {
            // The stored Environment goes first and the String argument second.
            2 -> (receiver as Function2<Environment, String, Unit>).invoke(
                extra as Environment,
                arg as String,
            )
            // arg is an index into the row's cells. The cell there must be a FilterChipCell, and
            // an out-of-range index throws.
            3 -> (receiver as FilterRowViewHolder).itemClickListener.onClick(
                ((extra as ChipGroupRow).cells[arg as Int] as FilterChipCell).relation,
            )
            // Ignores arg. The click carries a fresh PartyMoreRelation, the stored RowInformation
            // and a null third argument.
            4 -> (receiver as RowViewHolder).itemClickListener.onClick(
                PartyMoreRelation(
                    "",
                ),
                extra as RowInformation,
                null,
            )
            5 -> {
                val fragment = receiver as QualeZoFragment
                val liveData = extra as LiveData<*>
                // Requires the fragment's binding and the LiveData's current value to be non-null;
                // either being null throws here or two lines below.
                val binding = fragment._binding!!
                binding.swipeRefreshView.setRefreshing(false)
                fragment.adapter.submitList(liveData.value!! as List<PortraitCell>)
                Unit
            }
            // Ignores arg and forwards the stored tag with an empty Bundle.
            6 -> (receiver as TagCellViewHolder).clickListener.onClick(
                extra as TagCellModel,
                Bundle(),
            )
            // Merges a tag search response into the view model's saved state. Domains, current
            // domain and title are set only while model.title is still null.
            7 -> {
                val response = arg as TagResultResponse
                val model = receiver as TagPageViewModel
                val requestedDomain = extra as String
                val header = response.header
                val tagItems = ArrayList<Any>()
                if (model.title.value == null) {
                    val tabs = header.tabs
                    // Missing or empty tabs fall back to a single Domain built from the requested
                    // name, so the lookup below matches. When tabs exist but none has the
                    // requested domain, first throws NoSuchElementException. For example, tabs a
                    // and b with requested b make b current.
                    val domains = (if (tabs != null && !tabs.isEmpty()) tabs else null)?.map { tab -> tab.toDto() }
                        ?: listOf(Domain(requestedDomain))
                    model.currentDomain = domains.first { domain ->
                        domain.domain == requestedDomain
                    }
                    model.savedState.set("tag_page_domains", domains)
                    model.savedState.set("tag_page_title", header.title)
                }
                // Selected tags are converted with true and added first, then suggested tags with
                // false, so tagItems lists selected before suggested. keys holds the selected ids
                // in response order.
                val keys = response.tags.map { tag ->
                    tagItems.add(tag.toDto(true))
                    tag.id
                }
                response.suggestedTags.map { tag -> tagItems.add(tag.toDto(false)) }
                // The comparison is list equality, so order matters: ids [1,2] against a stored
                // [2,1] rebuild the tabs. Each tab of model.domains is rebuilt in PAGING state
                // with the new ids.
                if (keys != model.selectedTags) {
                    val tabItems = model.domains.map { domain ->
                        TagPageDomainTab(domain, keys, TagPageDomainTab.TabState.PAGING)
                    }
                    model.savedState.set("tag_page_tabs", tabItems)
                }
                // Tag items are saved on every response, even when the title and tabs were left as
                // they were.
                model.savedState.set("tag_page_tags", tagItems)
            }
            8 -> (receiver as SettingSwitchListener).onSwitchSettingItem(
                extra as SettingsMenuItem,
                arg as Boolean,
            )
            // Only gaining focus notifies the listener. Losing focus does nothing, and a null
            // receiver skips the call.
            9 -> {
                val focusRequester = extra as FocusRequester
                if ((arg as FocusState).isFocused) {
                    (receiver as FocusChangedListener?)?.onFocusChanged(focusRequester)
                }
                Unit
            }
            10 -> (receiver as BottomMenuViewHolder).clickListener.onClickMenuItem(
                extra as BottomMenuDialogItem,
            )
            11 -> {
                val playerController = receiver as PlayerController
                val alertState = extra as MutableState<Boolean>
                // The alert closes by clearing its MutableState only after the track change call
                // returns; if that call throws, the alert stays open.
                playerController.changeAudioTrack(arg as AudioTrack)
                alertState.value = false
                Unit
            }
            12 -> {
                val ingredients = arg as PlayerFeatureIngredients?
                val isOfflinePlay = receiver as StateFlow<*>
                val userCode = extra as String
                // Returns null when no ingredients are given. Otherwise the flags are derived in
                // turn: whether next content exists, online play as the negated offline flag,
                // whether the user code is non-empty, and whether the content type is adult
                // movies.
                if (ingredients == null) null else {
                    RatingFeature.RatingFeatureIngredients(
                        ingredients.contentCode,
                        ingredients.preview,
                        ingredients.contentType,
                        ingredients.trailer,
                        ingredients.nextContent != null,
                        !(isOfflinePlay.value as Boolean),
                        userCode.length > 0,
                        ingredients.contentType == ContentType.ADULT_MOVIES,
                    )
                }
            }
            13 -> {
                val playerType = arg as PlayerType?
                val positionsController = receiver as SkippablePositionsControllerImpl
                // A null LiveData value becomes an empty list. The positions are posted only when
                // a player type exists and has playback control permission; otherwise an empty
                // list is posted. postValue delivers to observers later on the main thread.
                val value = (extra as LiveData<*>).value as Collection<SkippablePosition>?
                val positions = value ?: emptyList()
                positionsController.skippablePositionsMutable.postValue(
                    if (playerType == null || !playerType.hasPlaybackControlPermission()) emptyList() else positions,
                )
            }
            14 -> {
                val item = arg as TvEpisodeSaleItem
                val viewModel = receiver as TvEpisodeSaleViewModel
                val onEpisodePurchase = extra as (String, Sales) -> Unit
                // Disabled items do nothing. An enabled item always sends a tracking event, with a
                // missing season code sent as an empty string, and calls the purchase callback
                // only when sales exist, passing a missing title as an empty string.
                if (!item.isDisabled) {
                    viewModel.sendEvent(
                        SaleTrackingEvent.OnClickEpisode(
                            viewModel.currentSeasonCode ?: "",
                            item.episodeNum,
                            viewModel.purchaseType,
                        ),
                    )
                    item.sales?.let { sales ->
                        onEpisodePurchase.invoke(item.title ?: "", sales)
                    }
                }
                Unit
            }
            // Selectors 17 to 21 all ignore arg and pass an empty bundle; only 21 adds a position.
            // 17 uses the first holder type's listener, while 18 to 21 share the second holder's
            // listener.
            17 -> (receiver as LibraryCellViewHolder).libraryItemClickListener.onClick(
                extra as LibraryDomainCellModel,
                bundleOf(),
            )
            18 -> (receiver as LibraryCellViewHolder2).itemClickListener.onClick(
                extra as LibraryRecentCellModel,
                bundleOf(),
            )
            19 -> (receiver as LibraryCellViewHolder2).itemClickListener.onClick(
                extra as LibraryVideoCellModel,
                bundleOf(),
            )
            20 -> (receiver as LibraryCellViewHolder2).itemClickListener.onClick(
                extra as LibraryWebtoonCellModel,
                bundleOf(),
            )
            21 -> {
                val holder = receiver as LibraryCellViewHolder2
                // The absolute adapter position is read at click time. RecyclerView returns
                // NO_POSITION (-1) if the holder is no longer bound.
                holder.itemClickListener.onClick(
                    extra as LibraryTheaterCellModel,
                    bundleOf(),
                    holder.getAbsoluteAdapterPosition(),
                )
            }
            22 -> {
                val holder = receiver as SectionHeaderViewHolder
                val argument = extra as LibrarySectionHeader
                // Only the header's section type is sent, not the header itself.
                holder.libraryItemClickListener.onClickShowMore(
                    (argument).sectionType,
                )
            }
            else -> (receiver as SquareListCellViewHolder).libraryItemClickListener.onClick(
                extra as LibrarySquareListCellModel,
                bundleOf(),
            )
        }
    }
}
