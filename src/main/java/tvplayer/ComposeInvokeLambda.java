/*
 * Restart lambda for the SubtitleLayout composable. It stores every argument of one call, and when
 * Compose invokes it with a Composer, it calls SubtitleLayout again with the same values. The
 * integer second argument is unboxed but not used.
 */
package tvplayer;

import app.cue.CueProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda implements Function2 {
    public final CueProvider stateHolder;
    public final boolean enabled;
    public final CueProvider onClick;
    public final boolean selected;
    public final CueProvider leadingIcon;
    public final CueProvider trailingIcon;
    public final boolean checked;
    public final int changedFlags;

    public ComposeInvokeLambda(CueProvider stateHolder, boolean enabled, CueProvider onClick, boolean selected, CueProvider leadingIcon, CueProvider trailingIcon, boolean checked, int changedFlags) {
        this.stateHolder = stateHolder;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Sets bit 0 of the stored changed flags, the force bit, so the repeated call recomposes
        // instead of skipping; updateChangedFlags then normalizes the result.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubtitleUiKt.SubtitleLayout(this.stateHolder, this.enabled, this.onClick, this.selected, this.leadingIcon, this.trailingIcon, this.checked, composer, changed);
        return Unit.INSTANCE;
    }
}
