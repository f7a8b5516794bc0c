/*
 * Suspend lambda that refreshes subtitles on a PlayerSubtitleFragment. invoke() builds a fresh
 * copy bound to the same fragment through create() and then runs invokeSuspend on it.
 * invokeSuspend rethrows a failed resume result and then calls the fragment's subtitle setter
 * once. The body has no suspension point, so each call finishes with Unit, and the incoming Unit
 * argument is ignored.
 */
package player.language;

import kotlin.Unit;
import kotlin.ResultKt;

import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(
   f = "PlayerSubtitleFragment.kt",
   i = {},
   l = {},
   m = "invokeSuspend",
   n = {},
   c = "com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment$startSubtitleTicker$1",
   s = {}
)
public final class SubtitleTickerJob extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
   public final PlayerSubtitleFragment fragment;

   public SubtitleTickerJob(PlayerSubtitleFragment fragment, Continuation<? super SubtitleTickerJob> $completion) {
     // Arity 2 matches the Function2 shape: one Unit value plus the continuation.
     super(2, (Continuation) $completion);
      this.fragment = fragment;
   }

   @Override
     public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
      // The incoming value is dropped, and only the fragment and the completion carry over to the
      // new instance.
      return (Continuation)(new SubtitleTickerJob(fragment, (Continuation) $completion));
   }

   @Override
   public final Object invoke(Unit p1, Continuation<? super Unit> p2) {
      return ((SubtitleTickerJob)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

 @Override
 public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine is resumed with a failure, the exception is thrown before the fragment is
      // touched.
      ResultKt.throwOnFailure($result);
      PlayerSubtitleFragment._access$setSubtitles(this.fragment);
      return Unit.INSTANCE;
   }
}
