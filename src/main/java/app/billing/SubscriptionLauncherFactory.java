/*
 * Dagger factory for SubscriptionLauncher. get() resolves a BillingClient, a ConnectionController,
 * the PurchasesUpdateManager and the ApplicationScope CoroutineScope, and passes them to
 * BillingModule.INSTANCE.provideSubscriptionLauncher. A null result makes checkNotNullFromProvides
 * throw. The QualifierMetadata lists only ApplicationScope, so the scope must be the
 * application-wide binding, not any CoroutineScope.
 */
package app.billing;

import billing.api.ConnectionController;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({"com.lorsatra.wplay.core.coroutines.ApplicationScope"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class SubscriptionLauncherFactory implements Factory<SubscriptionLauncher> {
    public final Provider<BillingClient> billingClient;
    public final Provider<ConnectionController> billingClientConnector;
    public final Provider<CoroutineScope> applicationScope;
    // Supplies the PurchasesUpdateManager, passed third to the module; the static method names
    // this parameter userLocalDataSource.
    public final Provider<PurchasesUpdateManager> handler;

    // The parameter order here differs from the field declarations. create(),
    // provideSubscriptionLauncher and get() use this order, and invariant Provider generics turn a
    // swapped argument into a compile error.
    public SubscriptionLauncherFactory(Provider<BillingClient> provider, Provider<ConnectionController> provider2, Provider<PurchasesUpdateManager> provider3, Provider<CoroutineScope> provider4) {
        this.billingClient = provider;
        this.billingClientConnector = provider2;
        this.handler = provider3;
        this.applicationScope = provider4;
    }

    public static SubscriptionLauncherFactory create(Provider<BillingClient> provider, Provider<ConnectionController> provider2, Provider<PurchasesUpdateManager> provider3, Provider<CoroutineScope> provider4) {
        return new SubscriptionLauncherFactory(provider, provider2, provider3, provider4);
    }

    public static SubscriptionLauncher provideSubscriptionLauncher(BillingClient billingClient, ConnectionController connectionController, PurchasesUpdateManager userLocalDataSource, CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideSubscriptionLauncher(billingClient, connectionController, userLocalDataSource, coroutineScope));
    }

    @Override // javax.inject.Provider
    public SubscriptionLauncher get() {
        // Each call resolves all four providers in argument order; this factory stores no launcher
        // itself.
        return provideSubscriptionLauncher(this.billingClient.get(), this.billingClientConnector.get(), this.handler.get(), this.applicationScope.get());
    }
}
