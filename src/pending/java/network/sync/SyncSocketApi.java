/*
 * A Scarlet WebSocket interface. Party sync responses and connection events arrive as Flows, and
 * the init data request is sent over the socket.
 */
package network.sync;

import app.metrics.BasePartySyncResponse;
import party.request2.SyncDataRequest;

import kotlinx.coroutines.flow.Flow;

import com.tinder.scarlet.WebSocket;

public interface SyncSocketApi {

    @com.tinder.scarlet.ws.Receive
    Flow<BasePartySyncResponse> observePartyResponse();

    @com.tinder.scarlet.ws.Send
    void sendInitDataRequest(SyncDataRequest syncDataRequest);

    @com.tinder.scarlet.ws.Receive
    Flow<WebSocket.Event> observeWebSocketEvent();
}
