/*
 * Coroutine body that, when run, tells a page-change callback the index of the cell before the
 * pager's current page. The pager state, cell list and callback are captured at construction.
 * create copies them into a fresh instance, and invoke runs that instance once without ever
 * suspending.
 */
package app.cell.row;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.cell.FeaturingCell;

@DebugMetadata(c = "com.lorsatra.wplay.row.component.FeaturingRowKt$CellRow$5", f = "FeaturingRow.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class CellRowPageWrapLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<FeaturingCell> $cells;
    public final Function1<Integer, Unit> $onPageChanged;
    public final PagerState $pagerState;

    public CellRowPageWrapLambda(PagerState pagerState, List<FeaturingCell> cells, Function1<? super Integer, Unit> onPageChanged, Continuation<? super CellRowPageWrapLambda> continuation) {
        // Arity 2 matches the Function2 shape: a CoroutineScope plus the continuation.
        super(2, (Continuation) continuation);
        this.$pagerState = pagerState;
        this.$cells = cells;
        this.$onPageChanged = (Function1<Integer, Unit>) onPageChanged;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope value is ignored; the copy shares the same pager state, list and callback
        // objects, so each launch runs on its own instance.
        return (Continuation<Unit>) (Continuation) new CellRowPageWrapLambda(this.$pagerState, this.$cells, this.$onPageChanged, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CellRowPageWrapLambda) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The suspended marker above is fetched but not used because the body never suspends;
        // throwOnFailure rethrows a failure passed in as the result before any work is done.
        ResultKt.throwOnFailure(result);
        // Previous page index, wrapping from the first page to the last cell
        int size = this.$pagerState.getCurrentPage() == 0 ? this.$cells.size() - 1 : (this.$pagerState.getCurrentPage() - 1) % this.$cells.size();
        // Example: with five cells, page 0 gives 4 and page 3 gives 2. With an empty list, page 0
        // gives -1 and any other page throws ArithmeticException from the modulo by zero.
        this.$onPageChanged.invoke(Boxing.boxInt(size));
        return Unit.INSTANCE;
    }
}
