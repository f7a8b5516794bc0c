/*
 * Puts a ViewModelFactory into an ExternalAuthFragment's viewModelFactory field. injectMembers
 * fetches the factory from the Provider that create or the constructor stored, then hands it to
 * injectViewModelFactory, which writes the field directly.
 */
package com.zenvitec.selberen.benefit.extauth.presentation.view;

import com.zenvitec.dagger.base.ViewModelFactory;
import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthFragment_MembersInjector implements MembersInjector<ExternalAuthFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ExternalAuthFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ExternalAuthFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ExternalAuthFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ExternalAuthFragment instance) {
    // Calls get() again on every injection, so injecting twice may store a different factory,
    // depending on how the Provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.view.ExternalAuthFragment.viewModelFactory")
  public static void injectViewModelFactory(ExternalAuthFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
