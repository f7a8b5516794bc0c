/*
 * Fills a BrowseFragment's seven dependency fields from Dagger providers. A caller builds the
 * injector with create. injectMembers then pulls one instance from each provider in a fixed order
 * and hands it to a static setter, which writes the matching field directly. The static setters
 * can also be called on their own, so code that already holds a dependency can set a single field
 * without the providers. The providers are held, not resolved, until injectMembers runs, so each
 * injection gets whatever instance each binding's scope gives.
 */
package app.browse;

import com.lorsatra.wplay.party.action.PartyNavigators;
import com.lorsatra.wplay.ui.browse.BrowseFragment;

import error.handling.ErrorCaseHandler;

import app.resources7.DialogHost;
import app.login3.LoginNavigator;
import app.network3.ZendeskHelper;
import app.scheme.Navigator;
import ads.playback.AdPlayer;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  /**
   * Each Provider field is read only in injectMembers, where get() is called once per injection,
   * so an unscoped binding yields a new object for every fragment injected.
   */
  public final Provider<DialogHost> dialogControllerProvider;

  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public final Provider<AdPlayer> playerControllerProvider;

  public final Provider<PartyNavigators> partyNavigatorsProvider;

  public final Provider<ZendeskHelper> zendeskHelperProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public BrowseFragment_MembersInjector(Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<AdPlayer> playerControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<Navigator> urlNavigatorProvider,
      Provider<LoginNavigator> sessionNavigatorProvider) {
    // These assignments only store the providers, and no dependency is built until injectMembers
    // is called.
    this.dialogControllerProvider = dialogControllerProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.partyNavigatorsProvider = partyNavigatorsProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.sessionNavigatorProvider = sessionNavigatorProvider;
  }

  /**
   * Static factory that forwards the seven providers to the constructor in the same order and does
   * nothing else.
   */
  public static MembersInjector<BrowseFragment> create(
      Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<AdPlayer> playerControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<ZendeskHelper> zendeskHelperProvider, Provider<Navigator> urlNavigatorProvider,
      Provider<LoginNavigator> sessionNavigatorProvider) {
    return new BrowseFragment_MembersInjector(dialogControllerProvider, networkErrorHandlingControllerProvider, playerControllerProvider, partyNavigatorsProvider, zendeskHelperProvider, urlNavigatorProvider, sessionNavigatorProvider);
  }

  /**
   * The order of the get() calls fixes the order in which dependencies are created. Each field is
   * a plain assignment, so if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BrowseFragment instance) {
    injectDialogController(instance, dialogControllerProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
    injectPartyNavigators(instance, partyNavigatorsProvider.get());
    injectZendeskHelper(instance, zendeskHelperProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Because the setter assigns the field
   * directly, that field must be accessible from this class.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.dialogController")
  public static void injectDialogController(BrowseFragment instance, DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(BrowseFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }

  /**
   * Sets the field to the instance passed in as it is, with no null check, and the same holds for
   * every setter here.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.playerController")
  public static void injectPlayerController(BrowseFragment instance, AdPlayer playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.partyNavigators")
  public static void injectPartyNavigators(BrowseFragment instance,
      PartyNavigators partyNavigators) {
    instance.partyNavigators = partyNavigators;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.zendeskHelper")
  public static void injectZendeskHelper(BrowseFragment instance, ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.urlNavigator")
  public static void injectUrlNavigator(BrowseFragment instance, Navigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  /**
   * Last setter that injectMembers calls, so once this field is set, all seven fields have been
   * filled.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.browse.BrowseFragment.sessionNavigator")
  public static void injectSessionNavigator(BrowseFragment instance,
      LoginNavigator sessionNavigator) {
    instance.sessionNavigator = sessionNavigator;
  }
}
