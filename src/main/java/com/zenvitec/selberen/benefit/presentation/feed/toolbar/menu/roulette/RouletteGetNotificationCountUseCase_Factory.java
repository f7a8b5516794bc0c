/*
 * Dagger factory that builds RouletteGetNotificationCountUseCase from an SdkFeedGame: get pulls a
 * game from the stored provider on every call and passes it to newInstance, while create only
 * wraps a provider without calling it.
 */
package com.zenvitec.selberen.benefit.presentation.feed.toolbar.menu.roulette;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouletteGetNotificationCountUseCase_Factory implements Factory<RouletteGetNotificationCountUseCase> {
  public final Provider<SdkFeedGame> gameProvider;

  public RouletteGetNotificationCountUseCase_Factory(Provider<SdkFeedGame> gameProvider) {
    this.gameProvider = gameProvider;
  }

  @Override
  public RouletteGetNotificationCountUseCase get() {
    // A new use case is made on every call; whether the game object is shared between them depends
    // on the provider's scope.
    return newInstance(gameProvider.get());
  }

  public static RouletteGetNotificationCountUseCase_Factory create(
      Provider<SdkFeedGame> gameProvider) {
    return new RouletteGetNotificationCountUseCase_Factory(gameProvider);
  }

  public static RouletteGetNotificationCountUseCase newInstance(SdkFeedGame game) {
    return new RouletteGetNotificationCountUseCase(game);
  }
}
