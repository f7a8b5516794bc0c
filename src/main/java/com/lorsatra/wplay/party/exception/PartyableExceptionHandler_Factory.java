/*
 * Assembles PartyableExceptionHandler from four dependencies: a dialog host, the exception stats
 * controller, a promotion eligibility checker and a purchase navigator. The factory stores a
 * Provider for each. get resolves all four and hands them to newInstance, which calls the
 * handler's constructor. The static create and the public constructor are equivalent ways to
 * obtain the factory.
 */
package com.lorsatra.wplay.party.exception;

import app.player.usecase.PromotionEligibilityChecker;

import app.resources7.DialogHost;

import app.purchase2.PurchaseNavigator;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyableExceptionHandler_Factory implements Factory<PartyableExceptionHandler> {
  private final Provider<DialogHost> dialogControllerProvider;

  private final Provider<PartyableExceptionStatsController> partyableExceptionStatsControllerProvider;

  private final Provider<PromotionEligibilityChecker> isUserPromotionApplicableUseCaseProvider;

  private final Provider<PurchaseNavigator> salesNavigatorProvider;

  public PartyableExceptionHandler_Factory(Provider<DialogHost> dialogControllerProvider,
      Provider<PartyableExceptionStatsController> partyableExceptionStatsControllerProvider,
      Provider<PromotionEligibilityChecker> isUserPromotionApplicableUseCaseProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    this.dialogControllerProvider = dialogControllerProvider;
    this.partyableExceptionStatsControllerProvider = partyableExceptionStatsControllerProvider;
    this.isUserPromotionApplicableUseCaseProvider = isUserPromotionApplicableUseCaseProvider;
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  @Override
  public PartyableExceptionHandler get() {
    // The providers are resolved in constructor-argument order on each call, and every call builds
    // a new handler; whether the dependencies themselves are new depends on their own providers.
    // If any provider throws, no handler is built.
    return newInstance(dialogControllerProvider.get(), partyableExceptionStatsControllerProvider.get(), isUserPromotionApplicableUseCaseProvider.get(), salesNavigatorProvider.get());
  }

  public static PartyableExceptionHandler_Factory create(
      Provider<DialogHost> dialogControllerProvider,
      Provider<PartyableExceptionStatsController> partyableExceptionStatsControllerProvider,
      Provider<PromotionEligibilityChecker> isUserPromotionApplicableUseCaseProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    return new PartyableExceptionHandler_Factory(dialogControllerProvider, partyableExceptionStatsControllerProvider, isUserPromotionApplicableUseCaseProvider, salesNavigatorProvider);
  }

  /**
   * Lets callers pass dependencies they already hold, with no providers involved; the arguments go
   * straight to the constructor in the same order.
   */
  public static PartyableExceptionHandler newInstance(DialogHost dialogController,
      PartyableExceptionStatsController partyableExceptionStatsController,
      PromotionEligibilityChecker isUserPromotionApplicableUseCase,
      PurchaseNavigator salesNavigator) {
    return new PartyableExceptionHandler(dialogController, partyableExceptionStatsController, isUserPromotionApplicableUseCase, salesNavigator);
  }
}
