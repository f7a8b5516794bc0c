/*
 * Packs many small UI and paging actions into one function object. The chosen constructor stores a
 * case number and up to three captured values, and invoke casts those captures to the types that
 * case expects before running it. Cases 0, 1 and 15 return a new paging source, and case 17
 * returns the result of changing party content. Every other case runs only for its effects and
 * returns Unit. Each case relies on its captures sitting in the positions its casts assume, so a
 * caller must pair the case number with the matching argument order.
 */
package app.dispatch

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import app.repository.ContentRepositoryImpl as ApiPagingRepository
import app.drawable2.BrowseRowViewHolder
import app.drawable.BaseWebViewFragment
import app.cell.viewholder.CellViewHolder as CardPostAdapter
import app.cell.CarouselCell
import com.bumptech.glide.RequestManager
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.error.entity.TargetAction
import com.lorsatra.local.BrowseDataBase
import com.lorsatra.local.party.database.PartyDatabase
import com.lorsatra.malt_android.component.cell.MaltTagCell
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import com.lorsatra.wplay.WPlayApp
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.party.PartyDialogHelper
import com.lorsatra.wplay.ui.profileEdit.model.ProfileEditScreenUiState
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import content.paging.ContentCommentsRemotePagingSource
import app.content.repository.ContentRepositoryImpl
import app.content.detail.ShareMenuOption
import app.player4.PlayerState
import home.row.RowSectionViewHolder
import app.ui.holder.RetryImageViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.browse.paging.BrowseLocalPagingSource
import app.network3.Logger2
import app.navigation3.NavigationRequest
import app.data.network.ContentPagingSource as PartyPagingSource
import app.player.lookup.PartyPlayerController
import app.playback2.PlayerArguments
import app.ui.player.PlayerActivity
import player.PlayerScreenFragment
import app.compose.lazy.PurchaseContentState
import app.rating5.AudienceType
import app.resources11.ResourceStrings
import app.cash.model2.SalesDetail
import app.scheme.SchemeArguments as WebViewArguments
import app.feedback.state.ScreenState
import billing4.ShowCopiedSnackbarEffect
import app.time.showToast
import app.detail.updateFlag
import com.google.accompanist.web.WebViewNavigator

/**
 * Function object shared by several call sites; [caseId] selects which body runs
 * and the three captures hold that body's arguments.
 */
class DispatchLambda : () -> Any?  {
    /**
     * Chooses the branch in invoke; a value outside 0 to 28 matches no branch, so invoke does
     * nothing and returns Unit.
     */
    val caseId: Int
    /**
     * Untyped capture, cast inside invoke; the same slot holds a different type in each case.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(firstCapture: Context, thirdCapture: TvPlayerSettingViewModel, secondCapture: () -> Unit) {
        // Fixed to case 24, so the Context, settings view model and callback line up with that
        // branch's casts.
        this.caseId = 24
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * General form, where the caller supplies the case number between the captures.
     */
    constructor(firstCapture: Any?, secondCapture: Any?, caseId: Int, thirdCapture: Any?) {
        this.caseId = caseId
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * Same fields as the other general constructor, only with a different argument order.
     */
    constructor(
        secondCapture: Any?,
        firstCapture: Any?,
        thirdCapture: Any?,
        caseId: Int,
        flag: Boolean
    ) {
        this.caseId = caseId
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
    }

    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    override fun invoke(): Any? {
        // A cast that does not match a capture's real type throws ClassCastException when invoke
        // runs, not when the object is built.
        when (caseId) {
            0 -> {
                // Builds a fresh episode source from the flattened requests, sharing the
                // repository's detail cache and remote source.
                return EpisodesPagingDataSource(
                    firstCapture as List<TvEpisodePagingRequest>,
                    (secondCapture as () -> Int),
                    (thirdCapture as EpisodePagerRepository).episodeDetailCache,
                    thirdCapture.contentRemoteDataSource
                )
            }

            1 -> {
                return with(firstCapture as ApiPagingRepository) {
                    PartyPagingSource(
                        local,
                        party,
                        partyDatabase,
                        secondCapture as String,
                        thirdCapture as Map<String, String>,
                        trackScope,
                    )
                }
            }

            // The captured callback still runs after the branch, whether or not a web view was
            // opened.
            2 -> {
                val playAction =
                    (firstCapture as ScreenState.ErrorState).action
                with(thirdCapture as Context) {
                    // Only an action of type WEBVIEW navigates, opening the web domain joined with
                    // the action path; a null action skips straight to the callback.
                    if (playAction != null && playAction.type == TargetAction.ActionType.WEBVIEW) {
                        NavigationRequest.with(this, FragmentTask.WEBVIEW)
                            .setBundle(
                                WebViewArguments.SchemeArgumentsBuilder()
                                    .putUrl("${WPlayApp.WEB_DOMAIN}${playAction.path}", "")
                                    .putReferer("")
                                    .build().bundle
                            )
                            .start()
                    }
                }

                (secondCapture as () -> Unit).invoke()
            }

            3 ->{
                (firstCapture as FocusManager).clearFocus()

                // Focus is cleared first, then the callback receives whether the current edit
                // inputs hold an image.
                with(thirdCapture as State<ProfileEditScreenUiState>) {
                    (secondCapture as (argument: Boolean?) -> Unit)
                        .invoke(this.value.userInputsHolder.hasImage)
                }
            }

            4 -> {

                // Toggles the page mode: SELECT moves to EDIT, and EDIT moves to the mode held in
                // the second capture.
                when((firstCapture as MutableState<ProfileSelectionPageMode>).value) {
                    ProfileSelectionPageMode.SELECT ->  (firstCapture as MutableState<ProfileSelectionPageMode>)
                        .value = ProfileSelectionPageMode.EDIT

                    ProfileSelectionPageMode.EDIT -> (firstCapture as
                            MutableState<ProfileSelectionPageMode>).value =
                        (secondCapture as ProfileSelectionPageMode)
                }

                // The callback receives the mode after the change above, not the one it had
                // before.
                with(firstCapture as MutableState<ProfileSelectionPageMode>) {
                    (thirdCapture as (argument: ProfileSelectionPageMode) -> Unit).invoke(value)
                }
            }

            5 ->{
                // Passes the chosen share option on first, then sets the flag false, for example
                // to close the menu that offered it.
                with(firstCapture as (ShareMenuOption) -> Unit) {
                    invoke(secondCapture as ShareMenuOption)
                    (thirdCapture as MutableState<Boolean>).value = false
                }
            }

            6 -> {
                (firstCapture as MaltTagCell).setTintedBackground(
                    secondCapture as Drawable?,
                    thirdCapture as String,
                )
            }

            7 -> {
                (firstCapture as RetryImageViewHolder).load(
                    secondCapture as RequestManager,
                    thirdCapture as String
                )
            }

            8 -> {
                val viewHolder = firstCapture as CardPostAdapter.CardPostViewHolder
                val clickAction = secondCapture as (argument: Any?) -> Unit
                val cellData = thirdCapture as CarouselCell

                // On the last item the click sends the cell's play target, otherwise its content.
                // For example, with an itemCount of 5, position 4 sends play and position 2 sends
                // content.
                val position = viewHolder.bindingAdapterPosition
                val adapter = viewHolder.bindingAdapter
                if (adapter != null && position == adapter.itemCount - 1) {
                    clickAction(cellData.play)
                } else {
                    clickAction(cellData.content)
                }
            }

            // Sets the state false before the callback runs, and only then sends the event that
            // removes the adult-plus tab.
            9 ->{
                (thirdCapture as MutableState<Boolean>).value = false
                (secondCapture as () -> Unit).invoke()
                (firstCapture as TvAdultPlusConsentViewModel).sendRemoveAdultPlusTabEvent()
            }

            10 ->{
                with(thirdCapture as State<Boolean>) {
                    with(firstCapture as TvAdultPlusConsentViewModel) {
                        // A true state sends the verify event and a false state sends the
                        // sign-up-or-sign-in event; either way, the callback then gets the same
                        // value.
                        if (value) {
                            sendVerifyAdultEvent()
                        } else {
                            sendSignUpOrSignInEvent()
                        }
                    }
                    (secondCapture as (argument: Boolean) -> Unit).invoke(value)
                }


            }

            11 -> {
                with(firstCapture as PurchaseContentState) {
                    // A charge requirement runs the second capture, and no charge runs the third.
                    if (isChargeRequired) {
                        (secondCapture as () -> Unit).invoke()
                    } else {
                        (thirdCapture as () -> Unit).invoke()
                    }
                }
            }

            12 -> {
                with(firstCapture as WebViewNavigator) {
                    // Back goes through the web view's own history first, before leaving the
                    // screen.
                    if (canGoBack) {
                        navigateBack()
                    } else {
                        // findNavController throws when the view has no navigation controller, so
                        // runCatching turns that case into null.
                        val navController = runCatching {
                            (secondCapture as ComposeView).findNavController()
                        }.getOrNull()
                        // A controller that has nothing left to pop finishes the hosting activity.
                        if (navController != null && !navController.popBackStack()) {
                            (thirdCapture as BaseWebViewFragment).requireActivity()
                                .finish()
                        } else if (navController == null) {
                            (thirdCapture as BaseWebViewFragment).parentFragment?.let {
                                // With no controller at all, the screen is closed only when its
                                // parent fragment is a dialog; otherwise nothing happens.
                                if (it is DialogFragment) {
                                    it.dismiss()
                                }
                            }
                        }
                    }
                }
            }

            13 -> {
                // A null bundle info or any status other than AllOwned runs the third capture.
                if ((firstCapture as SalesDetail.SalesBundleInfo?)?.salesOwnedStatus
                    == SalesDetail.SalesOwnedStatus.AllOwned
                ) {
                    (secondCapture as () -> Unit).invoke()
                } else {
                    (thirdCapture as () -> Unit).invoke()
                }
            }

            // Forwards the row click with no third argument.
            14 -> {
                (firstCapture as BrowseRowViewHolder).itemClickListener
                    .onClick(
                        secondCapture as Relation?,
                        thirdCapture as RowInformation,
                        null
                    )
            }

            15 -> {
                return ContentCommentsRemotePagingSource(
                    (firstCapture as ContentRepositoryImpl).contentRemoteDataSource,
                    secondCapture as String,
                    thirdCapture as AudienceType
                )
            }

            16 -> {
                // Removes the last character, as a backspace would; an empty string stays empty.
                // Focus then returns to the requester.
                val newText = (secondCapture as String).dropLast(1)
                (firstCapture as (argument: String) -> Unit).invoke(newText)
                (thirdCapture as FocusRequester).requestFocus()
            }

            17 -> {
                return PartyDialogHelper.changePartyContent(firstCapture as PartyPlayerController?, secondCapture as String?, thirdCapture as String?)
            }

            18 ->{
                (firstCapture as CoroutineScope).launch {
                    ShowCopiedSnackbarEffect(
                        (secondCapture as SnackbarHostState),
                        thirdCapture as Context
                    )
                }
            }

            19 -> {
                (firstCapture as RowSectionViewHolder).itemClickListener.onClick(
                    secondCapture as Relation?,
                    thirdCapture as RowInformation,
                    null
                )
            }

            // Sets the flag true only when there is no source sales and the list has at least one
            // element; in every other case nothing changes.
            20 -> with((firstCapture as List<*>).isEmpty()) {
                if ((secondCapture as SalesState.SourceSales?) == null) {
                    if (this.not()) updateFlag(thirdCapture as MutableState<Boolean>, true)
                }
            }

            21 -> {
                // The predicate runs on each invoke, choosing the first capture when it is true
                // and the third when it is false.
                if ((secondCapture as () -> Boolean)()) {
                    (firstCapture as () -> Unit)()
                } else {
                    (thirdCapture as () -> Unit)()
                }
            }

            // Detaches the paging source's two observers from the invalidation trackers of both
            // databases.
            22 -> {
                (firstCapture as BrowseDataBase).invalidationTracker.removeObserver(
                    (secondCapture as BrowseLocalPagingSource).browseObserver
                )
                (thirdCapture as PartyDatabase).invalidationTracker.removeObserver(secondCapture.partyObserver)

            }

            23 -> {
                (secondCapture as () -> Unit).invoke()
                PlayerActivity.findPlayerStarter(firstCapture as Context)
                    ?.startPlayer(thirdCapture as PlayerArguments)
            }

            // Shows the confirmation, turns on auto skip, then runs the callback.
            24 -> {
                (firstCapture as Context).showToast(ResourceStrings.aos_tv_skip_opening_success_message)
                (thirdCapture as TvPlayerSettingViewModel).setAutoSkipPreference(true)
                (secondCapture as () -> Unit).invoke()
            }

            // Here the settings view model sits in the second slot and the player view model in
            // the third, unlike case 24.
            25 -> {
                (firstCapture as Context).showToast(ResourceStrings.aos_tv_auto_next_episode_success)
                (secondCapture as TvPlayerSettingViewModel).setAutoNextEpisodePreference(true)
                (thirdCapture as TvPlayerViewModel).fetchNextEpisode()
            }

            26 ->{
                with(secondCapture as () -> Unit) {
                    (thirdCapture as MutableState<Boolean>).value = true
                    this.invoke()
                    (firstCapture as PlayerState).hide()
                }
            }

            27 ->{
                // Any exception thrown while moving focus is logged and not rethrown.
                try {
                    // A false state sends focus to the stored requester, and a true state focuses
                    // the player.
                    if ((secondCapture as State<Boolean>).value.not()) {
                        (thirdCapture as MutableState<FocusRequester>).value
                            .requestFocus()
                    } else {
                        (firstCapture as PlayerState).focusOn()
                    }
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }

            28 -> {
                with(firstCapture as PlayerScreenFragment) {
                    // A null context means the fragment is not attached, so requireContext below
                    // could throw; the broadcast is skipped instead.
                    if (context != null) {
                        with((thirdCapture as String?)) {
                            // A null string also skips the broadcast, while a null target action
                            // is still passed through.
                            if (this != null) {
                                playStatusBroadcastManager.sendOpenOrderWithDetailBroadcast(
                                    requireContext(),
                                    this, secondCapture as TargetAction?
                                )
                            }
                        }
                    }
                }
            }

        }
        return Unit
    }
}
