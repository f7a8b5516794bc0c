/*
 * Routes one call to one of many small actions chosen by caseIndex, so a single class can serve as
 * the callback for focus changes, list clicks, sharing, recommendations, login, lifecycle
 * observers, gift grids, player setup and cast state. Each branch casts first and second to the
 * types that branch expects and, where it uses one, casts the call's argument too; a caseIndex
 * paired with values of other types fails with a ClassCastException. Most branches return Unit.
 * The recommendation branch returns its list, the login branch an Observable, and the lifecycle
 * and cast branches return an object built from the observer or listener they have just
 * registered.
 */
package app.dispatch

import app.analytics.TrackingEvent
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import app.passcode.ui.ViewUtil2 as ViewAnimations
import app.remote.api.ApiEndpoint
import cast.ui.CastListenerDisposable
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import app.cell.FilterChipCell
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.remote.jumbo.JumboTronItemResponse
import com.lorsatra.remote.legacy.Content
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.remote.tv.home.TvHomeRecommendationListData
import com.lorsatra.theater.TheaterHomeFragment
import com.lorsatra.wplay.model.SnsProfile
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextViewModel
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment
import com.google.android.gms.cast.framework.CastContext
import adult.plus.events.FilterKey
import gift.GiftHistoryFragment
import gift.ItemContent
import gift.IndexToStringMapper
import app.gift3.GiftHistory
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.player.ui.ObserverDisposableEffect
import app.player.ui.ObserverRemover
import app.player.ui.StartStopObserver
import app.list.content.DetailHeaderViewHolder
import app.list.content.PortraitViewHolder
import login.broker.BaseLoginBroker as LoginBroker
import app.auth.subscription.DialogClickListener as LoginOnSubscribe
import app.network2.ApiRequestBuilder
import app.cell.row2.ChipGroupRow
import share2.ShareHelper as ShareUtils
import app.tellenia.ShareBottomSheet as ShareBottomSheetDialog
import login.SnsLoginController
import app.tooltipmodel.TooltipType
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Function object shared by many call sites; [caseIndex] selects the action and
 * [first] and [second] hold the values that action captured.
 */
class LambdaDispatcher(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Any caseIndex not matched below falls into the final branch, so an unknown index still casts
     * first to CastContext and registers a cast listener.
     */
    override fun invoke(value: Any?): Any? {
        // Kind 21 (a compose-material lambda) and kinds 0, 2 to 7, 11, 20, 24 and 26 (lambdas of
        // another version's screens and helpers) stand in LambdaDispatcher.2.kt.
        return when (caseIndex) {
            1 -> {
                val focusState = value as FocusState
                val onFocusChanged = first as (Any?) -> Any?
                if (focusState.hasFocus && focusState.isFocused) {
                    // Since isFocused implies hasFocus, the test passes only when this node holds
                    // focus itself, not when only a descendant does.
                    onFocusChanged(second)
                }
                Unit
            }

            8 -> {
                val holder = first as DetailHeaderViewHolder
                val model = second as ListDetailModel
                // The listener gets the title and description as separate values rather than the
                // model.
                holder.headerClickListener.onClickShowMoreDescription(model.title, model.description)
                Unit
            }

            9 -> {
                val holder = first as PortraitViewHolder
                val cell = second as PortraitCell
                // Only the content id is sent on, so the detail page is chosen by that id alone.
                holder.clickListener.moveDetailPage(cell.content.id)
                Unit
            }

            10 -> {
                val isChecked = value as Boolean
                val focusManager = second as FocusManager
                (first as (Boolean) -> Unit)(isChecked)
                // Focus is cleared only after the callback has received the new checked state.
                focusManager.clearFocus()
                Unit
            }

            12 -> {
                val apps = value as List<String>?
                val fragment = first as ProfileSelectionFragment
                val context = fragment.requireContext()
                // apps!! throws when the argument is null. An empty result selects the default
                // share dialog, tagged with second as the event's type parameter; otherwise the
                // bottom sheet lists the apps found.
                val shareAppList = ShareUtils.getCustomShareAppList(context, apps!!)
                if (shareAppList.isEmpty()) {
                    ShareUtils.showShareContentDefaultDialog(
                        fragment.requireContext(),
                        event = TrackingEvent.CHOOSE_SHARE_PROFILE_APP.addParameter("type", second as String)
                    )
                } else {
                    ShareBottomSheetDialog.newInstance(shareAppList = shareAppList)
                        .show(fragment.parentFragmentManager, "ShareBottomSheetDialog")
                }
                // The guide banner is hidden on both paths, after the chosen dialog is shown.
                fragment.guideBannerPresenterLazy.value.hideBanner()
                Unit
            }

            13 -> {
                val list = value as ArrayList<Any?>
                // The request's result is used directly inside invoke, with the retry-dialog and
                // error-dialog options set; a null result or empty contents adds nothing to the
                // list.
                val data = ApiRequestBuilder<TvHomeRecommendationListData>(ApiEndpoint.TV_HOME_RECOMMENDATIONS)
                    .fromService()
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request()
                val recommendedContents = ArrayList<Content>()
                val contents = data?.contents
                if (!contents.isNullOrEmpty()) {
                    for (response in contents) {
                        // Only items typed CONTENT whose data really is a Content are kept; for
                        // example, three responses where one has another type and one has
                        // non-Content data add one element.
                        if (response.type == JumboTronItemResponse.ResponseType.CONTENT) {
                            val content = response.data as? Content
                            if (content != null) {
                                recommendedContents.add(content)
                            }
                        }
                    }
                }
                for (content in recommendedContents) {
                    list.add(content)
                }
                // The list passed in is returned, now with the kept contents appended after its
                // existing items.
                list
            }

            14 -> {
                val shouldCloseSession = value as Boolean
                val loginBroker = first as LoginBroker
                val context = second as Context
                // A false argument leaves the session open and does nothing else.
                if (shouldCloseSession) {
                    loginBroker.closeSession(context)
                }
                Unit
            }

            15 -> {
                val lifecycle = first as Lifecycle
                val isLifecycleAtLeastStarted = second as MutableState<Boolean>
                // The observer is added before the effect object is returned, so the state can be
                // updated from this point on; the returned object holds the lifecycle, observer
                // and state together.
                val observer = StartStopObserver(isLifecycleAtLeastStarted)
                lifecycle.addObserver(observer)
                ObserverDisposableEffect(lifecycle, observer, isLifecycleAtLeastStarted)
            }

            16 -> {
                val lifecycleOwner = first as LifecycleOwner
                val lifecycleEventObserver = second as LifecycleEventObserver
                lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
                // Returns an object holding the owner and the observer just added to its
                // lifecycle.
                ObserverRemover(lifecycleOwner, lifecycleEventObserver)
            }

            17 -> {
                val playerView = value as PlayerView
                val player = first as ExoPlayer
                val mediaItem = second as MediaItem
                // The player is attached with the controller hidden, then given its item, prepared
                // and started; the item is set before prepare so that prepare loads it.
                playerView.player = player
                playerView.useController = false
                player.setMediaItem(mediaItem)
                player.prepare()
                player.play()
                Unit
            }

            18 -> {
                val profile = value as SnsProfile
                val controller = first as SnsLoginController
                val loginBroker = second as LoginBroker
                // Observable.create is cold: nothing runs until a subscriber arrives, at which
                // point the handler receives the profile, broker, controller and the constant 9.
                Observable.create(LoginOnSubscribe(profile, loginBroker, 9, controller))
            }

            19 -> {
                val subscriber = first as ObservableEmitter<LoginResponse>
                val result = second as LoginResponse
                // Emits exactly one LoginResponse and then completes, so a subscriber sees a
                // single value and no error.
                subscriber.onNext(result)
                subscriber.onComplete()
                Unit
            }

            22 -> {
                val gift = value as GiftHistory
                val fragment = first as GiftHistoryFragment
                val composeView = second as ComposeView
                // The nav controller is looked up from the ComposeView, and the gift's code is the
                // value passed on to the detail navigator.
                fragment.giftDetailNavigator.invoke(composeView.findNavController(), gift.code)
                Unit
            }

            23 -> {
                val gridScope = value as LazyGridScope
                val gifts = first as LazyPagingItems<GiftHistory>
                val onClickGift = second as (GiftHistory) -> Unit
                // Declares one grid item per paging item count; keys come from IndexToStringMapper
                // built with the items and 0, and each cell's content from ItemContent with the
                // click callback.
                gridScope.items(
                    gifts.itemCount,
                    key = IndexToStringMapper(gifts, 0),
                    itemContent = ItemContent(gifts, onClickGift)
                )
                Unit
            }

            25 -> {
                val isVisible = value as Boolean
                val viewModel = first as PlayerAutoNextViewModel
                val fragment = second as PlayerAutoNextFragment
                // Shows with a dissolve only when the showable state is exactly true and the
                // argument is true; a null or false state hides the view even when the argument is
                // true. binding!! throws if the fragment's binding is already null.
                if (viewModel.showableState.value == true && isVisible) {
                    ViewAnimations.showWithDissolve(fragment.binding!!.root)
                } else {
                    ViewAnimations.hideWithDissolve(fragment.binding!!.root)
                }
                Unit
            }

            27 -> {
                val index = value as Int
                val row = first as ChipGroupRow
                val fragment = second as TheaterHomeFragment
                // Choosing the short filter chip closes the short-home tooltip and hides it on the
                // fragment root before the filter changes; any other chip only changes the filter.
                // An index out of range, or a cell that is not a FilterChipCell, throws.
                if ((row.cells[index] as FilterChipCell).relation.relationId == FilterKey.SHORT_FILTER_KEY.value) {
                    fragment.tooltipController.onCloseTooltip(TooltipType.SHORT_HOME)
                    val tooltipController = fragment.tooltipController
                    val root = fragment._binding!!.root
                    tooltipController.setTooltipVisibility(root, false)
                }
                fragment.viewModel.changeFilter((row.cells[index] as FilterChipCell).relation)
                Unit
            }

            28 -> {
                val onPlaybackPositionChanged = first as (Duration) -> Unit
                val lastPosition = second as Ref.LongRef
                // Converts the stored millisecond count to a Duration; for example, an element of
                // 90500 is reported as 1m 30.5s.
                onPlaybackPositionChanged(lastPosition.element.toDuration(DurationUnit.MILLISECONDS))
                Unit
            }

            else -> {
                val castContext = first as CastContext
                val showCastButton = second as MutableState<Boolean>
                // Shown whenever any state other than NO_DEVICES_AVAILABLE holds, as CastButton's.
                val castStateListener = CastStateListener { showCastButton.value = it != CastState.NO_DEVICES_AVAILABLE }
                castContext.addCastStateListener(castStateListener)
                // Returns an object built from the cast context and the listener just registered
                // on it.
                CastListenerDisposable(castContext, castStateListener)
            }
        }
    }
}
