/*
 * Captures every argument of one screen call so that Compose can run the call again later by
 * invoking this object with a Composer and an Integer. The constructor used decides kind, and
 * invoke switches on kind to pick the screen function and the cast applied to payload. Both
 * branches refresh the stored change masks through updateChangedFlags before forwarding all the
 * stored fields, and both return Unit.
 */
package app.checkpassword;

import kotlin.Unit;

import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import app.passcode2.CheckProfilePasscodeScreenKt;

import ui.error2.SimpleExceptionDialogModel;

/**
 * A single function class that renders one of two screens. In kind 0, payload is a Function0
 * and CheckPasswordScreen is drawn. In kind 1, payload is a ProfileItemModel and
 * CheckProfilePasscodeScreen is drawn.
 */
public final class ProfileItemComposable implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final SimpleExceptionDialogModel style;
    /**
     * Typed as Object because it holds a Function0 for kind 0 and a ProfileItemModel for kind 1;
     * invoke casts it back to match kind.
     */
    public final Object payload;
    public final boolean checked;
    public final String title;
    public final String subtitle;
    public final Function1 trailing;
    public final Function0 onAction;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    /**
     * changed, changed2 and defaults are the Compose bit masks for the screen call; invoke
     * refreshes the first two through updateChangedFlags and passes defaults on unchanged.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

    /**
     * Parameter order follows CheckPasswordScreen, with title fourth and the Function0 payload
     * after onConfirm.
     */
    public ProfileItemComposable(androidx.compose.ui.Modifier modifier, boolean selected, SimpleExceptionDialogModel style, String title, boolean checked, String subtitle, Function1 trailing, Function0 onAction, Function0 onCancel, Function0 onConfirm, Function0 payload, int changed, int changed2, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.selected = selected;
        this.style = style;
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.payload = payload;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
    /**
     * Parameter order follows CheckProfilePasscodeScreen, with the ProfileItemModel fourth where
     * the other constructor takes title.
     */
    public ProfileItemComposable(androidx.compose.ui.Modifier modifier, boolean selected, SimpleExceptionDialogModel style, ProfileItemModel payload, boolean checked, String title, String subtitle, Function1 trailing, Function0 onAction, Function0 onCancel, Function0 onConfirm, int changed, int changed2, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.selected = selected;
        this.style = style;
        this.payload = payload;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }
    @Override
    public final Object invoke(Object composer, Object obj2) {
        int kind = this.kind;
        Composer typedComposer = (Composer) composer;
        // Every kind other than 0 falls to the default branch, and its cast to ProfileItemModel
        // relies on kind 1 being set only by the second constructor.
        switch (kind) {
            case 0: {
                ((Integer) obj2).intValue();
                // Only the first mask gets its lowest bit set before updating; a stored changed of
                // 6 becomes 7 here, while changed2 goes through as it is.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // Payload is cast to Function0 and passed as the last screen argument, after
                // onConfirm.
                CheckPasswordScreenKt.CheckPasswordScreen(modifier, selected, style, title, checked, subtitle, trailing, onAction, onCancel, onConfirm, (Function0) this.payload, typedComposer, updateChangedFlags, updateChangedFlags1, defaults);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                // Here payload is cast to ProfileItemModel and passed fourth, with title and
                // subtitle moved after checked.
                CheckProfilePasscodeScreenKt.CheckProfilePasscodeScreen(modifier, selected, style, (ProfileItemModel) this.payload, checked, title, subtitle, trailing, onAction, onCancel, onConfirm, typedComposer, updateChangedFlags, updateChangedFlags1, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
