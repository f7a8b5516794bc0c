package network.sync;

import app.metrics.BasePartySyncResponse;
import party.request2.SyncDataRequest;

import kotlinx.coroutines.flow.Flow;

import chat.ChatConnection;

/**
 * Receive methods expose incoming socket messages as flows; Send pushes outgoing requests.
 */
public interface SyncSocketApi {

    @websocket.Receive
    Flow<BasePartySyncResponse> observePartyResponse();

    @websocket.Send
    void sendInitDataRequest(SyncDataRequest syncDataRequest);

    @websocket.Receive
    Flow<ChatConnection.ConnectionEvent> observeWebSocketEvent();
}
