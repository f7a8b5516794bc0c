/*
 * get() resolves the ApplicationScope CoroutineScope and passes it to the static provider, which
 * builds the manager through BillingModule.INSTANCE.provider. The resulting PurchasesUpdateManager
 * is the type that BillingClientFactory, BillingLauncherFactory and SubscriptionLauncherFactory
 * request through their handler fields.
 */
package app.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger provider for the singleton PurchasesUpdateManager. It depends only on the application-wide
 * CoroutineScope.
 */
@QualifierMetadata({"com.lorsatra.wplay.core.coroutines.ApplicationScope"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class PurchaseHandlerFactory implements Factory<PurchasesUpdateManager> {
    public final Provider<CoroutineScope> applicationScope;

    public PurchaseHandlerFactory(Provider<CoroutineScope> provider) {
        this.applicationScope = provider;
    }

    public static PurchaseHandlerFactory create(Provider<CoroutineScope> provider) {
        return new PurchaseHandlerFactory(provider);
    }

    // The name provider matches the module method it calls. checkNotNullFromProvides throws if
    // that method returns null.
    public static PurchasesUpdateManager provider(CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provider(coroutineScope));
    }

    @Override // javax.inject.Provider
    public PurchasesUpdateManager get() {
        // The scope is fetched on every get(); this factory keeps no instance itself.
        return provider(this.applicationScope.get());
    }
}
