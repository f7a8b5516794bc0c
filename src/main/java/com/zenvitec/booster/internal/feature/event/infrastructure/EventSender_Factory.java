package com.zenvitec.booster.internal.feature.event.infrastructure;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.event.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new EventSender on each get() over the repository the provider gives.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventSender_Factory implements Factory<EventSender> {
  public final Provider<EventRepository> eventRepositoryProvider;

  public EventSender_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public EventSender get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static EventSender_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new EventSender_Factory(eventRepositoryProvider);
  }

  public static EventSender newInstance(EventRepository eventRepository) {
    return new EventSender(eventRepository);
  }
}
