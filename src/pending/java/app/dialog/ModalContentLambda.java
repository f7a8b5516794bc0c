/*
 * Restart callback for two composables, chosen by variant: 0 redraws modalImage and any other
 * value modalLabel, each with the captured modifier, text and resource id. Compose calls invoke
 * with a composer and a flags value.
 */
package app.dialog;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    /**
     * Fixed at construction; it alone decides which composable invoke calls.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Integer resourceId;
    public final int changed;

    public ModalContentLambda(Modifier modifier, String text, Integer resourceId, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.resourceId = resourceId;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0: {
                // ORs 1 into the captured flags, setting bit 0, the bit the overlay's skip test
                // requires to be clear.
                ButtonComponentsKt.modalImage(this.modifier, this.text, this.resourceId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ButtonComponentsKt.modalLabel(this.modifier, this.text, this.resourceId, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
