/*
 * Dagger members injector for LibraryPageFragment. It holds a provider of ErrorCaseHandler. On
 * injectMembers it takes one instance from the provider and assigns it to the fragment's
 * networkErrorHandlingController field. The static create and inject methods let other injection
 * code build this injector or set the field directly.
 */
package app.callbacks;

import javax.inject.Provider;

import com.lorsatra.wplay.ui.library.page.LibraryPageFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import error.handling.ErrorCaseHandler;

@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorHandlingInjector implements MembersInjector<LibraryPageFragment> {
    public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

    public NetworkErrorHandlingInjector(Provider<ErrorCaseHandler> provider) {
        this.networkErrorHandlingControllerProvider = provider;
    }

    public static MembersInjector<LibraryPageFragment> create(Provider<ErrorCaseHandler> provider) {
        return new NetworkErrorHandlingInjector(provider);
    }

    @InjectedFieldSignature(value="com.lorsatra.wplay.ui.library.page.LibraryPageFragment.networkErrorHandlingController")
    public static void injectNetworkErrorHandlingController(LibraryPageFragment libraryPageFragment, ErrorCaseHandler errorCaseHandler) {
        libraryPageFragment.networkErrorHandlingController = errorCaseHandler;
    }

    @Override
    public void injectMembers(LibraryPageFragment libraryPageFragment) {
        // Calls the provider on every injection, so whether fragments share one handler depends on
        // the scope of the provider's binding.
        NetworkErrorHandlingInjector.injectNetworkErrorHandlingController(libraryPageFragment, this.networkErrorHandlingControllerProvider.get());
    }
}
