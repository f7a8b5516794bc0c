/*
 * Sets the sentryAPI field of a SentryLight instance. injectMembers pulls one SentryAPI from the
 * held provider and hands it to the static injectSentryAPI, which the component also calls
 * directly.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  public final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  @Override
  public void injectMembers(SentryLight instance) {
    // Each call runs provider.get() once, so repeated injections share one SentryAPI only when the
    // provider caches, as a DoubleCheck-wrapped one does.
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.library.sentrylight.SentryLight.sentryAPI")
  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    instance.sentryAPI = sentryAPI;
  }
}
