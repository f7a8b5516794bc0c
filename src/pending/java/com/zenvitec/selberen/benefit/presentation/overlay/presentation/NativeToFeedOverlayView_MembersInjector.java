/*
 * Fills the injectable members of an existing NativeToFeedOverlayView. The caller creates the view
 * first and then calls injectMembers, which pulls one value from each of three providers and
 * writes it in. The unit id and view model are assigned straight to fields, while the navigator
 * goes through a setter.
 */
package com.zenvitec.selberen.benefit.presentation.overlay.presentation;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.presentation.di.NativeUnitId;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class NativeToFeedOverlayView_MembersInjector implements MembersInjector<NativeToFeedOverlayView> {
  public final Provider<String> unitIdProvider;

  public final Provider<NativeToFeedOverlayViewModel> viewModelProvider;

  public final Provider<SelbeRenNavigator> navigatorProvider;

  public NativeToFeedOverlayView_MembersInjector(Provider<String> unitIdProvider,
      Provider<NativeToFeedOverlayViewModel> viewModelProvider,
      Provider<SelbeRenNavigator> navigatorProvider) {
    this.unitIdProvider = unitIdProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NativeToFeedOverlayView> create(
      Provider<String> unitIdProvider, Provider<NativeToFeedOverlayViewModel> viewModelProvider,
      Provider<SelbeRenNavigator> navigatorProvider) {
    return new NativeToFeedOverlayView_MembersInjector(unitIdProvider, viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NativeToFeedOverlayView instance) {
    // Order is unit id, then view model, then navigator. Each call asks the providers again, so
    // injecting the same view twice replaces all three values.
    injectNativeUnitId(instance, unitIdProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSetSelbeRenNavigator$selberen_benefit_native_release(instance, navigatorProvider.get());
  }

  /**
   * The NativeUnitId qualifier marks which String binding fills this field. The signature
   * annotation records the target field by its fully qualified name.
   */
  @NativeUnitId
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.overlay.presentation.NativeToFeedOverlayView.nativeUnitId")
  public static void injectNativeUnitId(NativeToFeedOverlayView instance,
      String nativeUnitId) {
    // Direct field assignment means the view's nativeUnitId field must be reachable from this
    // package.
    instance.nativeUnitId = nativeUnitId;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.overlay.presentation.NativeToFeedOverlayView.viewModel")
  public static void injectViewModel(NativeToFeedOverlayView instance,
      NativeToFeedOverlayViewModel viewModel) {
    // Replaces any view model the view already holds with the one from the provider.
    instance.viewModel = viewModel;
  }

  public static void injectSetSelbeRenNavigator$selberen_benefit_native_release(
      NativeToFeedOverlayView instance, SelbeRenNavigator navigator) {
    // Unlike the two fields above, the navigator is set through the view's setter method, so any
    // logic in that setter runs during injection.
    instance.setSelbeRenNavigator$selberen_benefit_native_release(navigator);
  }
}
