/*
 * Carries the suspended state of WebviewViewModel.tryChangeIab across its one suspension point:
 * label marks where to resume, and result holds the delivered value. invokeSuspend records the
 * value and calls the method again through its access helper with this object, so the method
 * resumes from the state saved here rather than from its other arguments.
 */
package app.webview;

import com.lorsatra.wplay.webview.WebviewViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "WebviewViewModel.kt",
   l = {210},
   i = {},
   s = {},
   n = {},
   m = "tryChangeIab",
   c = "com.lorsatra.wplay.webview.WebviewViewModel"
)
public final class TryChangeIabContinuation extends ContinuationImpl {
   public WebviewViewModel spilledViewModel;
   public int label;
   public Object result;
   public final WebviewViewModel viewModel;

   public TryChangeIabContinuation(WebviewViewModel viewModel, Continuation<? super TryChangeIabContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return WebviewViewModel._access$tryChangeIab(this.viewModel, null, null, null, null, this);
   }
}
