/*
 * Writes an ElreRexActivityViewModelFactory into the viewModelFactory field of an existing
 * ElreRexActivity. injectMembers pulls one value from the provider and hands it to the static
 * setter.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the viewModelFactory field on an existing ElreRexActivity instead of building it, since
 * the activity itself is made by the platform.
 */
@QualifierMetadata
@DaggerGenerated
public final class ElreRexActivity_MembersInjector implements MembersInjector<ElreRexActivity> {
  /**
   * Read once per injectMembers call, so injecting the same activity twice replaces the field with
   * the provider's second value.
   */
  public final Provider<ElreRexActivityViewModelFactory> viewModelFactoryProvider;

  public ElreRexActivity_MembersInjector(
      Provider<ElreRexActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ElreRexActivity> create(
      Provider<ElreRexActivityViewModelFactory> viewModelFactoryProvider) {
    return new ElreRexActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ElreRexActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field this method assigns. The field must be visible from this
   * package for the direct assignment below to compile.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity.viewModelFactory")
  public static void injectViewModelFactory(ElreRexActivity instance,
      ElreRexActivityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
