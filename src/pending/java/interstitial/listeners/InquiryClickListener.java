/*
 * Click handler that asks InquiryManager to show the inquiry page on every tap, passing the dialog
 * itself as the first argument and its s field as the second.
 */
package interstitial.listeners;

import android.view.View;

import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog;
import com.zenvitec.selberen.benefit.util.InquiryManager;

public final class InquiryClickListener implements View.OnClickListener {

    public final InterstitialAdDialog dialog;

    public InquiryClickListener(InterstitialAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        InquiryManager.showInquiryPage(dialog, dialog.s);
    }
}
