/*
 * Declares the contract for keeping party playback in sync: connect suspends and yields a Flow of
 * socket events for one party, observeSyncData yields a Flow of handler contracts, and the
 * content, control, status, seeking and notice updates suspend and report a Result through the
 * continuation.
 */
package connect;

import com.tinder.scarlet.WebSocket;

import connection.ConnectParams;

import app.party.model.PlayControl;
import app.party.model.PlayStatus;
import app.party.model.PartyNotice;
import app.party.model.SeekingResult;

import app.common.handler.HandlerContract;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Keeps party playback in step with other members. Connection events arrive through the Flow that
 * connect produces.
 */
public interface PartySyncService {
    /**
     * Suspends to hand back a stream of events rather than a single value.
     */
    Object connect(String partyId, ConnectParams params, Continuation<? super Flow<? extends WebSocket.Event>> continuation);

    void disconnect();

    /**
     * Returns nothing, so it cannot pass data back to its caller directly.
     */
    void requestSyncData();

    Object observeSyncData(Continuation<? super Flow<? extends HandlerContract>> continuation);

    Object changePartyContent_RCPYpyo(String contentId, String contentErrorMsg, String code, Continuation<? super Result<Boolean>> continuation);

    Object updatePlayControl_0E7RQCE(PlayControl playControl, String partyId, Continuation<? super Result<? extends PlayControl>> continuation);

    /**
     * delayElapsedTime is a nullable Integer, so callers may leave it out.
     */
    Object updatePlayStatus_BWLJW6A(PlayStatus playStatus, String partyId, Integer delayElapsedTime, Continuation<? super Result<? extends PlayStatus>> continuation);

    /**
     * The seek target is a primitive int, so unlike delayElapsedTime it cannot be null.
     */
    Object updateSeeking_0E7RQCE(int nextSeeking, String partyId, Continuation<? super Result<SeekingResult>> continuation);

    Object updateNotice_0E7RQCE(String partyId, String message, Continuation<? super Result<PartyNotice>> continuation);
}
