/*
 * One NumberPicker change listener class serves three pickers of a PartyTimePickerView. The kind
 * fixed at construction decides whether a value change goes to the noon, hour or minute handler,
 * and each handler receives the view, the picker and the old and new values.
 */
package com.lorsatra.wplay.party.reserve.ui;

import android.widget.NumberPicker;

public final class PartyTimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final PartyTimePickerView view;

    public PartyTimePickerValueListener(PartyTimePickerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        switch (this.kind) {
            case 0:
                PartyTimePickerView.onNoonPickerChanged(this.view, picker, oldVal, newVal);
                return;
            case 1:
                PartyTimePickerView.onHourPickerChanged(this.view, picker, oldVal, newVal);
                return;
            // Any kind other than 0 or 1, including a negative one, is handled as the minute
            // picker.
            default:
                PartyTimePickerView.onMinutePickerChanged(this.view, picker, oldVal, newVal);
                return;
        }
    }
}
