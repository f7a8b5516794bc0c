/*
 * Fills eight fields of a ContentDetailFragment from eight providers. The constructor, or create,
 * stores the providers. injectMembers then calls get on each provider in a fixed order and passes
 * each value to a static setter that writes one field directly. Each setter names the field it
 * writes in its InjectedFieldSignature and can be called alone. Providers are only asked for
 * values at injection time, so whether a fragment receives a new or a shared instance depends on
 * how each provider is bound.
 */
package app.injection.contentdetail;

import javax.inject.Provider;

import com.lorsatra.wplay.contentDetail.ContentDetailFragment;
import com.lorsatra.wplay.party.action.PartyNavigators;

import ads.playback.AdPlayer;
import app.layout.ShareController;
import app.login3.ActivityNavigator2;
import app.login3.LoginNavigator;
import app.purchase2.PurchaseNavigator;
import app.scheme.Navigator;
import error.handling.ErrorCaseHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ContentDetailMembersInjector implements MembersInjector<ContentDetailFragment> {
  /**
   * Provider fields are stored exactly as passed and are only read in injectMembers. None is
   * checked for null here, so a null provider fails only at injection time, with a
   * NullPointerException.
   */
  public final Provider<AdPlayer> playerControllerProvider;

  public final Provider<PartyNavigators> partyNavigatorsProvider;

  public final Provider<PurchaseNavigator> salesNavigatorProvider;

  public final Provider<ActivityNavigator2> youtubeNavigatorProvider;

  public final Provider<ShareController> shareAppControllerProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  /**
   * Parameter order matches the field order and the order in which injectMembers reads the
   * providers.
   */
  public ContentDetailMembersInjector(Provider<AdPlayer> playerControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider,
      Provider<ActivityNavigator2> youtubeNavigatorProvider,
      Provider<ShareController> shareAppControllerProvider, Provider<Navigator> urlNavigatorProvider,
      Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.partyNavigatorsProvider = partyNavigatorsProvider;
    this.salesNavigatorProvider = salesNavigatorProvider;
    this.youtubeNavigatorProvider = youtubeNavigatorProvider;
    this.shareAppControllerProvider = shareAppControllerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.sessionNavigatorProvider = sessionNavigatorProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  /**
   * Does the same as the constructor but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<ContentDetailFragment> create(
      Provider<AdPlayer> playerControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider,
      Provider<ActivityNavigator2> youtubeNavigatorProvider,
      Provider<ShareController> shareAppControllerProvider,
      Provider<Navigator> urlNavigatorProvider, Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new ContentDetailMembersInjector(playerControllerProvider, partyNavigatorsProvider,
        salesNavigatorProvider, youtubeNavigatorProvider, shareAppControllerProvider,
        urlNavigatorProvider, sessionNavigatorProvider, networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(ContentDetailFragment instance) {
    // Each get runs just before its field is written. If a provider throws partway, the fields
    // before it stay written and the ones after it stay unset.
    injectPlayerController(instance, playerControllerProvider.get());
    injectPartyNavigators(instance, partyNavigatorsProvider.get());
    injectSalesNavigator(instance, salesNavigatorProvider.get());
    injectYoutubeNavigator(instance, youtubeNavigatorProvider.get());
    injectShareAppController(instance, shareAppControllerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.playerController")
  public static void injectPlayerController(ContentDetailFragment instance, AdPlayer playerController) {
    // Direct field writes from another package require ContentDetailFragment to declare each of
    // these fields public.
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.partyNavigators")
  public static void injectPartyNavigators(ContentDetailFragment instance,
      PartyNavigators partyNavigators) {
    instance.partyNavigators = partyNavigators;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.salesNavigator")
  public static void injectSalesNavigator(ContentDetailFragment instance,
      PurchaseNavigator salesNavigator) {
    instance.salesNavigator = salesNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.youtubeNavigator")
  public static void injectYoutubeNavigator(ContentDetailFragment instance,
      ActivityNavigator2 youtubeNavigator) {
    instance.youtubeNavigator = youtubeNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.shareAppController")
  public static void injectShareAppController(ContentDetailFragment instance,
      ShareController shareAppController) {
    instance.shareAppController = shareAppController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.urlNavigator")
  public static void injectUrlNavigator(ContentDetailFragment instance, Navigator urlNavigator) {
    // The value is written as given, with no null check, so a null from the provider leaves the
    // field null.
    instance.urlNavigator = urlNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.sessionNavigator")
  public static void injectSessionNavigator(ContentDetailFragment instance,
      LoginNavigator sessionNavigator) {
    instance.sessionNavigator = sessionNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.contentDetail.ContentDetailFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(ContentDetailFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // Last field in the sequence; it is written only after the seven earlier providers have all
    // returned.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
