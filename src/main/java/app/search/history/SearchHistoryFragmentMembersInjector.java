/*
 * Members injector for SearchHistoryFragment. On each injectMembers call it takes one
 * ErrorCaseHandler from the provider and stores it in the fragment's
 * networkErrorHandlingController field. create and the constructor only keep the provider, so
 * resolution waits until injection.
 */
package app.search.history;

import javax.inject.Provider;
import error.handling.ErrorCaseHandler;

import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchHistoryFragmentMembersInjector implements MembersInjector<SearchHistoryFragment> {
  /**
   * Asked for a value once per injection; whether that value is new or shared is up to the
   * provider.
   */
  public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  public SearchHistoryFragmentMembersInjector(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
  }

  public static MembersInjector<SearchHistoryFragment> create(
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
    return new SearchHistoryFragmentMembersInjector(networkErrorHandlingControllerProvider);
  }

  @Override
  public void injectMembers(SearchHistoryFragment instance) {
    // Calls the static setter, so other code can inject a handler into this field without going
    // through the provider.
    injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.search.history.SearchHistoryFragment.networkErrorHandlingController")
  public static void injectNetworkErrorHandlingController(SearchHistoryFragment instance,
      ErrorCaseHandler networkErrorHandlingController) {
    // Writes into SearchHistoryFragment from another package, so networkErrorHandlingController
    // has to be a public field there.
    instance.networkErrorHandlingController = networkErrorHandlingController;
  }
}
