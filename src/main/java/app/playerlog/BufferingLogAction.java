package app.playerlog;

import app.tracking.Analytics;
import app.remote.api.ApiEndpoint;
import com.lorsatra.remote.base.BaseResponse;
import com.lorsatra.wplay.helpers.RemoteResultCallback;
import com.lorsatra.wplay.player_core.PlaybackState;
import kotlin.ResultKt;
import kotlin.Unit;
import app.analytics.TrackingEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import app.network2.ApiRequestBuilder;
import app.playback3.PingPayloadHolder;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that sends one buffering report; it runs straight through without suspending, so
 * it keeps no state between resumes.
 * (The coroutine-lambda members wait in BufferingLogAction.2.kt; PlayerBufferingLogger sends the report itself.)
 */
public final class BufferingLogAction {
    // Response handler for the buffering stats request; the response is ignored.
    public static void ignoreResponse(ApiEndpoint apiEndpoint, BaseResponse baseResponse) {
        ignoreResponseInternal(apiEndpoint, baseResponse);
    }

    private static final void ignoreResponseInternal(ApiEndpoint apiEndpoint, BaseResponse baseResponse) {
    }
}
