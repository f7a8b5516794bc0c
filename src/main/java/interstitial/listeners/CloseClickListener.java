/*
 * Click handler that closes the interstitial dialog by calling its finish method each time the
 * attached view is tapped.
 */
package interstitial.listeners;

import android.view.View;

import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog;

public final class CloseClickListener implements View.OnClickListener {

    public final InterstitialAdDialog dialog;

    public CloseClickListener(InterstitialAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.finish();
    }
}
