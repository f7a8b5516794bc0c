/*
 * Dagger factory for the BuyNowViewModel key string. It is stateless, so create() always returns
 * the same holder instance. Both provide() and get() forward to BuyNowViewModelKeyModule and
 * reject a null result.
 */
package buynow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class BuyNowViewModelKeyFactory implements Factory<String> {
   public static BuyNowViewModelKeyFactory create() {
      return BuyNowViewModelKeyFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(BuyNowViewModelKeyModule.provide());
   }

   @Override
   public String get() {
      return provide();
   }

   // Holder idiom: INSTANCE is built on the first create() call, and class initialization makes
   // that thread-safe without locking.
   public static final class InstanceHolder {
      public static final BuyNowViewModelKeyFactory INSTANCE = new BuyNowViewModelKeyFactory();
   }
}
