/*
 * Builds SelbeRenBenefitRemoteConfigImpl objects for Dagger from three providers: the Android
 * Context, the app id String and the AuthManager. The factory only stores the providers; each get
 * resolves them in that order and passes them to newInstance, which calls the constructor directly
 * and can also be used outside the graph.
 */
package com.zenvitec.selberen.benefit.remoteconfig;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.core.auth.AuthManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitRemoteConfigImpl_Factory implements Factory<SelbeRenBenefitRemoteConfigImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<AuthManager> authManagerProvider;

  public SelbeRenBenefitRemoteConfigImpl_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public SelbeRenBenefitRemoteConfigImpl get() {
    // Arguments are resolved left to right, context then app id then auth manager; each call makes
    // a new config object.
    return newInstance(contextProvider.get(), appIdProvider.get(), authManagerProvider.get());
  }

  public static SelbeRenBenefitRemoteConfigImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider) {
    return new SelbeRenBenefitRemoteConfigImpl_Factory(contextProvider, appIdProvider, authManagerProvider);
  }

  public static SelbeRenBenefitRemoteConfigImpl newInstance(Context context, String appId,
      AuthManager authManager) {
    return new SelbeRenBenefitRemoteConfigImpl(context, appId, authManager);
  }
}
