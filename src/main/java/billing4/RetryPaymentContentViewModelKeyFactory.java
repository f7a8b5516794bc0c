/*
 * Dagger Factory for the view-model key string that RetryPaymentContentViewModelKeyModule.provide
 * returns. One shared instance sits in InstanceHolder and is built when create first touches that
 * holder. get and provide call the module method on every call and pass its result through
 * checkNotNullFromProvides, which throws on null.
 */
package billing4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetryPaymentContentViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    public static final RetryPaymentContentViewModelKeyFactory INSTANCE = new RetryPaymentContentViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static RetryPaymentContentViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RetryPaymentContentViewModelKeyModule.provide());
  }
}
