/*
 * Holds the suspended state of NativeAd2View's showOverlayIfPossible so that the function can
 * resume after either of its two suspension points. The fields keep the locals that survive a
 * suspension: the view, the ad and two visibility and participation flags. The label field records
 * which point was reached, and result carries the value delivered on resumption. invokeSuspend
 * re-enters the function with this object as its continuation.
 */
package app.nativead2;

import com.zenvitec.selberen.benefit.nativead2.api.NativeAd2View;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenvitec.selberen.benefit.nativead2.api.NativeAd2View", f = "NativeAd2View.kt", i = {0, 0, 0, 0, 1, 1, 1, 1}, l = {134, 136}, m = "showOverlayIfPossible", n = {"this", "nativeAd", "isNativeAdVisible", "isParticipated", "this", "nativeAd", "isNativeAdVisible", "isParticipated"}, s = {"L$0", "L$1", "Z$0", "Z$1", "L$0", "L$1", "Z$0", "Z$1"})
public final class ShowOverlayContinuation extends ContinuationImpl {

    public boolean isNativeAdVisible;
    public boolean isParticipated;
    public /* synthetic */ Object result;

    public int label;

    public NativeAd2View savedView;

    public NativeAd nativeAd;

    // The view whose function resumes, fixed at construction and separate from savedView, which is
    // one of the saved locals.
    public final /* synthetic */ NativeAd2View view;

    public ShowOverlayContinuation(NativeAd2View nativeAd2View, Continuation<? super ShowOverlayContinuation> continuation) {
        super((Continuation) continuation);
        this.view = nativeAd2View;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return NativeAd2View._access$showOverlayIfPossible(this.view, null, false, false, this);
    }
}
