/*
 * Fills the sendBIEvent field of a UserEventTracker that already exists rather than constructing
 * one. create stores a SendBIEvent provider. injectMembers asks that provider for a value on every
 * call and writes it through injectSendBIEvent, so the tracker must already be built when
 * injection runs.
 */
package com.zenvitec.booster.internal.feature.userevent;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.bievent.domain.SendBIEvent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserEventTracker_MembersInjector implements MembersInjector<UserEventTracker> {
  public final Provider<SendBIEvent> sendBIEventProvider;

  public UserEventTracker_MembersInjector(Provider<SendBIEvent> sendBIEventProvider) {
    this.sendBIEventProvider = sendBIEventProvider;
  }

  public static MembersInjector<UserEventTracker> create(
      Provider<SendBIEvent> sendBIEventProvider) {
    return new UserEventTracker_MembersInjector(sendBIEventProvider);
  }

  @Override
  public void injectMembers(UserEventTracker instance) {
    // Each injectMembers call does its own provider lookup, so injecting the same tracker twice
    // overwrites the field with whatever the provider returns the second time.
    injectSendBIEvent(instance, sendBIEventProvider.get());
  }

  /**
   * The method is static so a caller can set the field with a SendBIEvent already in hand,
   * bypassing the provider. The annotation names the exact field being written.
   */
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.userevent.UserEventTracker.sendBIEvent")
  public static void injectSendBIEvent(UserEventTracker instance, SendBIEvent sendBIEvent) {
    instance.sendBIEvent = sendBIEvent;
  }
}
