/*
 * Dagger factory for the ConnectionController binding. Its get() pulls a BillingClient from its
 * provider and hands it to BillingModule.INSTANCE.providerBillingClientConnector, which does the
 * building; a null result is rejected.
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

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class BillingClientConnectorFactory implements Factory<ConnectionController> {
    public final Provider<BillingClient> billingClient;

    public BillingClientConnectorFactory(Provider<BillingClient> provider) {
        this.billingClient = provider;
    }

    public static BillingClientConnectorFactory create(Provider<BillingClient> provider) {
        return new BillingClientConnectorFactory(provider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws if the module returns null, so a null
     * connector is never injected.
     */
    public static ConnectionController providerBillingClientConnector(BillingClient billingClient) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providerBillingClientConnector(billingClient));
    }

    @Override // javax.inject.Provider
    public ConnectionController get() {
        // This factory caches nothing: each get() asks the BillingClient provider again and calls
        // the module again.
        return providerBillingClientConnector(this.billingClient.get());
    }
}
