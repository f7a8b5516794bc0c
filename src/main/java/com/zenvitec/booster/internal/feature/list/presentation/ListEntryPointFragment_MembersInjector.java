/*
 * Fills the two injected fields of a ListEntryPointFragment, its view model factory and its image
 * loader, after the fragment has been created elsewhere. injectMembers takes one value from each
 * provider and writes it straight into the fragment. It does this through static setters that
 * callers may also use on their own.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
  // Resolved on each injectMembers call, so injecting the same fragment again replaces the factory
  // with whatever the provider now returns.
  public final Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ListEntryPointFragment_MembersInjector(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ListEntryPointFragment> create(
      Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ListEntryPointFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    // The view model factory is assigned before the image loader, so if the first provider throws,
    // the image loader is left unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment.viewModelFactory")
  public static void injectViewModelFactory(ListEntryPointFragment instance,
      ListEntryPointViewModelFactory viewModelFactory) {
    // Writes the field directly, which requires the field to stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment.imageLoader")
  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
