/*
 * Dagger factory that supplies the TutorialVideoListViewModel key string from
 * TutorialVideoListViewModelKeyModule, checking that it is not null. create returns one shared
 * instance held in a nested class, and both get and the static provide return the module's value.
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
public final class TutorialVideoListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TutorialVideoListViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TutorialVideoListViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TutorialVideoListViewModelKeyFactory INSTANCE = new TutorialVideoListViewModelKeyFactory();
  }
}
