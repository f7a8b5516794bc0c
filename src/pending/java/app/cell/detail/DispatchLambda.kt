package app.cell.detail

import app.detail.actions.ContentClickListener
import app.adultplus.AdultPlusComposables
import app.adultplus.HeaderItemContent
import app.adultplus.MixedCellItemContent
import app.adultplus.MultiMapper
import app.adultplus.PortraitCellItemContent
import app.adultplus.RowItemsContent
import android.app.Activity
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.tv.foundation.lazy.list.TvLazyListScope
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import app.theater2.BannerItemKey
import app.theater2.BannerItemsContent
import app.theater2.BannerItemsIndexedContent
import login.broker.BaseLoginBroker
import app.player.state.ActionCallback
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel
import app.dialog.SelectableItem
import app.focus.FocusRequesterModifiers
import app.login.LoginOptionsViewModel
import app.tv.main.MainMenu
import app.player.ExoPlaybackController
import app.contentdetail.rows.CommentRow
import app.contentdetail.rows.RecLogicRow
import app.detail.actions.CellItem
import app.res3.BackButtonItem
import app.res3.SalesItemContent
import app.res3.SalesKeyFunction
import app.content.click.DetailSection
import theater.sales.SalesItemsLambda
import app.detail.TrailerDisposableEffect
import content.detail.ui.ContentDetailItem

/**
 * Lambda shared by several screens; [kind] selects which body [invoke] runs
 * and how the captured values are read.
 */
class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kind 9 stores the items first and the callback second, so the fallback branch reads the list
     * from capturedFirst and the three-argument callback from capturedSecond.
     */
    constructor(
        onSelectItemIndex: (Any?, Any?, Any?) -> Any?,
        contentCode: String,
        type: ContentDetailItem.SelectItem.SelectItemType,
        items: List<*>
    ) : this(items, onSelectItemIndex, contentCode, type, kind = 9)

    /**
     * Kind 5 swaps the first two parameters: the header callback goes to capturedFirst and the
     * paged rows to capturedSecond, which is the order the kind 5 branch casts them back in.
     */
    constructor(
        rows: LazyPagingItems<*>,
        header: (Any?, Any?) -> Any?,
        viewModel: TvAdultPlusViewModel,
        onCellClick: (Any?, Any?) -> Any?
    ) : this(header, rows, viewModel, onCellClick, kind = 5)

    /**
     * Every branch casts p1 and the captured values to the types its kind expects. A mismatch
     * throws ClassCastException, and the nullable casts in kinds 0 and 6 accept null.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                val detailCells = capturedFirst as List<*>
                val listener = capturedThird as ContentClickListener
                val contentPadding = capturedFourth as State<PaddingValues>

                // Sections are added in the order of the list, and each one adds its rows after
                // the previous one's, so the list order is the screen order.
                for (detailCell in detailCells) {
                    when (detailCell) {
                        is DetailSection.SubscribeBanner -> {
                            lazyListScope.item(
                                content = SubscribeBannerItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.Credits -> {
                            lazyListScope.item(
                                content = CreditsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.Comments -> {
                            // Comments are added only when a paged source was captured; with a
                            // null source this section adds no rows.
                            val pagedComments = capturedSecond as LazyPagingItems<CellItem.Comment>?
                            pagedComments?.let {
                                lazyListScope.CommentRow(
                                    detailCell.totalCount,
                                    contentPadding.value as PaddingValues,
                                    it,
                                    listener::onClickProfile,
                                    listener::onClickCommentShowMore
                                )
                            }
                        }

                        is DetailSection.RecLogics -> {
                            // The padding is read from the State at the moment the rows are built
                            // rather than being passed on as a State.
                            val compositionLocal = contentPadding.value as PaddingValues
                            lazyListScope.RecLogicRow(
                                compositionLocal,
                                detailCell.recLogicCells
                            )
                        }

                        is DetailSection.AdditionalSources -> {
                            lazyListScope.item(
                                content = AdditionalSourcesItem(detailCell, contentPadding)
                            )
                        }

                        is DetailSection.ExtraVideos -> {
                            lazyListScope.item(
                                content = ExtraVideosItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.BestComments -> {
                            lazyListScope.item(
                                content = BestCommentsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.FriendComments -> {
                            lazyListScope.item(
                                content = FriendCommentsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.PopularLists -> {
                            lazyListScope.item(
                                content = PopularListsItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.PopularEpisodes -> {
                            lazyListScope.item(
                                content = PopularEpisodesItem(detailCell, listener, contentPadding)
                            )
                        }

                        is DetailSection.RelatedPackages -> {
                            lazyListScope.item(
                                content = RelatedPackagesItem(detailCell, listener, contentPadding)
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }

            1 -> {
                val view = p1 as View
                val fragmentManager = capturedFirst as FragmentManager
                val disposableState = capturedSecond as MutableState<Boolean>
                val disposableState2 = capturedThird as MutableState<*>
                val block = capturedFourth as (Any?) -> Any?
                if (!disposableState.value) {
                    // Pending transactions are flushed first so that a fragment committed but not
                    // yet attached can be found by id on this call.
                    fragmentManager.executePendingTransactions()
                    // The id is held as a general Number in the state and is narrowed to Int here
                    // because findFragmentById takes an Int.
                    fragmentManager.findFragmentById((disposableState2.value as Number).toInt())?.let { fragment ->
                        block.invoke(fragment)
                        view.requestFocus()
                        // The flag is set only after the block has run and focus was requested, so
                        // a failure in either leaves the step to be retried.
                        disposableState.value = true
                    }
                }
                Unit
            }

            2 -> {
                val mainMenu = p1 as MainMenu
                val function0 = capturedFirst as () -> Any?
                val drawerState = capturedSecond as DrawerState
                val navController = capturedThird as NavHostController
                val focusManager = capturedFourth as FocusManager
                // Search only runs the captured callback. It neither closes the drawer nor
                // navigates.
                if (mainMenu == MainMenu.SEARCH) {
                    function0.invoke()
                } else {
                    drawerState.setValue(DrawerValue.Closed)
                    // When the chosen menu is already the current route, focus moves right into
                    // the content instead of navigating again.
                    if (mainMenu.name == navController.currentDestination?.route) {
                        focusManager.moveFocus(FocusDirection.Right)
                    } else {
                        // Together, popping up to the start destination with saveState,
                        // restoreState and launchSingleTop keep one copy of each menu destination
                        // and bring back its saved state when it is reselected.
                        navController.navigate(mainMenu.name) {
                            launchSingleTop = true
                            popUpTo(navController.graph.startDestinationId) {
                                saveState = true
                            }
                            restoreState = true
                        }
                    }
                }
                Unit
            }

            3 -> {
                // The result of onLoginSuccess is returned as is, instead of Unit as in the
                // branches that build lists.
                val loginResponse = p1 as LoginResponse
                LoginOptionsViewModel.LoginBySnsCoroutine.onLoginSuccess(
                    capturedFirst as LoginOptionsViewModel,
                    capturedSecond as Activity,
                    capturedThird as BaseLoginBroker,
                    capturedFourth as String,
                    loginResponse
                )
            }

            4 -> {
                val tvLazyListScope = p1 as TvLazyListScope
                val tvBannerContentList = capturedFirst as List<*>
                val recentlyPlayedCellList = capturedSecond as LazyPagingItems<Any>
                val disposableState = capturedThird as MutableState<*>
                val function2 = capturedFourth as (Any?, Any?) -> Any?
                tvLazyListScope.items(
                    count = tvBannerContentList.size,
                    contentType = BannerItemKey(tvBannerContentList),
                    itemContent = composableLambdaInstance(
                        -906771355,
                        true,
                        BannerItemsIndexedContent(tvBannerContentList, disposableState, function2)
                    )
                )
                // The recently played rows follow the banners in the same list. Unlike the
                // banners, they get stable keys from the paged items, so their state follows the
                // item and not its position.
                tvLazyListScope.items(
                    count = recentlyPlayedCellList.itemCount,
                    key = recentlyPlayedCellList.itemKey(ActionCallback(21)),
                    contentType = recentlyPlayedCellList.itemContentType(ActionCallback(22)),
                    itemContent = composableLambdaInstance(
                        1883674184,
                        true,
                        BannerItemsContent(recentlyPlayedCellList, function2)
                    )
                )
                Unit
            }

            5 -> {
                val tvLazyListScope = p1 as TvLazyListScope
                val pagedPortraitCells = capturedSecond as LazyPagingItems<Any>
                val contentLoadFailureHandler = capturedFirst as (Any?, Any?) -> Any?
                val adultPlusViewModel = capturedThird as TvAdultPlusViewModel
                val onCellClick = capturedFourth as (Any?, Any?) -> Any?
                tvLazyListScope.item(
                    content = composableLambdaInstance(
                        784706029,
                        true,
                        HeaderItemContent(contentLoadFailureHandler)
                    )
                )
                // The second fixed item sits between the header and the paged cells, so the cells
                // begin at list index 2.
                tvLazyListScope.item(
                    content = AdultPlusComposables.lambda_1
                )
                // count comes from itemCount, which changes as pages load, so the list grows
                // without this block being rebuilt.
                tvLazyListScope.items(
                    count = pagedPortraitCells.itemCount,
                    key = pagedPortraitCells.itemKey(MultiMapper(0)),
                    contentType = pagedPortraitCells.itemContentType(MultiMapper(1)),
                    itemContent = composableLambdaInstance(
                        365363702,
                        true,
                        RowItemsContent(pagedPortraitCells, adultPlusViewModel, onCellClick)
                    )
                )
                Unit
            }

            6 -> {
                val tvLazyListScope = p1 as TvLazyListScope
                val tvMixedCellList = capturedFirst as List<*>
                val pagedPortraitCellList = capturedSecond as LazyPagingItems<Any>?
                val focusRequesterModifiers = capturedThird as FocusRequesterModifiers
                val function2 = capturedFourth as (Any?, Any?) -> Any?
                tvLazyListScope.items(
                    count = tvMixedCellList.size,
                    contentType = SalesItemsLambda(tvMixedCellList, 1),
                    itemContent = composableLambdaInstance(
                        2066370878,
                        true,
                        MixedCellItemContent(tvMixedCellList, focusRequesterModifiers, function2)
                    )
                )
                // When no paged portrait cells were captured, only the mixed cells are shown.
                pagedPortraitCellList?.let {
                    tvLazyListScope.items(
                        count = it.itemCount,
                        contentType = it.itemContentType(MultiMapper(2)),
                        itemContent = composableLambdaInstance(
                            -20253309,
                            true,
                            PortraitCellItemContent(it, function2)
                        )
                    )
                }
                Unit
            }

            7 -> {
                val lifecycleOwner = capturedFirst as LifecycleOwner
                val lifecycleEventObserver = capturedSecond as LifecycleEventObserver
                val exoPlaybackController = capturedThird as ExoPlaybackController
                val function0 = capturedFourth as () -> Any?
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
                TrailerDisposableEffect(lifecycleOwner, lifecycleEventObserver, exoPlaybackController, function0)
            }

            8 -> {
                val lazyListScope = p1 as LazyListScope
                val list = capturedFirst as List<*>
                val focusRequester = capturedSecond as FocusRequester
                val function1 = capturedThird as (Any?) -> Any?
                val function0 = capturedFourth as () -> Any?
                val salesItemContent = SalesItemContent(list, focusRequester, function1)
                // key = null means these sales items are keyed by position, so reordering the list
                // moves per-item state to whichever item lands at that position.
                lazyListScope.items(
                    count = list.size,
                    key = null,
                    contentType = SalesKeyFunction(list),
                    itemContent = composableLambdaInstance(
                        -1091073711,
                        true,
                        salesItemContent
                    )
                )
                // The back button always comes after all sales items, even when the list is empty.
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -1414526813,
                        true,
                        BackButtonItem(function0)
                    )
                )
                Unit
            }

            else -> {
                // This branch also handles every kind other than 0 to 8, so an unknown kind is not
                // rejected but fails on these casts unless the captured values match the kind 9
                // layout.
                val selectableItem = p1 as SelectableItem
                val function3 = capturedSecond as (Any?, Any?, Any?) -> Any?
                val contentCode = capturedThird as String
                val type = capturedFourth as ContentDetailItem.SelectItem.SelectItemType
                val items = capturedFirst as List<*>
                // If no item matches, index is -1 and the callback still receives it, so the
                // callback must accept -1. Items are compared by their item property rather than
                // by identity, and the first equal one wins.
                val index = items.indexOfFirst { item ->
                    (item as SelectableItem).item == selectableItem.item
                }
                function3.invoke(contentCode, type, index)
                Unit
            }
        }
    }
}
