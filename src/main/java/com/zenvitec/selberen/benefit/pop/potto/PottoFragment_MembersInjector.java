/*
 * Fills a PottoFragment's two fields from providers. create or the constructor stores a
 * PopEventTracker provider and a ViewModelProvider.Factory provider. injectMembers then pulls one
 * value from each and writes it straight into the fragment through the two static inject methods,
 * tracker first. Nothing is read back, so the fragment must not use either field before
 * injectMembers has run on it.
 */
package com.zenvitec.selberen.benefit.pop.potto;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PottoFragment_MembersInjector implements MembersInjector<PottoFragment> {
  public final Provider<PopEventTracker> popEventTrackerProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PottoFragment_MembersInjector(Provider<PopEventTracker> popEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.popEventTrackerProvider = popEventTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PottoFragment> create(
      Provider<PopEventTracker> popEventTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PottoFragment_MembersInjector(popEventTrackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PottoFragment instance) {
    // The providers are asked again on every call, so whether two fragments share one tracker
    // depends on the provider's scope, not on this class.
    injectPopEventTracker(instance, popEventTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.potto.PottoFragment.popEventTracker")
  public static void injectPopEventTracker(PottoFragment instance, PopEventTracker popEventTracker) {
    instance.popEventTracker = popEventTracker;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.potto.PottoFragment.viewModelFactory")
  public static void injectViewModelFactory(PottoFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
