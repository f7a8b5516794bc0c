/*
 * Click handler that, only when the dialog's u field is set, tracks a feed-entry interstitial
 * click and then opens u from the dialog with an INTERSTITIAL entry point carrying the dialog's s
 * field.
 */
package interstitial.listeners;

import android.view.View;

import com.zenvitec.selberen.benefit.presentation.interstitial.bi.InterstitialEventTracker;
import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog;
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint;

public final class EntryPointClickListener implements View.OnClickListener {

    public final InterstitialAdDialog dialog;

    public EntryPointClickListener(InterstitialAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With u null the tap is ignored completely, so no event is tracked either.
        if (dialog.u != null) {
            dialog.w.trackEvent(InterstitialEventTracker.EventType.INTERSTITIAL_CLICK, InterstitialEventTracker.EventName.FEED_ENTRY);

            dialog.u.setEntryPoint(new EntryPoint(EntryPoint.Type.INTERSTITIAL, dialog.s));
            dialog.u.open(dialog);
        }
    }
}
