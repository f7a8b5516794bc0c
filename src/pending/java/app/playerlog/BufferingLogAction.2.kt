// Pieces of app.playerlog.BufferingLogAction (Java), moved here verbatim: the coroutine-lambda form of
// PlayerBufferingLogger.logBuffering of another build (its imports, @DebugMetadata, the SuspendLambda/Function2
// supertypes, the captured fields, constructor, create, invokeSuspend and invoke). PlayerBufferingLogger.kt does
// that work in logBuffering itself and constructs no BufferingLogAction. These members cannot compile as Java:
// they read the logger's private properties (there named BufferingLogger, under the scrambled packages
// coroutine.* and time.*) and call Kotlin's mangled value-class accessors (getPingPayload-WsVyk8M,
// getTo-UwyO8pc, Duration.getInWholeSeconds-impl), which Java source cannot name. BufferingLogAction keeps the
// response handler that RemoteResultCallback calls.

import coroutine.DebugMetadata;
import coroutine.SuspendLambda;
import time.Duration;

@DebugMetadata(c = "com.lorsatra.wplay.ui.player.logger.PlayerBufferingLogger$logBuffering$2", f = "PlayerBufferingLogger.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class BufferingLogAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BufferingLogger this$0;
    public final PlaybackState.Buffering $buffering;

    // Captures the logger and the buffering event so that create can rebuild a fresh instance for
    // each run.
    public BufferingLogAction(BufferingLogger bufferingLogger, PlaybackState.Buffering buffering, Continuation<? super BufferingLogAction> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bufferingLogger;
        this.$buffering = buffering;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BufferingLogAction(this$0, $buffering, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is unused because this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows any failure handed in by the caller before logging begins.
        ResultKt.throwOnFailure(obj);
        // With no ping payload holder yet, nothing is sent and the coroutine simply finishes.
        PingPayloadHolder pingPayloadHolder = (PingPayloadHolder) this$0.pingPayloadHolderStateFlow.getValue();
        if (pingPayloadHolder != null) {
            String pingPayload = pingPayloadHolder.getPingPayload_WsVyk8M();
            Map result = new LinkedHashMap();
            // Network status goes in first, so any later key with the same name replaces it.
            result.putAll(this$0.getNetworkStatus.getForAnalytics());
            String str = (String) this$0.contentCode.getValue();
            // A missing content code is sent as an empty string rather than dropped.
            result.put("code", str == null ? "" : str);
            CharSequence charSequence = pingPayload;
            // An empty payload aborts both the stats request and the analytics event.
            String pingPayload2 = charSequence.length() > 0 ? pingPayload : null;
            if (pingPayload2 == null) {
                return Unit.INSTANCE;
            }
            result.put("ping_payload", pingPayload2);
            result.put("streaming_protocol", "DASH");
            // Whole seconds only, so a buffering point of 90.8 seconds is sent as "90".
            result.put("to", "" + Duration.getInWholeSeconds_impl($buffering.getTo_UwyO8pc()));
            CharSequence audioLanguage = $buffering.getAudioLanguage();
            // Empty language strings are left out of the request rather than sent blank.
            if (audioLanguage.length() > 0) {
                result.put("audio_language", $buffering.getAudioLanguage());
            }
            CharSequence subtitleLanguage = $buffering.getSubtitleLanguage();
            if (subtitleLanguage.length() > 0) {
                result.put("subtitle_language", $buffering.getSubtitleLanguage());
            }
            // Player stats and configs are merged last and overwrite any earlier key of the same
            // name, including code or ping_payload.
            result.putAll($buffering.getPlayerStats());
            result.putAll($buffering.getPlayerConfigs());
            // The request skips the retry dialog, so a failed report never interrupts playback.
            ApiRequestBuilder endPoint = new ApiRequestBuilder<>(ApiEndpoint.BUFFERING_STATS_V2).withParams(result).ignoreRetryDialog();
            endPoint.responseTo(new RemoteResultCallback(1)).request();
            // The analytics event carries only code and ping payload, not the full request
            // parameters.
            HashMap hashMap = new HashMap();
            String str2 = (String) this$0.contentCode.getValue();
            if (str2 == null) {
                str2 = "";
            }
            hashMap.put("code", str2);
            hashMap.put("ping_payload", pingPayload);
            Analytics.sendEvent(TrackingEvent.BUFFERING.setParameter(hashMap));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call builds a fresh instance through create, so the captured buffering state is
        // never shared between runs.
        return ((BufferingLogAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
