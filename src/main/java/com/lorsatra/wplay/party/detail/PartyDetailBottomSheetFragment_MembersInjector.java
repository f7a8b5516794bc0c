/*
 * Fills the five injected fields of a PartyDetailBottomSheetFragment from providers handed in at
 * construction. injectMembers pulls one value from each provider and passes it to the matching
 * static setter, which writes the field directly. The static setters can also be called on their
 * own to set a single field. The providers are held for the injector's lifetime and are read anew
 * on every injection.
 */
package com.lorsatra.wplay.party.detail;

import app.layout.ShareController;
import app.resources7.DialogHost;
import com.lorsatra.wplay.party.action.PartyNavigators;
import com.lorsatra.wplay.party.share.SharePartyController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PartyDetailBottomSheetFragment_MembersInjector implements MembersInjector<PartyDetailBottomSheetFragment> {
  /**
   * Source for the fragment's shareAppController field; this and the other provider fields are
   * named after the fragment field they feed, not after the provided type.
   */
  private final Provider<ShareController> shareAppControllerProvider;

  private final Provider<SharePartyController> sharePartyControllerProvider;

  private final Provider<ContentPageNavigator> contentPageNavigatorProvider;

  private final Provider<DialogHost> dialogControllerProvider;

  private final Provider<PartyNavigators> partyNavigatorsProvider;

  /**
   * Stores the providers only. Nothing is resolved until injectMembers runs, so a failing provider
   * fails at injection time, not here.
   */
  public PartyDetailBottomSheetFragment_MembersInjector(
      Provider<ShareController> shareAppControllerProvider,
      Provider<SharePartyController> sharePartyControllerProvider,
      Provider<ContentPageNavigator> contentPageNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider) {
    this.shareAppControllerProvider = shareAppControllerProvider;
    this.sharePartyControllerProvider = sharePartyControllerProvider;
    this.contentPageNavigatorProvider = contentPageNavigatorProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.partyNavigatorsProvider = partyNavigatorsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PartyDetailBottomSheetFragment> create(
      Provider<ShareController> shareAppControllerProvider,
      Provider<SharePartyController> sharePartyControllerProvider,
      Provider<ContentPageNavigator> contentPageNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider) {
    return new PartyDetailBottomSheetFragment_MembersInjector(shareAppControllerProvider, sharePartyControllerProvider, contentPageNavigatorProvider, dialogControllerProvider, partyNavigatorsProvider);
  }

  @Override
  public void injectMembers(PartyDetailBottomSheetFragment instance) {
    // Each provider is asked once per call, so whether the fragment gets a shared or a new object
    // depends on that provider's binding. Fields are set in this order; if a get() throws, the
    // fields before it stay set and the rest keep their old values.
    injectShareAppController(instance, shareAppControllerProvider.get());
    injectSharePartyController(instance, sharePartyControllerProvider.get());
    injectContentPageNavigator(instance, contentPageNavigatorProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectPartyNavigators(instance, partyNavigatorsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The setter assigns the
   * field directly from another class, so that field must not be private.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment.shareAppController")
  public static void injectShareAppController(PartyDetailBottomSheetFragment instance,
      ShareController shareAppController) {
    instance.shareAppController = shareAppController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment.sharePartyController")
  public static void injectSharePartyController(PartyDetailBottomSheetFragment instance,
      SharePartyController sharePartyController) {
    instance.sharePartyController = sharePartyController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment.contentPageNavigator")
  public static void injectContentPageNavigator(PartyDetailBottomSheetFragment instance,
      ContentPageNavigator contentPageNavigator) {
    instance.contentPageNavigator = contentPageNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment.dialogController")
  public static void injectDialogController(PartyDetailBottomSheetFragment instance,
      DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment.partyNavigators")
  public static void injectPartyNavigators(PartyDetailBottomSheetFragment instance,
      PartyNavigators partyNavigators) {
    instance.partyNavigators = partyNavigators;
  }
}
