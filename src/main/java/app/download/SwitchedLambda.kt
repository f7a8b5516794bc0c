/*
 * Dispatches on an integer id to one of thirty small actions. Each action casts the stored target
 * to the type it expects, then either runs a side effect or builds a value. Side-effect branches
 * return Unit, and the others return what they build, such as dialogs, click handlers, paging
 * sources, flows or Compose state. The target is fixed at construction, so each id must be paired
 * with a target of the matching type, or the cast throws ClassCastException. Ids 0 to 28 are
 * matched explicitly, and any other id falls to the last branch.
 */
package app.download

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.navigation.fragment.findNavController
import androidx.tv.material3.DrawerState
import androidx.tv.material3.DrawerValue
import app.tellenia.MessageDialog
import app.contentaction.ContentDialogState
import app.download.ui2.DownloadClickHandler
import app.download3.DownloadFragment
import app.network3.Logger2
import app.network3.ZendeskHelper
import app.repository.BrowseRepositoryImpl
import app.repository.ContentRepositoryImpl
import app.repository.SettingRepositoryImpl
import app.tvsearch.di.SearchUseCaseFactory
import com.lorsatra.wplay.WPlayApp
import app.work2.SettingsHolder
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.error.view.ErrorPageView
import com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel
import com.lorsatra.wplay.fragment.StreamTestFragment
import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment
import com.lorsatra.wplay.tv.search.TvGlobalSearchProvider
import com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment
import com.lorsatra.wplay.ui.list.ListDetailFragment
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.view.widget.WindingButton
import content.detail.ui.ContentDetailItem
import content.detail.ui2.ContentDetailUiState
import content.detail.ui2.ContentDetailTabUiState
import error.handling.NetworkErrorReportModel as NetworkErrorReport
import errorpage.ErrorPageFullModalFragment
import home.recommendation.TvPlayerTimerHandlerController
import app.audio.PlaybackTarget
import player.ping.TimerController
import androidx.work.WorkManager
import theater.TheaterRepositoryImpl
import theater.TvTheaterAdultPlusRowPagingSource

// Shared body for several small callbacks; [id] selects which one runs on [target].
class SwitchedLambda(
    val target: Any?,
    val id: Int,
) : Function0<Any?> {
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun invoke(): Any? {
        return when (id) {
            // tryEmit does not suspend, so this works from a plain function call, and its Boolean
            // result is discarded.
            0 -> {
                (target as DownloadInteractorsImpl).exceptionStateMutableFlow.tryEmit(null)
                Unit
            }
            // The resolver comes from the application-wide context held on WPlayApp, not from the
            // target.
            1 -> WPlayApp.context.contentResolver.unregisterContentObserver(target as PlaybackTarget)
            // This sets the page to null, whereas id 3 sets the browse repository's page to 0.
            2 -> {
                (target as ContentRepositoryImpl).trackScope.currentPage = null
                Unit
            }
            3 -> {
                (target as BrowseRepositoryImpl).trackScope.currentPage = 0
                Unit
            }
            // Each call builds a new flow wrapper around the user observation, and nothing is
            // cached here.
            4 -> {
                val repository = target as SettingRepositoryImpl
                val userFlow = repository.userLocalDataSource.observeUser()
                SettingRepositoryImpl.DomainTypeFlow(userFlow, repository)
            }
            5 -> WindingButton.createLazyValue(target as WindingButton)
            6 -> {
                val model = target as LibraryTabViewModel
                // checkNotNull throws IllegalStateException when the saved state has no tab_item
                // entry, and the cast below throws if the stored value is not a LibrarySubTab.
                val obj = checkNotNull(model.savedStateHandle.get<Any>("tab_item"))
                obj as LibrarySubTab
            }
            7 -> {
                (target as TvClientCenterViewModel).resetStreamTest()
                Unit
            }
            // Returns the tab count as an Int, boxed because invoke returns Any?.
            8 -> (target as ContentDetailTabUiState).tabs.size
            // Ids 9 and 10 build the same handler and differ only in the fragment type and the
            // view model property. The method references are bound to this fragment instance.
            9 -> {
                val fragment = target as DownloadDetailFragment
                DownloadClickHandler(
                    fragment.requireContext(),
                    fragment.childFragmentManager,
                    fragment.viewModel,
                    fragment::startVideoPlayer,
                    fragment::navigateToContentDetail,
                )
            }
            10 -> {
                val fragment = target as DownloadFragment
                DownloadClickHandler(
                    fragment.requireContext(),
                    fragment.childFragmentManager,
                    fragment.downloadViewModel,
                    fragment::startVideoPlayer,
                    fragment::navigateToContentDetail,
                )
            }
            // This finishes the whole hosting activity, not just the fragment.
            11 -> {
                (target as TvPasscodeFragment).requireActivity().finish()
                Unit
            }
            // Ids 12 and 13 build the same non-cancelable progress dialog and return it. They
            // differ only in which fragment supplies the context.
            12 -> MessageDialog.Builder((target as TvPurchasePlansFragment).context)
                .showProgress()
                .content(2132017301)
                .cancelable(false)
                .build()
            13 -> MessageDialog.Builder((target as TvPurchaseTicketsFragment).context)
                .showProgress()
                .content(2132017301)
                .cancelable(false)
                .build()
            14 -> MessageDialog.Builder((target as ListDetailFragment).requireContext())
            // Each call creates a new paging source over the theater remote data source.
            15 -> TvTheaterAdultPlusRowPagingSource((target as TheaterRepositoryImpl).theaterRemoteDataSource)
            16 -> (target as TvPlayerTimerHandlerController).getCurrentPosition.invoke()
            // The subscription is disposed only when one exists and is not yet disposed, and "end"
            // is logged in either case.
            17 -> {
                val controller = target as TimerController
                val subscription = controller.subscription
                if (subscription != null && !subscription.isDisposed) {
                    controller.subscription?.dispose()
                }
                Logger2.d("end")
                Unit
            }
            // Open maps to 25 dp, and every other drawer value maps to 0 dp.
            18 -> Dp(if ((target as DrawerValue) == DrawerValue.Open) 25f else 0f)
            // Only a closed drawer is changed, through setValue, so calling this on an open drawer
            // does nothing.
            19 -> {
                val drawerState = target as DrawerState
                if (drawerState.currentValue == DrawerValue.Closed) {
                    drawerState.setValue(DrawerValue.Open)
                }
                Unit
            }
            20 -> {
                (target as NetworkErrorReport).isNotHandled = false
                Unit
            }
            21 -> (target as TvTermsViewModel).deviceRepository.getDeviceTypeName()
            22 -> mutableStateOf(target as ProfileSelectionPageMode)
            // Each call wraps the mode in a new Compose mutable state, so separate calls never
            // share a state holder.
            23 -> {
                // Opens the support page with the NO_SESSION target, using the fragment's context.
                val fragment = target as ErrorPageFullModalFragment
                fragment.zendeskHelper.showZendeskPage(fragment.requireContext(), ZendeskHelper.ZendeskTarget.NO_SESSION)
                Unit
            }
            // If no retry action is set, nothing runs, and Unit is still returned.
            24 -> {
                (target as ErrorPageView).retryAction?.invoke()
                Unit
            }
            25 -> WorkManager.getInstance((target as SettingsHolder).context)
            // The view model inputs are reset before the fragment's nav controller pops the back
            // stack.
            26 -> {
                val streamTestFragment = target as StreamTestFragment
                streamTestFragment.viewModel.resetStreamTestInputs()
                streamTestFragment.findNavController().popBackStack()
                Unit
            }
            // If the provider has no context, the null applicationContext is passed to the factory
            // unchanged.
            27 -> {
                val provider = target as TvGlobalSearchProvider
                SearchUseCaseFactory.createSearchContentForGlobalSearchUseCase(provider.context?.applicationContext)
            }
            // Id 28 and the else branch only test the target for null and return a Boolean. The
            // nullable cast still throws if a non-null target has the wrong type.
            28 -> (target as ContentDetailItem?) != null
            else -> (target as ContentDialogState?) != null
        }
    }
}
