/*
 * Dagger factory for PurchaseRestoreUseCase. get() resolves six dependencies: BillingClient,
 * ConnectionController, BillingResultUseCase, RestoreInvoiceKeyUseCase, ConsumePurchaseUseCase,
 * and the CoroutineScope qualified as ApplicationScope. It passes them to
 * BillingModule.INSTANCE.providePurchaseRestoreUseCase, and checkNotNullFromProvides throws if the
 * module returns null. ApplicationScope is the only qualifier listed, so the scope must be the
 * application-wide binding.
 */
package app.billing;

import app.cash.usecase.RestoreInvoiceKeyUseCase;

import app.restore.ConsumePurchaseUseCase;

import app.restore.PurchaseRestoreUseCase;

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
public final class PurchaseRestoreUseCaseFactory implements Factory<PurchaseRestoreUseCase> {
    public final Provider<BillingClient> billingClient;
    public final Provider<ConnectionController> billingClientConnector;
    public final Provider<CoroutineScope> applicationScope;
    public final Provider<ConsumePurchaseUseCase> consumeUseCase;
    public final Provider<BillingResultUseCase> resultUseCase;
    // purchaseStore holds the RestoreInvoiceKeyUseCase provider, which is the fourth argument; the
    // field name does not follow the type.
    public final Provider<RestoreInvoiceKeyUseCase> purchaseStore;

    // The parameter order differs from the field declarations, with resultUseCase third here but
    // fifth among the fields. All six Provider types are distinct generic types, so passing them
    // in the wrong order fails to compile.
    public PurchaseRestoreUseCaseFactory(Provider<BillingClient> provider, Provider<ConnectionController> provider2, Provider<BillingResultUseCase> provider3, Provider<RestoreInvoiceKeyUseCase> provider4, Provider<ConsumePurchaseUseCase> provider5, Provider<CoroutineScope> provider6) {
        this.billingClient = provider;
        this.billingClientConnector = provider2;
        this.resultUseCase = provider3;
        this.purchaseStore = provider4;
        this.consumeUseCase = provider5;
        this.applicationScope = provider6;
    }

    public static PurchaseRestoreUseCaseFactory create(Provider<BillingClient> provider, Provider<ConnectionController> provider2, Provider<BillingResultUseCase> provider3, Provider<RestoreInvoiceKeyUseCase> provider4, Provider<ConsumePurchaseUseCase> provider5, Provider<CoroutineScope> provider6) {
        return new PurchaseRestoreUseCaseFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // The argument order mirrors BillingModule.providePurchaseRestoreUseCase. Changing that
    // signature means updating this method and get() together.
    public static PurchaseRestoreUseCase providePurchaseRestoreUseCase(BillingClient billingClient, ConnectionController connectionController, BillingResultUseCase billingResultUseCase, RestoreInvoiceKeyUseCase restoreInvoiceKeyUseCase, ConsumePurchaseUseCase consumePurchaseUseCase, CoroutineScope coroutineScope) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providePurchaseRestoreUseCase(billingClient, connectionController, billingResultUseCase, restoreInvoiceKeyUseCase, consumePurchaseUseCase, coroutineScope));
    }

    @Override // javax.inject.Provider
    public PurchaseRestoreUseCase get() {
        // Arguments are evaluated left to right, so the six providers are resolved in constructor
        // order on each call.
        return providePurchaseRestoreUseCase(this.billingClient.get(), this.billingClientConnector.get(), this.resultUseCase.get(), this.purchaseStore.get(), this.consumeUseCase.get(), this.applicationScope.get());
    }
}
