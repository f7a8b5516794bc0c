/*
 * Suspend lambda, run in a CoroutineScope, that writes one SolraTorState into the view model's q.
 * It captures the view model and the state. create copies both into a new instance bound to the
 * given continuation, and invoke runs that copy at once. It has no suspension points, so it
 * finishes in a single step.
 */
package solrator;

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel;
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel$setState$1", f = "SolraTorFragmentViewModel.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class SetStateLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final SolraTorState state;
   public final SolraTorFragmentViewModel viewModel;

   // Arity 2 matches the scope and continuation parameters of Function2.
   public SetStateLambda(SolraTorFragmentViewModel viewModel, SolraTorState state, Continuation<? super SetStateLambda> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) new SetStateLambda(this.viewModel, this.state, (Continuation) continuation);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      return ((SetStateLambda)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, so setValue is skipped in that case.
      ResultKt.throwOnFailure(result);
      // q is the view model's state holder
      this.viewModel.q.setValue(this.state);
      return Unit.INSTANCE;
   }
}
