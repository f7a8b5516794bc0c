/*
 * Turns player lifecycle, screen-mode changes and user taps into analytics events, sent through
 * the tracker and, for first plays, also through the play-event sender. initController must run
 * first: it starts collectors that cache the latest content ingredients and screen transition in
 * mutable fields, and every event method reads those fields. makeParamsWithDefaultValues builds
 * the shared base parameters from that cached state, and the click, show and party helpers layer
 * extra keys on top. Events fired before any ingredients have arrived go out with null content
 * fields, and a first play at that point is dropped.
 */
package app.player.stats

import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.party.model.PlayControl
import app.party.model.Privacy
import app.analytics2.AnalyticsEventSender
import app.callback4.HasUserCodeUseCase

/**
 * Holds the tracker, the play-event sender and the login check, plus two cached fields that only
 * the collectors in initController write.
 */
class PlayerStatsController(
    val statsController: AnalyticsTracker,
    val singularEventSender: AnalyticsEventSender,
    val isLoggedInUseCase: HasUserCodeUseCase,
) {

    /**
     * Latest content details; the player-type collector replaces it with a copy carrying updated
     * party privacy and control, and the next ingredients emission overwrites that copy.
     */
    private var ingredients: PlayerStatsContentIngredients? = null
    private var screenTransition: ScreenStateTransition? = null

    /**
     * Maps each screen state to the path string used in event parameters; the when has no else
     * branch, so a new PlayerScreenState subtype will not compile until it is mapped here.
     */
    private fun toScreenPath(state: PlayerScreenState): String {
        return when (state) {
            is PlayerScreenState.Bottom -> "/player_controller"
            is PlayerScreenState.Landscape -> "/full_screen"
            is PlayerScreenState.Pip -> "/pip"
            is PlayerScreenState.Portrait -> "/vertical_screen"
        }
    }

    /**
     * Only logs a mode change when content is known and a previous state exists, so the very first
     * transition produces no event.
     */
    private fun onChangeScreenState(transition: ScreenStateTransition) {
        if (ingredients?.contentCode != null) {
            val prev = transition.prev
            if (prev != null) {
                // The explicit w_player_mode pair overrides the default one, so it carries the
                // previous mode while w_mode_to carries the current one.
                statsController.sendEvent(
                    50,
                    TrackingEvent.CHANGE_PLAYER_MODE.eventName,
                    makeParamsWithDefaultValues(
                        "w_mode_to" to toScreenPath(transition.curr),
                        "w_player_mode" to toScreenPath(prev),
                    )
                )
            }
        }
    }

    /**
     * Runs only for the first Playing state of non-trailer content; it tags the user with the
     * content before sending the play event itself.
     */
    private fun onPlay(isAuto: Boolean) {
        val contentCode = ingredients?.contentCode
        val contentType = ingredients?.contentType
        statsController.setUserProperty("w_content_code", contentCode)
        statsController.setUserProperty("w_content_type", contentType)
        // The update_user_property event with id -1 follows the two property writes, and onFinish
        // repeats the same pattern with nulls to clear them.
        statsController.sendEvent(
            -1,
            "update_user_property",
            emptyMap()
        )
        // Party keys are added last, so their w_path of /party replaces the default /player.
        val params = makeParamsWithDefaultValues(
            "w_root_remy_res_id" to ingredients?.remyId,
            "w_is_auto" to isAuto.toString(),
            "w_is_login" to isLoggedInUseCase().toString(),
        ) + partyParams(ingredients?.partyData)

        // Id 3020 marks a play inside a party, and id 1 marks a normal play.
        statsController.sendEvent(
            if (ingredients?.partyData != null) 3020 else 1,
            TrackingEvent.PLAY.eventName,
            params
        )
        // Missing ingredients become an empty code, an empty type and false, so this sender always
        // gets non-null values.
        singularEventSender.sendPlayEvent(
            ingredients?.contentCode.orEmpty(),
            ingredients?.contentType.orEmpty(),
            ingredients?.isFreeViewable ?: false,
        )
    }

    /**
     * Returns an empty map without party data; w_reserve is "true" only for a positive start time,
     * so a startTimeMs of 0 gives "false".
     */
    private fun partyParams(data: PartyData?) = if (data != null) {
        mapOf(
            "w_path" to "/party",
            "w_party_id" to data.partyId.value,
            "w_commentary" to data.isCommentaryChannel.toString(),
            "w_reserve" to (data.startTimeMs > 0).toString(),
            "w_public" to (data.privacy == Privacy.PUBLIC).toString(),
            "w_host_only" to (data.playControl == PlayControl.HOST).toString(),
        )
    } else emptyMap()

    private fun sendClickSimple(id: Int, name: String) {
        sendClick(id, name, emptyMap())
    }

    /**
     * Adds w_target to the base parameters; the caller's params come after it, so their keys win
     * on collision.
     */
    private fun sendClick(
        id: Int,
        name: String,
        params: Map<String, String?>,
    ) {
        statsController.sendEvent(
            id,
            TrackingEvent.CLICK.eventName,
            makeParamsWithDefaultValues("w_target" to name) + params
        )
    }

    private fun sendShow(value: Int, vararg params: Pair<String, String>) {
        statsController.sendEvent(
            value,
            TrackingEvent.SHOW.eventName,
            makeParamsWithDefaultValues(*params),
        )
    }

    /**
     * Starts four independent collectors in the given scope; they all stop when that scope is
     * cancelled.
     */
    fun initController(
        viewModelScope: CoroutineScope,
        playbackState: LiveData<PlaybackState>,
        screenState: StateFlow<ScreenStateTransition>,
        ingredients: LiveData<PlayerStatsContentIngredients>,
        playerType: LiveData<PlayerType>,
    ) {
        // The play and player-type collectors read this cached value, so a play reported before
        // the first ingredients emission is skipped.
        viewModelScope.launch {
            ingredients.asFlow().collectLatest {
                this@PlayerStatsController.ingredients = it
            }
        }
        viewModelScope.launch {
            // Caches the transition before logging so that makeParamsWithDefaultValues inside
            // onChangeScreenState sees the current mode.
            screenState.collectLatest {
                screenTransition = it
                onChangeScreenState(it)
            }
        }
        viewModelScope.launch {
            playbackState.asFlow().collectLatest { playbackState ->
                if (playbackState is PlaybackState.Playing) {
                    // Only the first Playing emission counts, so resuming after a pause does not
                    // send another play event.
                    if (playbackState.first) {
                        val ingredients = this@PlayerStatsController.ingredients ?: return@collectLatest
                        if (ingredients.isNotTrailer) {
                            onPlay(ingredients.isPlayedAutomatically)
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            // Player types outside the five party cases leave the cached ingredients unchanged.
            playerType.asFlow().collectLatest { playerType ->
                Logger2.i("playerType $playerType")
                val ingredients = this@PlayerStatsController.ingredients
                    ?: return@collectLatest
                val partyData = ingredients.partyData
                    ?: return@collectLatest
                // Keeps the party's privacy and play control in line with the current player type
                val s = when {
                    playerType == PlayerType.PartyPublicHost -> Privacy.PUBLIC to PlayControl.HOST
                    playerType == PlayerType.PartyPublicGuest -> Privacy.PUBLIC to PlayControl.HOST
                    playerType is PlayerType.PartyPrivateHost -> Privacy.PRIVATE to if (playerType.hostOnlyControlPermission) PlayControl.HOST else PlayControl.ALL
                    playerType == PlayerType.PartyPrivateGuestControl -> Privacy.PRIVATE to PlayControl.ALL
                    playerType == PlayerType.PartyPrivateGuestNonControl -> Privacy.PRIVATE to PlayControl.HOST
                    else -> return@collectLatest
                }
                this@PlayerStatsController.ingredients =
                    this@PlayerStatsController.ingredients?.copy(partyData = partyData.copy(privacy = s.first, playControl = s.second))
            }
        }
    }

    /**
     * Defaults go in first and the caller's pairs second, so a pair such as "w_path" to
     * "/player/error" replaces "/player"; values stay null when nothing is cached.
     */
    fun makeParamsWithDefaultValues(vararg params: Pair<String, String?>): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            putAll(
                mapOf(
                    "w_path" to "/player",
                    "w_referrer" to ingredients?.referrer,
                    "w_player_mode" to screenTransition?.curr?.let { toScreenPath(it) },
                    "w_content_type" to ingredients?.contentType,
                    "w_content_code" to ingredients?.contentCode,
                )
            )
            putAll(params)
        }

    }

    fun onChromecastConnected() {
        statsController.sendEvent(
            96,
            TrackingEvent.CAST_CONNECTED.eventName,
            makeParamsWithDefaultValues(
                "w_connect_type" to "chromecast"
            )
        )
    }

    fun onClickAutoNext() {
        sendClickSimple(91, "next_play")
    }

    fun onClickClose() {
        // Uses id 3022 inside a party and 54 otherwise; the party keys also switch w_path to
        // /party.
        sendClick(
            id = if (ingredients?.partyData != null) 3022 else 54,
            name = "close",
            params = partyParams(ingredients?.partyData)
        )
    }

    fun onClickContentDetail() {
        sendClickSimple(64, "content_info")
    }

    fun onClickHostClose() {
        // The trailing map replaces the /party path from partyParams with /party/close_confirm.
        sendClick(
            id = 3023,
            name = "close",
            params = partyParams(ingredients?.partyData) + mapOf(
                "w_path" to "/party/close_confirm",
            ),
        )
    }

    fun onClickKeepPlaying() {
        sendClickSimple(14, "keep_watching")
    }

    fun onClickNextContent() {
        sendClickSimple(44, "next_content")
    }

    fun onClickPause() {
        sendClickSimple(81, "pause")
    }

    /**
     * Unlike onPlay, this click always reports w_is_auto as "false" and adds no party keys.
     */
    fun onClickPlay() {
        sendClick(
            id = 88,
            name = "play",
            params = mapOf(
                "w_root_remy_res_id" to ingredients?.remyId,
                "w_is_auto" to "false",
            )
        )
    }

    fun onClickPrevContent() {
        sendClickSimple(28, "previous_content")
    }

    fun onClickRating(rating: Float) {
        // The value is formatted with one decimal using the default locale, so 4f becomes "4.0"
        // and 4.25f becomes "4.3".
        val ratingStr = "%.1f".format(rating)
        sendClick(37, "rating", mapOf("w_value" to ratingStr))
    }

    fun onClickSiblingEpisode() {
        sendClickSimple(197, "content_list")
    }

    fun onClickSkipIntervals(type: String) {
        sendClick(49, "skip", mapOf("w_skip_over" to type))
    }

    fun onFinish() {
        // Clears the properties that onPlay set, then flushes them with the same -1 event.
        statsController.setUserProperty("w_content_code", null)
        statsController.setUserProperty("w_content_type", null)
        statsController.sendEvent(
            -1,
            "update_user_property",
            emptyMap()
        )
    }

    fun onNoTicketErrorShow() {
        sendShow(-1, "w_path" to "/player/subscription")
    }

    fun onPlayEnd() {
        // Uses id 3021 inside a party and 107 otherwise, mirroring the id choice in onPlay.
        statsController.sendEvent(
            if (ingredients?.partyData != null) 3021 else 107,
            TrackingEvent.PLAY_END.eventName,
            makeParamsWithDefaultValues() + partyParams(ingredients?.partyData)
        )
    }

    fun onShowAdultVerification() {
        sendShow(68, "w_path" to "/player/certpage")
    }

    fun onShowError(errorType: String) {
        // The explicit w_path overrides the default /player so errors are reported under
        // /player/error.
        sendShow(22, "w_error_type" to errorType, "w_path" to "/player/error")
    }

}
