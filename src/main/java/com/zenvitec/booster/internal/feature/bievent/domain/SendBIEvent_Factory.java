/*
 * Produces SendBIEvent use-case objects for Dagger: get() resolves an EventRepository and wraps it
 * in a new SendBIEvent through newInstance.
 */
package com.zenvitec.booster.internal.feature.bievent.domain;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.feature.bievent.di.BIEvent")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendBIEvent_Factory implements Factory<SendBIEvent> {
  // Bound under the BIEvent qualifier named in the metadata, the same qualifier the module uses
  // for its EventRepository provider.
  public final Provider<EventRepository> repositoryProvider;

  public SendBIEvent_Factory(Provider<EventRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendBIEvent get() {
    return newInstance(repositoryProvider.get());
  }

  public static SendBIEvent_Factory create(Provider<EventRepository> repositoryProvider) {
    return new SendBIEvent_Factory(repositoryProvider);
  }

  public static SendBIEvent newInstance(EventRepository repository) {
    return new SendBIEvent(repository);
  }
}
