/*
 * Sets the sales detail dialog fragment's salesNavigator field from a PurchaseNavigator provider.
 * injectMembers asks the provider each time it runs, and injectSalesNavigator does the bare
 * assignment, so code that already holds a navigator can inject it directly.
 */
package theater.sales;

import javax.inject.Provider;

import app.purchase2.PurchaseNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SalesNavigatorMembersInjector implements MembersInjector<TheaterSalesDetailDialogFragment> {
    public final Provider<PurchaseNavigator> salesNavigatorProvider;

    public SalesNavigatorMembersInjector(Provider<PurchaseNavigator> provider) {
        this.salesNavigatorProvider = provider;
    }

    public static MembersInjector<TheaterSalesDetailDialogFragment> create(Provider<PurchaseNavigator> provider) {
        return new SalesNavigatorMembersInjector(provider);
    }

    @Override
    public void injectMembers(TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment) {
        // The provider is read here, at injection time, not when the injector is created.
        injectSalesNavigator(theaterSalesDetailDialogFragment, this.salesNavigatorProvider.get());
    }

    @InjectedFieldSignature("com.lorsatra.theater.sales.TheaterSalesDetailDialogFragment.salesNavigator")
    public static void injectSalesNavigator(TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment, PurchaseNavigator purchaseNavigator) {
        // Writes the field directly, so the field must not be private and must be visible from
        // this package.
        theaterSalesDetailDialogFragment.salesNavigator = purchaseNavigator;
    }
}
