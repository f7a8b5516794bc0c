package com.lorsatra.wplay.party.reserve.ui;

import lw.p_2;

/**
 * Recomposes the success icon with the size, color and flags captured at creation.
 */
public final class PartySuccessDialogRenderer implements p_2 {
    public final float size;
    /**
     * Packed color value as a long, passed through without change.
     */
    public final long color;
    public final int changed;

    public PartySuccessDialogRenderer(int changed, long color, float size) {
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0.p_2 composer = (d0.p_2) obj;
        int intValue = (Integer) obj2;
        return PartySuccessDialogKt.successIconRecompose(this.size, this.color, this.changed, composer, intValue);
    }
}
