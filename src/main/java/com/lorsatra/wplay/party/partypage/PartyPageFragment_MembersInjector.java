package com.lorsatra.wplay.party.partypage;

import app.resources7.DialogHost;
import app.tooltip3.TooltipController;
import com.lorsatra.wplay.party.action.PartyNavigators;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import error.handling.ErrorCaseHandler;
import javax.inject.Provider;

/**
 * Members injector for PartyPageFragment; each injectMembers call writes the four injected fields from their providers.
 */
@DaggerGenerated
@QualifierMetadata
public final class PartyPageFragment_MembersInjector implements MembersInjector<PartyPageFragment> {
  public final Provider<PartyNavigators> partyNavigatorProvider;
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;
  public final Provider<TooltipController> tooltipControllerProvider;
  public final Provider<DialogHost> dialogControllerProvider;

  public PartyPageFragment_MembersInjector(Provider<PartyNavigators> partyNavigatorProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider, Provider<TooltipController> tooltipControllerProvider, Provider<DialogHost> dialogControllerProvider) {
    this.partyNavigatorProvider = partyNavigatorProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    this.tooltipControllerProvider = tooltipControllerProvider;
    this.dialogControllerProvider = dialogControllerProvider;
  }

  public static MembersInjector<PartyPageFragment> create(Provider<PartyNavigators> partyNavigatorProvider, Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider, Provider<TooltipController> tooltipControllerProvider, Provider<DialogHost> dialogControllerProvider) {
    return new PartyPageFragment_MembersInjector(partyNavigatorProvider, networkErrorHandlingControllerProvider, tooltipControllerProvider, dialogControllerProvider);
  }

  @Override
  public void injectMembers(PartyPageFragment instance) {
    injectPartyNavigator(instance, partyNavigatorProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    injectTooltipController(instance, tooltipControllerProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partypage.PartyPageFragment.partyNavigator")
  public static void injectPartyNavigator(PartyPageFragment instance, PartyNavigators partyNavigator) {
    instance.partyNavigator = partyNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partypage.PartyPageFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(PartyPageFragment instance, ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partypage.PartyPageFragment.tooltipController")
  public static void injectTooltipController(PartyPageFragment instance, TooltipController tooltipController) {
    instance.tooltipController = tooltipController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.partypage.PartyPageFragment.dialogController")
  public static void injectDialogController(PartyPageFragment instance, DialogHost dialogController) {
    instance.dialogController = dialogController;
  }
}
