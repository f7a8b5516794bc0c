/*
 * Fills the viewModelFactory field of a PointRedemptionHistoryFragment under Dagger's
 * MembersInjector contract. injectMembers takes a value from the held provider on every call and
 * passes it to the static setter, which writes the field directly.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PointRedemptionHistoryFragment_MembersInjector implements MembersInjector<PointRedemptionHistoryFragment> {
  public final Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider;

  public PointRedemptionHistoryFragment_MembersInjector(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointRedemptionHistoryFragment> create(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    return new PointRedemptionHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointRedemptionHistoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes. The assignment needs that field to
   * be visible from this package, so making it private would break the write.
   */
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(PointRedemptionHistoryFragment instance,
      PointRedemptionHistoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
