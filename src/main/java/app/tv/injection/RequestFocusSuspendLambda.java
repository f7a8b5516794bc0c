/*
 * Coroutine body that asks the given FocusRequester for focus once and completes with Unit,
 * without suspending. create copies the requester into a fresh instance for each launch. invoke
 * builds that instance and runs invokeSuspend straight away.
 */
package app.tv.injection;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "TvEditUserScreen.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "com.lorsatra.wplay.tv.fragment.TvEditUserScreenKt$EditUserMenu$4$1"
)
public final class RequestFocusSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final FocusRequester focusRequester;

   public RequestFocusSuspendLambda(FocusRequester focusRequester, Continuation<? super RequestFocusSuspendLambda> completion) {
      super(2, (Continuation) completion);
      this.focusRequester = focusRequester;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // throwOnFailure rethrows when the coroutine was resumed with a failure, so focus is
      // requested only on a normal start.
      ResultKt.throwOnFailure(result);
      this.focusRequester.requestFocus();
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new RequestFocusSuspendLambda(this.focusRequester, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((RequestFocusSuspendLambda)(Object)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
