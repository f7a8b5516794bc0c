/*
 * Keeps the current ping payload for the playing content and sends pings in the background,
 * reporting ping failures through LiveData. The pingError mediator copies each feature-ingredients
 * update into a payload state flow. sendPing reads that flow, the subtitle languages, the party id
 * and the network status, and builds a request from them. It then calls the use case on a new IO
 * scope. A pingInProgress flag lets only one request be in flight at a time. A successful response
 * can replace the held payload, and a PingError failure is posted on the main thread.
 */
package download.ping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.network3.Logger2
import app.player.state.PlayerFeatureIngredients
import app.player.usecase.NetworkStatusProvider
import app.player.usecase2.SendPingUseCase
import app.playback3.PingPayload
import app.playback3.PingPayloadHolder
import com.lorsatra.domain.party.entity.PartyId
import com.lorsatra.domain.player.entity.PingError
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.player_core.language.MainAndSubLanguage
import player.ping.PingController as IPingController
import playback.ping.PingDefaultParams
import playback.ping.PingRequest
import playback.ping.PingRequestParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PingController(
    private val viewModelScopeProvider: () -> CoroutineScope,
    featureIngredients: LiveData<PlayerFeatureIngredients?>,
    currentPosition: LiveData<PositionAndDuration>,
    private val subtitles: LiveData<MainAndSubLanguage?>,
    private val partyId: LiveData<PartyId?>,
    private val getNetworkStatus: NetworkStatusProvider,
    private val sendPingUseCase: SendPingUseCase,
) : IPingController {

    // Set while a ping request is in flight so that overlapping sends are skipped
    private var pingInProgress = false

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so
     * featureIngredients reaches the payload flow only while pingError is being observed.
     */
    private val pingErrorMutable = MediatorLiveData<PingError?>().apply {
        addSource(featureIngredients) { ingredients ->
            pingPayloadMutableState.value = ingredients?.let {
                // The codec is taken from the stream when there is one; null ingredients clear the
                // held payload.
                PingPayloadHolder(it.contentCode, it.stream?.codec?.value, it.pingPayload, it.playingDownload)
            }
        }

        // The empty handler keeps partyId observed while pingError is active, because sendPing
        // reads partyId.value directly.
        addSource(partyId) { }
    }

    override val pingError: LiveData<PingError?> = pingErrorMutable

    private val pingPayloadMutableState = MutableStateFlow<PingPayloadHolder?>(null)
    override val pingPayloadHolderStateFlow: StateFlow<PingPayloadHolder?> =
        pingPayloadMutableState.asStateFlow()

    private fun throwPingError(e: PingError) {
        // LiveData values must be set on the main thread, and the send finishes on an IO thread,
        // so the error is posted through the view-model scope on Main.
        viewModelScopeProvider().launch(Dispatchers.Main) {
            pingErrorMutable.value = e
        }
    }

    // Replaces the held payload only when it belongs to the same content
    private fun updatePingPayload(pingPayloadHolder: PingPayloadHolder?) {
        pingPayloadMutableState.update {
            // If nothing is held yet, the state stays null. A response for content "A" replaces a
            // held "A" payload, but leaves a held "B" payload as it is.
            if (it != null && it.contentCode == pingPayloadHolder?.contentCode) pingPayloadHolder else it
        }
    }

    override fun sendPing(requestParams: PingRequestParams) {
        // Invalid params or a request already in flight drop the ping without queueing it.
        if (requestParams.isValid && !pingInProgress) {
            Logger2.d("requestParams $requestParams")

            (pingPayloadHolderStateFlow.value?.let { holder ->
                holder.pingPayload.takeIf { it != PingPayload.EMPTY }?.value
                    ?.let { pingPayload ->
                        PingDefaultParams(
                            contentCode = holder.contentCode,
                            codec = holder.codec?.lowercase(),
                            isDownload = holder.isDownload,
                            pingPayload = PingPayload(pingPayload),
                            streamingProtocol = "DASH",
                            networkStatusParams = getNetworkStatus.forAnalytics,
                            subtitleLanguage = when (val lang = subtitles.value) {
                                // Null subtitles become "" through orEmpty. LanguageItem with main
                                // "en" and sub "ja" gives "en,ja", and with no sub gives "en".
                                // NoneItem gives "".
                                null -> null
                                is MainAndSubLanguage.LanguageItem ->
                                    lang.main.languageCode + (lang.sub?.let { "," + it.languageCode } ?: "")

                                is MainAndSubLanguage.NoneItem -> ""
                            }.orEmpty(),
                            partyId = partyId.value,
                        )
                    }
            })?.let { pingDefaultParams: PingDefaultParams ->
                val pingRequest = PingRequest(pingDefaultParams, requestParams)

                // Set before launching so that a second sendPing arriving during the request is
                // rejected by the check above.
                pingInProgress = true
                // Each ping gets its own IO scope, which is cancelled once the result is handled.
                val thisScope = CoroutineScope(Dispatchers.IO)
                thisScope.launch {
                    sendPingUseCase(pingRequest).onSuccess {
                        pingInProgress = false
                        // Empty payloads in a response are ignored, so the last non-empty payload
                        // keeps being sent.
                        it.takeIf { it.pingPayload.value.isNotEmpty() }?.let(::updatePingPayload)
                        thisScope.cancel()
                    }.onFailure { e ->
                        pingInProgress = false
                        // Failures that are not PingError only clear the flag and are not reported
                        // to observers.
                        if (e is PingError) {
                            Logger2.d("error $e")
                            Logger2.d("error requestParams $requestParams")
                            throwPingError(e)
                        }
                        thisScope.cancel()
                    }
                }
            }
        }
    }
}
