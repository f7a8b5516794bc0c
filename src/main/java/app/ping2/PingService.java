/*
 * Sends one PingRequest as a suspending call that completes with a PingResponse.
 */
package app.ping2;

import com.lorsatra.remote.model.PingResponse;

import playback.ping.PingRequest;

import kotlin.coroutines.Continuation;

public interface PingService {
    Object sendPing(PingRequest pingRequest, Continuation<? super PingResponse> continuation);
}
