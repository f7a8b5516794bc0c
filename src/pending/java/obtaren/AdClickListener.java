/*
 * Click handler for an ad in the interstitial sheet. When a navigator is present, it calls
 * trackEvent on sheet.h with an interstitial click from the feed entry. It then sets an
 * interstitial EntryPoint carrying the ad's unit id, and opens the navigator with the clicked
 * view's context.
 */
package obtaren;

import android.content.Context;
import android.view.View;

import com.zenvitec.selberen.benefit.presentation.interstitial.bi.InterstitialEventTracker;
import com.zenvitec.selberen.benefit.presentation.interstitial.sheet.InterstitialAdBottomSheet;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint;

/**
 * Tracks the click and opens the navigator with an interstitial entry point for the ad's unit.
 */
public final class AdClickListener implements View.OnClickListener {
    public final InterstitialAdBottomSheet sheet;
    public final SelbeRenNavigator navigator;
    public final NativeAd ad;

    public AdClickListener(InterstitialAdBottomSheet sheet, SelbeRenNavigator navigator, NativeAd ad) {
        this.sheet = sheet;
        this.navigator = navigator;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // With a null navigator the click is ignored completely, and no event is tracked either.
        if (navigator != null) {
            sheet.h.trackEvent(InterstitialEventTracker.EventType.INTERSTITIAL_CLICK, InterstitialEventTracker.EventName.FEED_ENTRY);
            // The entry point is set before open is called, so it carries this ad's unit id when
            // the navigator opens.
            navigator.setEntryPoint(new EntryPoint(EntryPoint.Type.INTERSTITIAL, ad.getUnitId()));
            navigator.open(context);
        }
    }
}
