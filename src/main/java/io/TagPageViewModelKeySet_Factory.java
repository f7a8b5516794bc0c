/*
 * Factory for that key-set string. create returns the single instance held by InstanceHolder, and
 * get delegates to the static provide.
 */
package io;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class TagPageViewModelKeySet_Factory implements Factory<String> {
   public static TagPageViewModelKeySet_Factory create() {
      return TagPageViewModelKeySet_Factory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // Wraps the module's value in a null check, so a null return from provide fails here rather
      // than later.
      return Preconditions.checkNotNullFromProvides(TagPageViewModelKeyModule.provide());
   }

   public String get() {
      return provide();
   }

   // Holder class so the instance is built only when create first touches it.
   public static final class InstanceHolder {
      public static final TagPageViewModelKeySet_Factory INSTANCE = new TagPageViewModelKeySet_Factory();
   }
}
