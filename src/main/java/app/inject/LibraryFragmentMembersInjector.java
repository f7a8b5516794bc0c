package app.inject;

import javax.inject.Provider;
import app.login3.LoginNavigator;

import com.lorsatra.wplay.ui.library.LibraryHomeFragment2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LibraryFragmentMembersInjector implements MembersInjector<LibraryHomeFragment2> {
  /**
   * Each injectMembers call reads a value from this provider, so whether instances share a
   * navigator depends on the binding's scope.
   */
  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public LibraryFragmentMembersInjector(Provider<LoginNavigator> sessionNavigatorProvider) {
    this.sessionNavigatorProvider = sessionNavigatorProvider;
  }

  public static MembersInjector<LibraryHomeFragment2> create(
      Provider<LoginNavigator> sessionNavigatorProvider) {
    return new LibraryFragmentMembersInjector(sessionNavigatorProvider);
  }

  /**
   * Only sessionNavigator is assigned; adding another injected field to the fragment needs a
   * matching provider and setter here.
   */
  @Override
  public void injectMembers(LibraryHomeFragment2 instance) {
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so sessionNavigator must stay non-private and keep the name given
   * in the signature annotation.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.library.LibraryHomeFragment2.sessionNavigator")
  public static void injectSessionNavigator(LibraryHomeFragment2 instance,
      LoginNavigator sessionNavigator) {
    instance.sessionNavigator = sessionNavigator;
  }
}
