/*
 * Turns one no-argument function object into any of many small UI, player and navigation actions,
 * picked by caseId when invoke runs. Each branch casts the untyped instance and load to the types
 * that branch needs, then calls one across the other, often passing a state's current value into a
 * captured lambda. The casts are checked only at call time, so an invoker built with an id whose
 * types do not match its captured objects fails with ClassCastException on invoke, not on
 * construction. Most branches yield Unit; branches 7, 11, 17 and 27 yield a value.
 */
package app.callbacks5

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import app.cast.CastMediaHelper
import app.compose.preview.StartMode
import app.content.action.BulkContentAction
import app.content.action.ContentAction
import app.content2.LibraryDownloadContentModel
import app.contentdetail2.SortOrder
import com.lorsatra.domain.content.entity.MappingSource
import app.dispatch.DispatchLambda
import app.injection.tvepisodesale.TvEpisodeSaleItem
import app.injection.tvepisodesale.TvSeasonSaleInfo
import app.library.ui.ContentComposeViewHolder
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import app.player.ExoPlaybackController
import app.player.PlayerController
import app.player.settings.PreferenceChangeListener
import app.player2.AudioTrack
import app.player4.PlayerState
import app.player4.PlayerThumbnail
import app.draverix.init.DraverixInitDialogListener
import app.ui.menu.PurchaseButtonActions
import app.user.data.UserLocalDataSourceImpl
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.user.entity.User
import com.lorsatra.remote.model.Device
import com.lorsatra.remote.model.DraverixContractInfo
import com.lorsatra.remote.model.TitleAndDescription
import com.lorsatra.stats.content.ContentDetailEvent
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailUiState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel
import com.lorsatra.tv.episode.TvEpisodeItem
import com.lorsatra.tv.ui.player.TvPlayerFragment
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import com.lorsatra.wplay.tv.activity.DraverixInitActivity
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment
import content.detail.ui.ContentDetailItem
import download.ping.DownloadPingStore
import download.usecase.UpdateDownloadPingPayloadUseCase
import kotlin.time.Duration
import player.PlayerFeatureControllersMediator
import player.state.SubtitleSelectState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Runs one of several captured callbacks, chosen by [caseId], on the captured [instance] and [load].
 */
internal class LambdaInvoker(private val caseId: Int, private val instance: Any, private val load: Any?) :
  () -> Any? {
  /**
   * Casts with type arguments such as MutableState<String> check only the outer class, so a wrong
   * type argument fails later, where the value is used. Any caseId outside 0 to 28 takes the else
   * branch.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? = when (caseId) {
    // Reads the state when invoke runs rather than when the invoker was built, so the lambda gets
    // the latest text.
    0 -> (load as MutableState<String>).value
      .let { (instance as (String) -> Unit)(it) }
        .run { Unit }
    1 -> (instance as (Relation) -> Unit)(load as Relation)
      .run { Unit }
    // Stops the player first and then reports the finish, the order TrailerScreen uses.
    2 -> (instance as ExoPlaybackController).run { finishPlayer(); (load as () -> Unit)() }
      .run { Unit }
    3 -> (instance as (PlayState.Play) -> Unit)(load as PlayState.Play)
      .run { Unit }
    // Records the wish click event before toggling, then reads isWish at that moment.
    4 -> (instance as TvContentDetailViewModel)
        .run {
          (load as State<TvContentDetailUiState>)
              .let { uiState ->
                        sendEvent(ContentDetailEvent.OnClickWish(eventDefaultParams))
                          .let {
                                uiState.value
                                  .isWish
                                  .let {
                                            // A true isWish calls cancelWish and a false one calls
                                            // wish, so content that is already wished is removed.
                                            if (it)
                                              cancelWish()
                                            else
                                              wish()
                                  }
                          }
              }
        }
        .run { Unit }
    // Ends the cast session, using the instance as the Context, and only then runs the dispatch
    // lambda.
    5 -> (load as DispatchLambda)
        .run {
          (instance as Context)
              .let {
                        CastMediaHelper.endSession(it)
                          .let { invoke() }
              }
        }
        .run { Unit }
    // Removes the listener from these preferences; nothing is registered again here.
    6 -> (instance as SharedPreferences)
        .unregisterOnSharedPreferenceChangeListener(
          load as PreferenceChangeListener,
        )
    // This branch and 11 return a newly built object instead of Unit, so callers must use the
    // result.
    // The user-key change callback of UserLocalDataSourceImpl.observeUser: the current user, if any, is
    // sent into the flow's producer scope.
    7 -> (instance as UserLocalDataSourceImpl).getUser()?.let { (load as ProducerScope<User?>).trySendBlocking(it) }
    // Sends the quit broadcast with load as its string argument. requireContext throws
    // IllegalStateException if the fragment is not attached at that moment.
    8 -> (instance as TvPlayerFragment)
        .run {
          (playStatusBroadcastManager)
              .let {
                        it.sendPlayQuitBroadcast(
                              requireContext(), load as String)
              }
        }
        .run { Unit }
    // Hides the subtitle dialog before playback is restarted with startPlayer(false).
    9 -> (instance as PlayerController)
        .run {
          (load as State<SubtitleSelectState>)
              .let {
                        it.value
                          .hideDialog()
                          .also { startPlayer(false) }
              }
        }
        .run { Unit }
    // Hides the player first, then requests focus on whatever requester the state holds now, which
    // may differ from the one present when the invoker was built.
    10 -> (instance as PlayerState)
        .run {
          hide()
            .let {
              (load as MutableState<FocusRequester>)
                .value
                .requestFocus()
            }
        }
        .run { Unit }
    11 -> (instance as PlayerFeatureControllersMediator)
        .run {
          // Builds a new DownloadPingStore on every invoke, sharing the ping controller's payload
          // flow with the given use case; the store is returned, not kept.
          DownloadPingStore(
            pingController.pingPayloadHolderStateFlow,
            load as UpdateDownloadPingPayloadUseCase,
          )
        }
    12 -> (instance as (AudioTrack) -> Unit)(load as AudioTrack)
      .run { Unit }
    // Passes the device identifier, which may be null, to the callback.
    13 -> (load as Device).identifier
      .let { (instance as (String?) -> Unit)(it) }
        .run { Unit }
    14 -> (instance as PurchaseButtonActions).onClickUpgrade(load as Activity)
      .run { Unit }
    // Only the thumbnail's timestamp reaches the callback.
    15 -> (instance as (Duration) -> Unit)((load as PlayerThumbnail).timeStamp)
      .run { Unit }
    16 -> (instance as (TvEpisodeItem) -> Unit)(load as TvEpisodeItem)
      .run { Unit }
    // Clears the flag and moves focus down before returning true as the branch result.
    17 -> (load as MutableState<Boolean>)
        .run {
          value = false
          (instance as FocusManager).moveFocus(FocusDirection.Down)
          true
        }
    18 -> (instance as DraverixInitActivity)
        .run {
          GuidanceDialogFragment.Builder(this)
              .also {
                // When the contract info carries a preorder-pending failure message, its title and
                // description are shown, and either may be null; otherwise the fixed
                // address-verification error strings are used. In both cases the dialog has one
                // confirm button whose listener gets this activity and 2.
                if ((load as DraverixContractInfo).preorderPendFailedMessage != null) {
                  (it.title((load).preorderPendFailedMessage?.title))
                    .description((load).preorderPendFailedMessage?.description)
                } else {
                  it.title(R.string.draverix_address_verification_error_title)
                    .description(R.string.draverix_address_verification_error_message)
                }
              }
                .buttonATitle(R.string.duplicated_sign_up_confirm_button)
                .onButtonA(DraverixInitDialogListener(this, 2))
                .build()
                .show(supportFragmentManager)
        }
        .run { Unit }
    // With an origin intent present, that activity is started. Otherwise a user holding a current
    // ticket goes to the TV main screen, and anyone else, including a null user, goes to billing
    // info in onboarding mode. For example, a null originIntent and a user whose
    // hasCurrentTicket() is false open billing info; finish() then runs after every path.
    19 -> (instance as DraverixInitActivity)
        .run {
          (originIntent)
              .let {
                        (it != null).let {
                                  if (it)
                                    startOriginIntentActivity()
                                  else
                                    (load as User?).let {
                                            if (it?.hasCurrentTicket() ?: false)
                                              NavigationRequest.startTvMain(this)
                                            else
                                              NavigationRequest.with(this, TvScreen.DRAVERIX_BILLING_INFO)
                                                .setBundle(
                                                  TvArgsBuilder(this)
                                                    .draverixBillingInfoType(StartMode.ON_BOARDING)
                                                    .build()
                                                )
                                                .start()
                                  }
                        }
                          .also { finish() }
                          .run { Unit }
              }
        }
    20 -> (instance as (MainAndSubLanguage) -> Unit)(load as MainAndSubLanguage)
      .run { Unit }
    21 -> (instance as (ContentAction) -> Unit)(load as ContentAction)
      .run { Unit }
    22 -> (instance as (BulkContentAction) -> Unit)(load as BulkContentAction)
      .run { Unit }
    23 -> (instance as (TvEpisodeSaleItem) -> Unit)(load as TvEpisodeSaleItem)
      .run { Unit }
    // Splits the sale info into the callback's two arguments: the title and the list of episode
    // sales.
    24 -> (instance as (String?, List<SalesCode>) -> Unit)(
      (load as TvSeasonSaleInfo).title,
      load.episodeSales,
    )
      .run { Unit }
    25 -> (instance as (SortOrder) -> Unit)(load as SortOrder)
      .run { Unit }
    // The second argument is null in every call from this branch.
    26 -> (instance as (String, TitleAndDescription?) -> Unit)(
      load as String,
      null,
    )
      .run { Unit }
    // Returns the sale source at the selected index, or the first one when the index is out of
    // range. For example, index 3 or -1 in a two-item list returns item 0. An empty list makes
    // first() throw NoSuchElementException.
    27 -> (instance as List<ContentDetailItem.SaleSources.SaleSource>)
        .run {
          (load as MutableIntState)
              .let {
                        getOrNull(it.intValue)
                          ?:
                          first()
              }
        }
    // Passes the mapping sources of the sale source selected at invoke time to the callback.
    28 -> (instance as (List<MappingSource>) -> Unit)(
      (load as State<ContentDetailItem.SaleSources.SaleSource>)
            .let {
                  it.value
                    .mappingSources },
    )
      .run { Unit }
    else -> load
      .let { it as ContentComposeViewHolder }
        .run {
          (instance as LibraryDownloadContentModel)
              .let {
                        // Movies go to the content click listener. Every other content type is
                        // handled as a series item by the download click listener.
                        if (it.contentType == ContentType.MOVIES)
                          contentClickListener
                            .onClick(it)
                        else downloadClickListener
                          .onClickSeriesItem(it)
              }
        }
      .run { Unit }
  }
}
