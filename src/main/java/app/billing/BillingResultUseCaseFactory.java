/*
 * Dagger factory for BillingResultUseCase. It is built by
 * BillingModule.INSTANCE.provideBillingResultUseCase from four use cases:
 * RestoreInvoiceKeyUseCase, RefreshCashUseCase, ChargeCashUseCase and ConsumePurchaseUseCase. The
 * factory has no qualifiers. get() resolves the four providers in constructor order and passes
 * them on, and checkNotNullFromProvides throws if the module returns null.
 */
package app.billing;

import app.cash.usecase.ChargeCashUseCase;

import app.cash.usecase.RefreshCashUseCase;

import app.cash.usecase.RestoreInvoiceKeyUseCase;

import app.restore.ConsumePurchaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class BillingResultUseCaseFactory implements Factory<BillingResultUseCase> {
    /**
     * The field names do not follow the types. billingDataSource supplies
     * RestoreInvoiceKeyUseCase, purchaseCache supplies RefreshCashUseCase and receiptStore
     * supplies ChargeCashUseCase. Go by the types when rewiring.
     */
    public final Provider<RestoreInvoiceKeyUseCase> billingDataSource;
    public final Provider<ConsumePurchaseUseCase> consumeUseCase;
    public final Provider<RefreshCashUseCase> purchaseCache;
    public final Provider<ChargeCashUseCase> receiptStore;

    /**
     * The parameter order is RestoreInvoiceKey, RefreshCash, ChargeCash, ConsumePurchase.
     * create(), the static provider and get() all follow it, and Provider's invariant generics
     * make a swapped pair a compile error.
     */
    public BillingResultUseCaseFactory(Provider<RestoreInvoiceKeyUseCase> provider, Provider<RefreshCashUseCase> provider2, Provider<ChargeCashUseCase> provider3, Provider<ConsumePurchaseUseCase> provider4) {
        this.billingDataSource = provider;
        this.purchaseCache = provider2;
        this.receiptStore = provider3;
        this.consumeUseCase = provider4;
    }

    public static BillingResultUseCaseFactory create(Provider<RestoreInvoiceKeyUseCase> provider, Provider<RefreshCashUseCase> provider2, Provider<ChargeCashUseCase> provider3, Provider<ConsumePurchaseUseCase> provider4) {
        return new BillingResultUseCaseFactory(provider, provider2, provider3, provider4);
    }

    public static BillingResultUseCase provideBillingResultUseCase(RestoreInvoiceKeyUseCase restoreInvoiceKeyUseCase, RefreshCashUseCase refreshCashUseCase, ChargeCashUseCase chargeCashUseCase, ConsumePurchaseUseCase consumePurchaseUseCase) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingResultUseCase(restoreInvoiceKeyUseCase, refreshCashUseCase, chargeCashUseCase, consumePurchaseUseCase));
    }

    @Override // javax.inject.Provider
    public BillingResultUseCase get() {
        // Each get() resolves all four providers again; this factory keeps no instance between
        // calls.
        return provideBillingResultUseCase(this.billingDataSource.get(), this.purchaseCache.get(), this.receiptStore.get(), this.consumeUseCase.get());
    }
}
