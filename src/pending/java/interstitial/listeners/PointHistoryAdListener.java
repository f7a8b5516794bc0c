/*
 * Native ad event listener that asks the dialog's ExtauthProviderManager for a point history
 * message for the ad after a participation, or after a click on an ad whose action type is for the
 * client. Impressions and reward events are ignored. Both paths do nothing while the dialog's z
 * field holds no manager.
 */
package interstitial.listeners;

import com.zenvitec.selberen.benefit.presentation.extauth.ExtauthProviderManager;
import com.zenvitec.selberen.benefit.presentation.interstitial.dialog.InterstitialAdDialog;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd;
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdEventListener;
import com.zenvitec.selberen.benefit.presentation.reward.RewardResult;

public final class PointHistoryAdListener implements NativeAdEventListener {

    public final InterstitialAdDialog dialog;

    public PointHistoryAdListener(InterstitialAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onImpressed(NativeAd ad) {
        // NOP
    }

    @Override
    public void onClicked(NativeAd ad) {
        // Clicks on ads of any other action type make no request.
        if (ad.getAd().isActionTypeForClient()) {
            ExtauthProviderManager manager = dialog.z;
            if (manager != null) {
                manager.requestPointHistoryMessage(dialog.b, ad.getAd());
            }
        }
    }

    @Override
    public void onRewardRequested(NativeAd ad) {
        // NOP
    }

    @Override
    public void onRewarded(NativeAd ad, RewardResult rewardResult) {
        // NOP
    }

    @Override
    public void onParticipated(NativeAd ad) {
        // Reading z once into a local keeps the null check and the call on the same reference.
        ExtauthProviderManager manager = dialog.z;
        if (manager != null) {
            manager.requestPointHistoryMessage(dialog.b, ad.getAd());
        }
    }
}
