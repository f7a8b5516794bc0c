/*
 * Supplies the UserCertViewModel key string from UserCertViewModelKeyModule to Dagger,
 * null-checked, through one shared stateless instance.
 */
package app.resources5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserCertViewModelKeyFactory implements Factory<String> {
  public static UserCertViewModelKeyFactory create() {
    return UserCertViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(UserCertViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final UserCertViewModelKeyFactory INSTANCE = new UserCertViewModelKeyFactory();
  }
}
