/*
 * Fills the viewModelFactory field of a MyRewardsFragment under Dagger's MembersInjector contract.
 * injectMembers reads the held provider once per call and hands the value to the static setter,
 * which assigns the field directly. The setter can also be called alone.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  public final Provider<MyRewardsViewModelFactory> viewModelFactoryProvider;

  public MyRewardsFragment_MembersInjector(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    return new MyRewardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    // Calling injectMembers again on the same fragment overwrites the field with whatever the
    // provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment.viewModelFactory")
  public static void injectViewModelFactory(MyRewardsFragment instance,
      MyRewardsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
