/*
 * No-argument function over one int that either tests a count (case 0) or checks whether the value
 * is a password keyboard type.
 */
package com.lorsatra.wplay.party.detail;

import androidx.compose.ui.text.input.KeyboardType;

import kotlin.jvm.functions.Function0;

public final class HeaderSupplier implements Function0 {
    public final int caseIndex;
    public final int value;

    /**
     * Argument order is swapped against the fields: the first int is the value and the second is
     * the case index.
     */
    public HeaderSupplier(int i, int i2) {
        this.caseIndex = i2;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return PartyDetailHeaderKt.isPositiveCount(this.value);
            default:
                return KeyboardType.equals_impl0(this.value, KeyboardType.Companion.getPassword_PjHm6EE()) || KeyboardType.equals_impl0(this.value, KeyboardType.Companion.getNumberPassword_PjHm6EE());
        }
    }
}
