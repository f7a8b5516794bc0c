/*
 * Sets the two injected fields of a LibraryFragment from providers given at construction.
 * injectMembers calls get on each provider every time it runs, so the instances received depend on
 * each provider's scoping. It assigns the session navigator before the error handler. The static
 * setters each write a single field and can be called without an injector instance.
 */
package hilt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.login3.LoginNavigator;
import error.handling.ErrorCaseHandler;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryFragment> {
    public final Provider<LoginNavigator> sessionNavigatorProvider;
    public final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

    public LibraryFragmentMembersInjector(Provider<LoginNavigator> sessionNavigatorProvider,
                                          Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        this.sessionNavigatorProvider = sessionNavigatorProvider;
        this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    }

    public static MembersInjector<LibraryFragment> create(Provider<LoginNavigator> sessionNavigatorProvider,
                                                          Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider) {
        return new LibraryFragmentMembersInjector(sessionNavigatorProvider, networkErrorHandlingControllerProvider);
    }

    @Override
    public void injectMembers(LibraryFragment instance) {
        // Each get runs before its assignment. If the navigator provider throws, neither field is
        // set; if the error-handler provider throws, only the navigator has been assigned.
        injectSessionNavigator(instance, sessionNavigatorProvider.get());
        injectNetworkErrorHandlingController(instance, networkErrorHandlingControllerProvider.get());
    }

    /**
     * The annotation records the fully qualified field that this setter writes.
     */
    @InjectedFieldSignature("com.lorsatra.wplay.ui.library.tab.library.LibraryFragment.networkErrorHandlingController")
    public static void injectNetworkErrorHandlingController(LibraryFragment instance, ErrorCaseHandler networkErrorHandlingController) {
        instance.networkErrorHandlingController = networkErrorHandlingController;
    }

    @InjectedFieldSignature("com.lorsatra.wplay.ui.library.tab.library.LibraryFragment.sessionNavigator")
    public static void injectSessionNavigator(LibraryFragment instance, LoginNavigator sessionNavigator) {
        instance.sessionNavigator = sessionNavigator;
    }
}
