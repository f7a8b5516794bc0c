package app.dispatch

import androidx.compose.runtime.State
import radiobutton.RadioButtonDimens
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.view.doOnLayout
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.device4.onThrottleClick
import app.di4.FenbeViaNavDirections as NavGraphDirections
import app.library.ui.LibraryTabAdapter
import app.navigation.appbar.Tab
import app.navigation.appbar.TitledTabsTopBar as TopBarState
import app.navigation.appbar.UpButton as NavigationIcon
import com.lorsatra.malt_android.component.navigation.top.MaltKeepButton
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.wplay.helpers.RemoteRequestHelper
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaPageType
import com.lorsatra.wplay.ui.fenbevia.data.FenbeViaType
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment
import com.lorsatra.wplay.ui.library.page.LibraryPageViewModel
import com.lorsatra.wplay.ui.list.ListDetailFragment
import consumers.ConsumerWrapper as ConsumerAdapter
import io.reactivex.CompletableEmitter as e_2
import io.reactivex.Observable as B_2
import logging.Logger
import emission.EmittingTask
import functions.IndexedFunction
import librarydata.LibraryPageData
import listdetailactions.KeepClickListener
import playerstate.PlaybackStateController
import requests.RequestRunner
import rxmappers.FunctionAdapter
import session.LoginResponseMapper
import tabcallbacks.KeepStateCallback
import tabcallbacks.NavigationClickListener
import tabcallbacks.TabTitleProvider
import watched.WatchedContentsFragment
import web.WebViewSetup

// Branch of app.dispatch.LambdaDispatcher.invoke() `when (caseIndex)`, kind 21.
// It is the drawing lambda from inside compose-material's RadioButton, which reads that library's
// private radio dimensions (here under the name RadioButtonDimens). Nothing in the app builds this
// kind.

            21 -> {
                val drawScope = value as DrawScope
                val radioColor = first as State<Color>
                val dotRadius = second as State<Dp>
                with(drawScope) {
                    // Both sizes are converted with the draw scope's density so the circle scales
                    // with the screen.
                    val strokeWidth = RadioButtonDimens.StrokeWidth.toPx()
                    val radius = RadioButtonDimens.Radius.toPx()
                    val halfStrokeWidth = strokeWidth / 2
                    // The stroke is centred on the path, so the radius is reduced by half the
                    // stroke width to keep the ring inside its bounds, e.g. a 10 px radius with a
                    // 2 px stroke draws at 9 px.
                    drawCircle(radioColor.value, radius - halfStrokeWidth, style = Stroke(strokeWidth))
                    // A zero dot radius draws only the outer ring, the unselected look.
                    if (dotRadius.value > 0.dp) {
                        drawCircle(radioColor.value, dotRadius.value.toPx() - halfStrokeWidth, style = Fill)
                    }
                }
                Unit
            }

// Branches of the same `when (caseIndex)`, kinds 0, 2 to 7, 11, 20, 24 and 26, moved here verbatim.
// They are lambda bodies of another version of the app's screens and helpers: they read members and
// classes that the tree's classes do not have (LibraryPageFragment's _binding/tabAdapter/
// tabSelectionListener and a LibraryPageData, a WatchedContentsFragment, ListDetailFragment's keep
// button callbacks, TvPurchasePlansFragment.DisclaimersScrollListener (the tree's fragment does this
// in its DisclaimersLayoutListener), NextContentController's state as a PlaybackStateController, a
// paging ListDataSource, WebViewSetup, RequestRunner, EmittingTask and the IndexedFunction,
// TabTitleProvider, NavigationClickListener, KeepClickListener and KeepStateCallback lambda classes).
// Nothing in the app builds these kinds (it builds 13, 19 and 28; kind 5 only kind 4 built).

            0 -> {
                val list = value as List<Any?>
                val dataSource = first as ListDataSource
                val callback = second as r4.M0_2.d_2<Any?>
                // The data source records the list before the callback sees it, so anything the
                // callback triggers reads the loaded state.
                dataSource.onListLoaded(list)
                callback.onResult(list)
                Unit
            }

            2 -> {
                val context = value as Context
                val userAgent = first as String
                val deviceType = second as String
                val webView = WebView(context)
                WebViewSetup.setUp(webView)
                // The cookie sync manager is created before CookieManager is used, so cookie
                // handling is initialised for this WebView's context.
                CookieSyncManager.createInstance(webView.context)
                CookieManager.getInstance().acceptThirdPartyCookies(webView)
                webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                webView.settings.run {
                    javaScriptEnabled = true
                    // The caller's user agent and device type are appended to the platform default
                    // rather than replacing it, e.g. "<default> <userAgent> <deviceType>".
                    userAgentString = "$userAgentString $userAgent $deviceType"
                }
                webView
            }

            3 -> {
                val pageData = value!! as LibraryPageData
                val fragment = first as LibraryPageFragment
                val viewModel = second as LibraryPageViewModel
                val tabs = pageData.tabList.mapIndexed { index, tab -> Tab(tab.text, index) }
                val topNavigationView = fragment._binding!!.topNavigationView
                val title = pageData.title.get(fragment.requireContext())
                // tabs.first() throws NoSuchElementException when the page has no tabs, so
                // pageData.tabList must hold at least one entry.
                val selectedTabId = tabs.first().id
                topNavigationView.setState(
                    TopBarState(title, tabs, fragment.tabSelectionListener, selectedTabId, NavigationIcon.BACK_ARROW)
                )
                topNavigationView.border.visibility = View.GONE
                // The tab strip is shown only when there is something to switch between; a single
                // tab hides it.
                topNavigationView.extendedLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
                topNavigationView.removeCollapsingBar()
                topNavigationView.toolbar.setNavigationOnClickListener(NavigationClickListener(fragment, 0))
                val tabList = pageData.tabList
                // The adapter is installed only once; later emissions keep the existing pager, so
                // the user's current page is not reset on each update.
                if (fragment._binding!!.libraryListPageContainer.adapter == null) {
                    fragment.tabAdapter = LibraryTabAdapter(fragment, tabList)
                    fragment._binding!!.libraryListPageContainer.adapter = fragment.tabAdapter
                    val selectedIndex = tabList.indexOfFirst { it == viewModel.selectedTab }
                    // indexOfFirst returns -1 when the stored tab is no longer present, in which
                    // case the pager stays on its first page.
                    if (selectedIndex != -1) {
                        fragment._binding!!.libraryListPageContainer.currentItem = selectedIndex
                    }
                }
                val tabLayout = fragment._binding!!.topNavigationView.tabLayout
                val libraryListPageContainer = fragment._binding!!.libraryListPageContainer
                // The tab layout is rebound to the pager on every emission so the titles follow
                // the newest tab list.
                tabLayout.setUpPager(libraryListPageContainer, TabTitleProvider(tabList, 0))
                Unit
            }

            4 -> {
                val isDisabled = value as Boolean
                val fragment = first as WatchedContentsFragment
                // With an empty list the text view keeps its current colour and click handler.
                if (fragment.contentsAdapter.itemCount == 0) {
                    Unit
                } else {
                    val textView = second as TextView?
                    textView?.setTextColor(
                        getColor(fragment.requireContext(), if (isDisabled) 2131100548 else 2131100580)
                    )
                    // The click handler captures isDisabled as it is now, so each emission
                    // replaces the previous handler with one holding the new flag.
                    textView?.onThrottleClick(action = LambdaDispatcher(5, isDisabled, fragment)::invoke)
                    Unit
                }
            }

            5 -> {
                val fragment = second as WatchedContentsFragment
                // Here first is the disabled flag and second the fragment, the reverse order of
                // case 4; a disabled state makes the click do nothing.
                if (!(first as Boolean)) {
                    // Navigation is skipped when the view model has no domain.
                    fragment.viewModel.domain?.domain?.let { domain ->
                        val action = NavGraphDirections.actionGlobalFenbeViaPage(
                            domain,
                            FenbeViaType.WATCHED,
                            FenbeViaPageType.DELETE
                        )
                        fragment.findNavController().navigate(action)
                    }
                }
                Unit
            }

            6 -> {
                val disclaimerList = value as List<Any?>?
                val fragment = first as TvPurchasePlansFragment
                val view = second as View
                // A null disclaimer list clears the text rather than leaving the previous
                // disclaimers on screen.
                val disclaimers = disclaimerList?.joinToString("", transform = IndexedFunction(15)) ?: ""
                fragment.binding!!.disclaimersView.text = disclaimers
                // The scroll view stays unfocusable unless the layout check below finds overflow,
                // so D-pad focus does not land on a view with nothing to scroll.
                fragment.binding!!.disclaimersScrollView.isFocusable = false
                val disclaimersView = fragment.binding!!.disclaimersView
                // Heights are only valid after layout, so the overflow check waits until the
                // disclaimers view has been measured.
                disclaimersView.doOnLayout {
                    val disclaimersHeight = fragment.binding!!.disclaimersView.height
                    val availableHeight = view.height - fragment.binding!!.prevButton.bottom
                    val layoutParams = fragment.binding!!.disclaimersScrollView.layoutParams
                    val verticalMargins = if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams.topMargin + layoutParams.bottomMargin
                    } else {
                        0
                    }
                    // For example a 1080 px view with the previous button ending at 700 px and 40
                    // px of margins leaves 340 px for the scroll view, before its own padding is
                    // subtracted.
                    val scrollViewHeight = availableHeight - verticalMargins
                    val disclaimersScrollView = fragment.binding!!.disclaimersScrollView
                    val paddingBottom = disclaimersScrollView.paddingBottom
                    // The disclaimers overflow the scroll view: show the gradient and let the user scroll.
                    if (disclaimersHeight > scrollViewHeight - (disclaimersScrollView.paddingTop + paddingBottom)) {
                        fragment.binding!!.bottomGradient.visibility = View.VISIBLE
                        fragment.binding!!.disclaimersScrollView.isFocusable = true
                        fragment.binding!!.disclaimersScrollView.setOnScrollChangeListener(
                            TvPurchasePlansFragment.DisclaimersScrollListener(fragment)
                        )
                    }
                }
                Unit
            }

            7 -> {
                val isKeepHidden = value as Boolean
                val menu = first as Menu
                val fragment = second as ListDetailFragment
                val button = menu.findItem(2131428803).actionView as MaltKeepButton
                // The keep button is shown only when the list does not hide it; the listener and
                // observer are attached either way.
                button.visibility = if (!isKeepHidden) View.VISIBLE else View.GONE
                button.setOnClickKeepListener(KeepClickListener(fragment, 0))
                val wishedList = fragment.viewModel.wishedList
                val keepStateCallback = KeepStateCallback(button, 12)
                // The observation is bound to the view lifecycle, so it stops when the fragment's
                // view is destroyed rather than the fragment itself.
                wishedList.observe(fragment.viewLifecycleOwner) { keepStateCallback(it) }
                Unit
            }

            11 -> {
                val loginResponse = value as LoginResponse
                val activity = second as Activity
                // Only responses with a group trigger the extra member request; the others are
                // passed through unchanged as a single-item stream.
                if (loginResponse.hasNaiveGroup()) {
                    RemoteRequestHelper.getGroupMembers(activity)
                        .doOnError(ConsumerAdapter(IndexedFunction(28), 4))
                        .map(FunctionAdapter(LoginResponseMapper(loginResponse, 0), 24))
                } else {
                    B_2.just(loginResponse)
                }
            }

            20 -> RequestRunner.Execution.ErrorHandler.handleError(
                first as RequestRunner,
                second as RequestRunner.Execution.ErrorHandler.Attempt,
                value as Throwable
            )

            24 -> {
                val error = value as Throwable
                val task = first as EmittingTask
                val emitter = second as e_2
                // The task's subscription is disposed before the error is forwarded, so no further
                // values reach the emitter after onError.
                task.disposable?.dispose()
                emitter.onError(error)
                Logger.e(error.toString())
                Unit
            }

            26 -> {
                val state = value as PlaybackState?
                val controller = first as PlaybackStateController
                val passedEndingSecondsEvent = second as LiveData<*>
                controller.playbackState = state
                val passedEnding = passedEndingSecondsEvent.value == true
                // state must not be null at this point even though the property assignment above
                // accepts null; a null state throws NullPointerException.
                controller.onPlaybackStateChanged(passedEnding, state!!)
                Unit
            }
