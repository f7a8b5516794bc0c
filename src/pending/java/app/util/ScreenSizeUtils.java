/*
 * Compose helpers that read the current context and density from composition locals. They answer
 * screen-size questions and convert values to sp. Each function wraps its work in a replace group
 * on the given composer. The width check builds on the width-in-dp function.
 */
package app.util;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.passcode.ui.ViewUtil2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class ScreenSizeUtils {
    public static final int $stable = 0;
    public static final ScreenSizeUtils INSTANCE = new ScreenSizeUtils();

    public static final boolean isTablet(Composer $composer, int $changed) {
        $composer.startReplaceGroup(15280706);
        boolean z = ViewUtil2.isTablet($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        $composer.endReplaceGroup();
        return z;
    }

    public static final float getScreenWidthDp_chRvn1I(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1297215552);
        Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Divides the width in pixels by the density and rounds down to a whole dp. For example,
        // 1080 px at density 2.625 gives 411.43, stored as 411 dp.
        float fLoor = (float) Math.floor(ViewUtil2.getScreenWidthPixels(context) / $composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity());
        float dpConstructor_impl = Dp.constructor_impl((int) fLoor);
        $composer.endReplaceGroup();
        return dpConstructor_impl;
    }

    public static final float getScreenHeightDp_chRvn1I(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1263274857);
        Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        float fLoor = (float) Math.floor(ViewUtil2.getScreenHeightPixels(context) / $composer.consume(CompositionLocalsKt.getLocalDensity()).getDensity());
        float dpConstructor_impl = Dp.constructor_impl((int) fLoor);
        $composer.endReplaceGroup();
        return dpConstructor_impl;
    }

    public static final boolean isScreenWidthOverW720dp(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1231225188);
        int widthChanged = $changed & 14;
        float screenWidthDp = getScreenWidthDp_chRvn1I($composer, widthChanged);
        // The comparison includes 720 itself, so a 1440 px wide screen at density 2.0 counts as
        // over.
        boolean z = screenWidthDp >= 720.0f;
        $composer.endReplaceGroup();
        return z;
    }

    public static final long toSp_ybKWxLE(float $this$sp, Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1441176147);
        float fontScale = $composer.consume(CompositionLocalsKt.getLocalDensity()).getFontScale();
        // Dividing by the font scale cancels the user's text scaling. For example, 16 at font
        // scale 1.25 becomes 12.8 sp, which renders at the size 16 sp would at scale 1.
        long sp = TextUnitKt.getSp($this$sp / fontScale);
        $composer.endReplaceGroup();
        return sp;
    }
}
