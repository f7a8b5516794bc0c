/*
 * Wraps one of three settings screens as a two-argument function taking a Composer and an Integer.
 * invoke picks the screen by kind and calls it with the stored bitmap and the stored flags, so one
 * class can be handed to code that needs to run any of these screens again. Only kind 0 and 1 are
 * matched exactly, and every other kind falls through to the notice screen.
 */
package app.screens;

import kotlin.Unit;

import android.graphics.Bitmap;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.faq.FaqScreenKtKt;
import app.faq.NoticeScreenKt;

import kotlin.jvm.functions.Function2;

public final class SettingComposableInvoker implements Function2 {
    /**
     * Changed-flag mask captured when the screen was first called and reused on each run.
     */
    public final int flags;
    public final int kind;
    public final Bitmap bitmap;

    public SettingComposableInvoker(Bitmap bitmap, int i, int i2) {
        this.kind = i2;
        this.bitmap = bitmap;
        this.flags = i;
    }

    // kind selects the screen: 0 coupon registration, 1 FAQ, otherwise notice
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // The lowest bit is set before updateChangedFlags adjusts the mask, so stored
                // flags of 0 become 1. Each of the other two cases repeats the same step.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CouponRegistrationScreenKt.CouponRegistrationView(this.bitmap, composer, i2);
                return Unit.INSTANCE;
            }
            case 1: {
                int i4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FaqScreenKtKt.FAQView(this.bitmap, composer, i4);
                return Unit.INSTANCE;
            }
            default: {
                int i6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NoticeScreenKt.NoticeView(this.bitmap, composer, i6);
                return Unit.INSTANCE;
            }
        }
    }
}
