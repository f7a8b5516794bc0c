/*
 * Sets the three injected fields of a PartyListPageFragment: its party navigator, dialog host and
 * error case handler. The providers are held from construction. injectMembers asks each provider
 * for one value and hands it to the matching static setter, which assigns the fragment field
 * directly. That direct assignment needs those fields to be visible within this package.
 */
package com.lorsatra.wplay.party.partylistpage;

import app.resources7.DialogHost;

import javax.inject.Provider;

import error.handling.ErrorCaseHandler;

import com.lorsatra.wplay.party.action.PartyNavigators;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PartyListPageFragment_MembersInjector implements MembersInjector<PartyListPageFragment> {
  /**
   * One provider per injected field; none of them is called before injectMembers runs.
   */
  private final Provider<PartyNavigators> partyNavigatorProvider;

  private final Provider<DialogHost> dialogControllerProvider;

  private final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public PartyListPageFragment_MembersInjector(Provider<PartyNavigators> partyNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.partyNavigatorProvider = partyNavigatorProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<PartyListPageFragment> create(
      Provider<PartyNavigators> partyNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new PartyListPageFragment_MembersInjector(partyNavigatorProvider, dialogControllerProvider, networkErrorHandlingControllerProvider);
  }

  /**
   * Fills the fields in a fixed order (navigator, dialog host, then error handler) and takes a
   * fresh value from each provider on every call. Injecting the same fragment twice therefore
   * replaces all three fields.
   */
  @Override
  public void injectMembers(PartyListPageFragment instance) {
    injectPartyNavigator(instance, partyNavigatorProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, which lets a caller set a single
   * dependency. The annotation names the field it targets.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.party.partylistpage.PartyListPageFragment.partyNavigator")
  public static void injectPartyNavigator(PartyListPageFragment instance,
      PartyNavigators partyNavigator) {
    instance.partyNavigator = partyNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partylistpage.PartyListPageFragment.dialogController")
  public static void injectDialogController(PartyListPageFragment instance,
      DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partylistpage.PartyListPageFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(PartyListPageFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
