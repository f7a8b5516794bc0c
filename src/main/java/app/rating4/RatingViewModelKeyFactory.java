/*
 * Supplies the RatingViewModel key string as a Dagger factory: get() and the static provide() both
 * delegate to RatingViewModelKeyModule.provide(), and create() returns one shared instance.
 */
package app.rating4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RatingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RatingViewModelKeyFactory create() {
    return RatingViewModelKeyFactory.field.instance;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(RatingViewModelKeyModule.provide());
  }

  public static final class field {
    public static final RatingViewModelKeyFactory instance = new RatingViewModelKeyFactory();
  }
}
