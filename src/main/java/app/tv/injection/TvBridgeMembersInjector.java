/*
 * Dagger members injector for TvBridgeFragment that keeps one provider for each injected field. On
 * injectMembers it takes a value from each provider and writes it into the matching field of the
 * fragment. The static create factory builds the injector, and the two static setters let other
 * Dagger code set a single field without it.
 */
package app.tv.injection;

import app.onboard.usecase.UserSessionNavigator;
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;
import ui.NavigationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvBridgeMembersInjector implements MembersInjector<TvBridgeFragment> {
  public final javax.inject.Provider<UserSessionNavigator> userSessionNavigatorProvider;

  public final javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider;

  public TvBridgeMembersInjector(javax.inject.Provider<UserSessionNavigator> userSessionNavigatorProvider,
      javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider) {
    this.userSessionNavigatorProvider = userSessionNavigatorProvider;
    this.tvUpgradeUseCaseProvider = tvUpgradeUseCaseProvider;
  }

  public static MembersInjector<TvBridgeFragment> create(
      javax.inject.Provider<UserSessionNavigator> userSessionNavigatorProvider,
      javax.inject.Provider<NavigationHandler> tvUpgradeUseCaseProvider) {
    return new TvBridgeMembersInjector(userSessionNavigatorProvider, tvUpgradeUseCaseProvider);
  }

  @Override
  public void injectMembers(TvBridgeFragment instance) {
    // Fields are set in this order, userSessionNavigator first. Each get call happens at injection
    // time, so the provider's binding scope decides whether fragments share an instance.
    injectUserSessionNavigator(instance, userSessionNavigatorProvider.get());
    injectGetTvUpgradeUseCase(instance, tvUpgradeUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvBridgeFragment.userSessionNavigator")
  public static void injectUserSessionNavigator(TvBridgeFragment instance,
      UserSessionNavigator userSessionNavigator) {
    instance.userSessionNavigator = userSessionNavigator;
  }

  /**
   * The field named getTvUpgradeUseCase receives the NavigationHandler supplied by
   * tvUpgradeUseCaseProvider.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvBridgeFragment.getTvUpgradeUseCase")
  public static void injectGetTvUpgradeUseCase(TvBridgeFragment instance,
      NavigationHandler getTvUpgradeUseCase) {
    instance.getTvUpgradeUseCase = getTvUpgradeUseCase;
  }
}
