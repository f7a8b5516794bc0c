package app.preview;

import Uv.C_2;

import d0.a1_2;

/**
 * Re-invokes the setting header with the same title, subtitle and default mask when the
 * composition restarts this scope.
 */
public final class SettingContentHeaderPreview implements lw.p_2 {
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
        d0.p_2 composer = (d0.p_2) composerArg;
        ((Integer) changed).intValue();
        // Bit 1 is ORed into the saved flags so the header recomposes; the default mask passes
        // through untouched, keeping the same parameters defaulted.
        SettingContentKt.SettingContentHeader(this.titleRes, this.subtitleRes, composer, a1_2.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
        return C_2.INSTANCE;
    }
}
