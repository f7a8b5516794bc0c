/*
 * Builds lazy list and grid content for several screens, and also sets up a player view, handles a
 * party-play error and reacts to a share-target click, all through one (Any?) -> Any? type. Each
 * constructor fills up to five untyped slots, and two of them fix the selector. invoke switches on
 * selector, casts the argument o to the scope or value that branch expects, and casts the slots
 * back to their real types. Most branches register items on the given scope and return Unit. The
 * player branch returns the new PlayerView, and the error branch returns whatever handleError
 * returns.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.media3.ui.PlayerView
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.tv.foundation.lazy.grid.TvLazyGridItemScope
import androidx.tv.foundation.lazy.grid.TvLazyGridScope
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import androidx.tv.foundation.lazy.list.TvLazyListScope
import app.adultplus.MultiMapper
import app.detail.CellContentType
import app.detail.ItemContentRenderer
import app.detail.SalesContentType
import app.detail.SalesItemContent
import app.party.model.PagePath
import app.player.PlayerController
import gift.ItemContent
import app.theater.compose.ItemsContent
import app.theater.compose.TheaterComposables
import app.theater2.PostItemKey
import app.theater2.PostItemType
import app.theater2.PostItemsContent
import app.theater2.PostItemsIndexedContent
import app.theater2.TheaterLandscapeRowState
import app.tv.player.PlayerActionHandler
import app.tv.player.PlayerReadyEndListener
import app.share.ShareTarget
import cells.CellKeyLambda
import com.lorsatra.malt_android.component.tab.MaltFilterTabBar
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.theater.grid.TheaterGridViewModel
import com.lorsatra.wplay.helpers.MapperFunction
import com.lorsatra.wplay.party.PartyPlayHelperImpl
import com.lorsatra.wplay.ui.share.ShareDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import compose.IndexedItemKeyLambda
import compose.NullReturnFunction2
import compose.StreamFilterItem
import compose.StreamItemContent
import focus.FocusGroupScope
import focus.FocusRestorerModifiers
import app.grid.GridLambda
import kotlin.jvm.internal.T_2
import kotlinx.coroutines.CoroutineScope
import playback.DisposableExtensions
import playback.tracking.PlaybackPositionTracker
import stats.StatsSource

/**
 * One-argument lambda shared by several screens; [selector] picks the body that runs
 * and the captured values are stored in [first] to [fifth].
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : (Any?) -> Any? {
    /**
     * Picks the branch in invoke; the two dedicated constructors fix it at 5 and 8, and the others
     * take it from the caller.
     */
    @JvmField
    val selector: Int

    /**
     * What each slot holds depends on selector, so the same slot is a list in one branch and a
     * callback or state in another; a mismatch only fails when invoke casts it.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        activity: androidx.fragment.app.k_2,
        helper: PartyPlayHelperImpl,
        onError: Function1<*, *>,
        path: PagePath,
        ref: T_2,
    ) {
        // Error-handling shape: it stores the activity, helper, callback, path and ref so that
        // branch 5 can pass them on together with the thrown value.
        selector = 5
        first = activity
        second = helper
        fifth = onError
        third = path
        fourth = ref
    }

    override fun invoke(o: Any?): Any? {
        return when (selector) {
            // One item per menu entry with a null key, so the list identifies items by position;
            // the content lambda also gets the focused item, the focus modifiers and the
            // first-item visibility state.
            0 -> {
                val scope = o as LazyListScope
                val menuItems = first as List<*>
                val focusedItem = second as FocusedMenuItem
                val focusRestorerModifiers = third as FocusRestorerModifiers
                val isFirstItemVisible = fourth as MutableState<*>
                val onFocusChanged = fifth as Function1<*, *>
                scope.items(
                    menuItems.size,
                    null,
                    MenuItemIndexer(menuItems),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        MenuItemsIndexedContent(
                            menuItems,
                            focusedItem,
                            focusRestorerModifiers,
                            isFirstItemVisible,
                            onFocusChanged,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            1 -> {
                val scope = o as LazyListScope
                val onClickReset = first as Function0<*>
                val currentStreamTitle = second as String
                val filterTitle = fourth as MutableState<*>
                val filteredStreams = third as State<*>
                val onClickStream = fifth as Function1<*, *>
                // A single header item is added first, so the reset and filter controls come
                // before all stream rows.
                scope.item(
                    content = composableLambdaInstance(
                        1866454672,
                        true,
                        StreamFilterItem(onClickReset, currentStreamTitle, filterTitle),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
                // Reads the State's current value once while the list is built; the count and the
                // content lambda below both use this same list, so they agree for this pass.
                val streams = filteredStreams.value as List<*>
                val contentType = NullReturnFunction2.INSTANCE
                scope.items(
                    streams.size,
                    null,
                    IndexedItemKeyLambda(contentType, streams),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        StreamItemContent(streams, onClickStream),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            // Factory branch that ignores o. It builds a PlayerView on the stored Context,
            // attaches the controller's player with the view's own controls turned off, and sets
            // the player to start as soon as it is ready; the view becomes the result of invoke.
            2 -> {
                val playerContext = first as Context
                val controller = second as PlayerController
                val compositeDisposable = third as ov.b_2
                val onReady = fourth as Function0<*>
                val onEnd = fifth as Function0<*>
                val playerView = PlayerView(playerContext)
                playerView.setPlayer(controller.exoplayer)
                playerView.setUseController(false)
                controller.exoplayer.setPlayWhenReady(true)
                DisposableExtensions.disposedBy(
                    PlaybackPositionTracker.createPlaybackPositionChangeTask(
                        playerView,
                        PlayerActionHandler(controller, 0),
                    ),
                    compositeDisposable,
                )
                controller.exoplayer.addListener(PlayerReadyEndListener(onReady, onEnd))
                playerView
            }
            // Row content comes from first, while the paging decision reads nextUrl from second;
            // both slots are cast to the same row state type.
            3 -> {
                val scope = o as TvLazyListScope
                val state = first as TheaterLandscapeRowState
                val row = second as TheaterLandscapeRowState
                val nextPagingCells = fourth as LazyPagingItems<Any>
                val focusRestorerModifiers = third as FocusRestorerModifiers
                val onClick = fifth as Function2<*, *, *>
                val cells = state.cells
                val keyLambda = CellKeyLambda(27)
                scope.items(
                    cells.size,
                    PostItemKey(keyLambda, cells),
                    PostItemType(cells),
                    composableLambdaInstance(
                        -906771355,
                        true,
                        PostItemsIndexedContent(cells, focusRestorerModifiers, onClick),
                    ) as @Composable TvLazyListItemScope.(Int) -> Unit,
                )
                // Paged cells are appended after the fixed cells only when the row has a next URL;
                // with a null nextUrl the row ends after state.cells, whatever nextPagingCells
                // holds.
                if (row.nextUrl != null) {
                    scope.items(
                        nextPagingCells.itemCount,
                        nextPagingCells.itemKey(MultiMapper(23)),
                        nextPagingCells.itemContentType(MultiMapper(24)),
                        composableLambdaInstance(
                            -481094712,
                            true,
                            PostItemsContent(nextPagingCells, onClick),
                        ) as @Composable TvLazyListItemScope.(Int) -> Unit,
                    )
                }
                Unit
            }
            4 -> {
                // Grid layout: an optional header, then one item per paging cell, then a loading
                // footer.
                val scope = o as TvLazyGridScope
                val cells = second as LazyPagingItems<Any>
                val filter = fourth as String
                val navigate = fifth as Function1<*, *>
                // A null header skips the header item entirely; the view model in third is
                // likewise cast as nullable and passed on as-is.
                val header = first as Function2<*, *, *>?
                if (header != null) {
                    scope.item(
                        span = GridLambda(5),
                        content = composableLambdaInstance(
                            -1237445259,
                            true,
                            ItemContent(header),
                        ) as @Composable TvLazyGridItemScope.() -> Unit,
                    )
                }
                scope.items(
                    count = cells.itemCount,
                    key = cells.itemKey(GridLambda(6)),
                    contentType = cells.itemContentType(GridLambda(7)),
                    itemContent = composableLambdaInstance(
                        1262494505,
                        true,
                        ItemsContent(cells, third as TheaterGridViewModel?, filter, navigate),
                    ) as @Composable TvLazyGridItemScope.(Int) -> Unit,
                )
                // The footer appears only while the next page is loading and at least one cell
                // exists. An empty loading grid shows no footer, while 10 cells with append
                // Loading give 11 items plus any header.
                if (cells.loadState.append == LoadState.Loading && cells.itemCount > 0) {
                    scope.item(
                        span = GridLambda(8),
                        content = TheaterComposables.loadingItem,
                    )
                }
                Unit
            }
            5 -> {
                // Here o is the thrown value, which may be null; it is handed with the stored
                // fields to PartyPlayHelperImpl.handleError, whose return value becomes the result
                // of invoke.
                val ref = fourth as T_2?
                val throwable = o as Throwable?
                val onError = fifth as Function1<*, *>?
                val path = third as PagePath?
                PartyPlayHelperImpl.handleError(
                    first as androidx.fragment.app.k_2?,
                    second as PartyPlayHelperImpl?,
                    onError,
                    path,
                    ref,
                    throwable,
                )
            }
            6 -> {
                // Selected chips are registered before unselected ones, so they come first in the
                // row; each chip's content receives both lists and the tab bar.
                val scope = o as LazyListScope
                val selectedTabs = first as SnapshotStateList<*>
                val unselectedTabs = second as SnapshotStateList<*>
                val tabBar = third as MaltFilterTabBar
                val coroutineScope = fourth as CoroutineScope
                val listState = fifth as LazyListState
                val selectedKeyFunction = MapperFunction(23)
                val selectedContentType = MaltFilterTabBar.ResultDiscarder.INSTANCE
                scope.items(
                    selectedTabs.size,
                    MaltFilterTabBar.ItemKeyMapper(selectedKeyFunction, selectedTabs),
                    MaltFilterTabBar.ItemTypeMapper(selectedContentType, selectedTabs),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        MaltFilterTabBar.ChipItemContent(selectedTabs, selectedTabs, unselectedTabs, tabBar),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                // Unselected chips use their own key and type mappers, and their content also
                // receives the coroutine scope and list state, which the selected chips do not
                // get.
                val unselectedKeyFunction = MapperFunction(24)
                val unselectedContentType = MaltFilterTabBar.ResultDiscarderAlt.INSTANCE
                scope.items(
                    unselectedTabs.size,
                    MaltFilterTabBar.ItemKeyIndexMapper(unselectedKeyFunction, unselectedTabs),
                    MaltFilterTabBar.ItemTypeIndexMapper(unselectedContentType, unselectedTabs),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        MaltFilterTabBar.ChipItemContentWithCallback(
                            unselectedTabs,
                            unselectedTabs,
                            selectedTabs,
                            tabBar,
                            coroutineScope,
                            listState,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            7 -> {
                // One item per sale, with a null key; the initial focus in second may be null, and
                // each item's content also receives the whole SourceSales state.
                val scope = o as TvLazyListScope
                val salesState = first as SalesState.SourceSales
                val focusRestorerModifiers = third as FocusRestorerModifiers
                val isFirstItemVisible = fourth as MutableState<*>
                val purchase = fifth as Function3<*, *, *, *>
                val sales = salesState.sales
                scope.items(
                    sales.size,
                    null,
                    SalesContentType(sales),
                    composableLambdaInstance(
                        -906771355,
                        true,
                        SalesItemContent(
                            sales,
                            second as InitFocus?,
                            focusRestorerModifiers,
                            isFirstItemVisible,
                            purchase,
                            salesState,
                        ),
                    ) as @Composable TvLazyListItemScope.(Int) -> Unit,
                )
                Unit
            }
            8 -> {
                // Same slot layout as the selector-8 constructor at the end: cells, focus group,
                // click handler, then focus requester in fourth and restore index in fifth.
                val scope = o as TvLazyListScope
                val cells = first as List<*>
                val focusGroup = second as FocusGroupScope
                val onClick = third as Function2<*, *, *>
                val restoreIndex = fifth as State<*>
                val focusRequester = fourth as MutableState<*>
                scope.items(
                    cells.size,
                    null,
                    CellContentType(cells),
                    composableLambdaInstance(
                        -906771355,
                        true,
                        ItemContentRenderer(cells, focusGroup, onClick, restoreIndex, focusRequester),
                    ) as @Composable TvLazyListItemScope.(Int) -> Unit,
                )
                Unit
            }
            else -> {
                // Share-target click: o is the chosen index into the stored target list, so an
                // out-of-range index throws when list[index] is read, after the dialog has already
                // been dismissed.
                val index = o as Int
                val dialog = second as BottomSheetDialog
                val list = third as ArrayList<*>
                val shareDialog = fifth as ShareDialog
                val listener = first as ShareDialog.ShareListener?
                if (listener != null) {
                    listener.onItemClick()
                }
                dialog.dismiss()
                // The entry itself may be null; it is passed as-is to both the stats event and
                // goChosenApp.
                val target = list[index] as ShareTarget?
                ShareDialog.sendStatsEvent(fourth as StatsSource?, target)
                shareDialog.goChosenApp(shareDialog.message, shareDialog.bitmap, shareDialog.imageUrl, target)
                // Clearing the bitmap after goChosenApp drops the dialog's reference to it, so a
                // later share from the same dialog runs without that bitmap.
                shareDialog.bitmap = null
                Unit
            }
        }
    }

    /**
     * Generic shape that takes fourth before third and needs a function in the fifth slot; the
     * parameter order differs from the slot names' order.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, fifth: Function<*>, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    /**
     * Generic shape with parameters in slot order.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fixes selector 8; the restore index goes to fifth and the focus requester to fourth,
     * matching the casts in that branch.
     */
    constructor(
        cells: List<*>,
        focusGroup: FocusGroupScope,
        onClick: Function2<*, *, *>,
        restoreIndex: State<*>,
        focusRequester: MutableState<*>,
    ) {
        selector = 8
        first = cells
        second = focusGroup
        third = onClick
        fifth = restoreIndex
        fourth = focusRequester
    }
}
