/*
 * Holds the size, color and changed values needed to draw the success icon again. Each invoke
 * passes them, with the Composer and int it receives, to successIconRecompose.
 */
package com.lorsatra.wplay.party.reserve.ui;

import kotlin.jvm.functions.Function2;

public final class PartySuccessDialogRenderer implements Function2 {
    public final float size;
    public final long color;
    public final int changed;

    /**
     * The constructor takes (changed, color, size), the reverse of the order in which invoke
     * passes them to successIconRecompose.
     */
    public PartySuccessDialogRenderer(int changed, long color, float size) {
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        return PartySuccessDialogKt.successIconRecompose(this.size, this.color, this.changed, composer, intValue);
    }
}
