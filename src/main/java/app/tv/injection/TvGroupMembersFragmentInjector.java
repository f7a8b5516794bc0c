/*
 * Dagger MembersInjector that fills the handleConvertErrorUseCase field of a
 * TvGroupMembersFragment with a TargetActionHandler taken from its provider.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment;

import app.profile.events.TargetActionHandler;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TvGroupMembersFragmentInjector implements MembersInjector<TvGroupMembersFragment> {
  /**
   * get() is called again on every injectMembers call, so whether fragments share one handler
   * depends on how the binding is scoped.
   */
  public final javax.inject.Provider<TargetActionHandler> handleConvertErrorUseCaseProvider;

  public TvGroupMembersFragmentInjector(
      javax.inject.Provider<TargetActionHandler> handleConvertErrorUseCaseProvider) {
    this.handleConvertErrorUseCaseProvider = handleConvertErrorUseCaseProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the instance typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<TvGroupMembersFragment> create(
      javax.inject.Provider<TargetActionHandler> handleConvertErrorUseCaseProvider) {
    return new TvGroupMembersFragmentInjector(handleConvertErrorUseCaseProvider);
  }

  @Override
  public void injectMembers(TvGroupMembersFragment instance) {
    injectHandleConvertErrorUseCase(instance, handleConvertErrorUseCaseProvider.get());
  }

  /**
   * The annotation names the target field, and the static setter writes it directly, so that field
   * must stay non-private and visible from app.tv.injection.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment.handleConvertErrorUseCase")
  public static void injectHandleConvertErrorUseCase(TvGroupMembersFragment instance,
      TargetActionHandler handleConvertErrorUseCase) {
    instance.handleConvertErrorUseCase = handleConvertErrorUseCase;
  }
}
