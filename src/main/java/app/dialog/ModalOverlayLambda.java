package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorsatra.malt_android.component.modal.MaltModalData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MaltModalOverlay.showModal: re-invokes it with the captured arguments and the
 * caller's changed and defaults values. variant is the kind the caller passes (1, showModal); the
 * tree has no other kind of this lambda.
 */
public final class ModalOverlayLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final MaltModalData data;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onDismiss;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ModalOverlayLambda(Modifier modifier, MaltModalData data, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss, int changed, int defaults, int variant) {
        this.modifier = modifier;
        this.data = data;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // "| 1" sets bit 0 so the re-invoked call is forced to run.
        MaltModalOverlay.showModal(modifier, data, onConfirm, onCancel, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
