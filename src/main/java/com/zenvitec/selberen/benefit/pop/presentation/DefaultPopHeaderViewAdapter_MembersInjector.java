/*
 * Fills a DefaultPopHeaderViewAdapter's popConfig and popRemoteConfig fields. The constructor or
 * create stores one provider for each, and injectMembers fetches a value from each and assigns it
 * through the static inject methods, popConfig first. The static methods can also set a single
 * field on their own without building the injector. The fields stay unset until injection, so any
 * code that reads them must run after injectMembers.
 */
package com.zenvitec.selberen.benefit.pop.presentation;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.PopConfig;
import com.zenvitec.selberen.benefit.pop.util.PopRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class DefaultPopHeaderViewAdapter_MembersInjector implements MembersInjector<DefaultPopHeaderViewAdapter> {
  public final Provider<PopConfig> popConfigProvider;

  public final Provider<PopRemoteConfig> popRemoteConfigProvider;

  public DefaultPopHeaderViewAdapter_MembersInjector(Provider<PopConfig> popConfigProvider,
      Provider<PopRemoteConfig> popRemoteConfigProvider) {
    this.popConfigProvider = popConfigProvider;
    this.popRemoteConfigProvider = popRemoteConfigProvider;
  }

  public static MembersInjector<DefaultPopHeaderViewAdapter> create(
      Provider<PopConfig> popConfigProvider, Provider<PopRemoteConfig> popRemoteConfigProvider) {
    return new DefaultPopHeaderViewAdapter_MembersInjector(popConfigProvider, popRemoteConfigProvider);
  }

  @Override
  public void injectMembers(DefaultPopHeaderViewAdapter instance) {
    // Each provider is asked again on every injection, so whether adapters injected separately
    // share config objects depends on the provider's scope.
    injectPopConfig(instance, popConfigProvider.get());
    injectPopRemoteConfig(instance, popRemoteConfigProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.presentation.DefaultPopHeaderViewAdapter.popConfig")
  public static void injectPopConfig(DefaultPopHeaderViewAdapter instance, PopConfig popConfig) {
    instance.popConfig = popConfig;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.pop.presentation.DefaultPopHeaderViewAdapter.popRemoteConfig")
  public static void injectPopRemoteConfig(DefaultPopHeaderViewAdapter instance,
      PopRemoteConfig popRemoteConfig) {
    instance.popRemoteConfig = popRemoteConfig;
  }
}
