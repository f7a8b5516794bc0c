/*
 * Suspending remote playback calls. One requests a playable video using a string, a boolean and
 * two string maps. The others list stream tests and send a ping request.
 */
package app.download5;

import com.lorsatra.remote.info.StreamResponse;
import com.lorsatra.remote.model.PingResponse;
import com.lorsatra.remote.model.playable.PlayableVideoResponse;

import playback.ping.PingRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public interface PlaybackRemoteSource {
    Object getPlayableVideo(final String p0, final boolean p1, final Map<String, String> p2, final Map<String, String> p3, final Continuation<? super PlayableVideoResponse> p4);

    Object getStreamTestList(final Continuation<? super List<StreamResponse>> p0);

    Object sendPing(final PingRequest p0, final Continuation<? super PingResponse> p1);
}
