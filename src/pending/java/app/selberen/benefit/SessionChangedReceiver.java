/*
 * Handles a single session-changed broadcast. It runs getBannerAppKeyToSecret on benefit's d on
 * the io scheduler and delivers results on the main thread to CallbackDispatcher type 13, with
 * errors logged by CallbackConsumer type 0. It then calls initPrivacyPolicyUiState on c and
 * unregisters itself.
 */
package app.selberen.benefit;

import player.ping.CallbackDispatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenvitec.selberen.benefit.SelbeRenBenefit;

public final class SessionChangedReceiver extends BroadcastReceiver {
    public final SelbeRenBenefit benefit;

    public SessionChangedReceiver(SelbeRenBenefit selbeRenBenefit) {
        this.benefit = selbeRenBenefit;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SelbeRenBenefit selbeRenBenefit = this.benefit;
        selbeRenBenefit.d.getBannerAppKeyToSecret().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(context, 13), new CallbackConsumer(0));
        // This runs right away and does not wait for the asynchronous fetch above to finish.
        selbeRenBenefit.c.initPrivacyPolicyUiState();
        SelbeRenBenefit.unregisterSessionChangedBroadcastReceiver(this);
    }
}
