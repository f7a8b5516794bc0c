/*
 * Coroutine body that fetches all sibling seasons for one season API code and returns their
 * Content list. It builds a request on the SIBLING_SEASONS_ALL endpoint, turns off the retry
 * dialog, attaches a no-op error callback and calls request with no suspension, then replaces a
 * missing response or missing contents with an empty list, so the result is non-null unless
 * request throws.
 */
package app.player.episode;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.lorsatra.remote.base.ErrorResponse;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.remote.model.content.ContentsListData;

import app.network2.ApiRequestBuilder;
import app.remote.api.ApiEndpoint;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel$checkSeasonsAndSubtitleDubbing$2", f = "SiblingEpisodeViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SiblingSeasonsLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends Content>>, Object> {
    // Captured at construction and copied into each instance create makes, since create ignores
    // its own argument.
    public final String $seasonApiCode;

    public SiblingSeasonsLoader(String str, Continuation<? super SiblingSeasonsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$seasonApiCode = str;
    }

    // Errors of the seasons request are ignored.
    private static final void invokeSuspend$lambda$0(ApiEndpoint apiEndpoint, String str, int i, ErrorResponse errorResponse) {
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SiblingSeasonsLoader(this.$seasonApiCode, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends Content>> continuation) {
        return ((SiblingSeasonsLoader) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<Content> emptyList;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        final ContentsListData contentsListData = (ContentsListData)
                new ApiRequestBuilder<>(ApiEndpoint.SIBLING_SEASONS_ALL.setApi(this.$seasonApiCode))
                        .ignoreRetryDialog()
                        .setErrorCallback(SiblingSeasonsLoader::invokeSuspend$lambda$0)
                        .request();

        // Both a null response and a response whose contents are null return an empty list, not
        // null.
        if (contentsListData == null || (emptyList = contentsListData.getContents()) == null) {
            emptyList = CollectionsKt.emptyList();
        }

        return emptyList;
    }
}
