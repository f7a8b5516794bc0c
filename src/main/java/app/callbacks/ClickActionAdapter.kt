/*
 * Routes one-argument callbacks to one of thirty behaviours chosen by an integer selector, so a
 * single class can serve as a Kotlin lambda or an Rx mapping function for many unrelated
 * fragments, view models, players and adapters. Each instance pairs a captured target with a fixed
 * selector. invoke casts the target and the argument to the types that branch expects, then either
 * performs side effects and returns Unit or returns a computed value such as an Observable,
 * Single, IntOffset, pixel count or Boolean. Any selector outside 0 to 28 falls to the final
 * branch, and a wrong target or argument type fails with ClassCastException at the cast.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import app.account.model.AccountInfo
import app.auth.subscription.UserListResponseHandler
import app.config.NavigationState
import app.content.state.ContentState
import app.cash.model2.SalesContent
import app.network3.NetworkStatusUtil
import app.resources7.CellEvent
import app.tv.injection.TvHomeFragment
import app.tv.injection.TvLibraryFragment
import app.ui.adapter.DeleteHistoryViewHolder
import app.ui.download.DownloadListDetailBottomSheetDialogFragment
import adult.AdultPlusFragment
import card.items.ContentItem2
import card.items.LimitedObjectAdapter
import content.episodes.EpisodeListBottomSheetItem
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment as DraverixIntroFragment
import library.TvLibraryRow
import login.broker.KakaoBroker
import androidx.navigation.NavController
import player.toast.ToastMessage as PlayerToast
import player.toast.PlayerToastController
import player.toast.PlayerToastController.ToastPriorityComparator
import player.view.DefaultPlayerView
import row.ObjectRow
import theater.sales.TheaterSalesDetailDialogFragment
import ui.flow.hideLoading
import ui.flow.showLoading
import ui.flow.toast
import webtoon.ping.SendWebtoonPingUseCase
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingState
import androidx.paging.PagedList
import io.reactivex.Observable
import androidx.compose.runtime.State
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import com.lorsatra.billing.PurchasedRestoreWorker
import com.lorsatra.billing.PurchasedRestoreWorker.RestoreProgressTask
import com.lorsatra.billing.buynow.BuyNowDialogFragment
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.contentDetailDeeplink
import com.lorsatra.domain.playable.entity.PlaysError
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.remote.draverix.DraverixIntro
import com.lorsatra.theater.TheaterHomeFragment
import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment
import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel
import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog
import com.lorsatra.webtoon.viewmodel.ViewerViewModel
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment
import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment
import com.lorsatra.wplay.ui.list.ListDetailViewModel
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import com.kakao.sdk.auth.model.OAuthToken

/**
 * target is held as Any and selector never changes, so one instance always runs the same branch
 * against the same object.
 */
class ClickActionAdapter(val target: Any, val selector: Int) : Function1<Any?, Any?>,
    io.reactivex.functions.Function<Any?, Any?> {
    // As an Rx mapper (BrowsePagingSource's kind 26) it runs the same branch as invoke.
    override fun apply(t: Any): Any? = invoke(t)

    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (target as LibraryPageFragment).run {
            val loading = p1 as Boolean
            val act = activity
            // The inner else Unit closes the null check, so the outer else pairs with loading:
            // true calls hideLoading and false calls showLoading. A fragment with no activity does
            // nothing in either case.
            if (loading) if (act != null) act.hideLoading()
            else Unit
            else {
                if (act != null) act.showLoading()
            }
            Unit
        }
        1 -> (target as PlayerToastController).run {
            val pendingToast = p1 as PlayerToast
            pendingToasts.add(pendingToast)
            // The list is re-sorted after every add so it stays ordered by
            // ToastPriorityComparator; a single entry needs no sort.
            if (pendingToasts.size > 1) pendingToasts.sortWith(
                ToastPriorityComparator()
            )
            Unit
        }
        2 -> {
            val view = p1 as View
            (target as View.OnClickListener).onClick(view)
            Unit
        }
        3 -> (target as TvLogOutFragment).run {
            val unit = p1 as Unit
            // The Unit argument is passed back as the result, so callers see the same value they
            // emitted.
            tvMainNavigator.invoke(requireContext())
            unit
        }
        4 -> (target as TvClientCenterViewModel).run {
            val stream = p1 as Stream
            setStreamTest(stream)
            Unit
        }
        5 -> (target as DownloadDetailFragment).let { fragment ->
            val view = p1 as View
            // Online status is read when the click happens, so the sheet reflects connectivity at
            // that moment, not when the fragment was created.
            DownloadListDetailBottomSheetDialogFragment.newInstance(
                fragment.viewModel.title,
                NetworkStatusUtil.isOnline(fragment.requireContext())
            ).show(fragment.childFragmentManager, "DownloadListDetailBottomSheetDialogFragment")
        }

        // binding!! requires the fragment's view to exist; after the view is destroyed this throws
        // NullPointerException.
        6 -> (target as TvHomeFragment).run { binding!!.focusView.setItem(p1 as ContentState); Unit }
        7 -> (target as LimitedObjectAdapter<Any>).run {
            val data = p1 as PagedList<Any>
            submitList(data)
            Unit
        }

        8 -> (target as TvLibraryFragment).run { binding!!.focusView.setItem(p1 as ContentState); Unit }

        9 -> (target as TvLibraryRowsFragment).let { fragment ->
            val rows = p1 as List<TvLibraryRow>
            // The flag flips on the first delivery only, so the first-loading listener fires once
            // even if rows are emitted again.
            if (fragment.isInFirstLoading) {
                fragment.isInFirstLoading = false
                fragment.onFirstLoadingFinishedListener?.invoke(fragment)
            }
            // Clearing first makes each emission replace the rows instead of appending to them.
            fragment.rowsAdapter.clear()
            rows.map {
                // For example, rows [A with no cells, B with three cells and no next] become A
                // holding one ContentItem2 placeholder titled A, and B holding its three cells
                // with apiPath "".
                if (it.cells.isEmpty()) {
                    ObjectRow<Any?>().apply {
                        rowType = it.rowType
                        title = it.title
                        dataList = mutableListOf(ContentItem2(it.title))
                    }
                } else {
                    ObjectRow<Any?>().apply {
                        title = it.title
                        dataList = it.cells.toMutableList()
                        apiPath = it.next?.nextUrl ?: ""
                        rowType = it.rowType
                    }
                }
            }.let { fragment.addRows(it) }
            // The host is told data is ready only after the rows are added, so it sees the full
            // set.
            fragment.mainFragmentAdapter?.fragmentHost?.notifyDataReady(fragment.mainFragmentAdapter)
            Unit
        }

        10 -> (target as TvPasscodeFragment).let { fragment ->
            val passcode = p1 as String
            // The passcode and the view model's virtual user go back to the calling activity as
            // RESULT_OK extras, and the activity finishes right after.
            fragment.requireActivity().apply {
                Intent().apply {
                    putExtras(
                        bundleOf(
                            "passcode" to passcode,
                            "virtual_user" to fragment.viewModel.virtualUser
                        )
                    )
                }.also {
                    setResult(Activity.RESULT_OK, it)
                    fragment.requireActivity().finish()
                }
            }
            Unit
        }

        11 -> (target as SendWebtoonPingUseCase).run {
            val e = p1 as Throwable
            // Only PlaysError and NetworkException propagate as errors; any other throwable
            // becomes an empty Observable, which completes without emitting.
            when (e) {
                is PlaysError, is NetworkException -> Observable.error<Any>(e)
                else -> Observable.empty<Any>()
            }
        }

        12 -> (target as MaltKeepButton).run { val checked = p1 as Boolean; setChecked(checked); Unit }
        13 -> (target as ListDetailViewModel).run {

            val list = p1 as List<ListDetailModel>
            // Only the first element is read, and first() throws NoSuchElementException on an
            // empty list.
            list.first().apply {
                myListPage.value = this.isMyList
            }
            Unit
        }

        14 -> (target as NavController).run {
            val options = p1 as NavOptionsBuilder
            // Popping up to the start destination inclusively clears the whole back stack.
            // launchSingleTop avoids stacking a duplicate copy, and restoreState brings back any
            // saved state for the destination.
            options.popUpTo(graph.startDestinationId) { inclusive = true }
            options.launchSingleTop = true
            options.restoreState = true
            Unit
        }

        15 -> (target as DraverixIntroFragment).let { fragment ->
            val draverixIntro = p1 as DraverixIntro
            // When the binding is null the intro data is dropped without updating any view.
            fragment.binding?.apply {
                title.text = draverixIntro.title
                description.text = draverixIntro.description
                telephone.text = draverixIntro.telephone
            }
            Unit
        }

        16 -> (target as TvAccountInfoViewModel).run {
            val user = p1 as VirtualUser
            // The profile image, email and isDummy come from the current value and the name comes
            // from the user; the fourth field is always set to true. With no current value, the
            // strings default to "" and isDummy to false, and a null user name also becomes "".
            accountInfoSource.value.let { accountInfo ->
                accountInfoSource.value = AccountInfo(
                    accountInfo?.profileImageUrl ?: "",
                    user.name ?: "",
                    accountInfo?.accountEmail ?: "",
                    true,
                    accountInfo?.isDummy ?: false
                )
            }
            Unit
        }

        17 -> (target as PurchasedRestoreWorker).run {
            val purchaseHistories = p1 as List<*>
            // The restore runs in externalScope, so this returns at once without waiting for the
            // purchase histories to be processed.
            externalScope.launch(block = RestoreProgressTask(this, purchaseHistories))
            Unit
        }

        18 -> (target as BuyNowDialogFragment).run {
            val text = p1 as FormatString
            // FormatString is resolved against the fragment's context before it is shown.
            this.toast(text.get(requireContext()))
            Unit
        }

        19 -> KakaoBroker.run {
            val token = p1 as OAuthToken
            // The Single is only built and returned here; nothing runs until a caller subscribes,
            // and the handler's work then runs on the io scheduler. target must be an Activity.
            Single.create(
                UserListResponseHandler(
                    26,
                    target as Activity,
                    token
                )
            )
                .subscribeOn(Schedulers.io())
        }

        20 -> (target as ExoPlayer).run {
            val playerView = p1 as DefaultPlayerView
            // The player is released before it is detached from the view.
            release()
            playerView.setPlayer(null)
            Unit
        }

        21 -> (target as State<Int>).let {
            val density = p1 as Density
            // The y offset is the state's value at each call, so it follows later changes to the
            // state.
            IntOffset(0, it.value)
        }

        22 -> {
            val density = target as Density
            p1 as Int
            // The pixel count depends only on the density, not on the Int argument; for example,
            // at density 2.0, 20.dp rounds to 40 px.
            density.run { 20.dp.roundToPx() }
        }

        23 -> (target as TheaterHomeFragment).run {
            val event = p1 as CellEvent
            // Only CellClickEvent is handled; other events do nothing.
            if (event is CellEvent.CellClickEvent) {
                viewModel.sendLandscapeCellClickEvent(
                    NavigationState.lastReferrer,
                    event.cellRelation,
                    event.cellRowInformation,
                    event.cellInformation,
                    viewModel.getCurrentFilterTag()
                )
                // The click is logged first. Navigation happens only when the relation is a
                // ContentRelation whose deeplink is non-null.
                val uri = (event.cellRelation as? ContentRelation)
                    ?.contentDetailDeeplink(null)
                if (uri != null) {
                    NavDeepLinkRequest.Builder.fromUri(uri).build()
                        .also { findNavController().navigate(it) }
                }
            }
            Unit
        }

        24 -> (target as PlayerView).run {
            val position = (p1 as Long)
            // A view with no player attached yields false.
            player?.isPlaying == true
        }

        25 -> {
            (target as DeleteHistoryViewHolder).listener.onClickHistoryClear()
            Unit
        }

        26 -> (target as PagingState<*, *>).run {
            val cr = p1 as Boolean
            (cr && isEmpty())
        }

        27 -> (target as AdultPlusFragment).run {
            // Only the prepend state reaches infoAdapter; refresh and append are not forwarded.
            infoAdapter.loadState = (p1 as CombinedLoadStates).prepend
            Unit
        }

        28 -> (target as EpisodeListBottomSheetDialog).let { dialog ->
            val item = p1 as EpisodeListBottomSheetItem
            // Purchasability is checked before playability, so an item that is both opens the buy
            // dialog. An item that is neither leaves the sheet open.
            if (item.isPurchasable) {
                BuyNowDialogFragment.newInstance(
                    BuyNowContent(
                        item.contentCode,
                        BuyNowContent.Cause.PlayFailed,
                        item.shortTitle,
                        item.contentType,
                        item.sales,
                        item.mappingSource.value,
                        item.episodeNumber
                    ),
                    BuyNowReferrer.WebtoonViewer(BuyNowReferrer.WebtoonViewer.EntryPoint.WebtoonViewerEpisodeList)
                ).show(dialog.parentFragmentManager, "")
                dialog.dismiss()
            } else if (item.playable) {
                (dialog.viewerViewModel as ViewerViewModel).changeEpisode(item.contentCode)
                dialog.dismiss()
            }
            Unit
        }

        else -> (target as TheaterSalesDetailDialogFragment).run {
            val content = p1 as SalesContent
            // The parent only receives this if it listens on the same request key. The content id
            // is posted before the dialog dismisses itself.
            parentFragmentManager.setFragmentResult(
                "TheaterSalesDetailDialogFragment",
                bundleOf("action" to "content_page", "result" to content.id)
            )
            dismiss()
            Unit
        }
    }
}
