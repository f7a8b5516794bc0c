/*
 * Member injector that assigns a BillingLauncher from its provider to a ChargingCashFragment's
 * billingLauncher field. Each injectMembers call asks the provider again, so whether the instance
 * is shared depends on the provider's scope.
 */
package tv.cash;

import app.billing.BillingLauncher;

import com.lorsatra.tv.ui.cash.ChargingCashFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class BillingLauncherInjector implements MembersInjector<ChargingCashFragment> {
    public final Provider<BillingLauncher> billingLauncherProvider;

    public BillingLauncherInjector(Provider<BillingLauncher> billingLauncher) {
        this.billingLauncherProvider = billingLauncher;
    }

    // Factory method that wraps the provider; it creates a new injector on every call.
    public static MembersInjector<ChargingCashFragment> create(Provider<BillingLauncher> billingLauncher) {
        return new BillingLauncherInjector(billingLauncher);
    }

    @Override
    public void injectMembers(ChargingCashFragment chargingCashFragment) {
        // Gets a launcher from the provider at injection time, not when the injector is built.
        injectBillingLauncher(chargingCashFragment, this.billingLauncherProvider.get());
    }

    // The annotation names the exact field written, so it must match the fragment's field if that
    // field is renamed.
    @InjectedFieldSignature("com.lorsatra.tv.ui.cash.ChargingCashFragment.billingLauncher")
    public static void injectBillingLauncher(ChargingCashFragment chargingCashFragment, BillingLauncher billingLauncher) {
        chargingCashFragment.billingLauncher = billingLauncher;
    }
}
