package app.cell.detail

import app.adultplus.AdultPlusComposables
import app.adultplus.HeaderItemContent
import app.adultplus.MixedCellItemContent
import app.adultplus.MultiMapper
import app.adultplus.PortraitCellItemContent
import app.adultplus.RowItemsContent
import android.app.Activity
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.tv.foundation.lazy.list.TvLazyListScope
import app.theater2.BannerItemKey
import app.theater2.BannerItemsContent
import app.theater2.BannerItemsIndexedContent
import login.broker.BaseLoginBroker
import app.player.state.ActionCallback
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel
import app.focus.FocusRequesterModifiers
import app.login.LoginOptionsViewModel
import app.player.ExoPlaybackController
import app.res3.BackButtonItem
import app.res3.SalesItemContent
import app.res3.SalesKeyFunction
import theater.sales.SalesItemsLambda
import app.detail.TrailerDisposableEffect
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

// Kinds 3-8 of app.cell.detail.DispatchLambda.invoke `when (kind)`, moved here verbatim. They are bodies of another
// build: the login-success hand-off through LoginOptionsViewModel.LoginBySnsCoroutine (kind 3), the TV banner,
// adult-plus and mixed-cell lists (kinds 4-6, over item-content classes BannerItemKey, BannerItemsContent,
// BannerItemsIndexedContent, HeaderItemContent, AdultPlusComposables, RowItemsContent, MixedCellItemContent and
// PortraitCellItemContent), the trailer's lifecycle effect (kind 7, TrailerDisposableEffect) and the sales list
// (kind 8, SalesItemContent, SalesKeyFunction, BackButtonItem); none of these stand in the tree. Nothing builds these
// kinds: the only builder, ContentDetailInformationTabKt, builds kind 0 (the kind 5 constructor has no caller).
// DispatchLambda.kt builds kind 5 from the tree's own pieces (AdultPlusScreen's header, info block and PostRow).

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
