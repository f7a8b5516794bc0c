/*
 * Dagger Factory for the view-model key string: create hands out one shared instance, and both get
 * and the static provide delegate to TvCommentViewModelKeyModule.provide.
 */
package app.tv.comment2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
   public static ViewModelKeySetFactory create() {
      return ViewModelKeySetFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // Passes the module's result through checkNotNullFromProvides, which throws if a @Provides
      // method returns null.
      return Preconditions.checkNotNullFromProvides(TvCommentViewModelKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
   }
}
