/*
 * Pairs a case number with an untyped receiver so one class can serve as many zero-argument
 * callbacks across player, sharing, season, download, logging and notification code. Each case
 * casts the receiver to the type it expects, then returns a value, builds an object around the
 * receiver, or performs an action such as dismissing a sheet. A receiver of the wrong type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package app.person2

import android.media.session.MediaSession
import androidx.navigation.fragment.findNavController
import com.lorsatra.local.logger.database.LoggerDatabase_Impl
import com.lorsatra.local.notification.NotificationDataBase_Impl
import com.lorsatra.local.notification.NotificationDaoImpl
import com.lorsatra.tv.episode.TvEpisodeSelectFragment
import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel
import com.lorsatra.wplay.ui.library.LibraryHomeFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.player.episode.SiblingEpisodeAdapter
import app.seasons.SeasonListAdapter
import app.seasons.SeasonsBottomSheetDialog
import app.share2.ShareBottomSheet
import app.tab.TabState
import app.ui.download.DownloadBottomSheetDialog
import app.eventlog.local.EventLogDaoImpl
import player4.PlayerMediaSession
import app.player.rating2.PlayerRatingDialog
import app.player.rating2.PlayerRatingDialog2
import app.ui3.PlaybackHost
import app.player4.PlayerState
import download.ping.PlayerTimerHandlerController
import kotlin.time.Duration

// Runs one of several deferred actions, chosen by caseIndex, on the captured receiver.
class SwitchedThunk(private val caseIndex: Int, private val receiver: Any?) : () -> Any? {
    /**
     * The result is Any?, so callers cast it back to what their case yields; the dismiss cases
     * give Unit. Any index outside 0..18 falls to the notification DAO case, which still needs a
     * NotificationDataBase_Impl receiver.
     */
    override fun invoke() = when (caseIndex) {
        // The bare cast smart-casts receiver, so tabs is read without a second cast; this case
        // yields the tab count.
        0 -> run { receiver as TabState.Shown; receiver.tabs.size }
        1 -> run { CheckProfilePasscodeViewModel.Companion; receiver as CheckProfilePasscodeViewModel }
            .accountEmailUseCase()
        // Yields the timer's current position, or Duration.ZERO when the state value or its
        // position is null.
        2 -> run { receiver as PlayerTimerHandlerController }
            .currentPosition.value?.position ?: Duration.ZERO
        // Wraps the host in a new PlaybackHost.Listener on each call.
        3 -> run { receiver as PlaybackHost; PlaybackHost.Listener(receiver) }
        4 -> run { receiver as PlayerState }.visible
        5 -> run { ShareBottomSheet.Companion; receiver as ShareBottomSheet }
            .arguments?.getParcelable<ContentShareModel>("share_model")
        6 -> run { SiblingEpisodeDialog.Companion; receiver as SiblingEpisodeDialog }
            .run {
                SiblingEpisodeAdapter(
                    viewModel.from, this::onClickEpisode)
            }
        // Cases 7 and 8 do no cast here and pass the receiver as Any? to these extension
        // functions.
        7 -> receiver.toEventListener()
        8 -> receiver.toSummaryState()
        // The adapter gets a bound reference to this dialog's onItemClick, so item clicks call
        // back into that dialog instance.
        9 -> SeasonListAdapter(
            ((receiver as SeasonsBottomSheetDialog)::onItemClick))
        10 -> { receiver as BottomSheetDialogFragment; receiver.dismiss() }
        11 -> { receiver as TvEpisodeSelectFragment
            // findNavController throws IllegalStateException when the fragment has no
            // NavController, and then the hosting activity is finished instead. Case 16 does the
            // same for TvEpisodeSaleFragment.
            try { receiver.findNavController().popBackStack() } catch (_: IllegalStateException) { receiver.requireActivity().finish() } }
        12 -> run { receiver as PlayerRatingDialog }.viewModel.requestRating()
        13 -> run { receiver as PlayerRatingDialog2 }.viewModel.requestRating()
        // Cases 14 and the default build a new DAO over the given database object on every call.
        14 -> EventLogDaoImpl(run { LoggerDatabase_Impl.VERSION; receiver as LoggerDatabase_Impl })
        15 -> { receiver as DownloadBottomSheetDialog; receiver.dismiss() }
        16 -> { receiver as TvEpisodeSaleFragment
            try { receiver.findNavController().popBackStack() } catch (_: IllegalStateException) { receiver.requireActivity().finish() } }
        // Each call creates a new platform MediaSession on the player's activity with a fixed tag,
        // and the caller must release it when done.
        17 -> MediaSession(
            (receiver as PlayerMediaSession).activity, "Streamly")
        // Yields the fragment's default ViewModelProvider.Factory.
        18 -> run { receiver as LibraryHomeFragment }.defaultViewModelProviderFactory
        else -> NotificationDaoImpl(
            run { NotificationDataBase_Impl.VERSION; receiver as NotificationDataBase_Impl })
    }
}
