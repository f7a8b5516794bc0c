/*
 * Carries the suspended state of WebviewViewModel.tryStartIab across its one suspension point. The
 * view model and referrer are kept in spilledViewModel and referrer, label marks where to resume,
 * and result holds the delivered value. invokeSuspend records the value and re-enters the method
 * through its access helper with this object, so the method continues from the state saved here.
 */
package app.webview;

import com.lorsatra.wplay.webview.WebviewViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "WebviewViewModel.kt",
   l = {177},
   i = {0, 0},
   s = {"L$0", "L$1"},
   n = {"this", "referrer"},
   m = "tryStartIab",
   c = "com.lorsatra.wplay.webview.WebviewViewModel"
)
public final class TryStartIabContinuation extends ContinuationImpl {
   public WebviewViewModel spilledViewModel;
   public String referrer;
   public WebviewViewModel suspendedViewModel;
   public int label;
   public Object result;
   public final WebviewViewModel viewModel;

   public TryStartIabContinuation(WebviewViewModel viewModel, Continuation<? super TryStartIabContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return WebviewViewModel._access$tryStartIab(this.viewModel, null, null, this);
   }
}
