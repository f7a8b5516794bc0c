/*
 * Fills the viewModel field of a FeedPromotionView that already exists. injectMembers takes one
 * view model from viewModelProvider per call and assigns it through injectViewModel.
 * injectViewModel writes the field directly, so that field must stay non-private and non-final for
 * this assignment to compile.
 */
package com.zenvitec.selberen.benefit.presentation.feed.entrypoint;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FeedPromotionView_MembersInjector implements MembersInjector<FeedPromotionView> {
  public final Provider<FeedPromotionViewModel> viewModelProvider;

  public FeedPromotionView_MembersInjector(Provider<FeedPromotionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FeedPromotionView> create(
      Provider<FeedPromotionViewModel> viewModelProvider) {
    return new FeedPromotionView_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(FeedPromotionView instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionView.viewModel")
  public static void injectViewModel(FeedPromotionView instance, FeedPromotionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
