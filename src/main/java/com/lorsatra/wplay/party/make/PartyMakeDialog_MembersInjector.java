/*
 * Fills the two injected fields of PartyMakeDialog: the network error handler and the device limit
 * handler. Providers for both are captured when the injector is created. injectMembers resolves
 * each provider and writes the result through a static setter, one field at a time. The static
 * setters also accept objects built by hand.
 */
package com.lorsatra.wplay.party.make;

import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler;

import error.handling.ErrorCaseHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartyMakeDialog_MembersInjector implements MembersInjector<PartyMakeDialog> {
  private final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  private final Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider;

  public PartyMakeDialog_MembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    this.deviceLimitExceededHandlerProvider = deviceLimitExceededHandlerProvider;
  }

  public static MembersInjector<PartyMakeDialog> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    return new PartyMakeDialog_MembersInjector(networkErrorHandlingControllerProvider, deviceLimitExceededHandlerProvider);
  }

  @Override
  public void injectMembers(PartyMakeDialog instance) {
    // The order is fixed: the network error handler is set before the device limit handler. If the
    // first provider throws, the second field is left unset.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    injectDeviceLimitExceededHandler(instance, deviceLimitExceededHandlerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The direct assignment requires that
   * field to be visible from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.party.make.PartyMakeDialog.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(PartyMakeDialog instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.make.PartyMakeDialog.deviceLimitExceededHandler")
  public static void injectDeviceLimitExceededHandler(PartyMakeDialog instance,
      DeviceLimitExceededHandler deviceLimitExceededHandler) {
    instance.deviceLimitExceededHandler = deviceLimitExceededHandler;
  }
}
