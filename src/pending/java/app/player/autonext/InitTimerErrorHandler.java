/*
 * A three-argument suspend lambda that receives a flow collector and a throwable, then updates the
 * timer's state. invoke builds a fresh instance holding the throwable and runs its body at once.
 * The body never suspends.
 */
package app.player.autonext;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * [CountDownTimer2] 의 [initTimer] 함수에서 에러가 발생했을 때 처리하는 로직
 */
@DebugMetadata(
   f = "CountDownTimerOnLifecycle.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "com.lorsatra.wplay.ui.player.auto_next.CountDownTimerOnLifecycle$initTimer$3"
)
public final class InitTimerErrorHandler extends SuspendLambda implements Function3<FlowCollector<? super Long>, Throwable, Continuation<? super Unit>, Object> {
   // Timer whose fields the body clears.
   public final CountDownTimer2 $timer;

   public Throwable cause;

   public InitTimerErrorHandler(CountDownTimer2 timer, Continuation<? super InitTimerErrorHandler> continuation) {
      super(3, (Continuation) continuation);
      this.$timer = timer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the result holds a failure; invoke passes Unit, so it passes through.
      ResultKt.throwOnFailure(result);
      Throwable error = this.cause;
      // Only a TimerCancelledException keeps pausedRemaining and timerJob. Any other throwable, or
      // a null one, clears both, leaving the timer with no paused value and no job.
      if (!(error instanceof CountDownTimer2.TimerCancelledException)) {
         this.$timer.pausedRemaining = null;
         this.$timer.timerJob = null;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(final FlowCollector<? super Long> collector, final Throwable error, final Continuation<? super Unit> continuation) {
      InitTimerErrorHandler handler = new InitTimerErrorHandler(this.$timer, (Continuation) continuation);
      handler.cause = error;
      return handler.invokeSuspend(Unit.INSTANCE);
   }
}
