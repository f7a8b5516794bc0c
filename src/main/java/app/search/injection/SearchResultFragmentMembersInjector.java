/*
 * Dagger members injector for SearchResultFragment. It keeps one Provider per injected field, and
 * injectMembers asks each provider for a value and assigns it through a static helper. The helpers
 * can also be called on their own, and create builds an injector from the three providers.
 */
package app.search.injection;

import com.lorsatra.wplay.party.action.PartyNavigators;
import com.lorsatra.wplay.ui.search.result.SearchResultFragment;

import javax.inject.Provider;
import app.resources7.DialogHost;
import error.handling.ErrorCaseHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchResultFragmentMembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * Providers are queried on every injectMembers call, so whether a value is shared or new is
   * decided by each provider's binding.
   */
  public final Provider<PartyNavigators> partyNavigatorsProvider;

  public final Provider<DialogHost> dialogControllerProvider;

  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public SearchResultFragmentMembersInjector(Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.partyNavigatorsProvider = partyNavigatorsProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new SearchResultFragmentMembersInjector(partyNavigatorsProvider, dialogControllerProvider, networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // Fields are filled in this order: navigators, then dialog host, then error handler. A
    // provider that throws leaves the later fields unset.
    injectPartyNavigators(instance, partyNavigatorsProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  /**
   * The annotation records the target field for Dagger's tooling. The field must be public because
   * it is assigned from another package.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.result.SearchResultFragment.partyNavigators")
  public static void injectPartyNavigators(SearchResultFragment instance,
      PartyNavigators partyNavigators) {
    instance.partyNavigators = partyNavigators;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.result.SearchResultFragment.dialogController")
  public static void injectDialogController(SearchResultFragment instance,
      DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.result.SearchResultFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(SearchResultFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
