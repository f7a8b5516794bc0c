/*
 * Holds the state of UserRemoteDataSourceImpl's suspend function withTimeoutCatch. It keeps the
 * receiver and a label, and when resumed it re-enters the function through its access method.
 */
package app.user.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "UserRemoteDataSourceImpl.kt",
   l = {105},
   i = {},
   s = {},
   n = {},
   m = "withTimeoutCatch",
   c = "com.lorsatra.wplay.data.source.UserRemoteDataSourceImpl"
)
public final class WithTimeoutCatchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   // The receiver instance that the re-entry call runs against.
   public final UserRemoteDataSourceImpl this_fun;

   public WithTimeoutCatchContinuation(UserRemoteDataSourceImpl $receiver, Continuation<? super WithTimeoutCatchContinuation> completion) {
      super((Continuation) completion);
      this.this_fun = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags a resumption so the suspend function reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      // Null fills the other argument, because on re-entry the function reads its state from this
      // continuation.
      return UserRemoteDataSourceImpl._access$withTimeoutCatch(this.this_fun, null, this);
   }
}
