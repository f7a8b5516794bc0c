/*
 * Implements one function object whose behaviour is picked by the integer delegate. invoke casts
 * the call argument p and the two captured values, item and viewHolder, to the types that
 * delegate's branch expects, then runs that callback. Most branches forward into a view holder,
 * view model, fragment or activity and return Unit. The paging and chat branches return an RxJava
 * Single for the caller to subscribe to, branch 2 returns a new PlayerDisposer, and the last
 * branches return whatever their helper returns. The instance holds only its three constructor
 * values, so it can be invoked repeatedly.
 */
package app.rating2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadType
import app.activity.handleSchemeFailure
import app.activity2.HashProviderAware
import app.cash.model2.CashProduct
import app.cell.HomeLargeCell
import app.cell.JumboTronCell
import app.cell.LandScapeCell
import cell3.RelationClickListener
import app.cell.TagLandScapeCell
import app.cell.viewholder.TheaterPartyRowViewHolder
import app.chat.ChatConnectedResponse
import party.chat.GetChatUserByChannelUseCase as ConnectChatUseCase
import theater.sales.LambdaDispatcher
import app.comment.UpdateContentRatingResponse
import app.compose.lazy.CouponSelectState
import app.tellenia.MessageDialog
import app.data.network.BrowseLoadMapper
import app.data.network.BrowsePagingSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.drawable.BaseWebViewFragment
import content.episodes.EpisodeListBottomSheetItem
import app.event.Event2 as Event
import app.local.RemotePage
import app.navigation.appbar.ScrollableTabStrip
import app.navigation.appbar.Tab
import app.party3.ChatUser
import app.player.PlayerController
import app.profile.select.ItemAccessor3
import app.profile.select.ItemRenderer3
import app.profile.select.ProfileChooseClickListener
import app.rx.DispatchFunction as RxMapFunction
import app.scheme.NavigationRequest
import app.search.history.MultiTypeDispatcher
import app.tv.player.PlayerDisposer
import app.tv.rating.TvContentEvaluateDialog
import app.ui.holder.EpisodeViewHolder
import com.lorsatra.domain.cell.entity.cell.BundleSalesCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.remote.otp.OneTimePassword
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.tv.theater.cash.PurchaseContentViewModel
import com.lorsatra.tv.ui.cash.ChargingCashFragment
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import com.lorsatra.webtoon.viewmodel.ViewerViewModel
import com.lorsatra.wplay.MainNavActivity
import com.lorsatra.wplay.activity.NavAction
import com.lorsatra.wplay.activity.SchemeActivity
import com.lorsatra.wplay.model.errorDialogCallback
import com.lorsatra.wplay.model.loadingProgressDialogCallback
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.party.chat.ChatViewModel
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.partyPageRows
import com.lorsatra.wplay.party.partypage.viewholder.PartyHorizontalRowViewHolder
import com.lorsatra.wplay.ui.setting.SettingActivity
import com.lorsatra.wplay.ui.setting.SettingFragment
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.paging.RemoteMediator

// Shared callback body; [delegate] selects which callback runs on the captured values.
@OptIn(androidx.paging.ExperimentalPagingApi::class)
class RatingActionDispatcher(
    val delegate: Int,
    val item: Any?,
    val viewHolder: Any?,
) : (Any?) -> Any? {
    /**
     * The generic casts below (State, MutableState, List, function types) cannot be checked at
     * runtime, so a wrong value passed for delegate fails later at first use, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Every branch casts before acting, so a value of the wrong type for the chosen delegate
        // throws ClassCastException here.
        return when (delegate) {
            0 -> {
                val rating = p as Float
                val cellItem = item as ContentRatingCellItem
                val holder = viewHolder as RatingCellViewHolder
                // The rating is written into the item before the callback, so a later bind of the
                // same item shows the new value through setRating.
                cellItem.rating = rating
                holder.onRatingChange(cellItem.code, cellItem.contentType, rating)
                Unit
            }
            1 -> {
                val key = p as RemotePage
                val loadType = item as LoadType
                val pagingSource = viewHolder as BrowsePagingSource
                // End of paging is reported without a network call only for prepend or append. For
                // example, APPEND with nextPage null yields Success(endOfPaginationReached =
                // true), while REFRESH with nextPage null still fetches page 0.
                if (loadType != LoadType.REFRESH && key.nextPage == null) {
                    Single.just(RemoteMediator.MediatorResult.Success(true))
                } else {
                    pagingSource.remoteDataSource
                        .getBrowse(pagingSource.domainType, pagingSource.filter, key.nextPage ?: 0)
                        .map(RxMapFunction(BrowseLoadMapper<RemoteMediator.MediatorResult>(pagingSource, 2), 15))
                }
            }
            2 -> {
                val compositeDisposable = item as CompositeDisposable
                val controller = viewHolder as PlayerController
                // Builds and returns the disposer without running it; the caller decides when it
                // runs.
                PlayerDisposer(compositeDisposable, controller)
            }
            3 -> {
                val response = p as UpdateContentRatingResponse
                val dialog = item as TvContentEvaluateDialog
                val viewModel = viewHolder as TvContentEvaluateViewModel

                // Pops back to the rating list whatever the response says; the result is posted
                // afterwards only when it matches.
                dialog.popToRatingList()

                // The result is sent only when the response belongs to the content currently under
                // evaluation; contentEvaluate must already hold a value, or the !! throws.
                if (response.contentCode == viewModel.contentEvaluate.value!!.peekContent().code) {
                    dialog.setFragmentResult(
                        dialog.requestKey,
                        bundleOf("rating" to response.rating)
                    )
                }
                Unit
            }
            4 -> {
                val holder = item as EpisodeViewHolder
                val episodeDetail = viewHolder as EpisodeListBottomSheetItem
                holder.onClick(episodeDetail)
                Unit
            }
            5 -> {
                val chatUser = p as ChatUser
                val useCase = item as ConnectChatUseCase
                val channelId = viewHolder as String
                // Connects with the user's id and session token on the given channel; the mapping
                // function carries chatUser so the result can be combined with it.
                useCase.chatRepository
                    .requestConnect(chatUser.userId, chatUser.sessionToken, channelId)
                    .map(RxMapFunction(LambdaDispatcher(chatUser, 2), 21))
            }
            6 -> {
                (item as (Any?) -> Any?)
                    .invoke((viewHolder as BundleSalesCell).relation)
                Unit
            }
            7 -> {
                (item as (Any?) -> Any?)
                    .invoke((viewHolder as HomeLargeCell).relation)
                Unit
            }
            8 -> {
                (item as (Any?) -> Any?)
                    .invoke((viewHolder as JumboTronCell).relation)
                Unit
            }
            9 -> {
                (item as (Any?) -> Any?)
                    .invoke((viewHolder as LandScapeCell).relation)
                Unit
            }
            10 -> {
                (item as (Any?) -> Any?)
                    .invoke((viewHolder as TagLandScapeCell).relation)
                Unit
            }
            11 -> {
                val holder = item as TheaterPartyRowViewHolder
                val rowInformation = viewHolder as RowInformation
                // Reports a PartyMoreRelation click for the row through the holder's own listener,
                // with no third argument.
                holder.itemClickListener.onClick(PartyMoreRelation(""), rowInformation, null)
                Unit
            }
            12 -> {
                val webtoon = p as Webtoon
                val viewModel = item as ViewerViewModel
                val code = viewHolder as String
                // The webtoon and its episode id are saved in the saved-state handle so they
                // outlive process recreation of the view model.
                viewModel.savedStateHandle.set("webtoon", webtoon)
                viewModel.savedStateHandle.set("episode_id", webtoon.detail.episodeId)
                viewModel.mutableBanner.value = webtoon.relationBannerRequest
                // A sale code is only passed on when the webtoon has at least one sale entry;
                // otherwise checkPlayable receives null.
                val saleCode = if (webtoon.detail.sales.isNotEmpty()) code else null
                viewModel.checkPlayable(webtoon.playable, saleCode).getOrThrow()
                Unit
            }
            13 -> {
                val fragment = item as TvOtpQrFragment
                val otp = viewHolder as OneTimePassword
                fragment.viewModel.pollOtpVerification(otp)
                Unit
            }
            14 -> {
                val coupon = p as CouponOption
                val viewModel = item as PurchaseContentViewModel
                val state = viewHolder as State<CouponSelectState>
                // The view model and the Compose selection state are both updated with the same
                // coupon, so the UI and the purchase logic agree.
                viewModel.changeCoupon(coupon)
                state.value
                    .updateSelectedCoupon(coupon)
                Unit
            }
            15 -> {
                val uri = p as Uri
                val scope = item as CoroutineScope
                val fragment = viewHolder as BaseWebViewFragment
                // Navigation runs inside the given scope, so it is cancelled together with that
                // scope.
                scope.launch { fragment.navigateLocalGraph(uri) }
                Unit
            }
            16 -> {
                val group = p as LazyListScope
                val profiles = item as List<Any?>
                val onClickProfile = viewHolder as (Any?) -> Unit
                // One lazy item is emitted per profile with no stable keys (null), so items are
                // identified by position; ItemRenderer3 draws each index and forwards clicks to
                // onClickProfile.
                group.items(
                    profiles.size,
                    null,
                    ItemAccessor3(profiles),
                    composableLambdaInstance(
                        -1091073711, true,
                        ItemRenderer3(profiles, onClickProfile)
                    ) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                Unit
            }
            17 -> {
                val position = p as Int
                val fragment = item as SettingFragment
                val context = viewHolder as Context
                val member = fragment.viewModel.getMember(position)
                val viewModel = fragment.viewModel
                // A missing member is checked under an empty code rather than skipped, so the
                // dialog still opens.
                val requiresPasscode = viewModel.checkUserHasPasscode(member?.code ?: "")

                MessageDialog.Builder(context)
                    .content(2132018076)
                    .negativeText(2132017904)
                    .positiveText(2132018813)
                    .onPositive(
                        ProfileChooseClickListener(
                            member,
                            fragment,
                            context,
                            requiresPasscode,
                            position
                        )
                    )
                    .onNegative(MultiTypeDispatcher(21))
                    .show()
                Unit
            }
            18 -> {
                val activity = item as MainNavActivity
                val imageView = viewHolder as ImageView
                // Settings opens for a result, so the outcome comes back to the activity under
                // this request code.
                activity.startActivityForResult(
                    Intent(imageView.context, SettingActivity::class.java),
                    5000
                )
                Unit
            }
            19 -> {
                val action = p as NavAction
                val activity = item as SchemeActivity
                val schemeController = viewHolder as NavigationRequest
                // Failure handling runs in the activity's lifecycle scope and is cancelled if the
                // activity is destroyed.
                activity.lifecycleScope.launch {
                    activity.handleSchemeFailure(action, schemeController)
                }
                Unit
            }
            20 -> {
                val enabled = p as Boolean
                val menu = viewHolder as Menu
                val menuItem = menu.findItem(2131428815)
                // Both the menu item and its action view are toggled, because a custom action view
                // takes clicks itself. A missing item or action view is skipped.
                if (menuItem != null) {
                    menuItem.isEnabled = enabled
                    val actionView = menuItem.actionView
                    if (actionView != null) {
                        actionView.isEnabled = enabled
                    }
                }
                Unit
            }
            21 -> {
                val tabId = p as Int
                val tabStrip = item as ScrollableTabStrip
                val tabs = viewHolder as List<Tab>
                val tabIds = tabs.map { it.id }
                // The previous selection is read once before the loop, so updating selectedTabId
                // inside the loop does not change which tab gets onTabUnselected.
                val currentSelectedId = tabStrip.selectedTabId
                // Example with ids [1, 2, 3] and tab 2 selected: tapping 3 fires
                // onTabUnselected(2) and onTabSelected(3) and stores 3; tapping 2 again fires only
                // onTabReselected(2).
                for (id in tabIds) {
                    val listener = tabStrip.tabSelectListener
                    if (tabId == id) {
                        if (currentSelectedId == id) {
                            listener.onTabReselected(id)
                        } else {
                            listener.onTabSelected(id)
                            tabStrip.selectedTabId = id
                        }
                    } else if (currentSelectedId == id) {
                        listener.onTabUnselected(id)
                    }
                }
                for (tabView in tabStrip.tabContainer.children) {
                    // Views whose tag is not an Int are always shown as unselected.
                    val intTag = tabView.tag as? Int
                    val isSelected = intTag != null && intTag == tabId
                    tabView.isSelected = isSelected
                    if (isSelected) {
                        // Only the newly selected view has its scale reset to 1; the others keep
                        // their current scale.
                        tabView.scaleX = 1.0f
                        tabView.scaleY = 1.0f
                    }
                }
                // Elevation is refreshed after the selected flags are set, since it depends on
                // them.
                tabStrip.updateSelectedElevation()
                Unit
            }
            22 -> {
                val product = p as CashProduct
                val fragment = item as ChargingCashFragment
                val isShowSuccessPage = viewHolder as MutableState<Boolean>

                val lifecycleOwner = fragment.viewLifecycleOwner
                // Runs in the view lifecycle scope, so the purchase coroutine stops when the
                // fragment's view is destroyed.
                lifecycleOwner.lifecycleScope.launch(
                    block = ChargingCashFragment.ProductSelectedCoroutine(
                        fragment, product, isShowSuccessPage, null
                    )
                )
                Unit
            }
            // Kind 23 holds an action and kind 24 an activity: the loading progress and the error
            // dialog callbacks, in that order.
            23 -> {
                // Branches 23 to 28 and the final branch return the helper's result directly, not
                // Unit.
                loadingProgressDialogCallback(
                    item as HashProviderAware,
                    viewHolder as (Any?) -> Any?,
                    p as Event<*>
                )
            }
            24 -> {
                errorDialogCallback(
                    item as HashProviderAware,
                    viewHolder as ComponentActivity,
                    p as Event<*>
                )
            }
            25 -> {
                BaseChatFragment.applyFreezeState(
                    item as BaseChatFragment,
                    viewHolder as ChatViewModel,
                    p as Boolean
                )
            }
            26 -> {
                BaseChatFragment.showShareDialog(
                    item as BaseChatFragment,
                    viewHolder as PartyData,
                    p as List<Any?>
                )
            }
            27 -> {
                (item as ChatViewModel).onConnectedResponse(
                    viewHolder as PartyData,
                    p as ChatConnectedResponse
                )
            }
            28 -> {
                // The row list and click listener are captured; the LazyListScope arrives as p
                // when the list is built.
                partyPageRows(
                    item as List<Any?>,
                    viewHolder as RelationClickListener,
                    p as LazyListScope
                )
            }
            else -> {
                // Every delegate value not matched above, including any above 28, lands here as a
                // party row click.
                PartyHorizontalRowViewHolder.onRowClick(
                    item as PartyHorizontalRowViewHolder,
                    viewHolder as PartyPageRowModel,
                    p as View
                )
            }
        }
    }
}
