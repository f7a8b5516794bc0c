/*
 * Dagger factory for ConsumePurchaseUseCase. get() takes a BillingClient and a CoroutineDispatcher
 * from their providers, and BillingModule.INSTANCE.provideConsumePurchaseUseCase builds the use
 * case from them. A null result makes checkNotNullFromProvides throw. The QualifierMetadata lists
 * only the IoDispatcher qualifier, so the Dagger graph must offer a dispatcher bound under it.
 */
package app.billing;

import app.restore.ConsumePurchaseUseCase;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata({"com.lorsatra.wplay.core.coroutines.IoDispatcher"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class ConsumePurchaseUseCaseFactory implements Factory<ConsumePurchaseUseCase> {
    public final Provider<BillingClient> billingClient;
    // Resolved on every get() and passed to the module as the second argument, after the
    // BillingClient.
    public final Provider<CoroutineDispatcher> ioDispatcher;

    public ConsumePurchaseUseCaseFactory(Provider<BillingClient> provider, Provider<CoroutineDispatcher> provider2) {
        this.billingClient = provider;
        this.ioDispatcher = provider2;
    }

    public static ConsumePurchaseUseCaseFactory create(Provider<BillingClient> provider, Provider<CoroutineDispatcher> provider2) {
        return new ConsumePurchaseUseCaseFactory(provider, provider2);
    }

    // Plain static entry point: callers that already hold both dependencies can build the use case
    // without going through the providers.
    public static ConsumePurchaseUseCase provideConsumePurchaseUseCase(BillingClient billingClient, CoroutineDispatcher coroutineDispatcher) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideConsumePurchaseUseCase(billingClient, coroutineDispatcher));
    }

    @Override // javax.inject.Provider
    public ConsumePurchaseUseCase get() {
        return provideConsumePurchaseUseCase(this.billingClient.get(), this.ioDispatcher.get());
    }
}
