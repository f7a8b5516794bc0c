/*
 * Dagger factory for the BillingClient binding. BillingModule.INSTANCE.provideBillingClient builds
 * it from a Context and the PurchasesUpdateManager. The QualifierMetadata marks the Context as the
 * application context. get() resolves both providers and passes them to the static method, which
 * throws on a null result.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class BillingClientFactory implements Factory<BillingClient> {
    public final Provider<Context> context;
    // Supplies the PurchasesUpdateManager that goes to the module as the second argument, next to
    // the Context.
    public final Provider<PurchasesUpdateManager> handler;

    public BillingClientFactory(Provider<Context> context, Provider<PurchasesUpdateManager> provider) {
        this.context = context;
        this.handler = provider;
    }

    public static BillingClientFactory create(Provider<Context> context, Provider<PurchasesUpdateManager> provider) {
        return new BillingClientFactory(context, provider);
    }

    // The null check runs after the module returns, so a null client fails here rather than at a
    // later call site.
    public static BillingClient provideBillingClient(Context context, PurchasesUpdateManager userLocalDataSource) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingClient(context, userLocalDataSource));
    }

    @Override // javax.inject.Provider
    public BillingClient get() {
        return provideBillingClient(this.context.get(), this.handler.get());
    }
}
