package tv.cash;

import app.billing.BillingLauncher;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import Sv.a_2;

@QualifierMetadata({})
@DaggerGenerated
public final class BillingLauncherInjector implements MembersInjector<ChargingCashFragment> {
    public final a_2<BillingLauncher> billingLauncherProvider;

    public BillingLauncherInjector(a_2<BillingLauncher> billingLauncher) {
        this.billingLauncherProvider = billingLauncher;
    }

    public static MembersInjector<ChargingCashFragment> create(a_2<BillingLauncher> billingLauncher) {
        return new BillingLauncherInjector(billingLauncher);
    }

    @Override
    public void injectMembers(ChargingCashFragment chargingCashFragment) {
        // A fresh get() per injection, so scoping of BillingLauncher decides whether instances are
        // shared.
        injectBillingLauncher(chargingCashFragment, this.billingLauncherProvider.get());
    }

    // The annotation names the exact field written below, which therefore must stay reachable from
    // this package.
    @InjectedFieldSignature("com.lorsatra.tv.ui.cash.ChargingCashFragment.billingLauncher")
    public static void injectBillingLauncher(ChargingCashFragment chargingCashFragment, BillingLauncher billingLauncher) {
        chargingCashFragment.billingLauncher = billingLauncher;
    }
}
