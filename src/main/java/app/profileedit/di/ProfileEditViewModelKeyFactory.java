/*
 * Dagger factory that supplies the view model key from ProfileEditViewModelKeyModule and fails
 * fast if that provider returns null.
 */
package app.profileedit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileEditViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEditViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileEditViewModelKeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance returned by create is built only when create first touches
   * this class.
   */
  public static final class InstanceHolder {
    public static final ProfileEditViewModelKeyFactory INSTANCE = new ProfileEditViewModelKeyFactory();
  }
}
