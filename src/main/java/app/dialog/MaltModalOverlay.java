/*
 * Composable entry point that renders MaltModalContent with the given modifier, modal data and
 * three callbacks, adding Compose's change tracking. It packs one 3-bit slot per parameter into a
 * dirty mask, skips the body when nothing changed, and otherwise forwards the arguments with the
 * mask remapped. It then registers a ModalOverlayLambda so the runtime can call it again with the
 * same arguments.
 */
package app.dialog;

import kotlin.Unit;

import com.lorsatra.malt_android.component.modal.MaltModalData;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

public final class MaltModalOverlay {
    public static final void showModal(Modifier modifier, MaltModalData data, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onDismiss, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(15210813);
        // Bit 0 of defaults marks the modifier as omitted by the caller; bits 1 to 4 do the same
        // for the following parameters.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted parameter gets its slot filled with 6 (both bits), so the runtime never
            // asks whether it changed.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // When the caller left the slot empty, 4 records a changed modifier and 2 an unchanged
            // one.
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(data) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // Callbacks are compared by instance rather than by equals.
            dirty |= startRestartGroup.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 9363 selects bit 0 plus the low bit of each of the five slots; matching 9362 means bit 0
        // is clear and every slot reads unchanged.
        if ((dirty & 9363) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default is only applied inside the executed branch, so a skipped pass never
                // touches it.
                currentModifier = Modifier.Companion;
            }
            // MaltModalContent takes null as its fifth argument, so onDismiss is its sixth: bits
            // 1-12 pass through (8190), and onDismiss's bits 13-15 shift to 16-18 (458752); the
            // trailing 16 flags that fifth argument as defaulted.
            ButtonComponentsKt.MaltModalContent(currentModifier, data, onConfirm, onCancel, null, onDismiss, startRestartGroup, (dirty & 8190) | ((dirty << 3) & 458752), 16);
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The original changed and defaults values are captured, not the computed mask.
            endRestartGroup.updateScope(new ModalOverlayLambda(currentModifier, data, onConfirm, onCancel, onDismiss, changed, defaults, 1));
        }
    }
}
