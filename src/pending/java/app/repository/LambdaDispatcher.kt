/*
 * Runs one of eleven zero-argument actions, picked by a branch number fixed at construction, using
 * up to four captured values stored as Any? and cast back in invoke. The actions cover creating
 * paging sources for episodes and content, mapping list results, switching profile page mode,
 * handling an auth timeout, deleting numeric input, handling party cell clicks, flagging
 * similar-content focus, confirming player launch and skipping an interval. Each branch reads its
 * captures by slot, and the constructors fill slots in different orders. A caller must therefore
 * pair a constructor with the branch whose slot layout it matches, or a ClassCastException is
 * thrown.
 */
package app.repository

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.FragmentActivity
import app.auth.ContractAuth
import app.auth.ContractResultReceiver
import app.callbacks5.LambdaInvoker
import app.content.repository.ContentRepositoryImpl
import app.contentdetail2.SortOrder
import app.detail.updateFlag
import app.dialog.DialogAction
import app.episode.EpisodePagingSource
import app.launch.LaunchAction
import app.network.NetworkUtil
import app.data.network.ContentPagingSource
import app.playback.PlayerLauncher
import app.playback2.PlayerArguments
import app.player.PlayerController
import app.remote.source.ListRemoteDataSourceImpl
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.remote.model.ListContentsResult
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.wplay.party.partylistpage.PartyListCellClickListener
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment
import com.lorsatra.wplay.party.partypage.PartyPageCellClickListener
import com.lorsatra.wplay.party.partypage.PartyPageFragment
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import kotlin.jvm.internal.Ref
import player4.DialogVisibilityState
import tvplayer.SkipIntervalState

// Holds several captured callbacks in one class; [branch] selects which one runs.
class LambdaDispatcher : () -> Any? {
    /**
     * Fixed per instance, and any value outside 0 to 9 selects the last case.
     */
    private val branch: Int
    /**
     * The slots are untyped, so their types are checked only by the casts in invoke.
     */
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?
    private val fourthCapture: Any?

    constructor(salesState: SalesState.SourceSales?, playState: PlayState.Play?, relatedContents: List<*>, shouldFocusSimilarContentRow: MutableState<Boolean>) {
        // This constructor always selects branch 7, which only tests the sales and play states for
        // null.
        this.branch = 7
        this.firstCapture = salesState
        this.secondCapture = playState
        this.thirdCapture = relatedContents
        this.fourthCapture = shouldFocusSimilarContentRow
    }

    /**
     * The parameter order differs from the slot order: the second argument goes to thirdCapture
     * and the third to secondCapture.
     */
    constructor(firstCapture: Any?, thirdCapture: Any?, secondCapture: Any?, fourthCapture: Any?, branch: Int) {
        this.branch = branch
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * The two String parameters fill the second and fourth slots, which branches 0, 3 and the last
     * case cast back to String.
     */
    constructor(firstCapture: Any?, secondCapture: String?, fourthCapture: String?, thirdCapture: Any?, branch: Int) {
        this.branch = branch
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * This constructor always selects branch 4, with the number in the second slot and the delete
     * callback in the third.
     */
    constructor(number: String, exitKeyFocusRequester: FocusRequester, delete: (String) -> Unit, backKeyFocusRequester: FocusRequester) {
        this.branch = 4
        this.firstCapture = exitKeyFocusRequester
        this.secondCapture = number
        this.thirdCapture = delete
        this.fourthCapture = backKeyFocusRequester
    }

    override fun invoke(): Any? {
        return when (this.branch) {
            0 -> {
                val owner = this.firstCapture as EpisodeListRepository
                val episodeIds = this.thirdCapture as List<String>
                val seasonId = this.fourthCapture as String
                // Repeats the paging-source construction in EpisodeListRepository with the page
                // size 9 written inline, so a current episode missing from the list gives indexOf
                // -1, and -1/9+1 = page 1.
                EpisodePagingSource(seasonId, episodeIds.size, (episodeIds.indexOf(this.secondCapture as String) / 9) + 1, owner.contentRemoteDataSource)
            }
            1 -> {
                val pageMode = this.firstCapture as MutableState<ProfileSelectionPageMode>
                // When the mode differs from the captured target, it is reset to SELECT and the
                // callback receives SELECT; when it already equals the target, only the fourth
                // callback runs.
                if (pageMode.value != this.thirdCapture as ProfileSelectionPageMode) {
                    pageMode.value = ProfileSelectionPageMode.SELECT
                    (this.secondCapture as (ProfileSelectionPageMode) -> Unit).invoke(pageMode.value)
                } else {
                    (this.fourthCapture as () -> Unit).invoke()
                }
                Unit
            }
            2 -> {
                val requestHandled = this.firstCapture as Ref.BooleanRef
                val context: Context = this.thirdCapture as FragmentActivity
                val receiver = this.secondCapture as ContractResultReceiver
                val callback = this.fourthCapture as ContractAuth.Callback
                // Timeout: stop listening and report the error, once only
                if (!requestHandled.element) {
                    // Setting the flag before unregistering makes a second run of this timeout do
                    // nothing.
                    requestHandled.element = true
                    try {
                        // unregisterReceiver throws if the receiver is no longer registered; the
                        // exception is printed and the error is still reported.
                        context.unregisterReceiver(receiver)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A timeout note is appended on a new line to the resource message.
                    callback.onError(context.getString(2132019247) + "\n(시간 초과)")
                }
                Unit
            }
            3 -> {
                val owner = this.firstCapture as ContentRepositoryImpl
                // The two string slots and the sort order come from the four-argument constructor,
                // and the owner supplies the remote data source.
                ContentPagingSource(owner.remoteDataSource, this.secondCapture as String, this.fourthCapture as String, this.thirdCapture as SortOrder, null)
            }
            4 -> {
                val exitKeyFocusRequester = this.firstCapture as FocusRequester
                val backKeyFocusRequester = this.fourthCapture as FocusRequester
                val number = this.secondCapture as String
                // An empty input moves focus to the exit key. Otherwise the last character is
                // removed, so "123" becomes "12", and focus moves to the back key.
                if (number.length == 0) {
                    exitKeyFocusRequester.requestFocus()
                } else {
                    (this.thirdCapture as (String) -> Unit).invoke(number.dropLast(1))
                    backKeyFocusRequester.requestFocus()
                }
                Unit
            }
            5 -> {
                // Branches 5 and 6 differ only in the listener object and fragment type, and
                // handleCellClick's result is returned as is.
                PartyListCellClickListener.handleCellClick((this.firstCapture as Relation), (this.thirdCapture as PartyListPageFragment), (this.secondCapture as RowInformation), (this.fourthCapture as CellInformation))
            }
            6 -> {
                PartyPageCellClickListener.handleCellClick((this.firstCapture as Relation), (this.thirdCapture as PartyPageFragment), (this.secondCapture as RowInformation), (this.fourthCapture as CellInformation))
            }
            7 -> {
                val relatedContents = this.thirdCapture as List<*>
                val shouldFocusSimilarContentRow = this.fourthCapture as MutableState<Boolean>
                // The focus flag is set only when there is neither sales nor play state and
                // related contents exist; this branch returns false in every case.
                if (this.firstCapture == null && this.secondCapture == null && relatedContents.isNotEmpty()) {
                    updateFlag(shouldFocusSimilarContentRow, true)
                }
                false
            }
            8 -> {
                val owner = this.firstCapture as PlayerLauncher
                val context = this.thirdCapture as Context
                val playerArguments = this.secondCapture as PlayerArguments
                val startPlayAction = this.fourthCapture as () -> Unit
                // playAction is built once and either run at once or handed to LaunchAction as the
                // dialog's positive action.
                val playAction = LambdaInvoker(startPlayAction, context, playerArguments, 23, false)
                // Short-form content on a connected network asks for confirmation first
                if (playerArguments.contentType.isShortForm() && NetworkUtil.isConnected(context)) {
                    owner.dialogHandler.showDialog(
                        context,
                        message = context.getString(2132017957),
                        positiveButtonText = context.getString(2132018182),
                        negativeButtonText = context.getString(2132017904),
                        onNegativeClick = DialogAction(1),
                        onPositiveClick = LaunchAction(5, context, playAction),
                    )
                } else {
                    // Content that is not short-form, or a device with no connection, starts
                    // playback without asking.
                    playAction.invoke()
                }
                Unit
            }
            9 -> {
                val exoPlayerController = this.firstCapture as PlayerController
                val hideController = this.thirdCapture as () -> Unit
                val intervalSkipButtonState = this.secondCapture as MutableState<*>
                val playerSettingState = this.fourthCapture as MutableState<*>
                // Seeks to the end of the skip interval before restarting playback, then hides the
                // controller and the auto-skip dialog; the casts fail if either state holds
                // another type.
                exoPlayerController.seekTo((intervalSkipButtonState.value as SkipIntervalState).intervalEndPosition)
                exoPlayerController.startPlayer(false)
                hideController.invoke()
                (playerSettingState.value as DialogVisibilityState).hideAutoSkipDialog()
                Unit
            }
            else -> {
                val owner = this.firstCapture as ListRemoteDataSourceImpl
                val activityType = this.secondCapture as String
                val listId = this.fourthCapture as String
                val result = this.thirdCapture as ListContentsResult
                // The owner, both captured strings and the result go to ContentsMapper, and its
                // mapped value is returned.
                ListRemoteDataSourceImpl.ContentsMapper.map(owner, activityType, listId, result)
            }
        }
    }
}
