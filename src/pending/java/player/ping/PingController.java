/*
 * Sends ping requests, and exposes ping errors as LiveData and the latest payload holder as a
 * StateFlow.
 */
package player.ping;

import androidx.lifecycle.LiveData;

import com.lorsatra.domain.player.entity.PingError;

import app.playback3.PingPayloadHolder;

import playback.ping.PingRequestParams;

import kotlinx.coroutines.flow.StateFlow;

public interface PingController {
    LiveData<PingError> getPingError();

    StateFlow<PingPayloadHolder> getPingPayloadHolderStateFlow();

    void sendPing(PingRequestParams pingRequestParams);
}
