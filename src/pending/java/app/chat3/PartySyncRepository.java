/*
 * Syncs party playback over a Scarlet WebSocket. connect opens the socket and returns its events
 * as a Flow, and observeSyncResponse streams BasePartySyncResponse values. The post methods send
 * play, pause, seek, level, notice and content-change requests, each suspending until it has a
 * Result. requestSyncData is the only call that neither suspends nor returns anything.
 */
package app.chat3;

import party.request2.ChangePartyContentRequest;
import party.request2.PostLevelRequest;
import party.request2.PostNoticeRequest;
import party.request2.PostPauseRequest;
import party.request2.PostPlayRequest;
import party.request2.PostSeekingRequest;
import party.request2.SyncDataRequest;

import api.response2.PostLevelResponse;
import api.response2.PostNoticeResponse;
import api.response2.PostPauseResponse;
import api.response2.PostPlayResponse;
import api.response2.PostSeekingResponse;

import app.metrics.BasePartySyncResponse;

import kotlin.Result;

import kotlinx.coroutines.flow.Flow;

import com.tinder.scarlet.WebSocket;
import com.tinder.scarlet.Lifecycle;

import kotlin.coroutines.Continuation;

public interface PartySyncRepository {
    Object changePartyContent_gIAlu_s(ChangePartyContentRequest request, Continuation<? super Result<Boolean>> continuation);

    /**
     * The Scarlet Lifecycle given here controls when the socket is started and stopped. The
     * returned Flow reports connection opened, message received, closing, closed and failed
     * events.
     */
    Object connect(String endpoint, Lifecycle params, Continuation<? super Flow<? extends WebSocket.Event>> continuation);

    Object observeSyncResponse(Continuation<? super Flow<BasePartySyncResponse>> continuation);

    Object postLevel_gIAlu_s(PostLevelRequest request, Continuation<? super Result<PostLevelResponse>> continuation);

    Object postNotice_gIAlu_s(PostNoticeRequest request, Continuation<? super Result<PostNoticeResponse>> continuation);

    Object postPause_gIAlu_s(PostPauseRequest request, Continuation<? super Result<PostPauseResponse>> continuation);

    Object postPlay_gIAlu_s(PostPlayRequest request, Continuation<? super Result<PostPlayResponse>> continuation);

    Object postSeeking_gIAlu_s(PostSeekingRequest request, Continuation<? super Result<PostSeekingResponse>> continuation);

    /**
     * Returns at once with no Result, so a caller cannot learn from this call whether the request
     * was sent.
     */
    void requestSyncData(SyncDataRequest request);
}
