/*
 * Compose restart callback that redraws SettingContentHeader with the title and subtitle resource
 * ids, changed flags and default mask captured at construction. Each invoke casts the first
 * argument to a Composer, unboxes and drops the second, and forwards the stored values.
 */
package app.preview;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingContentHeaderPreview implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;
    public final int subtitleRes;
    public final int titleRes;
    public final int defaultMask;

    public SettingContentHeaderPreview(int titleRes, int subtitleRes, int flags, int defaultMask) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.changedFlags = flags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changed).intValue();
        // The default mask passes through untouched, while bit 0 is set on the changed flags; for
        // example, flags 4 become updateChangedFlags(5).
        SettingContentKt.SettingContentHeader(this.titleRes, this.subtitleRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}
