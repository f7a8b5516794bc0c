/*
 * Sets the dependency fields of a PopContentActivity from seven Dagger providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers then calls get() on every provider once, in declaration order, and passes each
 * value to the matching public static inject method. Those static methods take the activity and a
 * value, so one field can also be set without going through the providers. Three target fields
 * have names that differ from their providers: the unit id goes to unitId, the roulette game to
 * sdkFeedGame and the policy use case to familiesPolicyUseCase.
 */
package com.zenvitec.selberen.benefit.pop;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.pop.bi.PopEventTracker;
import com.zenvitec.selberen.benefit.pop.di.PopUnitId;
import com.zenvitec.selberen.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.selberen.benefit.pop.potto.PottoStateUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class PopContentActivity_MembersInjector implements MembersInjector<PopContentActivity> {
  public final Provider<PopConfig> popConfigProvider;

  public final Provider<PottoStateUseCase> pottoStateUseCaseProvider;

  public final Provider<PopEventTracker> popEventTrackerProvider;

  public final Provider<String> popUnitIdProvider;

  public final Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider;

  /**
   * Supplies the SdkFeedGame that injectBuzzRoulette writes into the activity's sdkFeedGame field.
   */
  public final Provider<SdkFeedGame> buzzRouletteProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public PopContentActivity_MembersInjector(Provider<PopConfig> popConfigProvider,
      Provider<PottoStateUseCase> pottoStateUseCaseProvider,
      Provider<PopEventTracker> popEventTrackerProvider, Provider<String> popUnitIdProvider,
      Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.popConfigProvider = popConfigProvider;
    this.pottoStateUseCaseProvider = pottoStateUseCaseProvider;
    this.popEventTrackerProvider = popEventTrackerProvider;
    this.popUnitIdProvider = popUnitIdProvider;
    this.overlayPermissionUseCaseProvider = overlayPermissionUseCaseProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  /**
   * Static factory with the same effect as the constructor; Dagger components obtain the injector
   * through it.
   */
  public static MembersInjector<PopContentActivity> create(Provider<PopConfig> popConfigProvider,
      Provider<PottoStateUseCase> pottoStateUseCaseProvider,
      Provider<PopEventTracker> popEventTrackerProvider, Provider<String> popUnitIdProvider,
      Provider<OverlayPermissionUseCase> overlayPermissionUseCaseProvider,
      Provider<SdkFeedGame> buzzRouletteProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new PopContentActivity_MembersInjector(popConfigProvider, pottoStateUseCaseProvider, popEventTrackerProvider, popUnitIdProvider, overlayPermissionUseCaseProvider, buzzRouletteProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  @Override
  public void injectMembers(PopContentActivity instance) {
    // Values are fetched only at this point, so a provider that is not scoped can hand each
    // injected activity its own new object.
    injectPopConfig(instance, popConfigProvider.get());
    injectPottoStateUseCase(instance, pottoStateUseCaseProvider.get());
    injectPopEventTracker(instance, popEventTrackerProvider.get());
    injectPopUnitId(instance, popUnitIdProvider.get());
    injectOverlayPermissionUseCase(instance, overlayPermissionUseCaseProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.popConfig")
  public static void injectPopConfig(PopContentActivity instance, PopConfig popConfig) {
    instance.popConfig = popConfig;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.pottoStateUseCase")
  public static void injectPottoStateUseCase(PopContentActivity instance,
      PottoStateUseCase pottoStateUseCase) {
    instance.pottoStateUseCase = pottoStateUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.popEventTracker")
  public static void injectPopEventTracker(PopContentActivity instance,
      PopEventTracker popEventTracker) {
    instance.popEventTracker = popEventTracker;
  }

  @PopUnitId
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.popUnitId")
  public static void injectPopUnitId(PopContentActivity instance, String popUnitId) {
    // The value is stored in the activity's unitId field, even though the field signature above
    // names popUnitId.
    instance.unitId = popUnitId;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.overlayPermissionUseCase")
  public static void injectOverlayPermissionUseCase(PopContentActivity instance,
      OverlayPermissionUseCase overlayPermissionUseCase) {
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.buzzRoulette")
  public static void injectBuzzRoulette(PopContentActivity instance, SdkFeedGame buzzRoulette) {
    // The value from buzzRouletteProvider is stored under the activity field name sdkFeedGame.
    instance.sdkFeedGame = buzzRoulette;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.PopContentActivity.isRestrictedByFamiliesPolicyUseCase")
  public static void injectIsRestrictedByFamiliesPolicyUseCase(PopContentActivity instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // The value is stored in familiesPolicyUseCase, a shorter name than the one in the field
    // signature.
    instance.familiesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
