/*
 * Runs one of many small callbacks picked by an integer case number and returns either Unit or a
 * computed value, such as a user-agent string, a filtered stream list or a Boolean. Callers build
 * an instance with a case number and two captured values, and it is run later through invoke(). It
 * keeps no state of its own: it casts target and arg to the types that the chosen case expects and
 * acts on them.
 */
package error.handling

import error.handling.NetworkErrorReportModel as NetworkErrorReport
import adult.AdultPlusConsentFragment
import android.app.Application
import android.app.UiModeManager
import android.app.job.JobParameters
import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import android.net.ConnectivityManager
import app.data.network.NetworkStatusTracker
import app.gift3.GiftHistory
import app.login.LoginFlowHandler
import app.network3.Logger2
import app.player.controls.PlayerControlPresenter
import app.player.state.PollingController
import app.rating.RatingDialogFragment
import app.user.conversion.AuthEntryType
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyMoreRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.playable.entity.PlayableError
import com.lorsatra.domain.player.entity.Stream
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.error.view.ErrorPageView
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.malt_android.component.cell.BaseLandscapeCell
import com.lorsatra.malt_android.component.cell.BasePortraitCell
import com.lorsatra.malt_android.component.cell.MaltCircleCell
import com.lorsatra.malt_android.component.cell.MaltJumboTronCell
import com.lorsatra.malt_android.component.header.modules.MaltContentPageButtons
import com.lorsatra.remote.model.LoginResponse
import com.lorsatra.theater.TheaterFragment
import com.lorsatra.tv.theater.cash.CouponOption
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel
import com.lorsatra.webtoon.ui.ViewerFragment
import com.lorsatra.webtoon.ui.WebtoonDirections
import com.lorsatra.wplay.feature.login.LoginFailException
import com.lorsatra.wplay.fragment.StreamTestFragment
import com.lorsatra.wplay.gift.GiftHistoryViewModel
import com.lorsatra.wplay.tv.service.TvHomeChannelService
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import gift.GiftHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [caseId]; [target] and [arg] are the captured values.
 */
class ActionRunnable(val caseId: Int, val target: Any?, val arg: Any?) : () -> Any? {
    /**
     * Each branch casts target and arg to the types it needs, so a wrong pairing throws
     * ClassCastException, and the generic casts are unchecked until an element is used. Any caseId
     * without its own branch, 21 included, falls through to the coupon branch.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                (target as NetworkErrorReport).apply {
                    // The report is marked as handled before the retry callback runs, and the
                    // error page is hidden only after the retry has started.
                    isNotHandled = false
                    retryCallback?.onClickRetry()
                    (arg as ErrorPageView).hide()
                }
                return Unit
            }
            1 -> {
                val targetV1 = target as TvTermsViewModel
                with(arg as Application) {
                    // If the http.agent property is missing, the empty fallback makes the result
                    // start with "/WatchaPlay-Android/".
                    val userAgent = System.getProperty("http.agent") ?: ""
                    val versionName = packageManager.getPackageInfo(packageName, 0).versionName
                    val dextAgt = "$userAgent/WatchaPlay-Android/$versionName"
                    val stringBuilder: StringBuilder = StringBuilder(dextAgt)
                    // The checks run in order and the first match wins, so a device that several
                    // checks accept gets the earliest suffix.
                    val device = when {
                        targetV1.deviceRepository.isOldDraverix() -> "/draverix"
                        targetV1.deviceRepository.isNewDraverix() -> "/velvolin"
                        targetV1.deviceRepository.isKrizer() -> "/krizer"
                        targetV1.deviceRepository.isAmazonTv() -> "/amazon_tv"
                        else -> with(
                            if (targetV1.deviceRepository.isSamsungDeX()) {
                                // Samsung DeX is forced to desk mode and also passes the OR below,
                                // so it always gets "desk".
                                Configuration.UI_MODE_TYPE_DESK
                            } else {
                                (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType
                            }
                        ) {
                            // Unlike the other suffixes, "desk" has no leading slash. For example
                            // "<agent>/WatchaPlay-Android/<ver>" plus a desk mode gives
                            // "<agent>/WatchaPlay-Android/<ver>desk", and any other mode leaves
                            // the string without a suffix.
                            if (this == Configuration.UI_MODE_TYPE_DESK || targetV1.deviceRepository.isSamsungDeX()) "desk" else ""
                        }
                    }
                    return stringBuilder.append(device).toString()
                }
            }
            2 -> {
                (target as LoginFlowHandler).apply {
                    finishLogin(arg as LoginResponse)
                }
                return Unit
            }
            3 -> {
                (target as LoginFlowHandler).apply {
                    (arg as LoginFailException).apply {
                        // Sends the user to session creation with the SNS profile carried by the
                        // failed-login exception.
                        startCreateSessionView(AuthEntryType.Login, snsProfile)
                    }
                }
                return Unit
            }
            4 -> {
                target as (ProfileItemModel) -> Unit
                arg as ProfileItemModel

                target.invoke(arg)
                return Unit
            }
            5 -> {
                target as State<String>
                arg as State<List<Stream>>

                // An empty query returns the whole list as it is. Otherwise the match is
                // case-sensitive: the query "HD" keeps a stream titled "Live HD" and drops "live
                // hd". A null title is treated as "", so it matches only an empty query.
                if (target.value.isEmpty()) {
                    return arg.value
                }
                return arg.value.filter { stream ->
                    (stream.title ?: "").contains(target.value)
                }
            }
            6 -> {
                target as StreamTestFragment
                arg as Stream

                target.viewModel.setStream(arg)
                // The stream is set on the view model before the back stack is popped, so the
                // previous screen sees the new stream.
                target.findNavController().popBackStack()
                return Unit
            }
            7 -> {
                target as TvHomeChannelService

                // The task reference is cleared before jobFinished. The false argument asks the
                // scheduler not to reschedule the job.
                target.updateTask = null
                target.jobFinished(arg as JobParameters, false)
                return Unit
            }
            8 -> {
                target as RatingDialogFragment
                arg as State<Number>

                // The fragment result is sent under "request_rating" before the dialog is
                // dismissed. The rating state is converted to a Float whatever Number subtype it
                // holds.
                target.setFragmentResult(
                    "request_rating", bundleOf(
                        "dialog_rating_value" to arg.value.toFloat(),
                        "rating_dialog_id" to target.contentIdLazy.value
                    )
                )
                target.dismissAllowingStateLoss()
                return Unit
            }
            9 -> {
                target as GiftHistoryFragment
                arg as ComposeView

                target.theaterNavigator(arg.findNavController())
                return Unit
            }
            10 -> {
                target as GiftHistoryViewModel
                arg as () -> Unit
                target.sendOnClickSeeGift()
                arg()
                return Unit
            }
            11 -> {
                target as (GiftHistory) -> Unit
                arg as GiftHistory

                target(arg)
                return Unit
            }
            12 -> {
                target as PollingController
                arg as io.reactivex.rxjava3.core.CompletableEmitter

                // Any running subscription is disposed first, and then the emitter completes. When
                // no subscription exists, the emitter completes all the same.
                target.subscription?.dispose()
                arg.onComplete()
                Logger2.d("end")
                return Unit
            }
            13 -> {
                (target as BaseLandscapeCell).apply {
                    binding.fallbackTitle.apply {
                        visibility = View.VISIBLE
                        // The fallback title is shown and given the text; arg must be a non-null
                        // String here.
                        text = arg as String
                    }
                }
                return Unit
            }
            14 -> {
                (target as BasePortraitCell).apply {
                    binding.fallbackTitle.apply {
                        visibility = View.VISIBLE
                        text = arg as String
                    }
                }
                return Unit
            }
            15 -> {
                target as MaltCircleCell
                arg as String

                target.setFallbackTitle(arg)
                return Unit
            }
            16 -> {
                (target as MaltJumboTronCell).apply {
                    binding.fallbackTitle.apply {
                        // Only visibility is set: the title view is hidden for a null or empty
                        // string and shown otherwise. Its text is not changed.
                        val title = arg as String?
                        visibility = if ((title == null || title.isEmpty())) View.GONE else View.VISIBLE
                    }
                }
                return Unit
            }
            17 -> {
                val relation = target as Relation
                (arg as TheaterFragment).apply {
                    // Unlisted relation types do nothing. The event path comes from
                    // viewModel.eventPath.
                    when (relation) {
                        is PartyRelation -> playParty(relation.code, null)
                        is FollowPartyRelation -> viewModel.togglePartyFollow(relation)
                        is PartyDetailRelation -> partyNavigators.navigateToDetail(
                            relation.code,
                            viewModel.eventPath,
                            childFragmentManager
                        )
                        is PartyMoreRelation -> partyNavigators.navigateToPartyPage(
                            findNavController(),
                            viewModel.eventPath
                        )
                        is PartyPasscodeRelation -> viewModel.showInputPasscode(relation)
                        else -> {}
                    }
                }
                return Unit
            }
            18 -> {
                target as NetworkStatusTracker
                arg as ConnectivityManager.NetworkCallback

                target.connectivityManager.unregisterNetworkCallback(arg)
                return Unit
            }
            19 -> {
                target as NetworkStatusTracker
                arg as ConnectivityManager.NetworkCallback

                // Same action as case 18: it unregisters the given callback from the tracker's
                // ConnectivityManager.
                target.connectivityManager.unregisterNetworkCallback(arg)
                return Unit
            }
            20 -> {
                val fragment = target as AdultPlusConsentFragment
                val coroutineScope = arg as CoroutineScope
                fragment.viewModel.apply {
                    // With a session, the adult verification event is sent and verification starts
                    // at once. Without one, a sign-up or sign-in event is sent and the login
                    // prompt is launched in the given scope.
                    if (hasSession) {
                        sendVerifyAdultEvent()
                        fragment.adultVerificationController.verifyAdultVerification(fragment.requireContext())
                    } else {
                        sendSignUpOrSignInEvent()
                        coroutineScope.launch {
                            fragment.showLoginForPendingAction()
                        }
                    }
                }
                return Unit
            }
            22 -> {
                target as ViewerFragment
                arg as PlayableError

                // arg must be PlayableError.NeedUpgrade, because any other error fails the cast.
                // Its orderParams go to the billing controller with the "/webtoon_viewer" path.
                target.billingController.changeOrder(
                    target.requireContext(),
                    (arg as PlayableError.NeedUpgrade).orderParams,
                    "/webtoon_viewer",
                )
                return Unit
            }
            23 -> {
                target as ViewerFragment
                arg as Webtoon

                val action =
                    WebtoonDirections.actionViewerToEpisodeListBottomSheetDialog(
                        arg.detail.seasonId,
                        arg.detail.episodeId,
                        arg.titleAndSubtitle.title,
                        arg.detail.episodeNumber,
                    ).setMappingSource(
                        arg.detail.playability?.sources?.firstOrNull()?.type?.value,
                    )

                // Navigation to the episode list happens first, and the click event is sent after
                // it.
                target.findNavController().navigate(action)
                target.viewModel.sendOnClickEpisodeList()
                return Unit
            }
            24 -> {
                target as PlayerControlPresenter
                arg as String

                target.actionListener.onWindingButtonAnimationEnd(arg)
                return Unit
            }
            25 -> {
                target as MaltContentPageButtons.ContentPageButton.DownloadContentButton
                arg as State<MaltDownloadState>

                target.onClick(arg.value)
                return Unit
            }
            26 -> {
                val relation = target as Relation
                (arg as SearchResultFragment).apply {
                    // Same dispatch as case 17, but it uses searchResultViewModel.path.path as the event path.
                    // Unlisted relation types are ignored.
                    when (relation) {
                        is PartyRelation -> playParty(relation.code, null)
                        is PartyDetailRelation -> partyNavigators.navigateToDetail(
                            relation.code,
                            searchResultViewModel.path.path,
                            childFragmentManager
                        )
                        is FollowPartyRelation -> searchResultViewModel.togglePartyFollow(relation)
                        is PartyMoreRelation -> partyNavigators.navigateToPartyPage(
                            findNavController(),
                            searchResultViewModel.path.path
                        )
                        is PartyPasscodeRelation -> searchResultViewModel.showInputPasscode(relation)
                        else -> {}
                    }
                }
                return Unit
            }
            27 -> {
                target as String
                arg as State<Boolean>

                // True only when the flag state is true and the string is non-empty. For example,
                // ("abc", true) gives true, while ("", true) and ("abc", false) give false.
                return (arg.value && target.length > 0)
            }
            28 -> {
                arg as MutableState<VisualTransformation>

                // Toggles the field's transformation. When it is currently a
                // PasswordVisualTransformation, target replaces it; otherwise a new
                // PasswordVisualTransformation is set.
                arg.value = if (arg.value is PasswordVisualTransformation) (target as VisualTransformation) else (PasswordVisualTransformation())
                return Unit
            }
            else -> {
                target as ((CouponOption) -> Unit)
                arg as CouponOption

                target.invoke(arg)
                return Unit
            }
        }
    }
}
