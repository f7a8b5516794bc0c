/*
 * Dagger factory that supplies the TutorialViewModel key string from TutorialViewModelKeyModule,
 * checking that it is not null. create returns one shared instance held in a nested class, and
 * both get and the static provide return the module's value.
 */
package onboarding2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TutorialViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorialViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TutorialViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TutorialViewModelKeyFactory INSTANCE = new TutorialViewModelKeyFactory();
  }
}
