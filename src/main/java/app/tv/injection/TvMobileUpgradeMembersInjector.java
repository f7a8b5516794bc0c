/*
 * Dagger members injector for TvMobileUpgradeFragment that writes a NavigationHandler from its
 * provider into the fragment's tvUpgradeUseCase field. The static create factory and setter let
 * other Dagger code build the injector or set the field directly.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;
import ui.NavigationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvMobileUpgradeMembersInjector implements MembersInjector<TvMobileUpgradeFragment> {
  public final javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider;

  public TvMobileUpgradeMembersInjector(javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider) {
    this.tvUpgradeUseCaseProvider = tvUpgradeUseCaseProvider;
  }

  public static MembersInjector<TvMobileUpgradeFragment> create(
      javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider) {
    return new TvMobileUpgradeMembersInjector(tvUpgradeUseCaseProvider);
  }

  @Override
  public void injectMembers(TvMobileUpgradeFragment instance) {
    // The value is taken from the provider on each injection, so its binding scope decides
    // sharing.
    injectTvUpgradeUseCase(instance, tvUpgradeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment.tvUpgradeUseCase")
  public static void injectTvUpgradeUseCase(TvMobileUpgradeFragment instance,
      NavigationHandler tvUpgradeUseCase) {
    instance.tvUpgradeUseCase = tvUpgradeUseCase;
  }
}
