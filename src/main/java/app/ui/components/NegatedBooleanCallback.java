/*
 * Zero-argument callback that hands the inverse of a stored boolean to a Function1 when invoked,
 * for example flipping a checkbox state.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NegatedBooleanCallback implements Function0 {
    public final int variant;
    public final Function1<? super Boolean, Unit> callback;
    /**
     * The value captured at construction; later calls to invoke always send its inverse. For
     * example, true sends false.
     */
    public final boolean value;

    public NegatedBooleanCallback(int variant, boolean value, Function1<? super Boolean, Unit> callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Every variant passes the negated value to the callback
        switch (this.variant) {
            case 0: {
                boolean negated = !this.value;
                this.callback.invoke(negated);
                return Unit.INSTANCE;
            }
            default: {
                boolean negated = !this.value;
                this.callback.invoke(negated);
                return Unit.INSTANCE;
            }
        }
    }
}
