/*
 * Dagger factory for BillingLauncher, the binding with the most dependencies in this package.
 * get() resolves eight providers: Context, BillingClient, ConnectionController,
 * PurchasesUpdateManager, BillingResultUseCase, GetInvoiceUseCase, CoroutineScope and
 * CashEventController. It passes them to BillingModule.INSTANCE.provideBillingLauncher, and a null
 * result makes checkNotNullFromProvides throw. The QualifierMetadata names two qualifiers, the
 * application Context and the ApplicationScope coroutine scope, so those two dependencies are the
 * qualified bindings, not arbitrary instances of their types.
 */
package app.billing;

import android.content.Context;

import billing.CashEventController;
import billing.api.ConnectionController;

import app.cash.usecase.GetInvoiceUseCase;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.lorsatra.wplay.core.coroutines.ApplicationScope"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class BillingLauncherFactory implements Factory<BillingLauncher> {
    public final Provider<BillingClient> billingClient;
    public final Provider<ConnectionController> billingClientConnector;
    public final Provider<Context> context;
    public final Provider<PurchasesUpdateManager> handler;
    public final Provider<CoroutineScope> applicationScope;
    // Holds the CashEventController provider; its value is passed last, in the argument the static
    // method calls isShouldShowTheaterUseCase.
    public final Provider<CashEventController> config;
    public final Provider<BillingResultUseCase> resultUseCase;
    public final Provider<GetInvoiceUseCase> store;

    // Parameters run in a different order from the field declarations: Context comes first here,
    // BillingClient first among the fields. Because Provider types are generic and invariant,
    // passing two of these providers in the wrong order fails to compile instead of miswiring them
    // silently.
    public BillingLauncherFactory(Provider<Context> provider, Provider<BillingClient> provider2, Provider<ConnectionController> provider3, Provider<PurchasesUpdateManager> provider4, Provider<BillingResultUseCase> provider5, Provider<GetInvoiceUseCase> provider6, Provider<CoroutineScope> provider7, Provider<CashEventController> provider8) {
        this.context = provider;
        this.billingClient = provider2;
        this.billingClientConnector = provider3;
        this.handler = provider4;
        this.resultUseCase = provider5;
        this.store = provider6;
        this.applicationScope = provider7;
        this.config = provider8;
    }

    public static BillingLauncherFactory create(Provider<Context> provider, Provider<BillingClient> provider2, Provider<ConnectionController> provider3, Provider<PurchasesUpdateManager> provider4, Provider<BillingResultUseCase> provider5, Provider<GetInvoiceUseCase> provider6, Provider<CoroutineScope> provider7, Provider<CashEventController> provider8) {
        return new BillingLauncherFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    // This argument order is the one BillingModule.provideBillingLauncher expects. If the module
    // signature changes, this method and get() must change with it.
    public static BillingLauncher provideBillingLauncher(Context context, BillingClient billingClient, ConnectionController connectionController, PurchasesUpdateManager userLocalDataSource, BillingResultUseCase billingResultUseCase, GetInvoiceUseCase getInvoiceUseCase, CoroutineScope coroutineScope, CashEventController isShouldShowTheaterUseCase) {
        return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideBillingLauncher(context, billingClient, connectionController, userLocalDataSource, billingResultUseCase, getInvoiceUseCase, coroutineScope, isShouldShowTheaterUseCase));
    }

    @Override // javax.inject.Provider
    public BillingLauncher get() {
        // Java evaluates arguments left to right, so the dependencies are resolved in
        // constructor-parameter order, from Context through CashEventController, on each call.
        return provideBillingLauncher(this.context.get(), this.billingClient.get(), this.billingClientConnector.get(), this.handler.get(), this.resultUseCase.get(), this.store.get(), this.applicationScope.get(), this.config.get());
    }
}
