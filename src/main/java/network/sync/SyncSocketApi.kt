package network.sync

import app.metrics.BasePartySyncResponse
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import kotlinx.coroutines.channels.ReceiveChannel
import party.request2.SyncDataRequest

/**
 * The party sync socket as Scarlet builds it: Receive methods expose incoming socket messages as
 * channels, Send pushes outgoing requests. The Kotlin form that SyncRemoteDataSourceImpl calls
 * (SyncSocketApi.java in src/pending/java is the compiled form of another version of it).
 */
interface SyncSocketApi {

    @Receive
    fun observePartyResponse(): ReceiveChannel<BasePartySyncResponse>

    @Send
    fun sendInitDataRequest(syncDataRequest: SyncDataRequest)

    @Receive
    fun observeWebSocketEvent(): ReceiveChannel<WebSocket.Event>
}
