/*
 * Supplies the banner view model's key string to Dagger by delegating to BannerKeyModule.provide.
 * The single instance sits in a holder class, so it is created on first use, and a null from the
 * module fails the not-null check.
 */
package banner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BannerKeyFactory implements Factory<String> {
  public static BannerKeyFactory create() {
    return BannerKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BannerKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class BannerKeyFactoryHolder {
    public static final BannerKeyFactory INSTANCE = new BannerKeyFactory();
  }
}
