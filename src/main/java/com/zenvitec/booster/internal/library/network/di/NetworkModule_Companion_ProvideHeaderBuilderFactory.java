/*
 * Builds the HeaderBuilder binding from a UnitId-qualified string and an
 * AuthorizationTokenManager. get reads both providers and calls provideHeaderBuilder, which
 * delegates to NetworkModule.Companion.provideHeaderBuilder and rejects a null result.
 * HeaderBuilder is the type that the header interceptor factory in this package asks for through
 * its own provider.
 */
package com.zenvitec.booster.internal.library.network.di;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked as BuzzBoosterScope, but this factory still calls the module on every get.
 * The UnitId qualifier applies to unitIdProvider.
 */
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.UnitId")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  /**
   * Must yield the UnitId-qualified string. A plain String binding is a different key and would
   * not satisfy this input.
   */
  public final Provider<String> unitIdProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(Provider<String> unitIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.unitIdProvider = unitIdProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    // The unit id is read before the token manager, and both are read fresh on each call.
    return provideHeaderBuilder(unitIdProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> unitIdProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(unitIdProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(String unitId,
      AuthorizationTokenManager authorizationTokenManager) {
    // A null from the module method raises an exception here rather than reaching anything that
    // depends on HeaderBuilder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideHeaderBuilder(unitId, authorizationTokenManager));
  }
}
