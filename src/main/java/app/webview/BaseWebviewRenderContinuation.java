/*
 * Runs one render step of a web view fragment as a coroutine body: it takes a WebviewEffect and
 * shows or hides the fragment's progress dialog to match. create makes a fresh instance bound to
 * the same effect and fragment, invoke builds one and runs it at once, and invokeSuspend does the
 * work without suspending.
 */
package app.webview;

import com.lorsatra.wplay.webview.BaseWebviewFragment;
import com.lorsatra.wplay.webview.WebviewEffect;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

@DebugMetadata(
   f = "BaseWebviewFragment.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "com.lorsatra.wplay.webview.BaseWebviewFragment$render$1"
)
public final class BaseWebviewRenderContinuation
   extends SuspendLambda
   implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final WebviewEffect state;
   public final BaseWebviewFragment fragment;

   public BaseWebviewRenderContinuation(WebviewEffect state, BaseWebviewFragment fragment, Continuation<? super BaseWebviewRenderContinuation> completion) {
      // Arity 2 matches the scope and continuation parameters of Function2.
      super(2, (Continuation) completion);
      this.state = state;
      this.fragment = fragment;
   }

   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new BaseWebviewRenderContinuation(this.state, this.fragment, (Continuation) completion));
   }

   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      return ((BaseWebviewRenderContinuation) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failed incoming result is rethrown here before any dialog is touched.
      ResultKt.throwOnFailure(result);
      WebviewEffect state = this.state;
      // Idle hides the progress dialog, the loading effect shows it
      if (state instanceof WebviewEffect.IdleEffect) {
         // Dismissing only when the dialog is showing keeps repeated idle effects harmless.
         if (this.fragment.getProgressDialog().isShowing()) {
            this.fragment.getProgressDialog().dismiss();
         }
      } else {
         if (!(state instanceof WebviewEffect.ShowLoadingDialog)) {
            // Any other WebviewEffect type ends here with an exception, so a new effect type needs
            // its own branch above.
            throw new NoWhenBranchMatchedException();
         }

         this.fragment.getProgressDialog().show();
      }

      return Unit.INSTANCE;
   }
}
