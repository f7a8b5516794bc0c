/*
 * Holds the suspended state of WebviewViewModel.checkPromotionAvailable between its three
 * suspension points. The view model, ticket type, referrer and user are kept in fields, label
 * records where to resume, and result carries the value delivered on resumption. invokeSuspend
 * stores that value and re-enters the method through its access helper, passing this object so the
 * method can pick up where it stopped.
 */
package app.webview;

import com.lorsatra.domain.user.entity.User;
import com.lorsatra.wplay.webview.WebviewViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "WebviewViewModel.kt",
   l = {143, 149, 152},
   i = {1, 1, 1, 1},
   s = {"L$0", "L$1", "L$2", "L$3"},
   n = {"this", "ticketType", "referrer", "user"},
   m = "checkPromotionAvailable",
   c = "com.lorsatra.wplay.webview.WebviewViewModel"
)
public final class CheckPromotionAvailableContinuation extends ContinuationImpl {
   public WebviewViewModel spilledViewModel;
   public String ticketType;
   public String referrer;
   public User user;
   public int label;
   public Object result;
   public final WebviewViewModel viewModel;

   public CheckPromotionAvailableContinuation(WebviewViewModel viewModel, Continuation<? super CheckPromotionAvailableContinuation> completion) {
      super((Continuation) completion);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return WebviewViewModel._access$checkPromotionAvailable(this.viewModel, null, null, this);
   }
}
