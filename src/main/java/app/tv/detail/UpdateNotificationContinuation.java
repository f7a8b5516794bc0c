/*
 * Holds the state of TvContentDetailViewModel's suspend function updateNotification. It keeps the
 * receiver and a state label, and when resumed it re-enters the function through its access method
 * so that execution continues after the suspension point.
 */
package app.tv.detail;

import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "TvContentDetailViewModel.kt",
   l = {197},
   i = {0},
   s = {"L$0"},
   n = {"this"},
   m = "updateNotification-PiESdFg",
   c = "com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel"
)
public final class UpdateNotificationContinuation extends ContinuationImpl {
   // The receiver is saved here before suspending so that the function can read it back after
   // resuming.
   public TvContentDetailViewModel L$0;
   public int label;
   public Object result;
   public final TvContentDetailViewModel model;

   public UpdateNotificationContinuation(TvContentDetailViewModel model, Continuation<? super UpdateNotificationContinuation> completion) {
      super((Continuation) completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags a resumption so the suspend function reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      // Null stands in for the function's other argument, because on re-entry the function takes
      // its state from this continuation and not from its parameters.
      return TvContentDetailViewModel._access$updateNotification_PiESdFg(this.model, null, this);
   }
}
