/*
 * Builds SendFCMToken objects for Dagger. Each get() call pulls one FCMService from the stored
 * provider and passes it to the SendFCMToken constructor, so every call yields a new SendFCMToken.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SendFCMToken_Factory implements Factory<SendFCMToken> {
  // Read on every get() call and never at construction, so the FCMService is resolved lazily.
  public final Provider<FCMService> fcmServiceProvider;

  public SendFCMToken_Factory(Provider<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public SendFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  public static SendFCMToken_Factory create(Provider<FCMService> fcmServiceProvider) {
    return new SendFCMToken_Factory(fcmServiceProvider);
  }

  public static SendFCMToken newInstance(FCMService fcmService) {
    return new SendFCMToken(fcmService);
  }
}
