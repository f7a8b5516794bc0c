/*
 * Constructs AuthorizationTokenManager from a Context and an app key string. Both values come from
 * providers stored by create. get reads them in that order and passes them to newInstance, which
 * forwards them unchanged to the constructor.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppKey qualifier ties appKeyProvider to the String bound under that qualifier, not to any
 * unqualified String in the graph.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appKeyProvider;

  public AuthorizationTokenManager_Factory(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    this.contextProvider = contextProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    // Both providers are queried on every call, and no instance is kept, since no scope is
    // declared.
    return newInstance(contextProvider.get(), appKeyProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(Provider<Context> contextProvider,
      Provider<String> appKeyProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, appKeyProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String appKey) {
    return new AuthorizationTokenManager(context, appKey);
  }
}
