/*
 * Carries the suspended state of WebviewViewModel.tryRestore across its one suspension point:
 * label marks where to resume, and result holds the delivered value. invokeSuspend records the
 * value and re-enters the method through its access helper with this object, so the method
 * continues from the state saved here.
 */
package app.webview;

import com.lorsatra.wplay.webview.WebviewViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "WebviewViewModel.kt",
   l = {172},
   i = {},
   s = {},
   n = {},
   m = "tryRestore",
   c = "com.lorsatra.wplay.webview.WebviewViewModel"
)
public final class TryRestoreContinuation extends ContinuationImpl {
   public WebviewViewModel spilledViewModel;
   public int label;
   public Object result;
   public final WebviewViewModel viewModel;

   public TryRestoreContinuation(WebviewViewModel viewModel, Continuation<? super TryRestoreContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return WebviewViewModel._access$tryRestore(this.viewModel, this);
   }
}
