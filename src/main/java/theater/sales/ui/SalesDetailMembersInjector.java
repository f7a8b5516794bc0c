/*
 * Injects the salesNavigator field of TheaterSalesDetailDialogFragment. Each injectMembers call
 * asks the stored provider for a CashNavigator and assigns the result through
 * injectSalesNavigator.
 */
package theater.sales.ui;

import app.ui.menu.CashNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SalesDetailMembersInjector implements MembersInjector<TheaterSalesDetailDialogFragment> {
  public final Provider<CashNavigator> salesNavigatorProvider;

  /**
   * Only stores the provider; no CashNavigator is created until injectMembers runs.
   */
  public SalesDetailMembersInjector(Provider<CashNavigator> salesNavigatorProvider) {
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  public static MembersInjector<TheaterSalesDetailDialogFragment> create(
      Provider<CashNavigator> salesNavigatorProvider) {
    return new SalesDetailMembersInjector(salesNavigatorProvider);
  }

  @Override
  public void injectMembers(TheaterSalesDetailDialogFragment instance) {
    injectSalesNavigator(instance, salesNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.tv.theater.sales.TheaterSalesDetailDialogFragment.salesNavigator")
  public static void injectSalesNavigator(TheaterSalesDetailDialogFragment instance,
      CashNavigator salesNavigator) {
    // The assignment is direct, so the fragment's salesNavigator field must not be private.
    instance.salesNavigator = salesNavigator;
  }
}
