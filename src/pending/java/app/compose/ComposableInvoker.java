/*
 * A function object that re-runs one of two passcode keyboard composables with arguments captured
 * at construction. classId picks the target: 0 calls BackspaceKey and any other value calls
 * ExitKey, each receiving the Composer passed as the first argument.
 */
package app.compose;

import app.list.detail.ContentEntityMapper;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    // Selects which composable this lambda invokes.
    public final int classId;
    public final Function0 callback;
    public final ContentEntityMapper content;
    public final int changed;
    public final Modifier modifier;

    /**
     * Stores the same five values for both targets, so one class serves either key.
     */
    public ComposableInvoker(Modifier modifier, Function0 function0, ContentEntityMapper contentEntityMapper, int changed, int classId) {
        this.classId = classId;
        this.modifier = modifier;
        this.callback = function0;
        this.content = contentEntityMapper;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the captured flags, e.g. 6 becomes 7, before
                // updateChangedFlags adjusts them for this call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasscodeKeyboardKt.BackspaceKey(this.modifier, this.callback, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any classId other than 0 lands here, including negative ones.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PasscodeKeyboardKt.ExitKey(this.modifier, this.callback, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
