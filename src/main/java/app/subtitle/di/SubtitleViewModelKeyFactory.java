/*
 * Serves the view model key from SubtitleViewModelKeyModule as a Factory. create returns one
 * shared instance held in InstanceHolder, and get and provide both call the module method and
 * reject a null result.
 */
package app.subtitle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class SubtitleViewModelKeyFactory implements Factory<String> {
   public static SubtitleViewModelKeyFactory create() {
      return SubtitleViewModelKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(SubtitleViewModelKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final SubtitleViewModelKeyFactory INSTANCE = new SubtitleViewModelKeyFactory();
   }
}
