/*
 * Coroutine body that requests focus on a FocusRequester when the captured enabled flag is true,
 * and otherwise does nothing. invoke builds a fresh copy through create, carrying over both
 * captured values, then runs invokeSuspend. That call finishes in one step without suspending.
 */
package compose;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.lorsatra.tv.ui.setting.domain.admin.AdminViewKt$PlayerLicenseProxyMenu$2$1",
        f = "AdminView.kt",
        i = {},
        l = {},
        m = "invokeSuspend",
        n = {},
        s = {}
)
public final class PlayerLicenseFocusEffect extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final boolean enabled;
    public final FocusRequester focusRequester;

    public PlayerLicenseFocusEffect(boolean enabled, FocusRequester focusRequester, Continuation<? super PlayerLicenseFocusEffect> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.enabled = enabled;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PlayerLicenseFocusEffect(enabled, focusRequester, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The suspended marker is fetched but unused, since the body has no suspension point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume value carries a failure, before any focus request runs.
        ResultKt.throwOnFailure(o);
        if (this.enabled) {
            focusRequester.requestFocus();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope o, Continuation<? super Unit> continuation) {
        return ((PlayerLicenseFocusEffect) (Object) this.create(o, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
