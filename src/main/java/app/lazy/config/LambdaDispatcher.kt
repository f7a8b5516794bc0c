/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. Each instance holds a
 * receiver and an integer kind, and invoke() casts the receiver to the type that kind expects,
 * then runs that kind's body. Results come back as Any?, so callers such as RemoteConfigLicense
 * cast them to the type they need. The bodies build objects lazily (remote config, DAOs, a paging
 * source, WorkManager configuration), change view visibility, act on dialogs, read saved state and
 * decide which player controls are shown. Instances share no state; the receiver and kind are
 * fixed when the instance is built.
 */
package app.lazy.config

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.work.Configuration
import app.billing2.SalesTarget
import app.cash2.CashProductPagingDataSource
import app.cash2.CashRepositoryImpl
import app.cell.viewholder.CellViewHolder
import app.compose.lazy.CouponSelectState
import app.compose.lazy.PurchaseContentState
import app.di.viewmodel.CommonFunction
import app.di4.ErrorConsumer
import app.navigator.scheme.SchemeHandlerRegistry
import app.player.controls.PlaybackControlsPresenter
import app.player.controls.allViews
import app.player.controls.getProgressBarComponents
import app.player.controls.viewsOnAutoNextCounting
import app.player.controls.viewsOnFinishedWithReplay
import app.player.controls.viewsOnHasNoControlPermission
import app.player.controls.viewsOnHasNoControlPermissionWithLoading
import app.player.controls.viewsOnLoading
import app.player.controls.viewsOnNextContent
import app.player.controls.viewsOnPlaying
import app.rating.view.RatingPagerFragment as ChatFragmentLambda
import app.scheme.NavigationRequest
import app.scheme.SchemeType
import app.tv.rating.ContentEvaluateFragment
import app.tv.rating.TvContentEvaluateDialog
import app.ui.binding2.ExtraLargePortraitCellBinding
import cell3.PartyCellViewHolder
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.malt_android.component.cell.BaseLandscapeCell
import com.lorsatra.malt_android.component.cell.BasePortraitCell
import com.lorsatra.malt_android.component.cell.MaltCircleCell
import com.lorsatra.malt_android.component.cell.MaltEpisodeCell
import com.lorsatra.malt_android.component.cell.MaltJumboTronCell
import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.activity.SingleNavActivity
import com.lorsatra.wplay.party.ConfirmDialog
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.bottom.PlayerBottomControlUiFragment
import com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

// Runs one of several small callbacks on the receiver, chosen by kind
internal class LambdaDispatcher(
        private val receiver: Any?,
        private val kind: Int
    ) : kotlin.jvm.functions.Function0<Any?> {
        /**
         * The receiver must be of the type the kind's branch expects; any other type makes the
         * cast throw ClassCastException. Every kind without its own branch falls to the last one,
         * which expects a ConfirmDialog.
         */
        override fun invoke(): Any? {
            val r = receiver
            return when (kind) {
                0 -> {
                    val _this = r as RemoteConfigLicense

                    // Configures the shared Firebase Remote Config instance and returns it, so the
                    // lazy holder in RemoteConfigLicense gets a configured object. That holder
                    // runs this only once.
                    val remoteConfig = Firebase.remoteConfig
                    remoteConfig.setConfigSettingsAsync(remoteConfigSettings(CommonFunction(29) as com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder.() -> Unit))
                    // Installs the receiver's in-app defaults, so reads made before a fetch
                    // succeeds get those values rather than the library's zero values.
                    remoteConfig.setDefaultsAsync(_this.defaults)

                    remoteConfig
                }
                1 -> {
                    val _this = r as com.lorsatra.wplay.provider.DeviceId2Db_Impl
                    // Returns a new DAO built on the given database, so each call of this kind
                    // makes a fresh instance.
                    com.lorsatra.wplay.provider.DeviceId2DaoImpl(_this)
                }
                2 -> {
                    val _this = r as BaseLandscapeCell
                    _this.binding.fallbackTitle.setVisibility(android.view.View.GONE)
                }
                3 -> {
                    val _this = r as BasePortraitCell
                    _this.binding.fallbackTitle.setVisibility(android.view.View.GONE)
                }
                4 -> {
                    val _this = r as MaltCircleCell
                    _this.binding.fallbackTitle.setVisibility(android.view.View.GONE)
                }
                5 -> {
                    val _this = r as MaltEpisodeCell
                    // The listener is read into a local once, so the null check and the call act
                    // on the same value.
                    val downloadClickListener = _this.downloadClickListener
                    if (downloadClickListener != null) {
                        downloadClickListener.invoke()
                    }
                    // Returns Unit whether or not a listener was set, so callers never see null
                    // here.
                    Unit
                }
                6 -> {
                    val _this = r as ExtraLargePortraitCellBinding
                    // Unlike kinds 2, 3, 4 and 7, which hide the fallback title, this kind shows
                    // it.
                    _this.fallbackTitle.setVisibility(android.view.View.VISIBLE)
                }
                7 -> {
                    val _this = r as MaltJumboTronCell
                    _this.binding.fallbackTitle.setVisibility(android.view.View.GONE)
                }
                8 -> {
                    val _this = r as ChatFragmentLambda
                    _this.showLoginDialog()
                }
                9 -> {
                    val _this = r as EpisodeListBottomSheetDialog
                    _this.dismiss()
                }
                10 -> {
                    val _this = r as TvContentEvaluateDialog
                    // Reads the "exit" argument; requireArguments throws IllegalStateException if
                    // the dialog has no arguments bundle at all.
                    val exit = _this.requireArguments().getString(
                        "exit"
                    )
                    // A missing "exit" entry yields an empty string, never null.
                    exit ?: ""
                }
                11 -> {
                    val _this = r as ContentEvaluateFragment
                    // Throws IllegalStateException if the fragment has no parent fragment.
                    _this.requireParentFragment()
                }
                12 -> {
                    val _this = r as SearchHistoryViewModel
                    // Returns the LiveData kept under this key in the saved state, so the value
                    // survives process death as long as it can be stored in a Bundle.
                    _this.savedStateHandle.getLiveData<Any?>("search_history_content_list")
                }
                13 -> {
                    val _this = r as PlaybackControlsPresenter
                    val stateHolder = _this.stateHolder
                    val playbackState = stateHolder.playbackState
                    // Preparing and any Buffering state both count as loading.
                    val isLoading = playbackState == PlaybackState.Preparing
                                            ||
                                            playbackState is PlaybackState.Buffering
                    // Playback that has ended is treated as finished.
                    val isFinished = stateHolder.playbackState == PlaybackState.Ended

                    // The branches below are checked in order, and the first match wins. Missing
                    // control permission overrides everything else, then auto-next counting, then
                    // finished, then the next-content flag, then loading. Example: permission
                    // granted, no auto-next count, state Buffering, not Ended, nextContentState
                    // false gives viewsOnLoading. The same state without permission gives
                    // viewsOnHasNoControlPermissionWithLoading.
                    val viewsToShow = mutableListOf<android.view.View>().apply {
                        when {
                            !stateHolder.hasControlPermission -> {
                                if (isLoading) {
                                    addAll(_this.binding.viewsOnHasNoControlPermissionWithLoading())
                                } else {
                                    addAll(_this.binding.viewsOnHasNoControlPermission())
                                }
                            }

                            stateHolder.autoNextCountState -> {
                                addAll(_this.binding.viewsOnAutoNextCounting())
                            }

                            isFinished -> {
                                // When playback has ended, the next-content views are chosen if
                                // there is a next item; otherwise the replay views are chosen.
                                if (stateHolder.hasNextContentState) {
                                    addAll(_this.binding.viewsOnNextContent())
                                } else {
                                    addAll(_this.binding.viewsOnFinishedWithReplay())
                                }
                            }

                            stateHolder.nextContentState -> {
                                addAll(_this.binding.viewsOnNextContent())
                            }

                            isLoading -> {
                                addAll(_this.binding.viewsOnLoading())
                            }

                            else -> {
                                addAll(_this.binding.viewsOnPlaying())
                            }
                        }
                        // Progress bars are left out when the state marks them invisible
                        if (stateHolder.isProgressBarVisible == false) {
                            // MutableList.remove drops only the first equal element, so a
                            // progress-bar view added twice would keep one copy.
                            _this.binding.getProgressBarComponents().forEach {
                                remove(it)
                            }
                        }
                    }

                    // Views are compared by identity, so every view in allViews not chosen above,
                    // including progress bars removed just before, is hidden.
                    val viewsToHide = _this.binding.allViews().filter { view ->
                        viewsToShow.none { it === view }
                    }
                    // Showing comes before hiding; both go through static helpers on
                    // PlaybackControlsPresenter, so each pass sets every listed view.
                    PlaybackControlsPresenter.showViews(viewsToShow)
                    PlaybackControlsPresenter.hideViews(viewsToHide)
                    Unit
                }
                14 -> {
                    val _this = r as CellViewHolder.PartyViewHolder
                    // Wraps the holder's ComposeView in a new PartyCellViewHolder.
                    PartyCellViewHolder(_this.composeView)
                }
                15 -> {
                    val _this = r as PlayerBottomControlUiFragment
                    // Throws NullPointerException if the fragment's binding is null, for example
                    // after its view has been destroyed.
                    _this.binding!!
                }
                16 -> {
                    val _this = r as SearchResultViewModel
                    _this.savedStateHandle.getLiveData<Any?>("search_result_tabs")
                }
                17 -> {
                    val _this = r as CashRepositoryImpl
                    // Builds a new paging source on each call. A paging source cannot be reused
                    // after it is invalidated, so a fresh one is needed.
                    CashProductPagingDataSource(_this.remoteDataSource)
                }
                18 -> {
                    val _this = r as CouponSelectState
                    _this.showDialog()
                }
                19 -> {
                    val couponItems = (r as PurchaseContentState).couponItems
                    // Creates a fresh selection state seeded with the purchase state's current
                    // coupon items.
                    CouponSelectState(couponItems)
                }
                20 -> {
                    val _this = r as SavedStateHandle
                    val salesCode = _this.get<SalesCode>("sales_code")
                    val rawCodes = _this.get<ArrayList<SalesCode>>("episode_sales_code")
                    // A missing "episode_sales_code" entry gives null codes, which is passed on as
                    // is.
                    val codes = rawCodes?.toList()
                    // If SalesTarget.of returns null for the saved values, this throws
                    // IllegalArgumentException instead of returning null.
                    SalesTarget.of(codes, salesCode) ?: throw IllegalArgumentException("Required value was null.")
                }
                21 -> {
                    val _this = r as SearchTabFragment
                    val requireActivity = _this.requireActivity()
                    requireActivity
                }
                22 -> {
                    // Builds one NavigationRequest for each SchemeType that has a handler; types
                    // whose factory returns no handler are dropped.
                    val _this = r as SchemeHandlerRegistry
                    SchemeType.entries.mapNotNull { schemeType ->
                        val schemeUri = if (schemeType.hostAndPath.contains("://")) {
                            Uri.parse(schemeType.hostAndPath)
                        } else {
                            Uri.parse("watcha://${schemeType.hostAndPath}")
                        }
                        // The factory returns a pair: the handler, and the flag stored as
                        // isUserNecessary.
                        val (handler, args) = _this.schemeFactory.getSchemeHandler(schemeType)
                        return@mapNotNull handler?.let {
                            NavigationRequest(
                                uri = schemeUri,
                                schemeHandler = handler,
                                isUserNecessary = args
                            )
                        }
                    }
                }
                23 -> {
                    val _this = r as WPlayApp
                    // Builds the WorkManager configuration so that workers are made by the app's
                    // own worker factory, with separate handlers for errors during initialization
                    // and during scheduling.
                    Configuration.Builder()
                        .setWorkerFactory(_this.workerFactory)
                        .setInitializationExceptionHandler(ErrorConsumer(0))
                        .setSchedulingExceptionHandler(ErrorConsumer(1))
                        .build()
                }
                24 -> {
                    val _this = r as SettingAccountViewModel
                    _this.dismissNeedCertificationDialog()
                }
                25 -> {
                    val _this = r as SingleNavActivity
                    // The activity is passed twice, once for each of the detector's constructor
                    // parameters.
                    com.lorsatra.wplay.helpers.ForegroundDetector(_this, _this)
                }
                27 -> {
                    val _this = r as com.lorsatra.local.ads.AdsDataBase_Impl
                    // Like kind 1, this returns a new DAO over the given database on each call.
                    com.lorsatra.local.ads.AdsDaoImpl(_this)
                }
                28 -> {
                    val cellPlayLoadingStates = r as List<*>
                    // Returns the count of loading states, an Int boxed as Any?.
                    cellPlayLoadingStates.size
                }
                else -> {
                    val _this = r as ConfirmDialog
                    // Default branch: every kind with no branch of its own reads the dialog's
                    // request key.
                    _this.readRequestKey()
                }
            }
        }
    }
