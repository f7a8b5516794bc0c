/*
 * Fills the one injected field of a TvEpisodeSaleFragment, salesNavigator, from a stored provider
 * of CashNavigator. The provider is read only when injectMembers runs, and the static setter can
 * also be called alone.
 */
package app.injection.tvepisodesale;

import javax.inject.Provider;

import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment;

import app.ui.menu.CashNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TvEpisodeSaleMembersInjector implements MembersInjector<TvEpisodeSaleFragment> {
  public final Provider<CashNavigator> salesNavigatorProvider;

  public TvEpisodeSaleMembersInjector(Provider<CashNavigator> salesNavigatorProvider) {
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  public static MembersInjector<TvEpisodeSaleFragment> create(
      Provider<CashNavigator> salesNavigatorProvider) {
    return new TvEpisodeSaleMembersInjector(salesNavigatorProvider);
  }

  @Override
  public void injectMembers(TvEpisodeSaleFragment instance) {
    // A fresh get happens on every injection, so whether fragments share a CashNavigator depends
    // on the provider.
    injectSalesNavigator(instance, salesNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment.salesNavigator")
  public static void injectSalesNavigator(TvEpisodeSaleFragment instance,
      CashNavigator salesNavigator) {
    // A direct write from another package, so TvEpisodeSaleFragment must declare salesNavigator
    // public.
    instance.salesNavigator = salesNavigator;
  }
}
