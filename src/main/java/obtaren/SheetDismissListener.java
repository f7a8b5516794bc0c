/*
 * Click listener that calls finish() on the InterstitialAdBottomSheet it was built with. Any view
 * it is attached to closes that one sheet.
 */
package obtaren;

import android.view.View;

import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet;

/**
 * Finishes the sheet on click.
 */
public final class SheetDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction and never reassigned.
     */
    public final InterstitialAdBottomSheet sheet;

    public SheetDismissListener(InterstitialAdBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        sheet.finish();
    }
}
