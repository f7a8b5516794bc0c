package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;
import ui.NavigationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects the upgrade handler into the mobile upgrade fragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class TvMobileUpgradeMembersInjector implements MembersInjector<TvMobileUpgradeFragment> {
  public final Sv.a_2<NavigationHandler> tvUpgradeUseCaseProvider;

  public TvMobileUpgradeMembersInjector(Sv.a_2<NavigationHandler> tvUpgradeUseCaseProvider) {
    this.tvUpgradeUseCaseProvider = tvUpgradeUseCaseProvider;
  }

  public static MembersInjector<TvMobileUpgradeFragment> create(
      Sv.a_2<NavigationHandler> tvUpgradeUseCaseProvider) {
    return new TvMobileUpgradeMembersInjector(tvUpgradeUseCaseProvider);
  }

  @Override
  public void injectMembers(TvMobileUpgradeFragment instance) {
    // Resolves a new value from the provider for every injected instance.
    injectTvUpgradeUseCase(instance, tvUpgradeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment.tvUpgradeUseCase")
  public static void injectTvUpgradeUseCase(TvMobileUpgradeFragment instance,
      NavigationHandler tvUpgradeUseCase) {
    instance.tvUpgradeUseCase = tvUpgradeUseCase;
  }
}
