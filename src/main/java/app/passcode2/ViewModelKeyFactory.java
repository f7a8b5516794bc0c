/*
 * Dagger factory for the view model key string. It delegates to the key module's static provider.
 * One shared instance lives in the nested holder class, which the JVM initialises the first time
 * create() reads it.
 */
package app.passcode2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {
   public static ViewModelKeyFactory create() {
      return ViewModelKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // checkNotNullFromProvides throws if the provider returns null, so the key set never
      // receives a null entry.
      return Preconditions.checkNotNullFromProvides(CheckProfilePasscodeViewModelKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   public static final class InstanceHolder {
      public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
   }
}
